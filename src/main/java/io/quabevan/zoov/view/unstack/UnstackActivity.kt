/*
 * Runs a bike unstack flow over BLE for the bike id passed in the intent extra, and only on a
 * fresh start. It connects, unlocks the bike and reveals the first instructions. The next button
 * then checks that the bike is no longer stacked, locks it, disconnects, asks the backend to pull
 * it from the stack and reveals the final instructions. The OK button finishes with RESULT_OK,
 * while connect, unlock or stack-check failures finish with RESULT_CANCELED. A broadcast receiver,
 * registered while connecting, watches the Bluetooth state and sends the user back through the
 * enable-Bluetooth request, whose result restarts the connection. The companion starts the flow
 * either directly or after a styled confirmation dialog.
 */
package io.quabevan.zoov.view.unstack

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

import io.quabevan.zoov.R
import io.quabevan.zoov.api.bike.BikeRepository
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.extension.dip
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.MessageUtils
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.reactivex.rxkotlin.subscribeBy

class UnstackActivity : AppCompatActivity() {

    /**
     * Set only while a receiver is registered; onDestroy treats null as nothing to unregister.
     */
    private var bluetoothStateReceiver: BroadcastReceiver? = null

    /**
     * Taken from the ARG_BIKE_ID extra, or 0 when it is absent, and kept so onActivityResult can
     * call startBle again after Bluetooth is enabled.
     */
    private var bikeId: Int = 0

    /**
     * Unregisters first so the next startBle registers one receiver instead of leaving the old one
     * registered with its reference overwritten. The result comes back to onActivityResult under
     * request code 103, which loops here until the user accepts.
     */
    private fun requestEnableBluetooth() {
        ZoovLog.UNSTACK.i("Asking user to enable Bluetooth")
        unregisterBluetoothReceiver()
        MessageUtils.showErrorMessage(this, getString(R.string.error_bluetooth_user))
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(enableBtIntent, 103)
    }

    private fun disconnectBike() {
        ZoovLog.UNSTACK.i("Disconnect bike")
        ZoovBLE.disconnect()
    }

