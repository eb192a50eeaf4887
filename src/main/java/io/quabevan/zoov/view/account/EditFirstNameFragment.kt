/*
 * Lets the user change their first name and reports save, back and detach to the host activity.
 * newInstance stores the current name in the arguments, onCreate reads it, and onViewCreated
 * prefills the field, requests the keyboard after 100 ms and wires the listeners. The save button
 * is enabled only when the text has something besides spaces and control characters, but the
 * untrimmed text is what gets sent. Pending handler posts are dropped when the view is destroyed,
 * and the listener is told of the detach and then cleared.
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
import androidx.fragment.app.Fragment
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.showKeyboard
import kotlinx.android.synthetic.main.fragment_edit_first_name.*

/**
 * A simple [Fragment] subclass.
 * Use the [EditFirstNameFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EditFirstNameFragment : Fragment() {

    // data
    private var userName: String? = null

    // callback
    private var listener: OnEditFirstNameFragmentInteractionListener? = null

    // Runs the delayed keyboard request on the main thread; onDestroyView clears its queue.
    private val handler = Handler(Looper.getMainLooper())

    /**
     * LIFECYCLE
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnEditFirstNameFragmentInteractionListener) {
            listener = context
        } else {
            // The host must implement the callback interface, or attaching the fragment fails.
            throw RuntimeException("$context must implement OnEditFirstNameFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userName = it.getString(USER_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_first_name, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // The host is notified before the reference is cleared, since the call is impossible
        // afterwards.
        listener?.onFragmentDetach(this)
        listener = null
    }

    override fun onStart() {
        super.onStart()
        Analytics.setCurrentScreen(this, "screen_account_update_firstname")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name is filled before the TextWatcher is added, so the prefill does not change the
        // save button; it keeps its layout state until the first edit.
        fillNameField()
        showKeyboardDelayed()
        setupListeners()
    }

    override fun onDestroyView() {
        // Drops the pending keyboard post, whose non-null call on editFirstNameEditText would
        // otherwise run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun fillNameField() {
        userName?.let {
            editFirstNameEditText?.setText(userName)
            // Moves the cursor to the end; the length of userName equals the length of the text
            // just set.
            editFirstNameEditText?.setSelection(userName!!.length)
        }
    }

    private fun showKeyboardDelayed() {
        handler.postDelayed({
            editFirstNameEditText.showKeyboard()
        }, 100L)
    }

    private fun setupListeners() {
        back_button?.setOnClickListener {
            listener?.onEditFirstNameFragmentBackButtonPressed()
        }
        editFirstNameEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                editFirstNameSaveButton?.apply {
                    // Trimming every character up to a space removes spaces and control
                    // characters: "   " disables the button, while " Ann " enables it.
                    isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        editFirstNameSaveButton?.setOnClickListener {
            // Save and back are disabled so that repeated taps send only once; this fragment does
            // not re-enable them.
            editFirstNameSaveButton?.isEnabled = false
            back_button?.isEnabled = false
            // Sends the raw text, so " Ann " reaches the host with its spaces.
            listener?.onEditFirstNameFragmentSaveButtonPressed(editFirstNameEditText?.text.toString())
        }
    }

    // --------------------------------
    // CALLBACK
    // --------------------------------

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnEditFirstNameFragmentInteractionListener {
        fun onEditFirstNameFragmentSaveButtonPressed(firstName: String)
        fun onEditFirstNameFragmentBackButtonPressed()
        fun onFragmentDetach(fragment: Fragment)
    }

    companion object {
        private const val USER_NAME: String = "user_name"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param userName the user's first name
         * @return A new instance of fragment EditFirstNameFragment.
         */
        @JvmStatic
        fun newInstance(userName: String?) =
            EditFirstNameFragment().apply {
                arguments = Bundle().apply {
                    // A null name is allowed; getString then returns null and fillNameField leaves
                    // the field empty.
                    putString(USER_NAME, userName)
                }
            }
    }
}
