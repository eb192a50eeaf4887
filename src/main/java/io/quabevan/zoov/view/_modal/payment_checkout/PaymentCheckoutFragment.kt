/*
 * Shows a bottom-sheet dialog with two modes. When a trip argument is present, it checks out that
 * trip's payment; otherwise it lets the customer pick a different payment method. The view model
 * publishes the customer and a state, and the observers rebind the screen, toggle the loader, show
 * errors or dismiss. The pay button tells the view model to pay, then starts Stripe confirmation
 * with the secret from the navigation arguments. The outcome returns through onActivityResult,
 * which moves the view model to a finished or error state. A finished state writes "success" back
 * to the previous back-stack entry.
 */
package io.quabevan.zoov.view._modal.payment_checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.StripeIntent
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPaymentCheckoutBinding
import io.quabevan.zoov.model.trip.MoneyAmount
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.UnitSplittedUtils
import io.quabevan.zoov.utils.extension.confirmPayment
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.extension.toLogs
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment
import io.quabevan.zoov.view.subscription.payment.PaymentMethodSpinner

/**
 * Implements the spinner's callback so that choosing "add payment method" inside the spinner opens
 * the same screen as the add button.
 */
class PaymentCheckoutFragment : BaseBottomSheetDialogFragment(), PaymentMethodSpinner.OnAddPaymentMethodSelected {

    private val viewModel by viewModels<PaymentCheckoutViewModel>()

    private var _binding: FragmentPaymentCheckoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentPaymentCheckoutBinding
        get() = _binding!!

    private val args: PaymentCheckoutFragmentArgs by navArgs()

    /**
     * Zero means no navigation event has been seen yet, so the first emission never counts as a
     * return to this screen.
     */
    private var currentDestinationId = 0

    companion object {
        /**
         * Key under which the result is stored in the previous back-stack entry's
         * savedStateHandle.
         */
        const val NAVIGATION_PAYMENT = "payment"
    }

    /*************************************************************************************************
     *     UI SETTINGS
     *************************************************************************************************/

    private fun setupButtons() {
        // Called again on every customer change, so the listeners are simply reassigned rather
        // than stacked.
        binding.buttonPay.setOnClickListener { confirmPayment() }
        binding.buttonAddPm.setOnClickListener { openAddPaymentMethod() }
        binding.layoutSpinner.onAddPaymentMethodListener = this
    }

    private fun observeViewModel() {
        viewModel.liveDataContent.observe(viewLifecycleOwner, { onCustomerChanged(it) })
        // Every state first hides the loader and makes the dialog cancelable again. Only Loader
        // shows the loader again, and this undoes the non-cancelable lock set in confirmPayment.
        viewModel.liveDataState.observe(viewLifecycleOwner, {
            binding.layoutLoader.root.visibility = View.GONE
            requireDialog().setCancelable(true)
            when (it) {
                is PaymentCheckoutViewModel.State.Normal -> {
                    // Rebinds from the latest content value, which may still be null if no
                    // customer has been loaded.
                    onCustomerChanged(viewModel.liveDataContent.value)
                }
                is PaymentCheckoutViewModel.State.Loader -> {
                    binding.layoutLoader.root.visibility = View.VISIBLE
                }
                is PaymentCheckoutViewModel.State.ErrorMessage -> {
                    showPaymentMethodError()
                }
                is PaymentCheckoutViewModel.State.Finished -> {
                    dismissWithSuccess()
                }
            }
        })

        mainViewModel.liveDataCurrentScreen.observe(viewLifecycleOwner, { navigationData ->
            if (navigationData.destination.id == R.id.paymentCheckoutFragment && currentDestinationId != R.id.paymentCheckoutFragment && currentDestinationId != 0) {
                viewModel.onResume()
            }
            currentDestinationId = navigationData.destination.id
        })
    }

    private fun bindTripDetails(customer: User.Customer?) {
        val trip = args.trip
        // Both groups are hidden first, so in change-method mode (no trip) they stay hidden.
        binding.groupPriceInfo.visibility = View.GONE
        binding.cardViewTripInfo.visibility = View.GONE

        if (trip != null) {
            binding.groupPriceInfo.visibility = View.VISIBLE
            binding.cardViewTripInfo.visibility = View.VISIBLE
            trip.startedAt?.let {
                binding.textViewTripDate.text = StringUtils.getShortFormatDatePretty(requireContext(), it)
                binding.textViewTripTime.text = StringUtils.getFormatTimePretty(requireContext(), it)
            }

            // A missing duration or distance is shown as zero; each helper returns a value/unit
            // pair that is joined with a space.
            val duration = UnitSplittedUtils.getDurationPrettyPrint(trip.duration?.toLong() ?: 0L)
            binding.textViewTripDuration.text = "${duration.first} ${duration.second}"

            val distance = UnitSplittedUtils.getValuePrettyPrint(trip.distance ?: 0.0)
            binding.textViewTripDistance.text = "${distance.first} ${distance.second}m"

            binding.textViewTripStart.text = trip.departure?.let {
                Geocoder.getPlace(requireContext(), it).addressFull
            }
            binding.textViewTripEnd.text = trip.arrival?.let {
                Geocoder.getPlace(requireContext(), it).addressFull
            }

            // The already-paid amount is zero in the total's currency. If the total has no
            // currency, the value is null and the text is cleared.
            val alreadyPayed = trip.pricing?.total?.currency?.let { MoneyAmount(0, it).prettyPrint() }
            binding.textViewAlreadyPayed.text = alreadyPayed
            binding.textViewTotal.text = trip.pricing?.total.prettyPrint()
            // Total and amount to pay show the same figure, since the already-paid amount is
            // always zero here.
            binding.textViewToPay.text = trip.pricing?.total.prettyPrint()

            binding.textViewTitle.setText(R.string.payment_modal_checkout_title)
            binding.textViewSubtitle.setText(R.string.payment_modal_checkout_subtitle)
            binding.buttonPay.setText(R.string.payment_modal_checkout_cta_pay)
        } else {
            binding.textViewTitle.setText(R.string.payment_modal_change_method_title)
            binding.textViewSubtitle.setText(R.string.payment_modal_change_method_subtitle)
            binding.buttonPay.setText(R.string.payment_modal_change_method_cta_use_pm)
        }

        binding.layoutSpinner.updateView(customer, binding.buttonPay, binding.buttonAddPm)
    }

