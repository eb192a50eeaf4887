/*
 * Suspends on a callback-driven continuation and returns its value, or null if nothing resumes it
 * within timeout milliseconds.
 */
package io.quabevan.zoov.utils

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

suspend fun <T> suspendCoroutineWithTimeout(timeout: Long, g: (CancellableContinuation<T>) -> Unit): T? {
    return withTimeoutOrNull(timeout) {
        suspendCancellableCoroutine<T?> { continuation ->
            g(continuation)
        }
    }
}
