package io.quabevan.zoovble.service.b2pp

import io.quabevan.zoovble.util.log.ZoovLog

/**
 * Log error when the key exchange failed.
 */
internal object CtrlHandshakeErrorLogger: (Throwable) -> Unit {

    /**
     * Only logs; the throwable is not rethrown, so callers handle recovery.
     */
    override fun invoke(throwable: Throwable) {
        ZoovLog.B2PP.e(throwable, "Error while getting encryption")
    }
}
