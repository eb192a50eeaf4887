/*
 * Collects a card's number, expiry date and CVC through Stripe's input widgets, then turns them
 * into PaymentMethodCreateParams for AddPaymentMethodViewModel. The view model's liveDataState
 * drives the screen: it shows the loader or an error text, navigates up on success, or starts
 * Stripe's setup-intent authentication when a client secret arrives. Stripe delivers that
 * authentication result to onActivityResult, which reduces it to a boolean and an optional message
 * for the view model. Every field lookup goes through requireView(), so setupCardFields and
 * setupListeners run from onViewCreated. The window carries FLAG_SECURE between onResume and
 * onPause.
 */
package io.quabevan.zoov.view.payment_method.add_payment_method

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.SetupIntentResult
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.ExpiryDateEditText

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPaymentMethodAddBinding
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.extension.getStripePaymentAuthConfig
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseDialogFragment

class AddPaymentMethodFragment : BaseDialogFragment() {

    /**
     * The view model is scoped to this fragment by viewModels() and read through the viewModel
     * getter below.
     */
    private val viewModelLazy : AddPaymentMethodViewModel by viewModels()
    /**
     * Set only between onCreateView and onDestroyView; it is nulled there so the destroyed view
     * tree is not kept alive.
     */
    private var _binding: FragmentPaymentMethodAddBinding? = null

    //region Stripe
    private fun handleSetupIntentAuth(clientSecret: String) {
        // Builds a 3DS2 config with setTimeout(5) and the app's UI customization, and installs it
        // globally through PaymentAuthConfig.init before the next action is handled.
        val config = PaymentAuthConfig.Builder()
            .set3ds2Config(
                PaymentAuthConfig.Stripe3ds2Config.Builder().setTimeout(5)
                    .setUiCustomization(getStripePaymentAuthConfig()).build()
            )
            .build()
        PaymentAuthConfig.init(config)
        // Runs only while the fragment has a context. Passing this fragment makes Stripe return
        // the outcome through onActivityResult below.
        context?.let { getStripe(this).handleNextActionForSetupIntent(this, clientSecret) }
    }
    //endregion

    //region Views
    private fun submitPayment(view: View) {
        val cardBuilder = PaymentMethodCreateParams.Card.Builder()
        // validDateFields is null when the typed date is incomplete or invalid. Otherwise it is
        // destructured into (month, year).
        val expiryDate = requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_et_expiryDate).validDateFields

