/*
 * Shows a static contact screen: it inflates the layout through view binding and returns the root,
 * keeping no binding reference because no view is touched afterward.
 */
package com.teltatia.callmed.ui.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.teltatia.callmed.databinding.FragmentContactUsBinding

class ContactUsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentContactUsBinding.inflate(inflater, container, false).root
    }
}
