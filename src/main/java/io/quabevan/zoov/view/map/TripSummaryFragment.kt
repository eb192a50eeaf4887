/*
 * Shows the summary of a finished trip in a bottom sheet over the map, lets the rider rate it, and
 * handles any payment still owed. The ended trip and optional payment info come from the
 * navigation arguments. showSummary fills the price, duration, distance and CO2 views, and
 * setupRatingButtons wires three buttons that each send a rating and then open the feedback
 * screen. For trips needing payment, onViewCreated branches on the payment status, and
 * onActivityResult reports the confirmation outcome. The map's summary content is pushed on view
 * creation and on resume, and cleared on detach.
 */
package io.quabevan.zoov.view.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.StripeIntent
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.request.RateRequest
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.databinding.FragmentTripSummaryBinding
import io.quabevan.zoov.model.trip.Rate
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.UnitSplittedUtils
import io.quabevan.zoov.utils.extension.confirmPayment
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.extension.toLogs
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.map._loader.startAndConnect.StartAndConnectFragmentDirections
import io.reactivex.rxkotlin.subscribeBy
import zendesk.support.guide.ViewArticleActivity

class TripSummaryFragment : BaseBottomContentFragment<TripSummaryFragment.Listener>() {

    /**
     * Read through TripSummaryFragmentArgs.fromBundle, so first access throws if the arguments
     * lack either the endedTrip or the paymentInfo key.
     */
    private val args: TripSummaryFragmentArgs by navArgs()

    private var _binding: FragmentTripSummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! operator.
     */
    private val binding get() = _binding!!

    interface Listener : BaseBottomFragment.BaseBottomFragmentListener, BaseBottomFragment.BaseMapManagerListener

