package com.teltatia.callmed.ui.profile

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.InfoResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.loadImage
import com.teltatia.callmed.utils.showSnackBar

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class ProfileFragmentInitUpdateCtzBackClosure(
    private val fragment: ProfileFragment,
    private val compressedFile: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updateCoursePicture = fragment.viewModel.updateCtzBackImageAsync(compressedFile)
        val result = updateCoursePicture.await()
        result.observe(fragment, Observer<Result<InfoResponse>> { response ->
            when (response) {
                is Result.Success -> {
                    val view = fragment.view
                    view!!.findViewById<AppCompatImageView>(R.id.iv_ctz_back).loadImage(
                        compressedFile
                    )

                    fragment.showSnackBar(
                        response.value?.message
                    )

                }
                is Result.Error -> fragment.showSnackBar(
                    response.errorMessage
                )
            }
            fragment.profileAlert?.dismiss()
        })
    }
}
