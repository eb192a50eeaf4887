/*
 * Collects card details at sign-up, turns them into a payment method through
 * AddPaymentMethodViewModel, and moves on to the splash-loading destination once setup succeeds or
 * the user skips. The continue button passes the card widget's params to the view model, and the
 * fragment reacts to the view model's state stream by showing a loader, error text or navigating.
 * When the state asks for authentication, Stripe's next action for the setup intent is started.
 * Its result comes back through onActivityResult and is reported to the view model, which then
 * emits the next state.
 */
package io.quabevan.zoov.view.auth.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.SetupIntentResult
import com.stripe.android.StripeIntentResult
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthPaymentBinding
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.setupAppbarProgress
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.extension.getStripePaymentAuthConfig
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.payment_method.add_payment_method.AddPaymentMethodViewModel

class AuthPaymentFragment : Fragment() {

    private val viewModel by viewModels<AddPaymentMethodViewModel>()
    private val args by navArgs<AuthPaymentFragmentArgs>()

    private var binding: FragmentAuthPaymentBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before onCreateView or after
     * onDestroyView, so call it only while the view exists.
     */
    private val getBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAuthPaymentBinding.inflate(inflater)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initClickListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.liveDataState.observe(viewLifecycleOwner) { state ->
            getBinding.layoutLoader.isVisible = false
            getBinding.textViewError.isVisible = false
            when (state) {
                is AddPaymentMethodViewModel.State.FillData -> {
                }
                is AddPaymentMethodViewModel.State.Loader -> {
                    getBinding.layoutLoader.isVisible = true
                    view?.hideKeyBoard()
                }
                is AddPaymentMethodViewModel.State.Error -> {
                    getBinding.textViewError.isVisible = true
                    getBinding.textViewError.text = state.message
                }
                is AddPaymentMethodViewModel.State.Success -> {
                    view?.hideKeyBoard()
                    navToNext()
                }
                is AddPaymentMethodViewModel.State.AuthRequired -> {
                    // The loader stays up while authentication runs, until the result is reported
                    // from onActivityResult.
                    getBinding.layoutLoader.isVisible = true
                    authenticateSetupIntent(state.clientSecret)
                }
            }
        }
    }

    private fun authenticateSetupIntent(clientSecret: String) {
        // Installs the 3DS2 settings, including the app's UI customization, before handing off, so
        // the challenge screen uses them.
        PaymentAuthConfig.init(
            PaymentAuthConfig.Builder()
                .set3ds2Config(
                    PaymentAuthConfig.Stripe3ds2Config.Builder()
                        .setTimeout(5)
                        .setUiCustomization(getStripePaymentAuthConfig())
                        .build()
                )
                .build()
        )
        // Authentication is started only while the fragment is attached to a context.
        if (context != null) {
            getStripe(this).handleNextActionForSetupIntent(this, clientSecret)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ZoovLog.PAYMENT.i("Setup payment method result: ${resultCode == Activity.RESULT_OK} ; ${data?.extras}")
        // onSetupResult returns whether Stripe recognized this request and will invoke the
        // callback; false means the callback is never called.
        val useOtherMethodCallback = getStripe(this).onSetupResult(
            requestCode,
            data,
            object : ApiResultCallback<SetupIntentResult> {

                override fun onError(e: Exception) {
                    ZoovLog.PAYMENT.e(e, "Error on setup payment method")
                    viewModel.onAuthenticatePaymentMethodResult(false)
                }

                override fun onSuccess(result: SetupIntentResult) {
                    ZoovLog.PAYMENT.i("Setup payment method result: ${result.intent.status} - outcome : ${result.outcome}")

                    // Only SUCCEEDED counts as success; FAILED and any other outcome, such as a
                    // cancel or timeout, report failure with the intent's last setup error
                    // message, which may be null.
                    when (result.outcome) {
                        StripeIntentResult.Outcome.SUCCEEDED -> {
                            viewModel.onAuthenticatePaymentMethodResult(true)
                        }
                        StripeIntentResult.Outcome.FAILED -> {
                            viewModel.onAuthenticatePaymentMethodResult(false, result.intent.lastSetupError?.message)
                        }
                        else -> {
                            viewModel.onAuthenticatePaymentMethodResult(false, result.intent.lastSetupError?.message)
                        }
                    }
                }
            }
        )

        // When Stripe did not handle the request, the view model still gets a result, judged only
        // by whether resultCode equals RESULT_OK.
        if (!useOtherMethodCallback) {
            ZoovLog.PAYMENT.e("Setup intent result: ERROR NOT HANDLED BY STRIPE")
            viewModel.onAuthenticatePaymentMethodResult(resultCode == Activity.RESULT_OK)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once the view is gone; getBinding throws after this.
        binding = null
    }

    private fun initViews() {
        setupAppbarProgress(getBinding.appbar, 0, 5, 5)
        getBinding.textViewError.isVisible = false
        getBinding.content.isVisible = true
        getBinding.content.alpha = 1f
        // Lifts the loader 42 dp above the content so it covers the form when shown.
        getBinding.layoutLoader.translationZ = requireContext().dp(42)
        getBinding.layoutLoader.isVisible = false
        getBinding.cardInputWidget.setPostalCodeEnabled(false)
    }

    private fun initClickListeners() {
        // navToNext takes an optional View, so it can serve directly as the click listener.
        getBinding.buttonSkip.setOnClickListener(::navToNext)
        getBinding.buttonContinue.setOnClickListener {
            val paymentMethodParams = getBinding.cardInputWidget.paymentMethodCreateParams
            // The widget yields null params when the card input is incomplete or invalid, and an
            // error state is pushed instead of creating a payment method.
            if (paymentMethodParams == null) {
                viewModel.onError(getString(R.string.payment_add_method_card_not_good))
            } else {
                viewModel.createPaymentMethod(paymentMethodParams, true, it)
            }
        }
    }

    private fun navToNext(view: View? = null) {
        // Forwards the source this screen was opened with to the next destination.
        val directions = AuthPaymentFragmentDirections.actionSplashLoadingFragment(
            args.source // Auth code source
        )

        findNavController().navigate(directions)
    }
}
