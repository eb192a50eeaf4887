// Stand-in for Google Play Core's Task (see appupdate/AppUpdateManager.kt): an already completed
// result whose listeners run on the main thread.
package com.google.android.play.core.tasks

import android.os.Handler
import android.os.Looper

class Task<T> internal constructor(private val value: T?, val exception: Exception?) {

    val isSuccessful: Boolean get() = exception == null

    val result: T
        get() = value!!

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
        return this
    }

    companion object {
        fun <T> forResult(value: T) = Task(value, null)
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
