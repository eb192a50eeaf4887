/*
 * Runs the SMS code entry screen of sign-in: a hidden edit text holds the digits, four boxes
 * mirror them, and a fourth character triggers validation and verification through LoginViewModel,
 * with the call chosen by args.source. Success navigates to permissions, payment or splash
 * loading. Failure resets the screen and shows an error through MainActivity. A Timer counts down
 * 30 seconds from codeSendMillis before the resend button is enabled, and each successful resend
 * stamps a new time and restarts it. The binding is set in onCreateView and read with !!
 * throughout, so every helper must run only while the view exists.
 */
package io.quabevan.zoov.view.auth.code

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthCodeBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.setupAppbarProgress
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.auth.AuthPermissionFragment
import io.quabevan.zoov.view.auth.LoginViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min
import splitties.init.appCtx

class AuthCodeFragment : Fragment() {

    private val viewModel: LoginViewModel by viewModels()
    private val args: AuthCodeFragmentArgs by navArgs()

    /**
     * Overwritten in onCreate from saved state or the navigation argument; it is the reference
     * time for the 30-second resend countdown and for the timer's first run.
     */
    private var codeSendMillis = System.currentTimeMillis()

    private var binding: FragmentAuthCodeBinding? = null

    enum class CodeVerificationSource {
        LOGIN,
        REGISTRATION,
        NONE
    }

    /**
     * Replaced with a new Timer on each countdown start, because a cancelled java.util.Timer
     * cannot schedule further tasks.
     */
    private var resendTimer = Timer()

    private val disposables = CompositeDisposable()

    private fun resendCode() {
        // Disabled before the request so repeated taps cannot start a second one. On success the
        // countdown enables it again after 30 seconds; on error it is enabled at once.
        binding!!.buttonResendCode.isEnabled = false
        // NONE and LOGIN resend through login. Other sources resend through register, which
        // requires a non-null email argument.
        val request = when (args.source) {
            // Any source other than NONE and LOGIN resends through register, so args.email must
            // then be non-null.
            CodeVerificationSource.NONE, CodeVerificationSource.LOGIN -> viewModel.login(args.phoneNumber)
            else -> viewModel.register(
                args.phoneNumber,
                args.email!!
            )
        }
        // Added to disposables so onDestroyView drops the callbacks, which touch the binding.
        request.subscribeBy(
            onSuccess = {
                showSuccessMessage(appCtx.getString(R.string.success_new_sms_code))
                codeSendMillis = System.currentTimeMillis()
                startResendCountdown()
            },
            onError = {
                ZoovLog.API.e(it, "Unable to resend code")
                binding!!.buttonResendCode.isEnabled = true
                showErrorMessage(appCtx.getString(R.string.error_message_error_occurred))
                resetScreen()
                binding!!.cardViewSupport.isVisible = true
            }
        ).addTo(disposables)
    }

    /**
     * Keeps only the first index characters and puts the cursor at the end. For example, with
     * "1234", tapping box 3 (index 2) leaves "12". With "12", tapping box 4 keeps "12" because min
     * caps the cut at the length.
     */
    private fun fillCodeUpTo(index: Int) {
        val enteredCode = binding!!.editTextCode.text.toString()
        val upTo = min(index, enteredCode.length)
        // Once the watcher is attached, this setText fires it, which refreshes the four boxes.
        binding!!.editTextCode.setText(enteredCode.substring(0, upTo), TextView.BufferType.EDITABLE)
        binding!!.editTextCode.setSelection(binding!!.editTextCode.length())
        binding!!.editTextCode.requestFocus()
        binding!!.editTextCode.showKeyboard()
    }

    /**
     * Loader and content are shown one at a time; showContent reverses this.
     */
    private fun showLoader(
        content: ViewGroup,
        layoutLoader: ViewGroup
    ) {
        layoutLoader.isVisible = true
        content.isVisible = false
    }

    private fun showContent(
        content: ViewGroup,
        layoutLoader: ViewGroup
    ) {
        layoutLoader.isVisible = false
        content.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved value takes priority, so a recreated fragment keeps the real send time; on
        // first creation the argument is used.
        codeSendMillis = savedInstanceState?.getLong("codeSendMillis", args.codeSendMillis) ?: args.codeSendMillis
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("codeSendMillis", codeSendMillis)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthCodeBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks and the pending request callbacks, since both dereference the binding.
        resendTimer.cancel()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // resetScreen runs before the TextWatcher is attached, so its initial clearing of the
        // field does not reach the watcher.
        resetScreen()
        setupListeners()
        startResendCountdown()
    }

