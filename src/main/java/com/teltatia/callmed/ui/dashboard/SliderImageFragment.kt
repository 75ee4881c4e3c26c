/*
 * Shows one slider picture, taking its image string from the SLIDER_IMAGE argument and loading it
 * into iv_slider.
 */
package com.teltatia.callmed.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.teltatia.callmed.R
import com.teltatia.callmed.ui.SLIDER_IMAGE
import com.teltatia.callmed.utils.loadImage

class SliderImageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_slider_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no SLIDER_IMAGE entry, loadImage receives null. Unlike
        // ImagePreviewFragment, a missing bundle does not throw here.
        view.findViewById<AppCompatImageView>(R.id.iv_slider)
            .loadImage(arguments?.getString(SLIDER_IMAGE))
    }
}
