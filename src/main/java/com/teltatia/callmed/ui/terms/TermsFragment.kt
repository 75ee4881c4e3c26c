/*
 * Shows a fixed screen by inflating fragment_terms. attachToRoot is false because the fragment
 * framework adds the returned view to the container itself.
 */
package com.teltatia.callmed.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.teltatia.callmed.R

class TermsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_terms, container, false)
    }
}