    /**
     * Opens the help article with its contact button hidden; being a stateless object, it holds no
     * reference to the fragment.
     */
    private object HelpArticleClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            ViewArticleActivity
                .builder(4402880387601)
                .withContactUsButtonVisible(false)
                .show(view.context)
        }
    }

    /**
     * The rating request is started and navigation follows at once without waiting, so the
     * feedback screen gets the ended trip and the same rate whatever the request's outcome.
     */
    fun navigateToFeedback(rate: Rate) {

        rateTrip(rate)

        val action = TripSummaryFragmentDirections.actionTripFeedbackFragment(args.endedTrip, rate)
        findNavController().navigateSafe(action)
    }

    /**
     * The result of the rate call is discarded: neither an error nor completion changes the
     * screen.
     */
    private fun rateTrip(rate: Rate) {
        val body = RateRequest(rate)
        TripService
            .rate(args.endedTrip.id, body)
            .subscribeBy(
                onError = { },
                onComplete = {
                    // NoOp
                }
            )
    }

    /**
     * The three buttons map, in order, to Rate.BAD, GOOD and TOP, each logging its own analytics
     * event before navigating.
     */
    private fun setupRatingButtons() {
        binding.imageButtonMinimumPrice.setOnClickListener(HelpArticleClickListener)

        binding.tripSummaryFragmentRatingNoButton.setOnClickListener {
            Analytics.logEvent(context, "click_trip_summary_rate_1")
            navigateToFeedback(Rate.BAD)
        }
        binding.tripSummaryFragmentRatingMiddleButton.setOnClickListener {
            Analytics.logEvent(context, "click_trip_summary_rate_2")
            navigateToFeedback(Rate.GOOD)
        }
        binding.tripSummaryFragmentRatingYesButton.setOnClickListener {
            Analytics.logEvent(context, "click_trip_summary_rate_3")
            navigateToFeedback(Rate.TOP)
        }
    }

    private fun showSummary() {
        with(args.endedTrip) {

            // pricing may be null, in which case total is null and prettyPrint receives the null
            // value.
            val total = pricing?.total

            binding.textViewPrice.text = total.prettyPrint()

            // The minimum-price note and its help button show only when the amount is exactly 50;
            // a null total compares as false and hides both.
            val isMinimumRate = total?.amount == 50

            binding.textViewMinimumPrice.isVisible = isMinimumRate
            binding.imageButtonMinimumPrice.isVisible = isMinimumRate

            // A missing duration or distance is shown as zero rather than leaving the view
            // unfilled.
            UnitSplittedUtils.fillDurationView((duration ?: 0).toLong(), binding.textViewDuration)
            UnitSplittedUtils.fillDistanceView(distance ?: 0.0, binding.textViewDistance)

            val carbonPair = UnitSplittedUtils.getValuePrettyPrintFull(carbon ?: 0.0)
            // Joins the two parts of the returned pair with a single space.
            binding.textViewCo2.text = "${carbonPair.first} ${carbonPair.second}"

            binding.tripSummaryFragmentRatingNoButton.outlineProvider = ViewOutlineProvider.BACKGROUND
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate so this screen's value is what the base fragment keeps.
        super.backButtonIsAllowed = false

        // The layout given here must contain tripSummary_layoutMain, which onCreateView binds from
        // the view built by the base fragment.
        setContentView(R.layout.fragment_trip_summary)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Binds the inner content layout instead of the returned root, since the root comes from
        // the base fragment.
        _binding = FragmentTripSummaryBinding.bind(view.findViewById<ConstraintLayout>(R.id.tripSummary_layoutMain))

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment keeps no views after they are destroyed.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()

        (listener as? Listener)?.mapManager?.run {
            emptySources(*MapManager.SOURCE_SUMMARY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns the base FAB into a close button that marks the trip finished on the shared view
        // model before navigating home.
        requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).run {
            setImageResource(R.drawable.ic_close_24dp)
            setOnClickListener {
                mainViewModel.onTripFinished()
                findNavController().navigate(
                    TripSummaryFragmentDirections.actionGlobalHomeFragment()
                )
            }
        }

        super.fabCompassVisibility = View.GONE
        super.fabLocationVisibility = View.GONE

        showSummary()
        setupRatingButtons()

        (listener as? Listener)?.mapManager?.updateSummaryContent(args.endedTrip)

        // Payment handling runs only for NEEDS_PAYMENT trips with non-null payment info; statuses
        // other than the three handled fall into the empty else branch.
        if (args.endedTrip.status == Trip.Status.NEEDS_PAYMENT) {
            args.paymentInfo?.let { paymentInfo ->

                when (paymentInfo.status) {
                    PaymentInfo.Status.PAYMENT_NEEDS_ACTION -> {
                        // The confirmation result comes back to this fragment through
                        // onActivityResult.
                        confirmPayment(this, paymentInfo)
                    }
                    PaymentInfo.Status.PAYMENT_NEEDS_METHOD -> {
                        // Checkout needs the trip's pricing; the !! throws if the ended trip has
                        // none.
                        val direction = StartAndConnectFragmentDirections.actionGlobalPaymentCheckoutFragment(
                            paymentInfo,
                            args.endedTrip.pricing!!,
                            args.endedTrip
                        )
                        findNavController().navigate(direction)
                    }
                    PaymentInfo.Status.PAYMENT_CANNOT_BE_USED -> {
                        showErrorMessage(getString(R.string.error_payment_need_contact_support))
                    }
                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Pushes the summary to the map again on every resume, for example after returning from
     * checkout or payment confirmation.
     */
    override fun onResume() {
        super.onResume()

        (listener as? Listener)?.mapManager?.updateSummaryContent(args.endedTrip)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        ZoovLog.PAYMENT.i("Payment verification onActivityResult: $requestCode ; RESULT: ${resultCode == Activity.RESULT_OK} ; ${data?.extras.toLogs()}")

        // onPaymentResult returns false when the request code is not a Stripe payment request, and
        // the callback runs only when it returns true.
        val isHandled = getStripe(this).onPaymentResult(requestCode, data, object: ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val paymentIntent = result.intent
                val status = paymentIntent.status
                ZoovLog.PAYMENT.i("Payment result: $status")

                when (status) {
                    // Succeeded and Processing both count as success; any other status shows the
                    // canceled message.
                    StripeIntent.Status.Succeeded,
                    StripeIntent.Status.Processing     -> {
                        showSuccessMessage(getString(R.string.payment_message_success))
                    }

                    else                               -> {
                        showErrorMessage(getString(R.string.error_payment_canceled))
                    }
                }
            }

            // A failure to obtain the result shows a different message from an unsuccessful
            // status.
            override fun onError(e: Exception) {
                ZoovLog.PAYMENT.e(e,"Payment result: ERROR")
                showErrorMessage(getString(R.string.payment_message_method_action_canceled))
            }
        })

        // Unhandled results are only logged; the screen is not updated.
        if (!isHandled) {
            ZoovLog.PAYMENT.e("Payment result: ERROR NOT HANDLED BY STRIPE")
        }
    }
}
