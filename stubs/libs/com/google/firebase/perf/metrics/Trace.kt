// Stand-in for a Firebase Performance trace: it keeps its attributes and times itself from
// creation to stop, then logs the result once.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import timber.log.Timber

class Trace internal constructor(val name: String) {

    private val attributes = LinkedHashMap<String, String>()
    private var startedAt = SystemClock.elapsedRealtime()
    private var stopped = false

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun stop() {
        if (stopped) return
        stopped = true
        Timber.tag("FirebasePerf").i("trace $name: ${SystemClock.elapsedRealtime() - startedAt} ms $attributes")
    }
}
