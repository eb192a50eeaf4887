/*
 * Hosts the account screens: a home summary, editors for first name, email and birthday/sex, and a
 * favorite-places list with its editor, all swapped through one container by
 * AccountActivityFragmentTransitions. Fragments report taps and save presses through the listener
 * callbacks. A save shows the loading view and calls AccountViewModel, whose command LiveData
 * reports success or error; the activity then hides loading, shows any error and moves back a
 * screen. Each fragment reference is set when its screen is built and cleared in onFragmentDetach,
 * and back navigation picks its target by checking which references are non-null.
 */
package io.quabevan.zoov.view.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.transition.AutoTransition
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.location.FavoritePlaceAdapter
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.AccountActivityFragmentTransitions
import io.quabevan.zoov.utils.ui.MessageUtils
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.viewmodel.account.AccountCommand
import io.quabevan.zoov.viewmodel.account.AccountViewModel
import java.util.Date

class AccountActivity : AppCompatActivity(),
    AccountHomeFragment.OnAccountHomeFragmentInteractionListener,
    EditFirstNameFragment.OnEditFirstNameFragmentInteractionListener,
    EditAgeSexFragment.OnEditAgeSexFragmentInteractionListener,
    DisplayFavoritePlacesFragment.OnDisplayFavPlacesFragmentInteractionListener, FavoritePlaceAdapter.FavoritePlaceAdapterListener,
    EditFavoritePlaceFragment.OnEditFavoritePlaceFragmentInteractionListener,
    EditEmailFragment.OnEditEmailFragmentInteractionListener {


    /**
     * The user read from the launch intent, set only on a fresh create. Only showHomeFragment uses
     * it; every other screen is built from Session.user.
     */
    lateinit var user : User
    /**
     * Null until observeCommands runs. The save handlers call it with ?., so a save pressed while
     * it is null sends nothing and leaves the loading view visible.
     */
    private var viewModel: AccountViewModel? = null

    /**
     * A non-null reference marks a screen that has been built and not yet detached.
     * goBackToPreviousScreen relies on these references, and the transition helpers receive them
     * with !!, which throws if the source screen was never set.
     */
    private var homeFragment: AccountHomeFragment? = null
    private var firstNameFragment: EditFirstNameFragment? = null
    private var emailFragment: EditEmailFragment? = null
    private var ageSexFragment: EditAgeSexFragment? = null
    private var favoritePlacesFragment : DisplayFavoritePlacesFragment? = null
    private var editFavoritePlaceFragment : EditFavoritePlaceFragment? = null

    companion object {

        /// Start this activity
        fun startIt(context: Context) {
            val intent = Intent(context, AccountActivity::class.java)
            // The session user travels under the key "user", which onCreate reads back and casts
            // to User.
            intent.putExtra("user", Session.requireUser())
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The UI is built only on a fresh start. When the activity is recreated with saved state,
        // it opens MainActivity and finishes instead of restoring the account screens.
        if (null == savedInstanceState) {
            setContentView(R.layout.activity_account)

            // Both !! and the cast throw if the extra is missing or is not a User.
            val user = intent.getParcelableExtra<Parcelable>("user")!! as User
            this.user = user
            // The observer is registered before any screen can trigger a save, so every command
            // the view model posts reaches this activity.
            observeCommands()
            showHomeFragment()

        } else {

            ZoovLog.UI.i("onCreate() - savedInstanceState not null")
            openMainActivity()
        }
    }

    override fun onHomeFragmentFirstNameClicked() {
        showFirstNameEditor()
    }

    override fun onHomeFragmentEmailClicked() {
        showEmailEditor()
    }

    override fun onHomeFragmentFavoritePlacesClicked() {
        showFavoritePlaces()
    }

    override fun onHomeDeleteAccountClicked() {
    }

    override fun onHomeFragmentBirthdayOrSexClicked() {
        showAgeSexEditor()
    }

    override fun onFavoritePlaceItemPressed(favoritePlace: FavoritePlace) {
        openEditFavoritePlace(favoritePlace)
    }

    override fun onEditFirstNameFragmentSaveButtonPressed(firstName: String) {
        // Loading stays visible until a matching command arrives. While it is visible,
        // onBackPressed sends the task to the background instead of navigating.
        showLoading()
        this.viewModel?.setFirstName(firstName)
    }

    override fun onEditFirstNameFragmentBackButtonPressed() {
        returnFromFirstNameEditor()
    }

    override fun onEditEmailFragmentSaveButtonPressed(email: String) {
        showLoading()
        this.viewModel?.setEmail(email)
    }

    override fun onEditEmailFragmentBackButtonPressed() {
        returnFromEmailEditor()
    }

    override fun onEditAgeSexFragmentSaveButtonPressed(birthDate: Date, sex: User.Sex) {
        showLoading()
        this.viewModel?.setAgeAndSex(birthDate, sex)
    }

    override fun onEditAgeSexFragmentBackButtonPressed() {
        returnFromAgeSexEditor()
    }

    override fun onEditFavoritePlaceFragmentSaveButtonPressed(favoritePlace: FavoritePlace) {
        showLoading()
        this.viewModel?.updateFavoritePlace(favoritePlace)
    }

    override fun onEditFavoritePlaceFragmentDeleteButtonPressed(favoritePlace: FavoritePlace) {
        showLoading()
        this.viewModel?.deleteFavoritePlace(favoritePlace)
    }

    override fun onEditFavoritePlaceBackButtonPressed() {
        returnToFavoritePlaces()
    }

    // ---------------------
    // Subviews
    // ---------------------

    private val isLoadingVisible: Boolean
        get() {
            // Visibility is read from the view on each access, so it tracks the latest showLoading
            // or hideLoading call.
            val isVisible = findViewById<View>(R.id.account_lottie).visibility == View.VISIBLE
            return isVisible
        }

    private fun showLoading() {
        findViewById<View>(R.id.account_lottie).visibility = View.VISIBLE
    }

    private fun hideLoading() {
        findViewById<View>(R.id.account_lottie).visibility = View.GONE
    }

    // ---------------------
    // Home Fragment
    // ---------------------

    private fun returnFromEmailEditor() {
        // Home is rebuilt from Session.user rather than this.user, so it shows whatever the
        // session holds after the edit.
        val user = Session.user!!
        this.homeFragment = AccountHomeFragment.newInstance(user)
        AccountActivityFragmentTransitions.performEditEmailToHomeFragmentTransition(this, this.emailFragment!!, this.homeFragment!!)
    }

    private fun returnFromFirstNameEditor() {
        val user = Session.user!!
        this.homeFragment = AccountHomeFragment.newInstance(user)
        AccountActivityFragmentTransitions.performEditFirstNameToHomeFragmentTransition(this, this.firstNameFragment!!, this.homeFragment!!)
    }

    private fun showHomeFragment() {
        this.homeFragment = AccountHomeFragment.newInstance(user)
        // Only the first home fragment gets an AutoTransition. Later home fragments appear through
        // the transition helper.
        this.homeFragment?.enterTransition = AutoTransition()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
                findViewById<FrameLayout>(R.id.account_fragment_container).id,
                this.homeFragment!!
        )
        // Unlike commit, commitAllowingStateLoss does not throw if this runs after the state has
        // been saved.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Fragments call this on detach. Clearing the matching field keeps goBackToPreviousScreen's
     * checks in step with the screen actually on display.
     */
    override fun onFragmentDetach(fragment: Fragment) {
        when (fragment) {
            is AccountHomeFragment -> this.homeFragment = null
            is EditFirstNameFragment -> this.firstNameFragment = null
            is EditEmailFragment -> this.emailFragment = null
            is EditAgeSexFragment -> this.ageSexFragment = null
            is EditFavoritePlaceFragment -> this.editFavoritePlaceFragment = null
            is DisplayFavoritePlacesFragment -> this.favoritePlacesFragment = null
        }
    }

    private fun openMainActivity() {
        ZoovLog.UI.i("startHomeActivity")
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun observeCommands() {
        this.viewModel = ViewModelProviders.of(this).get(AccountViewModel::class.java)
        // Success commands are compared with ==, while error commands are matched with is so their
        // errorMessage can be read. A null command or any other command falls through every branch
        // and is ignored.
        this.viewModel?.command?.observe(this, Observer<AccountCommand?> { command: AccountCommand? ->
            if (command == AccountCommand.OnSetFirstNameSuccess) {
                handleFirstNameSuccess()
            } else if (command is AccountCommand.OnSetFirstNameError) {
                handleFirstNameError(command.errorMessage)
            } else //Age & Sex
                if (command == AccountCommand.OnSetAgeAndSexSuccess) {
                    handleAgeSexSuccess()
                } else if (command is AccountCommand.OnSetAgeAndSexError) {
                    handleAgeSexError(command.errorMessage)
                } else // Favorite Places
                    if (command == AccountCommand.OnUpdateFavoritePlaceSuccess) {
                        handleFavoritePlaceSuccess()
                    } else if (command is AccountCommand.OnUpdateFavoritePlaceError) {
                        handleFavoritePlaceError(command.errorMessage)
                    } else // Email
                        if (command == AccountCommand.OnUpdateEmailSuccess) {
                            handleEmailSuccess()
                        } else if (command is AccountCommand.OnUpdateEmailError) {
                            handleEmailError(command.errorMessage)
                        }
        })
    }

    /**
     * Errors take the same route back as success, plus a message, so the user never stays on the
     * editor after a failed save.
     */
    private fun handleEmailError(error: String?) {
        hideLoading()
        showErrorMessage(error)
        returnFromEmailEditor()
    }

    private fun handleEmailSuccess() {
        hideLoading()
        returnFromEmailEditor()
    }

    private fun goBackToPreviousScreen(){
        // Order matters. Home is checked first, so back on home finishes the activity. From an
        // editor, home has already detached and its field is null, so the check reaches the
        // editor's branch. For example, with only firstNameFragment set, back returns to a new
        // home.
        when {
            homeFragment != null -> finish()
            firstNameFragment != null -> returnFromFirstNameEditor()
            ageSexFragment != null -> returnFromAgeSexEditor()
            favoritePlacesFragment != null ->  returnFromFavoritePlaces()
            editFavoritePlaceFragment != null -> returnToFavoritePlaces()
            emailFragment != null -> returnFromEmailEditor()
            else -> super.onBackPressed()
        }
    }

    private fun handleAgeSexError(error: String?) {
        hideLoading()
        showErrorMessage(error)
        returnFromAgeSexEditor()
    }

    private fun handleAgeSexSuccess() {
        hideLoading()
        returnFromAgeSexEditor()
    }

    private fun handleFirstNameError(error: String?) {
        hideLoading()
        showErrorMessage(error)
        returnFromFirstNameEditor()
    }

    private fun handleFirstNameSuccess() {
        hideLoading()
        returnFromFirstNameEditor()
    }

    private fun handleFavoritePlaceError(error: String?) {
        hideLoading()
        showErrorMessage(error)
        returnToFavoritePlaces()
    }

    private fun handleFavoritePlaceSuccess() {
        hideLoading()
        returnToFavoritePlaces()
    }

    /**
     * This leaves the favorites list for a new home built from the current session user.
     */
    private fun returnFromFavoritePlaces(){
        this.homeFragment = AccountHomeFragment.newInstance(Session.user!!)
        AccountActivityFragmentTransitions.performDisplayFavPlacesToHomeFragmentTransition(this, this.favoritePlacesFragment!!, this.homeFragment!!)
    }

    /**
     * A null message shows nothing. The listener interfaces also call this, so fragments share the
     * same error display.
     */
    override fun showErrorMessage(message: String?) {
        if (null != message) {
            MessageUtils.showErrorMessage(this, message)
        }
    }

    private fun showFavoritePlaces() {
        val user = Session.user!!
        // A user without favorite places passes a null array to the list fragment.
        val favoritePlaces = user.favoritePlaces?.toTypedArray()
        this.favoritePlacesFragment = DisplayFavoritePlacesFragment.newInstance(favoritePlaces)
        AccountActivityFragmentTransitions.performHomeToDisplayFavPlacesFragmentTransition(this, this.homeFragment!!, this.favoritePlacesFragment!!)
    }

    /**
     * After an update or delete, the list is rebuilt from Session.user, so it reflects the
     * session's current favorite places.
     */
    private fun returnToFavoritePlaces(){
        val user = Session.user!!
        val favoritePlaces = user.favoritePlaces?.toTypedArray()
        this.favoritePlacesFragment = DisplayFavoritePlacesFragment.newInstance(favoritePlaces)
        AccountActivityFragmentTransitions.performEditToDisplayFavPlacesFragmentTransition(this, this.editFavoritePlaceFragment!!, this.favoritePlacesFragment!!)
    }

    private fun openEditFavoritePlace(favoritePlace : FavoritePlace){
        this.editFavoritePlaceFragment = EditFavoritePlaceFragment.newInstance(favoritePlace, false)
        AccountActivityFragmentTransitions.performDisplayToEditFavoritePlaceFragmentTransition(this, this.favoritePlacesFragment!!, this.editFavoritePlaceFragment!!)
    }

    override fun onDisplayFavPlacesBackButtonPressed() {
        returnFromFavoritePlaces()
    }

    private fun showFirstNameEditor() {
        // Unlike the other editors, this one is reused while still referenced. It keeps the first
        // name it was created with until it detaches.
        if (this.firstNameFragment == null) {
            val user = Session.user!!
            this.firstNameFragment = EditFirstNameFragment.newInstance(user.firstName)
        }
        AccountActivityFragmentTransitions.performHomeToEditFirstNameFragmentTransition(this, this.homeFragment!!, this.firstNameFragment!!)
    }

    private fun showEmailEditor() {
        val user = Session.user!!
        // When the session user has no email, the editor opens empty.
        this.emailFragment = EditEmailFragment.newInstance(user.email ?: "")
        AccountActivityFragmentTransitions.performHomeToEditEmailFragmentTranstition(this, this.homeFragment!!, this.emailFragment!!)
    }

    private fun showAgeSexEditor() {
        val user = Session.user!!
        // Birthday and sex both come from the session user, read twice through Session.user!!.
        this.ageSexFragment = EditAgeSexFragment.newInstance(user.birthday, Session.user!!.sex)
        AccountActivityFragmentTransitions.performHomeToEditAgeSexFragmentTransition(this, this.homeFragment!!, this.ageSexFragment!!)
    }

    private fun returnFromAgeSexEditor() {
        val user = Session.user!!
        this.homeFragment = AccountHomeFragment.newInstance(user)
        AccountActivityFragmentTransitions.performEditAgeSexToHomeFragmentTransition(this, this.ageSexFragment!!, this.homeFragment!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A marker key is added. onCreate only tests whether the bundle is non-null and never
        // reads this key.
        outState.putBoolean("save_instance_state", true)
    }

    override fun onBackPressed() {
        // During a save, back does not leave the editor. Instead the task moves to the background,
        // so the result can still arrive and move the screens on.
        if (!isLoadingVisible) {
            goBackToPreviousScreen()
        } else {
            this.moveTaskToBack(true);
        }
    }
}
