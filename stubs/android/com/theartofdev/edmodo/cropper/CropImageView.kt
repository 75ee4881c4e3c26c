// Stand-in for Android Image Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper): the
// real one isn't served by Maven Central here. Only the crop shape that requests name is kept; the
// stand-in has no on-screen crop frame (the cropped image is rectangular with either shape, as in the real one).
package com.theartofdev.edmodo.cropper

/**
 * Not a View here, unlike the real CropImageView.
 */
class CropImageView private constructor() {

    enum class CropShape {
        RECTANGLE,
        OVAL
    }
}