        // No card can be built without a valid expiry date
        val card = expiryDate?.let { (month, year) ->
            cardBuilder.setNumber(requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_et_card_number).cardNumber)
                .setCvc(requireView().findViewById<CvcEditText>(R.id.payment_method_create_et_cvc).text?.toString())
                .setExpiryMonth(month).setExpiryYear(year)
                .build()
        }

        // A null card means the expiry date failed, so only an error message is pushed. No params
        // are built and the view model is not asked to create anything.
        when (card) {
            null -> viewModel.onError(getString(R.string.payment_add_method_card_not_good))
            else -> {
                val params = PaymentMethodCreateParams.create(card)
                // Sends the checkbox state and the clicked view along with the params; the view
                // model decides what they mean.
                viewModel.createPaymentMethod(params, requireView().findViewById<CheckBox>(R.id.create_payment_method_checkBox).isChecked, view)
            }
        }
    }
    /**
     * Throws if read after onDestroyView. The state observer is bound to viewLifecycleOwner, so it
     * reads the binding only while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel get() = viewModelLazy

    private fun setupListeners() {
        // The click listener passes the pressed button as submitPayment's view argument.
        requireView().findViewById<MaterialButton>(R.id.create_payment_method_button).setOnClickListener(::submitPayment)

        // The card-number hint shows only while the field has focus and is cleared when focus
        // leaves.
        requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_et_card_number).setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_et_card_number).hint = when {
                hasFocus -> getString(R.string.card_number_hint)
                else -> null
            }
        }

        requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_et_expiryDate).setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_et_expiryDate).hint = when {
                hasFocus -> getString(R.string.expiry_date_hint)
                else -> null
            }
        }

        requireView().findViewById<CvcEditText>(R.id.payment_method_create_et_cvc).setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<CvcEditText>(R.id.payment_method_create_et_cvc).hint = when {
                // The CVC hint is chosen when focus arrives, from the brand detected at that
                // moment. American Express gets its own helper text; any other brand, or none,
                // gets the generic one.
                hasFocus -> if (requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_et_card_number).cardBrand == CardBrand.AmericanExpress) getString(
                    R.string.cvc_multiline_helper_amex
                ) else getString(R.string.cvc_multiline_helper)
                else -> null
            }
        }

        // On each brand change, all three logos are first reset to unselected at alpha 0.25, and
        // then only the matching logo is selected at full alpha. A brand other than Visa,
        // MasterCard or American Express leaves all three dimmed.
        CardNumberEditTextHelper.setBrandChangeCallback(requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_et_card_number)) {
            val unSelectedAlpha = 0.25f

            requireView().findViewById<ImageView>(R.id.payment_method_create_imageView_visa).isSelected = false
            requireView().findViewById<ImageView>(R.id.payment_method_create_imageView_masterCard).isSelected = false
            requireView().findViewById<ImageView>(R.id.payment_method_create_imageView_amex).isSelected = false

            requireView().findViewById<ImageView>(R.id.payment_method_create_imageView_visa).alpha = unSelectedAlpha
            requireView().findViewById<ImageView>(R.id.payment_method_create_imageView_masterCard).alpha = unSelectedAlpha
            requireView().findViewById<ImageView>(R.id.payment_method_create_imageView_amex).alpha = unSelectedAlpha

            val view = when(it) {
                CardBrand.Visa -> requireView().findViewById<ImageView>(R.id.payment_method_create_imageView_visa)
                CardBrand.MasterCard -> requireView().findViewById<ImageView>(R.id.payment_method_create_imageView_masterCard)
                CardBrand.AmericanExpress -> requireView().findViewById<ImageView>(R.id.payment_method_create_imageView_amex)
                else -> null
            }

            view?.apply {
                isSelected = true
                alpha = 1.0f
            }
        }

        // Moves focus to the expiry field once the card number is complete, so the user can keep
        // typing without tapping.
        CardNumberEditTextHelper.setCardCompletionCallback(requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_et_card_number)) {
            requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_et_expiryDate).requestFocus()
        }

        // Likewise moves focus from a completed expiry date to the CVC field.
        CardNumberEditTextHelper.setDateCompletionCallback(requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_et_expiryDate)) {
            requireView().findViewById<CvcEditText>(R.id.payment_method_create_et_cvc).requestFocus()
        }
    }

    private fun setupCardFields() {
        // The CVC hint starts empty and appears only through the focus listener in setupListeners.
        requireView().findViewById<CvcEditText>(R.id.payment_method_create_et_cvc).hint = null
        requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_et_card_number).hint = getString(R.string.card_number_hint)

        // Focuses the card number and opens the keyboard so entry starts in the first field.
        requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_et_card_number).requestFocus()
        requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_et_card_number).showKeyboard()

        // setAutofillHints exists only from API 26 (O), so older devices get no autofill hints.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_et_card_number).setAutofillHints("creditCardNumber")
            requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_et_expiryDate).setAutofillHints("creditCardExpirationDate")
            requireView().findViewById<CvcEditText>(R.id.payment_method_create_et_cvc).setAutofillHints("creditCardSecurityCode")
        }
    }
    //endregion

    //region Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every state first hides both the loader and the error text, so each branch only re-shows
        // what it needs. For example, an Error arriving after a Loader hides the loader and shows
        // the message.
        viewModel.liveDataState.observe(viewLifecycleOwner) {
            binding.layoutLoader.root.isVisible = false
            requireView().findViewById<TextView>(R.id.create_payment_method_textView_error).isVisible = false

            when (it) {
                is AddPaymentMethodViewModel.State.Loader -> {
                    view?.hideKeyBoard()
                    binding.layoutLoader.root.isVisible = true
                }
                is AddPaymentMethodViewModel.State.Success -> {
                    view?.hideKeyBoard()
                    // Success closes this dialog by navigating up.
                    findNavController().navigateUp()
                }
                is AddPaymentMethodViewModel.State.Error -> {
                    requireView().findViewById<TextView>(R.id.create_payment_method_textView_error).isVisible = true
                    requireView().findViewById<TextView>(R.id.create_payment_method_textView_error).text = it.message
                }
                is AddPaymentMethodViewModel.State.AuthRequired -> {
                    // The loader stays visible while Stripe's authentication UI runs; the next
                    // state arrives after onActivityResult reports back.
                    binding.layoutLoader.root.isVisible = true
                    handleSetupIntentAuth(it.clientSecret)
                }
                is AddPaymentMethodViewModel.State.FillData -> {
                    /* Nothing to do */
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Logs whether the result code was RESULT_OK, together with the intent extras.
        ZoovLog.PAYMENT.i("Setup payment method result: ${resultCode == Activity.RESULT_OK} ; ${data?.extras}")

        // onSetupResult returns false when Stripe does not handle this result. In that case the
        // fallback below reports success based only on resultCode being RESULT_OK.
        if(!getStripe(this).onSetupResult(requestCode, data, object : ApiResultCallback<SetupIntentResult> {
                override fun onError(e: Exception) {
                    ZoovLog.PAYMENT.e(e, "Error on setup payment method")
                    viewModel.onAuthenticatePaymentMethodResult(false)
                }

                override fun onSuccess(result: SetupIntentResult) {
                    ZoovLog.PAYMENT.i("Setup payment method result: ${result.intent.status} - outcome : ${result.outcome}")
                    // Only SUCCEEDED counts as success. FAILED and every other outcome report
                    // false with lastSetupError's message, which may be null.
                    when(result.outcome) {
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
            })) {
            ZoovLog.PAYMENT.e("Setup intent result: ERROR NOT HANDLED BY STRIPE")
            viewModel.onAuthenticatePaymentMethodResult(resultCode == Activity.RESULT_OK)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without a parent container; the binding root becomes the fragment's view.
        _binding = FragmentPaymentMethodAddBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding after the view is destroyed, matching the nulling rule on _binding.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when leaving, then lifts FLAG_SECURE so other screens of the activity
        // are not affected.
        view?.hideKeyBoard()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE blocks screenshots and non-secure displays of this window while the card
        // fields are visible.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is set through the base class's setupAppbar.
        super.setupAppbar(binding.appbar.toolbar, R.string.payment_add_method_card_title)
        // Raising the loader's translationZ by dp(20) makes it draw above the form's elevated
        // widgets.
        binding.layoutLoader.root.translationZ = requireContext().dp(20)
        setupCardFields()
        setupListeners()
    }
    //endregion
}
