/*
 * Collects a phone number, checks it with the country code picker and starts a login through
 * LoginViewModel. On success it navigates to code verification; if the service reports the user is
 * unknown, it navigates to registration instead. setupViews resets the screen to its editable
 * state, both when the view is created and after each failed attempt. submitPhoneNumber is the
 * single entry point for the keyboard Go action, the button and a picked credential. The binding
 * exists only between onCreateView and onDestroyView, and onDestroyView also disposes any pending
 * login and clears inputWatchersSet.
 */
package io.quabevan.zoov.view.auth.phone

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.google.android.gms.auth.api.credentials.Credential
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthPhoneBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.setupAppbarProgress
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.auth.LoginViewModel
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import splitties.init.appCtx
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AuthPhoneFragment : Fragment() {
    private var _binding: FragmentAuthPhoneBinding? = null
    /**
     * Throws if read while no view exists, for example from a login callback that arrives after
     * onDestroyView has nulled _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Kept so onDestroyView can dispose a login request that is still in flight.
     */
    private var loginDisposable: Disposable? = null

    /**
     * setupViews runs again after every failed attempt on the same view, so this flag stops the
     * picker link and the text watcher from being registered twice.
     */
    private var inputWatchersSet = false

    private fun setupViews() = with(binding) {
        val nvsAppbar = appbar

        setupAppbarProgress(nvsAppbar, 0, 1, 5)

        // These lines undo showLoadingTransition, which faded the content to alpha 0 and showed
        // the loader.
        authButton.isEnabled = true
        editTextPhoneNumber.isEnabled = true

        editTextPhoneNumber.showKeyboard()
        content.visibility = View.VISIBLE
        content.alpha = 1.0F
        layoutLoader.visibility = View.GONE

        // setAutofillHints is only available from API 26 (O), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editTextPhoneNumber.setAutofillHints(View.AUTOFILL_HINT_PHONE)
        }

        countryCodePicker.setInternationalFormattingOnly(false)
        countryCodePicker.setNumberAutoFormattingEnabled(true)
        if (!inputWatchersSet) {
            inputWatchersSet = true
            countryCodePicker.registerCarrierNumberEditText(editTextPhoneNumber)

            editTextPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // a full international number was pasted or autofilled at once
                    if (before == 0 && s?.startsWith("+") == true && count > 4) {
                        binding.countryCodePicker.fullNumber = s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    private fun setupListeners() = with(binding) {
        // Only IME_ACTION_GO is consumed. Returning false for any other action leaves it to the
        // default editor handling.
        editTextPhoneNumber.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    submitPhoneNumber()
                    return@setOnEditorActionListener true
                }
                else -> {
                    return@setOnEditorActionListener false
                }
            }
        }

        authButton.setOnClickListener {
            Analytics.logEvent(context, "click_auth_phone_next")

            submitPhoneNumber()
        }
    }

    private fun submitPhoneNumber() = with(binding) {
        // A number is used only if the picker accepts it as a valid full number, and it is sent
        // with a leading plus.
        val normalizedPhoneNumber = if (countryCodePicker.isValidFullNumber)
            countryCodePicker.fullNumberWithPlus
        else null

        val rawPhoneNumber = editTextPhoneNumber.text

        // The order matters because an empty field is also not a valid number. Checking blank
        // input first gives it the missing-number message instead of the wrong-number one.
        when {
            rawPhoneNumber.isNullOrBlank() -> {
                showErrorMessage(getString(R.string.error_no_phone))
            }
            normalizedPhoneNumber.isNullOrBlank() -> {
                showErrorMessage(getString(R.string.error_wrong_phone))
            }
            else -> {
                editTextPhoneNumber.hideKeyBoard()

                // The loader appears before the request starts. Only setupViews brings the content
                // back, so every failure path must call it.
                showLoadingTransition(binding.content, layoutLoader)
                requestLogin(normalizedPhoneNumber)
            }
        }
    }

    /**
     * The loader fades in over 500 ms while the content fades out over 200 ms. The content's
     * visibility is left unchanged, so it stays laid out at alpha 0.
     */
    private fun showLoadingTransition(contentView: ViewGroup, lottieView: View) {
        lottieView.alpha = 0F
        lottieView.visibility = View.VISIBLE

        lottieView.animate().alpha(1F).setDuration(500)

        contentView.animate().alpha(0F).setDuration(200)
    }

    private fun navigateToCodeVerification(phoneNumber: String) {
        // Passes LOGIN as the source and the current time in milliseconds, together with the
        // normalized number.
        val action = AuthPhoneFragmentDirections.actionAuthConfirmationCodeFragment(
            AuthCodeFragment.CodeVerificationSource.LOGIN,
            System.currentTimeMillis(),
            phoneNumber
        )
        findNavController().navigate(action)
    }

    private fun requestLogin(phoneNumber: String) {
        // Any IOException, including unknown host and socket timeout, maps to the no-internet
        // message. Any other throwable that is not an auth service error gets the generic message.
        loginDisposable = viewModel.login(phoneNumber)
            .subscribeBy(onError =
            { throwable ->
                val errorMessage: String? = when (throwable) {
                    is ServiceError.AuthServiceError -> {
                        // userNotFound is not shown as an error. It opens registration with the
                        // same number and yields true, so the message becomes null and the screen
                        // is not reset.
                        val stopHandling: Boolean = when (throwable.code) {
                            ErrorCode.AuthErrorCode.userNotFound -> {
                                // unknown number: continue with registration

                                val action = AuthPhoneFragmentDirections.actionAuthRegisterFragment(
                                    phoneNumber
                                )
                                findNavController().navigate(action)

                                true
                            }
                            else -> false
                        }

                        if (stopHandling) null
                        else ErrorCode.getUserMessage(
                            appCtx,
                            throwable,
                            0
                        )
                    }
                    is UnknownHostException,
                            is IOException,
                            is SocketTimeoutException ->
                        appCtx.getString(R.string.error_no_internet)
                    else -> appCtx.getString(R.string.error_message_error_occurred)
                }

                errorMessage?.also {
                    // setupViews runs first so the field is enabled again before showErrorMessage
                    // requests focus on it.
                    setupViews()
                    showErrorMessage(it)
                }
            },
                onSuccess = { response ->
                    if (response.isSuccess) navigateToCodeVerification(phoneNumber)
                    else {
                        showErrorMessage(appCtx.getString(R.string.error_message_error_occurred))
                        setupViews()
                    }
                })
    }

    /**
     * Handles the credential picker result for GOOGLE_CREDENTIAL_REQUEST_CODE and uses the chosen
     * credential's id as the phone number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            GOOGLE_CREDENTIAL_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Only the last four characters of the id are written to the log.
                    data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.let { cred ->
                        ZoovLog.UI.d(
                            "Credential picker response: **${cred.id.takeLast(4)}"
                        )

                        // setText fires the text watcher, so an id that starts with "+" and is
                        // longer than four characters is handed to the picker before
                        // submitPhoneNumber validates it.
                        binding.editTextPhoneNumber.setText(cred.id)
                        submitPhoneNumber()
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the shared-element enter transition a fade.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.fade)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the layout's root parameters are not taken from the
        // parent.
        _binding = FragmentAuthPhoneBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initState()
        setupViews()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loginDisposable?.dispose()
        loginDisposable = null
        // Cleared so that setupViews on the next view registers the watchers on that view's new
        // widgets.
        inputWatchersSet = false
        _binding = null
    }

    private fun initState() {

    }

    /**
     * Focus and the keyboard are requested only while the fragment is added. The message itself is
     * forwarded only when the host activity is a MainActivity.
     */
    fun showErrorMessage(error: String) {
        if (isAdded) {
            binding.editTextPhoneNumber.requestFocus()
            binding.editTextPhoneNumber.showKeyboard()
        }

        (activity as? MainActivity)?.showErrorMessage(error)
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognize the credential picker result.
         */
        const val GOOGLE_CREDENTIAL_REQUEST_CODE = 1
    }
}
