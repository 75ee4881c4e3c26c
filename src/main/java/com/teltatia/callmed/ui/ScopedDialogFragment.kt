package com.teltatia.callmed.ui

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class ScopedDialogFragment : DialogFragment(), CoroutineScope {

    private lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        //this cancels all coroutines inside this scope, i.e all coroutine definitions in this fragment
        job.cancel()
    }

}