    /**
     * Every failure in connect, unlock and the stack check ends here with an empty intent; the BLE
     * link itself is closed by onDestroy.
     */
    private fun finishAbort(throwable: Throwable) {
        ZoovLog.UNSTACK.e(throwable, "Finish abort")

        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun finishSuccess() {
        ZoovLog.UNSTACK.i("Finish success")
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun checkBikeStacked() {
        // Hidden while the check runs so it cannot be tapped again; showError makes it visible
        // again so the user can retry.
        val unstackButton = findViewById<MaterialButton>(R.id.unstack_next_button)
        unstackButton.visibility = View.GONE

        ZoovBLE.bikeIsStacked(
            { isStacked ->
                if (!isStacked) {
                    lockBike()
                } else {
                    showError(getString(R.string.unstack_bike_error_still_stacked))
                }
            },
            { throwable ->
                finishAbort(throwable)
            }
        )
    }

    /**
     * Only BIKE_TOO_FAST_TO_LOCK keeps the user on this screen with the next button back for a
     * retry; any other lock error still disconnects and pulls the bike from the backend, like
     * success does.
     */
    private fun lockBike() {
        ZoovBLE.lockBike(
            {
                disconnectBike()
                pullBikeFromBackend()
            },
            { throwable ->
                if (throwable is BikeError && throwable.code == BikeErrorCode.BIKE_TOO_FAST_TO_LOCK) {
                    showError(getString(R.string.unstack_bike_error_too_fast_to_lock))
                } else {
                    disconnectBike()
                    pullBikeFromBackend()
                }
            }
        )
    }

    private fun pullBikeFromBackend() {
        ZoovLog.UNSTACK.i("Pull bike on backend services")
        // Both outcomes show the final instructions, so a backend failure never stops the user
        // from reaching the OK button.
        BikeRepository.pullFromStack(bikeId).subscribeBy(
            onError = {
                // Continue the process even if the backend call fails
                showFinishInstructions()
            },
            onComplete = {
                showFinishInstructions()
            }
        )
    }

    private fun setButtonListeners() {
        // Attached only on the fresh-start path of onCreate; a recreated activity goes home
        // instead.
        findViewById<MaterialButton>(R.id.unstack_next_button).setOnClickListener { checkBikeStacked() }
        findViewById<MaterialButton>(R.id.unstack_ok_button).setOnClickListener { finishSuccess() }
    }

    private fun showError(message: String) {
        MessageUtils.showErrorMessage(this, message)
        val unstackButton = findViewById<MaterialButton>(R.id.unstack_next_button)
        unstackButton.visibility = View.VISIBLE
    }

    private fun showFinishInstructions() {
        ZoovLog.UNSTACK.i("Show finish instruction")
        val animation = AnimatorSet()
        val instruction3 = findViewById<TextView>(R.id.unstack_instruction3)
        // Alpha is set to 0 before the views become visible so they fade in over 300 ms instead of
        // flashing at full opacity.
        instruction3.alpha = 0f
        val okButton = findViewById<MaterialButton>(R.id.unstack_ok_button)
        okButton.alpha = 0f

        instruction3.visibility = View.VISIBLE
        okButton.visibility = View.VISIBLE

        animation.playTogether(
            ObjectAnimator.ofFloat(instruction3, "alpha", 1f),
            ObjectAnimator.ofFloat(okButton, "alpha", 1f)
        )
        animation.duration = 300L
        animation.start()
    }

    /**
     * Uses the same 300 ms fade as showFinishInstructions for the first two instructions and the
     * next button, and hides unstack_lottie once the unlock has succeeded.
     */
    private fun showUnlockedInstructions() {
        val animation = AnimatorSet()
        val instruction1 = findViewById<TextView>(R.id.unstack_instruction1)
        instruction1.alpha = 0f
        val instruction2 = findViewById<TextView>(R.id.unstack_instruction2)
        instruction2.alpha = 0f
        val nextButton = findViewById<MaterialButton>(R.id.unstack_next_button)
        nextButton.alpha = 0f

        instruction1.visibility = View.VISIBLE
        instruction2.visibility = View.VISIBLE
        nextButton.visibility = View.VISIBLE

        animation.playTogether(
            ObjectAnimator.ofFloat(instruction1, "alpha", 1f),
            ObjectAnimator.ofFloat(instruction2, "alpha", 1f),
            ObjectAnimator.ofFloat(nextButton, "alpha", 1f)
        )
        animation.duration = 300L
        animation.start()

        val lottie = findViewById<View>(R.id.unstack_lottie)
        lottie.visibility = View.GONE
    }

    private fun unlockBike() {
        ZoovLog.UNSTACK.i("Unlock bike with timeout")
        // Passes a lockTimeout of 60 to the unlock; success reveals the instructions and any error
        // aborts the activity.
        ZoovBLE.unlockBike(
            lockTimeout = 60,
            onSuccess = {
                ZoovLog.UNSTACK.i("Bike unlocked")
                showUnlockedInstructions()
            },
            onError = { throwable -> finishAbort(throwable) }
        )
    }

    private fun startBle(bikeId: Int) {
        ZoovLog.UNSTACK.i("Starting BLE Service")
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Only with Bluetooth on does it register the state receiver and set ZoovBLE's url and
        // token before connecting; otherwise the flow resumes through onActivityResult.
        if (mBluetoothAdapter.isEnabled) {
            registerBluetoothReceiver()
            // The !! throws if no access token is set in Session.
            val token = Session.accessToken!!
            ZoovBLE.url = AppSettings.BaseUrl.getComputedBaseUrl(this)
            ZoovBLE.token = token
            ZoovBLE.connect(
                bikeId,
                onSuccess = {
                    unlockBike()
                },
                onError = {
                    finishAbort(it)
                }
            )
        } else {
            requestEnableBluetooth()
        }
    }

    private fun registerBluetoothReceiver() {
        bluetoothStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The two checks are separate ifs, each reading the adapter state afresh, so one
                // broadcast can run both branches.
                if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (mBluetoothAdapter.state == BluetoothAdapter.STATE_TURNING_OFF) {
                        ZoovLog.UNSTACK.i("BLE State: turning off")
                        // Bluetooth turning off -> warn the user and disconnect
                        MessageUtils.showErrorMessage(this@UnstackActivity, getString(R.string.error_bluetooth_user))
                        // On turning off, the user is warned and the bike disconnected, while the
                        // receiver stays registered to catch the later STATE_OFF.
                        disconnectBike()
                    }
                    if (BluetoothAdapter.getDefaultAdapter().state == BluetoothAdapter.STATE_OFF) {
                        ZoovLog.UNSTACK.i("BLE State: turned off")
                        // Bluetooth OFF -> Ask the user to turn it back on
                        unregisterBluetoothReceiver()
                        requestEnableBluetooth()
                    }
                }
            }
        }
        registerReceiver(
            bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    private fun startHome() {
        ZoovLog.UNSTACK.i("Start Home activity")
        // Used when the activity is recreated from saved state: the flow is not resumed, the user
        // is sent to MainActivity and this screen closes.
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun unregisterBluetoothReceiver() {
        // The field is cleared only when unregistering succeeds; an IllegalArgumentException for a
        // receiver that is not registered is logged and swallowed, so callers need no prior check.
        try {
            unregisterReceiver(bluetoothStateReceiver)
            bluetoothStateReceiver = null
        } catch (e: IllegalArgumentException) {
            ZoovLog.UNSTACK.e(e)
            // Receiver not previously registered
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103 matches the code used in requestEnableBluetooth. RESULT_OK restarts startBle with
        // the stored bikeId; any other result asks again.
        if (requestCode == 103) {
            // Ensure that Bluetooth is enabled
            if (resultCode == Activity.RESULT_OK) {
                startBle(bikeId)
            } else {
                requestEnableBluetooth()
            }
        }
    }

    override fun onBackPressed() {
        // Sends the task to the background instead of finishing, so Back cannot end the flow half
        // way.
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unstack)

        bikeId = intent.getIntExtra(ARG_BIKE_ID, 0)
        ZoovLog.UNSTACK.i("Initialize unstack (not in trip) process for bike: $bikeId")
        // Drops any existing BLE connection before a new one is started.
        disconnectBike()

        if (savedInstanceState == null) {
            startBle(bikeId)
            setButtonListeners()
            return
        }

        startHome()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered only if still held; the bike is disconnected on every
        // destroy, whatever the outcome.
        if (bluetoothStateReceiver != null) unregisterBluetoothReceiver()
        disconnectBike()
    }

    companion object {
        const val ARG_BIKE_ID = "bike_id"

        /**
         * Puts bikeId under ARG_BIKE_ID, which onCreate reads back.
         */
        fun start(c: Context, bikeId: Int) {
            val intent = Intent(c, UnstackActivity::class.java)
            intent.putExtra(ARG_BIKE_ID, bikeId)
            c.startActivity(intent)
        }

        /**
         * Positive starts the unstack flow. The negative label goes on the neutral button, which
         * shows a success message only when isReportMode is true. A title of 0 skips setTitle.
         */
        fun startWithVerification(activity: MainActivity, bikeId: Int, isReportMode: Boolean, @StringRes title: Int = R.string.dialog_out_of_order_title, @StringRes body: Int = R.string.dialog_out_of_order_body, @StringRes positive: Int = R.string.dialog_out_of_order_cta_positive, @StringRes negative: Int = android.R.string.cancel) {
            val alertDialog = AlertDialog.Builder(activity, R.style.AppTheme_DialogStyle).apply {

                if (title != 0) {
                    setTitle(title)
                }

                setMessage(body)
                setPositiveButton(positive) { _, _ ->
                    UnstackActivity.start(this.context, bikeId)
                }
                setNeutralButton(negative) { _, _ ->
                    if (isReportMode) {
                        activity.showSuccessMessage("Merci")
                    }
                }
            }.create()

            // Transparent Background
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Shown before styling, because the dialog's button and text views are looked up only
            // after show.
            alertDialog.show()

            /*
                Custom layouts
             */
            val positiveButton = alertDialog.findViewById<Button>(android.R.id.button1)
            if (positiveButton != null) {
                // Background
                positiveButton.setBackgroundColor(ContextCompat.getColor(positiveButton.context, R.color.danger))
                // Text Color
                positiveButton.setTextColor(ContextCompat.getColor(positiveButton.context, R.color.white))
                // The cast assumes the buttons sit in a LinearLayout. Weight 1 on both buttons
                // splits the row equally, with 8 dip on each side of each button.
                val layoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = positiveButton.context.dip(8)
                layoutParams.marginEnd = positiveButton.context.dip(8)
                layoutParams.weight = 1.0f
                positiveButton.layoutParams = layoutParams
                positiveButton.requestLayout()
            }

            val negativeButton = alertDialog.findViewById<Button>(android.R.id.button3)
            if (negativeButton != null) {
                // Background
                negativeButton.setBackgroundColor(ContextCompat.getColor(negativeButton.context, R.color.colorPrimaryGreen))
                // Text Color
                negativeButton.setTextColor(ContextCompat.getColor(negativeButton.context, R.color.white))
                val layoutParams = negativeButton.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = negativeButton.context.dip(8)
                layoutParams.marginEnd = negativeButton.context.dip(8)
                layoutParams.weight = 1.0f
                negativeButton.layoutParams = layoutParams
                negativeButton.requestLayout()
                negativeButton.parent.requestLayout()
            }

            // R.id.alertTitle is looked up on the dialog and centred only when found.
            val alertTitle = alertDialog.findViewById<TextView>(R.id.alertTitle)
            alertTitle?.let {
                alertTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }

            val messageText = alertDialog.findViewById<TextView>(android.R.id.message)
            messageText?.let {
                // The message takes the title's typeface and is centred to match it.
                messageText.typeface = alertTitle!!.typeface
                messageText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }
    }
}
