/*
 * Lets a user edit their birth date and sex, then hands both to the hosting context. The factory
 * puts the current values into the arguments, onCreate reads them into fields, and onViewCreated
 * writes them back into the birthday field and the three sex containers. A DateInputMask watches
 * the birthday field and reports through dateIsValid, which turns the save button on or off; each
 * sex tap asks the mask again before turning it on. On save the typed text is parsed into a Date
 * and sent with the chosen sex to the listener. The host must implement the listener interface, or
 * attaching fails.
 */
package io.quabevan.zoov.view.account

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import io.quabevan.zoov.R
import io.quabevan.zoov.model.user.DateInputMask
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.showKeyboard
import java.util.Date
import timber.log.Timber

class EditAgeSexFragment: Fragment(), DateInputMask.DateInputMaskListener {
    /**
     * Used only to prefill the birthday field; saving parses the field's current text and ignores
     * this value.
     */
    private var birthDate: Date? = null
    /**
     * Starts from the arguments and is replaced by each select method; restoreSexSelection maps
     * null to UNDEFINED, so it is non-null once the view is set up, which saveBirthdayAndSex
     * relies on.
     */
    private var sex: User.Sex? = null
    /**
     * Created in setupBirthdayInput; enableSaveButtonIfValid asserts it is non-null, so any click
     * handler that uses it must run after that setup.
     */
    private var dateInputMask: DateInputMask? = null

    /**
     * Set in onAttach and cleared in onDetach, so callbacks made after detach go nowhere.
     */
    private var listener: OnEditAgeSexFragmentInteractionListener? = null

    /**
     * Main-looper handler, so the delayed keyboard call runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    interface OnEditAgeSexFragmentInteractionListener {
        fun onEditAgeSexFragmentBackButtonPressed()
        fun onEditAgeSexFragmentSaveButtonPressed(birthDate: Date, sex: User.Sex)
        fun onFragmentDetach(fragment: Fragment)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param userBirthDate a user's birth date
         * @param userSex the user's sex
         * @return an instance of EditAgeSexFragment.
         */
        @JvmStatic
        fun newInstance(userBirthDate: Date?, userSex: User.Sex?) =
            EditAgeSexFragment().apply {
                // These keys must match the ones read in onCreate; either value may be null.
                arguments = Bundle().apply {
                    putSerializable("user_birth_date", userBirthDate)
                    putSerializable("user_sex", userSex)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_birthday_and_sex, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Any host that does not implement the interface makes attach throw instead of failing
        // later on a click.
        if (context is EditAgeSexFragment.OnEditAgeSexFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnEditFirstNameFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Casting to nullable types means a missing key gives null rather than a cast failure.
            birthDate = it.getSerializable("user_birth_date") as Date?
            sex = it.getSerializable("user_sex") as User.Sex?
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The host is told before the reference is cleared, because the call needs the listener.
        listener?.onFragmentDetach(this)
        listener = null
    }

    override fun onStart() {
        super.onStart()

        Analytics.setCurrentScreen(this, "screen_account_update_birthdate_sex")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBirthdayInput()
        setupClickListeners()
    }

    /**
     * Called by DateInputMask; an invalid date turns the button off at once, while a valid one
     * still goes through enableSaveButtonIfValid, which asks the mask again.
     */
    override fun dateIsValid(isValid: Boolean) {
        if (isValid) {
            enableSaveButtonIfValid()
        } else {
            disableSaveButton()
        }
    }

    private fun disableSaveButton() {
        val saveButton = view?.findViewById<AppCompatTextView>(R.id.editSexAndAgeSaveButton)
        saveButton?.isEnabled = false
    }

    /**
     * Ensures the save button is only enabled if the birthday is the right format / valid.
     */
    private fun enableSaveButtonIfValid() {
        // Throws if called before setupBirthdayInput has created the mask.
        if (dateInputMask?.dateIsValid()!!) {
            val saveButton = view?.findViewById<AppCompatTextView>(R.id.editSexAndAgeSaveButton)
            saveButton?.isEnabled = true
        }
    }

    /**
     * Saves a user's newly entered birthday and sex.
     */
    private fun saveBirthdayAndSex() {
        val birthdayEditText = view?.findViewById<AppCompatEditText>(R.id.editBirthdayEditText)
        val birthdayText = birthdayEditText?.text.toString()
        val frenchFormatDate = StringUtils.getFrenchFormatDate(birthdayText)
        Timber.i("frenchFormatDate $frenchFormatDate")
        // The parse has two steps, text to French-format value and then to a Date; if either step
        // gives null, nothing is saved.
        val isoFormatDate = if (frenchFormatDate != null) {
            StringUtils.convertFrenchDateToIsoDate(frenchFormatDate)
        } else {
            null
        }
        Timber.i("isoFormatDate $isoFormatDate")

        // If parsing fails, the method returns silently and the save button stays as it was.
        isoFormatDate?.let {
            // Turning the button off before notifying means a second tap cannot send the same save
            // again while the host handles it.
            disableSaveButton()
            // sex is non-null here only because restoreSexSelection ran during view setup.
            listener?.onEditAgeSexFragmentSaveButtonPressed(it, sex!!)
        }
    }

    /**
     * Each select method marks exactly one of the three containers as selected and records the
     * matching sex; none of them touches the save button.
     */
    private fun selectFemale() {
        val maleButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexMaleButtonContainer)
        maleButtonContainer?.isSelected = false

        val femaleButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexFemaleButtonContainer)
        femaleButtonContainer?.isSelected = true

        val undefinedButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexUndefinedButtonContainer)
        undefinedButtonContainer?.isSelected = false

