/*
 * Builds and commits fragment transactions that swap what the account screen's container shows
 * between the home fragment, its edit fragments and the favorite-place fragments. Every method
 * follows one recipe. It stops if the activity is destroyed, puts an exit transition on the
 * outgoing fragment and enter (and often shared-element) transitions on the incoming one,
 * registers views from the outgoing layout as shared elements, then replaces the container's
 * content and commits. Transitions are stored as properties of the fragment objects, so each
 * setting outlives the call and stays on that fragment until another method overwrites it.
 */
package io.quabevan.zoov.utils.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.transition.AutoTransition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import io.quabevan.zoov.R
import io.quabevan.zoov.view.account.AccountHomeFragment
import io.quabevan.zoov.view.account.DisplayFavoritePlacesFragment
import io.quabevan.zoov.view.account.EditAgeSexFragment
import io.quabevan.zoov.view.account.EditEmailFragment
import io.quabevan.zoov.view.account.EditFavoritePlaceFragment
import io.quabevan.zoov.view.account.EditFirstNameFragment

/**
 * Each method swaps what is shown in R.id.account_fragment_container and staggers three phases: the
 * outgoing fragment's exit runs 0–100 ms, the shared-element move runs 100–200 ms, and the
 * incoming fragment's enter runs 200–300 ms.
 */
