@file:JvmName("SearchViewModelKt")

package com.teltatia.callmed.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T, K, R> LiveData<T>.combineWith(liveData: LiveData<K>, block: (T?, K?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    val source1: LiveData<T> = this
    result.addSource(source1) {
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(source1.value, liveData.value)
    }
    return result
}