        sex = User.Sex.FEMALE
    }

    private fun selectMale() {
        val maleButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexMaleButtonContainer)
        maleButtonContainer?.isSelected = true

        val femaleButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexFemaleButtonContainer)
        femaleButtonContainer?.isSelected = false

        val undefinedButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexUndefinedButtonContainer)
        undefinedButtonContainer?.isSelected = false

        sex = User.Sex.MALE
    }

    private fun selectUndefined() {
        val maleButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexMaleButtonContainer)
        maleButtonContainer?.isSelected = false

        val femaleButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexFemaleButtonContainer)
        femaleButtonContainer?.isSelected = false

        val undefinedButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexUndefinedButtonContainer)
        undefinedButtonContainer?.isSelected = true

        sex = User.Sex.UNDEFINED
    }

    /**
     * Runs only when a birth date was passed in; otherwise the field keeps the layout's content.
     */
    private fun restoreBirthdayText() {
        birthDate?.let {
            val birthdayEditText = view?.findViewById<AppCompatEditText>(R.id.editBirthdayEditText)
            birthdayEditText?.setText(StringUtils.getFrenchFormatDatePretty(it))

            // This ensures the cursor is at the end of the text.
            birthdayEditText?.setSelection(birthdayEditText.text!!.length);
        }
    }

    /**
     * A null sex shows as UNDEFINED, so a user with no stored sex can still save.
     */
    private fun restoreSexSelection() {
        when (sex) {
            User.Sex.MALE -> selectMale()
            User.Sex.FEMALE -> selectFemale()
            User.Sex.UNDEFINED, null -> selectUndefined()
        }
    }

    /**
     * The order matters: the text is restored before the mask starts listening, and the sex is
     * restored after.
     */
    private fun setupBirthdayInput() {
        restoreBirthdayText()

        // Wait 100 milliseconds, then show the keyboard.
        handler.postDelayed({
            val birthdayEditText = view?.findViewById<AppCompatEditText>(R.id.editBirthdayEditText)
            birthdayEditText?.showKeyboard()
        }, 100)

        // Safe to use requireView here because this runs from onViewCreated.
        val birthdayEditText = requireView().findViewById<AppCompatEditText>(R.id.editBirthdayEditText)
        // The fragment passes itself as the mask's listener, so validity changes come back through
        // dateIsValid.
        dateInputMask = DateInputMask(this, birthdayEditText)
        dateInputMask!!.listen()

        restoreSexSelection()
    }

    /**
     * Each sex has both a container and an icon wired to the same action, so tapping either one
     * selects it.
     */
    private fun setupClickListeners() {
        val backButton = view?.findViewById<AppCompatImageView>(R.id.back_button)
        backButton?.setOnClickListener {
            listener?.onEditAgeSexFragmentBackButtonPressed()
        }

        val maleButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexMaleButtonContainer)
        maleButtonContainer?.setOnClickListener{
            selectMale()
            enableSaveButtonIfValid()
        }

        val male = view?.findViewById<AppCompatImageView>(R.id.editSexMaleButtonIcon)
        male?.setOnClickListener {
            selectMale()
            enableSaveButtonIfValid()
        }

        val femaleButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexFemaleButtonContainer)
        femaleButtonContainer?.setOnClickListener{
            selectFemale()
            enableSaveButtonIfValid()
        }

        val female = view?.findViewById<AppCompatImageView>(R.id.editSexFemaleButtonIcon)
        female?.setOnClickListener {
            selectFemale()
            enableSaveButtonIfValid()
        }

        val undefinedButtonContainer = view?.findViewById<ConstraintLayout>(R.id.editSexUndefinedButtonContainer)
        undefinedButtonContainer?.setOnClickListener{
            selectUndefined()
            enableSaveButtonIfValid()
        }

        val undefined = view?.findViewById<AppCompatImageView>(R.id.editSexUndefinedButtonIcon)
        undefined?.setOnClickListener {
            selectUndefined()
            enableSaveButtonIfValid()
        }

        // Clicks that arrive while the button is disabled do not reach this handler.
        val saveButton = view?.findViewById<AppCompatTextView>(R.id.editSexAndAgeSaveButton)
        saveButton?.setOnClickListener {
            saveBirthdayAndSex()
        }
    }
}
