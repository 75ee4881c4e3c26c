/*
 * Builds a Lazy holding a GlobalScope Deferred that runs the block only after the Deferred is
 * first awaited or started.
 */
package com.teltatia.callmed.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

fun <T> lazyDeferred(block: suspend CoroutineScope.() -> T): Lazy<Deferred<T>>{
    return lazy {
        GlobalScope.async(start = CoroutineStart.LAZY){
            block()
        }
    }
}