class AccountActivityFragmentTransitions {
    /**
     * The methods live in the companion, so callers need no instance. No state is kept between
     * calls apart from what is written onto the fragments passed in.
     */
    companion object {

        /**
         * Opens the first-name editor from home. Home fades out, then the three first-name views
         * move into their places in the editor, then the rest of the editor fades in. The editor's
         * layout must give its matching views the same transitionNames that the home views carry,
         * because each pair is registered under the source view's own name.
         */
        fun performHomeToEditFirstNameFragmentTransition(activity : AppCompatActivity, accountHomeFragment: AccountHomeFragment, editFirstNameFragment: EditFirstNameFragment) {
            // Once the activity is destroyed, the method returns without touching the fragments or
            // committing anything.
            if(activity.isDestroyed) return

            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragmentTransition = AutoTransition().apply {
                duration = 100
            }
            // Home's exit transition is set again on every home-to-X call, so whatever a previous
            // call left there is replaced.
            accountHomeFragment.exitTransition = fragmentTransition

            val sharedElementTransition = TransitionSet().apply {
                // The platform move transition is wrapped in a set so that the duration and start
                // delay below are set on the set, which passes its duration on to its children.
                addTransition(TransitionInflater.from(activity).inflateTransition(android.R.transition.move))
                duration = 100
                startDelay = 100
            }
            // This goes on the incoming fragment because shared-element enter transitions are read
            // from the fragment being added.
            editFirstNameFragment.sharedElementEnterTransition = sharedElementTransition

            val enterTransition = AutoTransition().apply {
                startDelay = 200
                duration = 100
            }
            editFirstNameFragment.enterTransition = enterTransition

            // The lookups go through the activity, so they find the home views that are on screen
            // now. They must run before the replace below, and each id must be present in the
            // currently shown layout for transitionName to be readable.
            val firstNameContainer = activity.findViewById<View>(R.id.firstNameContainer)
            // The second argument is the name the matching view must have in the incoming layout.
            // Passing the view's own transitionName means both layouts must use identical names.
            transaction.addSharedElement(firstNameContainer, firstNameContainer.transitionName)

            val firstNameTitle = activity.findViewById<View>(R.id.firstNameTitle)
            transaction.addSharedElement(firstNameTitle, firstNameTitle.transitionName)

            val firstNameTextView = activity.findViewById<View>(R.id.firstNameValueTextView)
            transaction.addSharedElement(firstNameTextView, firstNameTextView.transitionName)

            // replace removes every fragment currently in the container before adding the new one.
            // The transaction is not added to the back stack, so the system back action does not
            // undo it.
            transaction.replace(R.id.account_fragment_container, editFirstNameFragment)
            // Allowing state loss lets the commit go through even after the activity has saved its
            // state, at the cost that the change can be dropped if the activity is later restored
            // from that saved state.
            transaction.commitAllowingStateLoss()
        }

        /**
         * Reverse of the home-to-editor swap. The editor fades out, its container, title and edit
         * field move back onto the home row, and home's other content fades in last.
         */
        fun performEditFirstNameToHomeFragmentTransition(activity: AppCompatActivity, editFirstNameFragment: EditFirstNameFragment, accountHomeFragment: AccountHomeFragment) {
            if(activity.isDestroyed) return

            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragmentTransition = AutoTransition().apply {
                duration = 100
            }
            editFirstNameFragment.exitTransition = fragmentTransition

            val sharedElementTransition = TransitionSet().apply {
                addTransition(TransitionInflater.from(activity).inflateTransition(android.R.transition.move))
                duration = 100
                startDelay = 100
            }
            // Home now carries this shared-element enter transition. The home-to-X methods only
            // reset home's exit transition, so this value stays on the home fragment afterwards.
            accountHomeFragment.sharedElementEnterTransition = sharedElementTransition

            val enterTransition = AutoTransition().apply {
                startDelay = 200
                duration = 100
            }
            accountHomeFragment.enterTransition = enterTransition

            // These ids belong to the editor layout currently shown. The home layout needs views
            // with the same transitionNames for the pairs to animate.
            val firstNameContainer =  activity.findViewById<View>(R.id.editFirstNameContainer)
            transaction.addSharedElement(firstNameContainer, firstNameContainer.transitionName)

            val firstNameTitle =  activity.findViewById<View>(R.id.editFirstNameTitle)
            transaction.addSharedElement(firstNameTitle, firstNameTitle.transitionName)

            val firstNameTextView =  activity.findViewById<View>(R.id.editFirstNameEditText)
            transaction.addSharedElement(firstNameTextView, firstNameTextView.transitionName)

            transaction.replace(R.id.account_fragment_container, accountHomeFragment)
            transaction.commitAllowingStateLoss()
        }

        /**
         * Same three-stage swap as for the first name, applied to the email row. Its container,
         * title and value move into the email editor.
         */
        fun performHomeToEditEmailFragmentTranstition(activity: AppCompatActivity, accountHomeFragment: AccountHomeFragment, editEmailFragment: EditEmailFragment) {
            if(activity.isDestroyed) return

            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragmentTransition = AutoTransition().apply {
                duration = 100
            }
            accountHomeFragment.exitTransition = fragmentTransition

            val sharedElementTransition = TransitionSet().apply {
                addTransition(TransitionInflater.from(activity).inflateTransition(android.R.transition.move))
                duration = 100
                startDelay = 100
            }
            editEmailFragment.sharedElementEnterTransition = sharedElementTransition

            val enterTransition = AutoTransition().apply {
                startDelay = 200
                duration = 100
            }
            editEmailFragment.enterTransition = enterTransition

            val emailContainer =  activity.findViewById<View>(R.id.emailContainer)
            transaction.addSharedElement(emailContainer, emailContainer.transitionName)

            val emailTitle =  activity.findViewById<View>(R.id.emailTitle)
            transaction.addSharedElement(emailTitle, emailTitle.transitionName)

            val emailTextView =  activity.findViewById<View>(R.id.emailValue)
            transaction.addSharedElement(emailTextView, emailTextView.transitionName)

            transaction.replace(R.id.account_fragment_container, editEmailFragment)
            transaction.commitAllowingStateLoss()
        }

        /**
         * Returns from the email editor, moving its container, title and edit field back to the
         * home email row before home's remaining views fade in.
         */
        fun performEditEmailToHomeFragmentTransition(activity: AppCompatActivity, editEmailFragment: EditEmailFragment, accountHomeFragment: AccountHomeFragment) {
            if(activity.isDestroyed) return

            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragmentTransition = AutoTransition().apply {
                duration = 100
            }
            editEmailFragment.exitTransition = fragmentTransition

            val sharedElementTransition = TransitionSet().apply {
                addTransition(TransitionInflater.from(activity).inflateTransition(android.R.transition.move))
                duration = 100
                startDelay = 100
            }
            accountHomeFragment.sharedElementEnterTransition = sharedElementTransition

            val enterTransition = AutoTransition().apply {
                startDelay = 200
                duration = 100
            }
            accountHomeFragment.enterTransition = enterTransition

            val emailContainer =  activity.findViewById<View>(R.id.editEmailContainer)
            transaction.addSharedElement(emailContainer, emailContainer.transitionName)

            val emailTitle =  activity.findViewById<View>(R.id.editEmailTitle)
            transaction.addSharedElement(emailTitle, emailTitle.transitionName)

            val emailTextView =  activity.findViewById<View>(R.id.editEmailEditText)
            transaction.addSharedElement(emailTextView, emailTextView.transitionName)

            transaction.replace(R.id.account_fragment_container, accountHomeFragment)
            transaction.commitAllowingStateLoss()

        }

        /**
         * Opens the age/sex editor, moving five views from the home birthday and sex rows. This
         * method and its reverse each register five views in the same order, so a row added to
         * either layout needs an entry in both methods.
         */
        fun performHomeToEditAgeSexFragmentTransition(activity: AppCompatActivity, accountHomeFragment: AccountHomeFragment, editAgeSexFragment: EditAgeSexFragment) {
            if(activity.isDestroyed) return

            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragmentTransition = AutoTransition().apply {
                duration = 100
            }
            accountHomeFragment.exitTransition = fragmentTransition

            val sharedElementTransition = TransitionSet().apply {
                addTransition(TransitionInflater.from(activity).inflateTransition(android.R.transition.move))
                duration = 100
                startDelay = 100
            }
            editAgeSexFragment.sharedElementEnterTransition = sharedElementTransition

            val enterTransition = AutoTransition().apply {
                startDelay = 200
                duration = 100
            }
            editAgeSexFragment.enterTransition = enterTransition

            // Each moved view needs a view with the same transitionName in the age/sex edit
            // layout. Views without a match simply take part in the ordinary exit and enter.
            // The home row shows the birth date as one text (no month/day/year views), so its
            // title and value move, then the sex row, as on the way back.
            val editBirthdayContainer =  activity.findViewById<View>(R.id.birthdayContainer)
            transaction.addSharedElement(editBirthdayContainer, editBirthdayContainer.transitionName)

            val editdMonthTextView =  activity.findViewById<View>(R.id.birthdayTextView)
            transaction.addSharedElement(editdMonthTextView, editdMonthTextView.transitionName)

            val editdDayTextView =  activity.findViewById<View>(R.id.birthdayValueTextView)
            transaction.addSharedElement(editdDayTextView, editdDayTextView.transitionName)

            // The lookup id, not the local variable name, decides which view is shared; this one
            // is the sex row's container.
            val editdYearTextView =  activity.findViewById<View>(R.id.sexContainer)
            transaction.addSharedElement(editdYearTextView, editdYearTextView.transitionName)

            val editdSexTextView =  activity.findViewById<View>(R.id.sexTextView)
            transaction.addSharedElement(editdSexTextView, editdSexTextView.transitionName)

            transaction.replace(R.id.account_fragment_container, editAgeSexFragment)
            transaction.commitAllowingStateLoss()
        }

        /**
         * Reverse of the age/sex opening. The editor's birthday container, title and edit field,
         * plus its sex container and text, move back to the home rows, then home fades in.
         */
        fun performEditAgeSexToHomeFragmentTransition(activity: AppCompatActivity, editAgeSexFragment: EditAgeSexFragment, accountHomeFragment: AccountHomeFragment) {
            if(activity.isDestroyed) return

            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragmentTransition = AutoTransition().apply {
                duration = 100
            }
            editAgeSexFragment.exitTransition = fragmentTransition

            val sharedElementTransition = TransitionSet().apply {
                addTransition(TransitionInflater.from(activity).inflateTransition(android.R.transition.move))
                duration = 100
                startDelay = 100
            }
            accountHomeFragment.sharedElementEnterTransition = sharedElementTransition

            val enterTransition = AutoTransition().apply {
                startDelay = 200
                duration = 100
            }
            accountHomeFragment.enterTransition = enterTransition

            val editBirthdayContainer =  activity.findViewById<View>(R.id.editBirthdayContainer)
            transaction.addSharedElement(editBirthdayContainer, editBirthdayContainer.transitionName)

            val editBirthdayTitle =  activity.findViewById<View>(R.id.editBirthdayTitle)
            transaction.addSharedElement(editBirthdayTitle, editBirthdayTitle.transitionName)

            val editBirthdayTextView =  activity.findViewById<View>(R.id.editBirthdayEditText)
            transaction.addSharedElement(editBirthdayTextView, editBirthdayTextView.transitionName)

            val editSexContainer =  activity.findViewById<View>(R.id.editSexContainer)
            transaction.addSharedElement(editSexContainer, editSexContainer.transitionName)

            val editSexTextView =  activity.findViewById<View>(R.id.editSexTextView)
            transaction.addSharedElement(editSexTextView, editSexTextView.transitionName)

            transaction.replace(R.id.account_fragment_container, accountHomeFragment)
            transaction.commitAllowingStateLoss()
        }

        /**
         * Opens the favorite-places list without any shared elements. Home fades out and the
         * list's enter starts after 100 ms rather than 200 ms, since there is no move stage to
         * wait for.
         */
        fun performHomeToDisplayFavPlacesFragmentTransition(activity: AppCompatActivity, accountHomeFragment: AccountHomeFragment, displayFavoritePlacesFragment: DisplayFavoritePlacesFragment) {
            if(activity.isDestroyed) return

            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragmentTransition = AutoTransition().apply {
                duration = 100
            }
            accountHomeFragment.exitTransition = fragmentTransition

            // Despite its name, this AutoTransition is used as the incoming fragment's ordinary
            // enter transition.
            val sharedElementTransition = AutoTransition().apply {
                duration = 100
                startDelay = 100
            }
            displayFavoritePlacesFragment.enterTransition = sharedElementTransition
            // The list is given the same 100 ms exit object in advance, so it already has an exit
            // for whatever transaction next replaces it.
            displayFavoritePlacesFragment.exitTransition = fragmentTransition

            transaction.replace(R.id.account_fragment_container, displayFavoritePlacesFragment)
            transaction.commitAllowingStateLoss()
        }

        /**
         * Returns from the favorite-places list to home in two stages: the list fades out, then
         * home enters after 100 ms. Home's exit is preset to the same fade, and any shared-element
         * enter transition home received from an earlier editor return is left as it was.
         */
        fun performDisplayFavPlacesToHomeFragmentTransition(activity: AppCompatActivity, displayFavoritePlacesFragment: DisplayFavoritePlacesFragment, homeAccountFragment: AccountHomeFragment) {
            if(activity.isDestroyed) return

            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragmentTransition = AutoTransition().apply {
                duration = 100
            }
            displayFavoritePlacesFragment.exitTransition = fragmentTransition

            val sharedElementTransition = AutoTransition().apply {
                startDelay = 100
                duration = 100
            }
            homeAccountFragment.enterTransition = sharedElementTransition
            homeAccountFragment.exitTransition = fragmentTransition

            transaction.replace(R.id.account_fragment_container, homeAccountFragment)
            transaction.commitAllowingStateLoss()
        }

        /**
         * Goes back from the single-place editor to the list in two stages with no shared
         * elements. The list's exit transition is not touched here, so it keeps whatever an
         * earlier method set.
         */
        fun performEditToDisplayFavPlacesFragmentTransition(activity: AppCompatActivity, exitFragment: EditFavoritePlaceFragment, enterFragment: DisplayFavoritePlacesFragment) {
            if(activity.isDestroyed) return

            val transaction = activity.supportFragmentManager.beginTransaction()

            val fragmentTransition = AutoTransition().apply {
                duration = 100
            }
            exitFragment.exitTransition = fragmentTransition

            val sharedTransition = AutoTransition().apply {
                startDelay = 100
                duration = 100
            }
            enterFragment.enterTransition = sharedTransition

            transaction.replace(R.id.account_fragment_container, enterFragment)
            transaction.commitAllowingStateLoss()
        }

        /**
         * Opens the favorite-place editor with the full three stages, moving the label, address
         * and background views from the list screen into the editor.
         */
        fun performDisplayToEditFavoritePlaceFragmentTransition(activity: AppCompatActivity, exitFragment: DisplayFavoritePlacesFragment, enterFragment: EditFavoritePlaceFragment) {
            if(activity.isDestroyed) return

            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragmentTransition = AutoTransition().apply {
                duration = 100
            }
            exitFragment.exitTransition = fragmentTransition

            val sharedElementTransition = TransitionSet().apply {
                addTransition(TransitionInflater.from(activity).inflateTransition(android.R.transition.move))
                duration = 100
                startDelay = 100
            }

            enterFragment.sharedElementEnterTransition = sharedElementTransition

            val enterTransition = AutoTransition().apply {
                startDelay = 200
                duration = 100
            }
            enterFragment.enterTransition = enterTransition

            // findViewById returns the first view with this id in the activity's hierarchy, so if
            // several are present, the first one found is the one that moves.
            val label = activity.findViewById<View>(R.id.favoritePlaceLabel)
            transaction.addSharedElement(label, label.transitionName)

            val address = activity.findViewById<View>(R.id.favoritePlaceAddress)
            transaction.addSharedElement(address, address.transitionName)

            val background = activity.findViewById<View>(R.id.favoritePlaceBackground)
            transaction.addSharedElement(background, background.transitionName)

            transaction.replace(R.id.account_fragment_container, enterFragment)
            transaction.commitAllowingStateLoss()
        }
    }
}