    private fun setupListeners() {
        binding!!.buttonSupport.setOnClickListener(SupportClickListener())
        binding!!.editTextCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val codeChars = s.toString()
                    .toCharArray()
                // Each box shows the character at its position, or "-" when none: "73" shows 7, 3,
                // -, -.
                binding!!.textViewCode1.text = codeChars.getOrNull(0)?.toString() ?: "-"
                binding!!.textViewCode2.text = codeChars.getOrNull(1)?.toString() ?: "-"
                binding!!.textViewCode3.text = codeChars.getOrNull(2)?.toString() ?: "-"
                binding!!.textViewCode4.text = codeChars.getOrNull(3)?.toString() ?: "-"
                // Only exactly four characters submit; a null Editable gives a null length and
                // does nothing.
                if (s?.length == 4) {
                    submitCodeIfValid()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do
            }

        })

        // Tapping a box keeps only the digits before it, so the user retypes from that position.
        binding!!.cardViewCode1.setOnClickListener {
            fillCodeUpTo(0)
        }
        binding!!.cardViewCode2.setOnClickListener {
            fillCodeUpTo(1)
        }
        binding!!.cardViewCode3.setOnClickListener {
            fillCodeUpTo(2)
        }
        binding!!.cardViewCode4.setOnClickListener {
            fillCodeUpTo(3)
        }
        binding!!.buttonResendCode.setOnClickListener {
            Analytics.logEvent(context, "click_auth_resend_code")
            resendCode()
        }
    }

    /**
     * Disabled until the countdown reaches zero. The task first runs at codeSendMillis, or
     * immediately if that time has passed, then every second.
     */
    private fun startResendCountdown() {
        binding!!.buttonResendCode.isEnabled = false
        val startTime = Date(codeSendMillis)
        resendTimer = Timer()
        resendTimer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    // Ticks run on the UI thread; once the fragment has no activity, the tick does
                    // nothing.
                    activity?.runOnUiThread {
                        // 12.7 seconds after sending, the elapsed time truncates to 12, so 18
                        // remains and the button reads "18S". At zero or below, the button is
                        // enabled and the timer stops.
                        val remainingTime = 30 - ((System.currentTimeMillis() - codeSendMillis) / 1000).toInt()
                        if (remainingTime <= 0) {
                            binding!!.buttonResendCode.setText(R.string.onboarding_code_nothing_received_cta_active)
                            binding!!.buttonResendCode.isEnabled = true
                            resendTimer.cancel()
                        } else if (context != null) {
                            binding!!.buttonResendCode.text =
                                this@AuthCodeFragment.getString(R.string.onboarding_code_nothing_received_cta_count_down, remainingTime.toString() + "S")
                        }
                    }
                }
            },
            startTime,
            1000
        )
    }

    private fun resetScreen() {
        setupAppbarProgress(
            binding!!.appbar,
            0,
            3,
            5
        )
        // The number is formatted using the French region.
        binding!!.textViewSubtitle.text = getString(R.string.onboarding_code_subtitle, PhoneNumberUtils.formatNumber(args.phoneNumber, "FR"))
        binding!!.editTextCode.showKeyboard()
        binding!!.editTextCode.requestFocus()
        binding!!.editTextCode.isClickable = false
        binding!!.cardViewSupport.isVisible = false
        binding!!.content.isVisible = true
        binding!!.content.alpha = 1f
        binding!!.layoutLoader.isVisible = false

        fillCodeUpTo(0)
    }

    private fun navigateSuccess() {
        // The permission check takes priority over the source. Only REGISTRATION goes to payment
        // when permissions are already held; LOGIN and NONE go to splash loading.
        val action: NavDirections = if (AuthPermissionFragment.needPermissions(requireContext())) {
            AuthCodeFragmentDirections.actionAuthPermissionFragment(args.source)
        } else if (args.source === CodeVerificationSource.REGISTRATION) {
            AuthCodeFragmentDirections.actionAuthPaymentFragment(args.source)
        } else {
            AuthCodeFragmentDirections.actionSplashLoadingFragment(args.source)
        }
        findNavController().navigate(action)
    }

    private fun verifyCode(code: String) {
        val request = when (args.source) {
            CodeVerificationSource.NONE, CodeVerificationSource.LOGIN -> viewModel.verifyLogin(args.phoneNumber, code)
            // Registration verification requires non-null firstName and birthDate arguments.
            CodeVerificationSource.REGISTRATION -> viewModel.verifyRegister(args.phoneNumber, code, args.firstName!!, args.birthDate!!, args.newsletter)
        }
        // resetScreen clears the typed code before the error is shown, so the user starts over.
        request.subscribeBy(
            onComplete = { navigateSuccess() },
            onError = {
                resetScreen()
                val errorMessage: String = if (it is ServiceError.AuthServiceError) {
                    // Auth service errors get a message from ErrorCode; network exceptions get the
                    // no-internet text. Any other error gets the generic message.
                    ErrorCode.getUserMessage(
                        appCtx,
                        it,
                        0
                    )
                } else if (it is UnknownHostException || it is IOException || it is SocketTimeoutException) {
                    appCtx.getString(R.string.error_no_internet)
                } else {
                    appCtx.getString(R.string.error_message_error_occurred)
                }
                showErrorMessage(errorMessage)
            }
        ).addTo(disposables)
    }

    private fun submitCodeIfValid() {
        val code = binding!!.editTextCode.text.toString()

        // Requires exactly four digits. "12a4" is rejected with an error and no request is sent.
        if (code.isBlank() || !TextUtils.isDigitsOnly(code) || code.length != 4) {
            showErrorMessage(getString(R.string.error_code_confirmation))
            return
        }

        // The keyboard is hidden before the loader replaces the content.
        view?.hideKeyBoard()
        showLoader(binding!!.content, binding!!.layoutLoader)
        // send code
        verifyCode(code)
    }

    /**
     * Also restores the content view, so a failed request never leaves the loader showing. When
     * the host is not MainActivity, only the content is restored.
     */
    fun showErrorMessage(message: String) {
        (activity as? MainActivity)?.showErrorMessage(
            message
        )
        showContent(binding!!.content, binding!!.layoutLoader)
    }

    /**
     * Used after a resend succeeds; it also returns the content view the same way.
     */
    fun showSuccessMessage(message: String) {
        (activity as? MainActivity)?.showSuccessMessage(
            message
        )
        showContent(binding!!.content, binding!!.layoutLoader)
    }
}
