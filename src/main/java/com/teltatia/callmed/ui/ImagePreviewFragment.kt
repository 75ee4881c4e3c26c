/*
 * Shows one image whose address arrives as a navigation argument, such as the IMAGE_URI string
 * that ProfileFragmentDirections supplies.
 */
package com.teltatia.callmed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.teltatia.callmed.R
import com.teltatia.callmed.utils.loadImage

class ImagePreviewFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_image_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are parsed only after the view exists, because the result goes straight
        // into iv_preview. requireArguments throws IllegalStateException if the fragment was
        // opened without arguments.
        val args = ImagePreviewFragmentArgs.fromBundle(requireArguments())
        view.findViewById<AppCompatImageView>(R.id.iv_preview).loadImage(args.getIMAGEURI())
    }
}
