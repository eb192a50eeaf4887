/*
 * Lets a user edit their email address and hands the new value to the hosting context. The factory
 * puts the current email into the arguments, onCreate reads it, and onViewCreated schedules the
 * keyboard after 150 ms, prefills the field and wires the listeners. While the user types, the
 * save button is on only while the trimmed text is non-empty. On tap the trimmed text is checked
 * by StringUtils.emailHaveError: an error message goes to the host's showErrorMessage, otherwise
 * the email goes to onEditEmailFragmentSaveButtonPressed. The host must implement the listener
 * interface, or attaching fails.
 */
package io.quabevan.zoov.view.account

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.showKeyboard

class EditEmailFragment : Fragment() {

    /**
     * Used only to prefill the field; the save reads the field's current text.
     */
    private var email: String? = null
    private var listener: OnEditEmailFragmentInteractionListener? = null

    /**
     * Besides the save and back actions, the host also shows validation errors and is told when
     * the fragment detaches.
     */
    interface OnEditEmailFragmentInteractionListener {
        fun showErrorMessage(message: String?)
        fun onEditEmailFragmentBackButtonPressed()
        fun onEditEmailFragmentSaveButtonPressed(email: String)
        fun onFragmentDetach(fragment: Fragment)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param email Email.
         * @return A new instance of EditEmailFragment.
         */
        @JvmStatic
        fun newInstance(email: String) =
            EditEmailFragment().apply {
                arguments = Bundle().apply {
                    putString("email", email)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString gives null for a missing key, and populateEmail then skips the prefill.
            email = it.getString("email")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_email, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement the interface makes attach throw.
        if (context is OnEditEmailFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnEditEmailFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Notify listener that this fragment is being detached
        listener?.onFragmentDetach(this)

        // Cleared after notifying, so later button taps do nothing.
        listener = null
    }

    override fun onStart() {
        super.onStart()

        Analytics.setCurrentScreen(this, "screen_account_update_email")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new main-looper Handler each time; the block looks the view up again, so it does
        // nothing if the view is gone after 150 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            val textEditEmailText = this@EditEmailFragment.view?.findViewById<AppCompatEditText>(R.id.editEmailEditText)
            textEditEmailText?.showKeyboard()
        }, 150)

        populateEmail()
    }

    /**
     * The TextWatcher is added in setupListeners, after setText, so the prefilled email does not
     * change the save button's enabled state.
     */
    private fun populateEmail() {
        email?.let {
            val textEditEmailText = view?.findViewById<AppCompatEditText>(R.id.editEmailEditText)
            textEditEmailText?.setText(it)
            textEditEmailText?.setSelection(it.count()) // move cursor to the end
        }

        // setupListeners is called whether or not an email was passed in.
        setupListeners()
    }

    /**
     * Set up any listeners.
     */
    private fun setupListeners() {
        val backButton = view?.findViewById<AppCompatImageView>(R.id.back_button)
        backButton?.setOnClickListener {
            listener?.onEditEmailFragmentBackButtonPressed()
        }

        val saveButton = view?.findViewById<AppCompatTextView>(R.id.editEmailSaveButton)
        saveButton?.setOnClickListener {
            val textEditEmailText = requireView().findViewById<AppCompatEditText>(R.id.editEmailEditText)
            val newEmail = textEditEmailText.text?.trim().toString()
            // Gives null when the address passes the checks, otherwise a message to show.
            val emailError = StringUtils.emailHaveError(requireContext(), newEmail)

            // check email validity
            if (emailError != null) {
                listener?.showErrorMessage(emailError)
                // Returns only from the click lambda, so an invalid email never reaches the save
                // callback.
                return@setOnClickListener
            }

            listener?.onEditEmailFragmentSaveButtonPressed(newEmail)
        }

        val textEditEmailText = view?.findViewById<AppCompatEditText>(R.id.editEmailEditText)
        textEditEmailText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Only this callback is used; the other two are empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                view?.findViewById<AppCompatTextView>(R.id.editEmailSaveButton)
                    ?.apply {
                        // This checks only that some text is present, so whitespace-only input
                        // such as "   " turns the button off; the email format is checked on tap.
                        isEnabled = s.toString().trim().isNotEmpty()
                    }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }
}
