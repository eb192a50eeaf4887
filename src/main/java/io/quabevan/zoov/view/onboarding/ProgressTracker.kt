/*
 * Reports the player's current position to the listener on the main looper. Reporting starts at
 * construction and repeats every 500 ms until purgeHandler removes the pending callback.
 */
package io.quabevan.zoov.view.onboarding

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.Player

class ProgressTracker(
    private val player: Player,
    private val positionListener: PositionListener
) : Runnable {

    private val handler: Handler = Handler(Looper.getMainLooper())

    interface PositionListener {
        fun progress(position: Int)
    }

    init {
        handler.post(this)
    }

    fun purgeHandler() {
        handler.removeCallbacks(this)
    }

    override fun run() {
        // Narrows the Long position to Int.
        positionListener.progress(player.currentPosition.toInt())
        handler.postDelayed(this, 500)
    }

    companion object
}
