/*
 * Holds a repository reference and declares no members of its own.
 */
package com.teltatia.callmed.ui.feedback

import androidx.lifecycle.ViewModel
import com.teltatia.callmed.repository.CallMedRepository

class FeedbackViewModel(private val repository: CallMedRepository) : ViewModel() {

}
