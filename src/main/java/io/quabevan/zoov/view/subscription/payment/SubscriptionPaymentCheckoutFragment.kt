/*
 * Shows a subscription's price tiers and terms, lets the user pick or add a payment method, and
 * runs a payment through the view model. A click on the pay button calls viewModel.clickSubscribe.
 * The view model's state LiveData then switches the screen between the loader, normal content, an
 * error message, leaving the screen on confirmation, or a Stripe confirmation when authentication
 * is required. Stripe's result arrives in onActivityResult and goes back to the view model as
 * confirmed or normal. The binding exists only between onCreateView and onDestroyView, and a
 * main-screen observer refreshes the view model when the user returns from another destination.
 */
package io.quabevan.zoov.view.subscription.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.databinding.FragmentSubscriptionPaymentCheckoutBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.extension.confirmPayment
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragmentOld
import io.quabevan.zoov.view.subscription.TmpPriceValues
import io.quabevan.zoov.viewmodel.NavigationData
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class SubscriptionPaymentCheckoutFragment : BaseFragmentOld(), PaymentMethodSpinner.OnAddPaymentMethodSelected {

    /**
     * Non-null only between onCreateView and onDestroyView, and released there so the fragment
     * does not hold a destroyed view hierarchy.
     */
    private var _binding: FragmentSubscriptionPaymentCheckoutBinding? = null

    /**
     * The !! throws if read outside that window, for example from a callback that arrives after
     * onDestroyView.
     */
    val binding: FragmentSubscriptionPaymentCheckoutBinding
        get() = _binding!!

    val navArgs by navArgs<SubscriptionPaymentCheckoutFragmentArgs>()

    val viewModel: SubscriptionPaymentCheckoutViewModel by viewModels()

    /**
     * Last destination id seen from mainViewModel; 0 means no navigation event has arrived yet, so
     * the first event is never treated as a return.
     */
    private var currentDestinationId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubscriptionPaymentCheckoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        super.setupAppbar(binding.appbar.toolbar, R.string.subscription_payment_header)

        // Lifts the loader overlay above the other views so it covers them while visible.
        binding.layoutLoader.root.translationZ = requireContext().dp(20)
        binding.textViewInfoTitle.text = navArgs.subscription.name
        binding.textViewInfoSubtitle.text = binding.root.context.getString(
            R.string.subscription_premium_price,
            navArgs.subscription.premiumMinutes.toString(),
            TmpPriceValues.minutesPerDayBeyond.prettyPrint()
        )
        binding.textViewPriceBeginning.text =
            navArgs.subscription.premiumPrice?.price.prettyPrint()

        val tier = navArgs.subscription.premiumPrice
        binding.textViewPriceBeginningLabel.text =
            getString(
                R.string.subscription_payment_label_discount_duration,
                tier?.upTo.toString()
            )

        val tierBeyond = navArgs.subscription.premiumPriceBeyond
        binding.textViewPriceBeyond.text = getString(
            R.string.subscription_payment_premium_beyond_trial_price,
            tierBeyond?.price.prettyPrint()
        )

        // Starts with empty error text so the first content update hides the error view.
        binding.textViewError.text = null
        binding.textViewConditions.text = getString(
            R.string.subscription_payment_premium_terms,
            tier?.price.prettyPrint(),
            tier?.upTo.toString(),
            tierBeyond?.price.prettyPrint()
        )

        observeViewModel()
        bindListeners()

        mainViewModel.liveDataCurrentScreen.observe(viewLifecycleOwner, object : Observer<NavigationData> {
            override fun onChanged(data: NavigationData) {
                // Coming back to this screen from another destination
                val wasOnOtherScreen =
                    currentDestinationId != R.id.subscriptionPaymentCheckoutFragment && currentDestinationId != 0

                if (data.destination.id == R.id.subscriptionPaymentCheckoutFragment && wasOnOtherScreen) {
                    super@SubscriptionPaymentCheckoutFragment.setupAppbar(binding.appbar.toolbar, R.string.subscription_payment_header)
                    viewModel.onResume()
                }

                // Recorded after the check so the next event compares against the previous
                // destination.
                currentDestinationId = data.destination.id
            }
        })
    }

    /**
     * Called by the spinner through PaymentMethodSpinner.OnAddPaymentMethodSelected, and reused by
     * buttonAddPm.
     */
    override fun openAddPaymentMethod() {
        val directions = SubscriptionPaymentCheckoutFragmentDirections.actionAddPaymentMethodFragment()
        findNavController().navigate(directions)
    }

    /**
     * The spinner also reports through this method; the view stays visible across content redraws
     * because updatePaymentUi only hides it when the text is blank.
     */
    override fun showErrorMessage(error: String) {
        binding.textViewError.visibility = View.VISIBLE
        binding.textViewError.text = error
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handle the result of stripe.confirmPayment
        getStripe(this).onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val intent = result.intent
                ZoovLog.PAYMENT.i("Payment subscription result: ${intent.status}")
                val outcome = result.outcome
                // 1 = succeeded, 2 = failed
                when (outcome) {
                    1 -> {
                        showSuccessMessage(getString(R.string.payment_message_success))
                        // The spinner selection is read again here, so it should still be the
                        // method that was sent to Stripe.
                        viewModel.onPaymentConfirmed(navArgs.subscription, binding.layoutPaymentMethodSpinner.selectedPaymentMethod)
                    }
                    2 -> {
                        showErrorMessage(getString(R.string.error_payment_could_not_be_processed))
                        // onNormal returns to content, which hides the loader; the error text set
                        // just before keeps the error view visible.
                        viewModel.onNormal()
                    }
                    else -> {
                        showErrorMessage(getString(R.string.error_payment_canceled))
                        viewModel.onNormal()
                    }
                }
            }

            override fun onError(e: Exception) {
                // Resets the state first, then sets the message, so the error view ends up visible
                // with the text.
                viewModel.onNormal()
                ZoovLog.PAYMENT.e(e, "Payment subscription result with error")
                showErrorMessage(getString(R.string.payment_message_method_action_canceled))
            }
        })
    }

    fun bindListeners() {
        // Makes the spinner's add-method entry open the same screen as buttonAddPm.
        binding.layoutPaymentMethodSpinner.onAddPaymentMethodListener = this

        binding.buttonAddPm.setOnClickListener {
            // Clearing the text lets the next content update hide any stale error.
            binding.textViewError.text = null
            openAddPaymentMethod()
        }
        binding.buttonPay.setOnClickListener {
            binding.textViewError.text = null
            // The selected method may be null; it is passed to the view model as is.
            viewModel.clickSubscribe(navArgs.subscription, binding.layoutPaymentMethodSpinner.selectedPaymentMethod)
        }
    }

    fun showLoader() {
        // Hides and clears the error so an old message does not come back when content returns.
        binding.textViewError.visibility = View.GONE
        binding.textViewError.text = null
        binding.layoutLoader.root.visibility = View.VISIBLE
    }

    fun observeViewModel() {
        viewModel.liveDataContent.observe(viewLifecycleOwner, Observer {
            updatePaymentUi(it)
        })

        viewModel.liveDataState.observe(viewLifecycleOwner, Observer {
            // Normal redraws with the last content, Loader shows the overlay, Confirmed leaves the
            // screen, ErrorMessage turns the throwable into text, and AuthRequired hands the
            // client secret to Stripe.
            when (it) {
                is SubscriptionPaymentCheckoutViewModel.State.Normal ->
                    updatePaymentUi(viewModel.liveDataContent.value)

                is SubscriptionPaymentCheckoutViewModel.State.Loader ->
                    showLoader()

                is SubscriptionPaymentCheckoutViewModel.State.Confirmed ->
                    findNavController().navigateUp()

                is SubscriptionPaymentCheckoutViewModel.State.ErrorMessage ->
                    handleError(it.throwable)

                is SubscriptionPaymentCheckoutViewModel.State.AuthRequired ->
                    confirmPaymentIntent(it.paymentInfo)
            }
        })
    }

    fun confirmPaymentIntent(paymentInfo: PaymentInfo) {
        // The !! throws if no payment method is selected when AuthRequired arrives.
        val paymentMethod =
            binding.layoutPaymentMethodSpinner.selectedPaymentMethod!!
        // Confirms the payment intent with its client secret and the chosen method id; the result
        // comes back through onActivityResult.
        confirmPayment(this, paymentMethod.id, paymentInfo.secret)
    }

    fun updatePaymentUi(customer: User.Customer?) {
        // Hides the error view only when it has no text, so a message set before this redraw stays
        // on screen.
        if (binding.textViewError.text.isNullOrBlank()) {
            binding.textViewError.visibility = View.GONE
        }
        // Every content update hides the loader, ending any Loader state shown before.
        binding.layoutLoader.root.visibility = View.GONE

        // The spinner gets both buttons so it can set them up for the given customer.
        binding.layoutPaymentMethodSpinner.updateView(customer, binding.buttonPay, binding.buttonAddPm)
    }

    /**
     * Maps user-service errors to their own message, network I/O failures to the no-internet text,
     * and anything else to a generic message.
     */
    fun handleError(throwable: Throwable) {
        val errorMessage: String = when (throwable) {
            is ServiceError.UserServiceError -> {
                ErrorCode.getUserMessage(appCtx, throwable, 0)
            }
            is UnknownHostException, is IOException, is SocketTimeoutException -> {
                appCtx.getString(R.string.error_no_internet)
            }
            else -> {
                appCtx.getString(R.string.error_message_error_occurred)
            }
        }

        showErrorMessage(errorMessage)
    }
}
