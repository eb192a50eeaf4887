/*
 * Shows a bottom-anchored, non-cancelable tutorial card that steps through the State values,
 * showing each step's title and body strings. The host sets onStopClickListener and
 * onNextClickListener and calls displayNextButton to reveal Next, which starts hidden and hides
 * again after every tap. Because the binding only exists once onCreateDialog has run, every
 * view-touching public method must be called after that.
 */
package io.quabevan.zoov.view

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.DialogFragmentTutorialBinding
import io.quabevan.zoov.utils.extension.dip

class OnBoardingDialogFragment : DialogFragment() {

    /**
     * One tutorial step: string resource ids for title and body, plus an integer resource id for
     * its duration. Declaration order matters because next() and the last-step check both rely on
     * ordinal.
     */
    enum class State(
            @StringRes
            val titleId: Int,
            @StringRes
            val bodyId: Int,
            @IntegerRes
            val timing: Int) {
        SCAN(R.string.onboarding_tutorial_alert_title_02,
                R.string.onboarding_tutorial_alert_body_02,
                R.integer.onboarding_tutorial_alert_duration_02),
        DESTINATION(R.string.onboarding_tutorial_alert_title_03,
                R.string.onboarding_tutorial_alert_body_03,
                R.integer.onboarding_tutorial_alert_duration_03),
        GPS(R.string.onboarding_tutorial_alert_title_04,
                R.string.onboarding_tutorial_alert_body_04,
                R.integer.onboarding_tutorial_alert_duration_04),
        PAUSE(R.string.onboarding_tutorial_alert_title_05,
                R.string.onboarding_tutorial_alert_body_05,
                R.integer.onboarding_tutorial_alert_duration_05),
        AREA_FORBIDDEN(R.string.onboarding_tutorial_alert_title_06,
                R.string.onboarding_tutorial_alert_body_06,
                R.integer.onboarding_tutorial_alert_duration_06),
        /**
         * Shares its title with AREA_FORBIDDEN; only the body and duration differ.
         */
        AREA_STATION(R.string.onboarding_tutorial_alert_title_06,
                R.string.onboarding_tutorial_alert_body_07,
                R.integer.onboarding_tutorial_alert_duration_07),
        AREA_PARKING(R.string.onboarding_tutorial_alert_title_06,
                R.string.onboarding_tutorial_alert_body_08,
                R.integer.onboarding_tutorial_alert_duration_08);

        /**
         * Returns the constant declared right after this one, for example SCAN (ordinal 0) gives
         * DESTINATION. On AREA_PARKING, ordinal + 1 indexes past the end of values() and throws.
         */
        fun next(): State {
            return values()[ordinal + 1]
        }
    }

    private var binding: DialogFragmentTutorialBinding? = null
    private var state: State = State.SCAN

    var onStopClickListener: (() -> Unit)? = null
    var onNextClickListener: ((State) -> Unit)? = null


    fun displayNextButton() {
        getBinding().tutorialNext.visibility = View.VISIBLE
    }

    fun advanceState() {
        state = state.next()
        getBinding().tutorialTitle.text = getString(state.titleId)
        getBinding().tutorialBody.text = getString(state.bodyId)
    }

    /**
     * Throws if called before onCreateDialog has inflated the binding.
     */
    fun getBinding() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentTutorialBinding.inflate(LayoutInflater.from(context))
        getBinding().tutorialStart.visibility = View.GONE
        getBinding().tutorialNext.visibility = View.VISIBLE
        getBinding().tutorialTitle.text = getString(state.titleId)
        getBinding().tutorialBody.text = getString(state.bodyId)

        getBinding().tutorialSkip.setOnClickListener {
            onStopClickListener?.invoke()
            dismiss()
        }

        // This overrides the VISIBLE set above, so Next stays hidden until displayNextButton is
        // called.
        getBinding().tutorialNext.visibility = View.GONE
        getBinding().tutorialNext.setOnClickListener {
            // The check below compares fixed literals, so only its second half can hold. Tapping
            // Next on PAUSE (ordinal 4, 4 + 1 = 5) ends the tutorial. On GPS (ordinal 2), it
            // advances to PAUSE and reports PAUSE instead.
            getBinding().tutorialNext.visibility = View.GONE
            // The last step depends on the brand the app is built for
            if ((state.ordinal + 1) == State.values().size && "northwheel" == "southwheel"
                    || (state.ordinal + 1) == 5 && "northwheel" != "southwheel") {
                onStopClickListener?.invoke()
                dismiss()
            } else {
                advanceState()
                onNextClickListener?.invoke(state)
            }
        }

        // setView returns the same builder, so with yields the configured builder.
        val builder = with(AlertDialog.Builder(requireActivity())) {
            setView(getBinding().root)
        }

        val alertDialog = builder.create()
        // Makes the window background transparent, anchors the card to the bottom, and lifts it by
        // 35 dp from that edge. Clearing FLAG_DIM_BEHIND leaves the screen behind undimmed.
        with(alertDialog.window) {
            if (this != null) {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                setGravity(Gravity.BOTTOM)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                val wlp = attributes
                wlp.y = this.context.dip(35)
                alertDialog.window!!.attributes = wlp
            }
        }
        // Back presses and outside touches cannot dismiss it, so Skip or the final Next tap are
        // the only ways it closes itself.
        isCancelable = false
        return alertDialog
    }
}
