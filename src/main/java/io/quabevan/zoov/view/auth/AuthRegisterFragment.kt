/*
 * Validates first name, email and birth date on the device, then asks LoginViewModel to register
 * the phone number with the email. On success it opens the code screen and carries every field
 * there; on failure it shows the form again with a message. The loader and the form swap places
 * while the request runs. registerDisposable holds at most one request: a new submit disposes the
 * previous one, and leaving the view disposes it so that no callback touches a released binding.
 */
package io.quabevan.zoov.view.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthRegisterBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.user.DateInputMask
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.setupAppbarProgress
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import splitties.init.appCtx
import java.io.IOException
import java.util.Date

/**
 * Step 2/5 for a phone number the server does not know: first name, email, birth date and the
 * newsletter box, then the SMS code of the registration.
 */
class AuthRegisterFragment : Fragment(), DateInputMask.DateInputMaskListener {

    private var _binding: FragmentAuthRegisterBinding? = null
    /**
     * Throws if read outside the view's lifetime, between onDestroyView and the next onCreateView.
     */
    private val binding get() = _binding!!

    private val viewModel: LoginViewModel by viewModels()
    private val args: AuthRegisterFragmentArgs by navArgs()

    /**
     * Created again with each view in onViewCreated; it reports through dateIsValid.
     */
    private lateinit var dateInputMask: DateInputMask

    private var registerDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbarProgress(binding.appbar, 0, 2, 5)
        showContent()
        dateInputMask = DateInputMask(this, binding.editTextBirthDate)
        dateInputMask.listen()
        binding.editTextFirstName.showKeyboard()
        binding.buttonContinue.setOnClickListener {
            Analytics.logEvent(context, "click_auth_register_next")
            submit()
        }
    }

    /**
     * The birth date is checked again on submit; a valid one lets the rider go on at once.
     */
    override fun dateIsValid(isValid: Boolean) {
        // The card's selected state means invalid here: it is set while the date is not valid.
        binding.cardViewBirthDate.isSelected = !isValid
    }

    private fun submit() = with(binding) {
        val firstName = editTextFirstName.text.toString().trim()
        val email = editTextEmail.text.toString().trim()
        // A date the mask rejects becomes null here and is reported below as the birth-date error.
        val birthDate: Date? = if (dateInputMask.dateIsValid())
            StringUtils.getFrenchFormatDate(editTextBirthDate.text.toString())
        else null

        // Checks run in order and only the first message is shown, so a first-name error hides any
        // email or date error.
        val error = StringUtils.firstNameHaveError(requireContext(), firstName)
            ?: StringUtils.emailHaveError(requireContext(), email)
            ?: if (birthDate == null) getString(R.string.error_wrong_birth_date) else null
        if (error != null) {
            showErrorMessage(error)
            return@with
        }

        // The form is swapped for the loader only after every check has passed.
        root.hideKeyBoard()
        layoutLoader.isVisible = true
        content.isVisible = false
        // Drops any earlier request, so only the latest submit can navigate or show an error.
        registerDisposable?.dispose()
        // Only the phone number and email go to the server now; the other fields travel to the
        // code screen in its arguments.
        registerDisposable = viewModel.register(args.phoneNumber, email).subscribeBy(
            onSuccess = {
                findNavController().navigate(
                    AuthRegisterFragmentDirections.actionAuthConfirmationCodeFragment(
                        AuthCodeFragment.CodeVerificationSource.REGISTRATION,
                        System.currentTimeMillis(),
                        args.phoneNumber,
                        firstName,
                        email,
                        birthDate,
                        materialCheckBox.isChecked
                    )
                )
            },
            onError = { throwable ->
                showContent()
                showErrorMessage(
                    when (throwable) {
                        is ServiceError.AuthServiceError -> ErrorCode.getUserMessage(appCtx, throwable, 0)
                        is IOException -> appCtx.getString(R.string.error_no_internet)
                        else -> appCtx.getString(R.string.error_message_error_occurred)
                    }
                )
            }
        )
    }

    private fun showContent() {
        binding.layoutLoader.isVisible = false
        binding.content.isVisible = true
    }

    /**
     * Shown only when the host is MainActivity; otherwise the message is dropped.
     */
    private fun showErrorMessage(message: String) {
        (activity as? MainActivity)?.showErrorMessage(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed before the binding is cleared, so a late result cannot reach the binding after
        // the view is gone.
        registerDisposable?.dispose()
        registerDisposable = null
        _binding = null
    }
}