    private fun onCustomerChanged(customer: User.Customer?) {
        bindTripDetails(customer)
        binding.layoutSpinner.updateView(customer, binding.buttonPay, binding.buttonAddPm)
        setupButtons()
    }

    /*************************************************************************************************
     *     ACTIONS
     *************************************************************************************************/

    override fun openAddPaymentMethod() {
        findNavController().navigate(PaymentCheckoutFragmentDirections.actionAddPaymentMethodFragment())
    }

    private fun confirmPayment() {
        // With no method selected, the click does nothing and shows no error.
        val paymentMethod = binding.layoutSpinner.selectedPaymentMethod

        if (paymentMethod != null) {
            // The view model is notified before Stripe confirmation starts. The dialog is then
            // locked so it cannot be dismissed until the next state arrives.
            viewModel.payLastTrip()
            ZoovLog.PAYMENT.i("Create payment intent to pay last trip")
            confirmPayment(this, paymentMethod.id, args.paymentInfo.secret)
            requireDialog().setCancelable(false)
        }
    }

    private fun dismissWithSuccess() {
        // Set result for the parent fragment
        findNavController().previousBackStackEntry?.savedStateHandle?.set(NAVIGATION_PAYMENT, "success")
        requireDialog().dismiss()
    }

    private fun showPaymentMethodError() {
        binding.layoutSpinner
            .error = (
                if (args.trip != null) {
                    getString(R.string.payment_modal_checkout_error_need_method)
                } else {
                    getString(R.string.payment_modal_change_method_error_instruction)
                }
            )
    }

    /*************************************************************************************************
     *     LIFECYCLE
     *************************************************************************************************/

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ZoovLog.PAYMENT.i("Payment verification onActivityResult: $requestCode ; RESULT: ${resultCode == Activity.RESULT_OK} ; ${data?.extras.toLogs()}")

        // onPaymentResult returns false when the request code is not one Stripe issued; in that
        // case the fallback branch below reports a generic cancel.
        if (!getStripe(this).onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
                override fun onError(e: Exception) {
                    ZoovLog.PAYMENT.e(e, "Payment result: ERROR")
                    showErrorMessage(getString(R.string.payment_message_method_action_canceled))
                    viewModel.setErrorState(null, e)
                }

                override fun onSuccess(result: PaymentIntentResult) {
                    val status = result.intent.status
                    ZoovLog.PAYMENT.i("Payment result: $status")

                    when (result.outcome) {
                        StripeIntentResult.Outcome.SUCCEEDED -> {
                            // RequiresCapture means the payment was authorised but not yet
                            // captured, so the pre-authorisation message is shown instead.
                            if (status == StripeIntent.Status.RequiresCapture) {
                                showSuccessMessage(getString(R.string.payment_message_pre_auth_success))
                            } else {
                                showSuccessMessage(getString(R.string.payment_message_success))
                            }
                            // The Finished state leads the state observer to dismiss the dialog
                            // with the success result.
                            viewModel.setFinishedState()
                        }
                        StripeIntentResult.Outcome.FAILED -> {
                            showErrorMessage(getString(R.string.error_payment_could_not_be_processed))
                            viewModel.setErrorState(result.intent.paymentMethodId)
                        }
                        else -> {
                            showErrorMessage(getString(R.string.error_payment_canceled))
                            viewModel.setErrorState(result.intent.paymentMethodId)
                        }
                    }
                }
            })) {
            ZoovLog.PAYMENT.e("Payment result: ERROR NOT HANDLED BY STRIPE")
            showErrorMessage(getString(R.string.payment_message_method_action_canceled))
            // Neither a payment method id nor an exception is available when Stripe did not handle
            // the result.
            viewModel.setErrorState(null, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentCheckoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // On stop, if the current back-stack destination is startAndConnectFragment and payment
        // has not finished, navigates up, removing this unfinished checkout from the stack.
        if(findNavController().currentBackStackEntry?.destination?.id == R.id.startAndConnectFragment && viewModel.liveDataState.value !is PaymentCheckoutViewModel.State.Finished) {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpended(requireDialog())

        // Observers are registered here because viewLifecycleOwner exists only once the view is
        // created. The buttons are wired only when content first arrives through
        // onCustomerChanged.
        observeViewModel()
    }

}
