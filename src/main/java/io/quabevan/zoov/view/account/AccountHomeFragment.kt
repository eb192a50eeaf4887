/*
 * Shows an account summary screen for the user handed in through the fragment arguments and passes
 * taps on its rows to the host activity. onAttach takes the host as the listener, onCreate reads
 * the user, onViewCreated fills the views and then wires the clicks, and onDetach tells the host
 * before dropping it. The fragment reads and writes no account data itself: every edit action is
 * left to the host through the listener interface.
 */
package io.quabevan.zoov.view.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import io.quabevan.zoov.R
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.StringUtils

class AccountHomeFragment : Fragment() {

    /**
     * Read from the arguments in onCreate. It stays null when the fragment was built without
     * newInstance, and updateViews then leaves the user fields as the layout defines them.
     */
    private var user: User? = null
    /**
     * Holds the host activity from onAttach until onDetach. The click handlers call it with ?. so
     * a tap that arrives after detach does nothing.
     */
    private var listener: OnAccountHomeFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnAccountHomeFragmentInteractionListener) {
            listener = context
        } else {
            // A host that doesn't implement the interface fails here at attach time, not at the
            // first tap.
            throw RuntimeException("$context must implement OnAccountHomeFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The host is notified while the reference is still set. Clearing it afterwards stops
        // later callbacks from reaching a detached host.
        listener?.onFragmentDetach(this)
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            user = it.getParcelable(ARG_USER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers find views through `view`, which is only set once onCreateView has
        // returned, so they belong here and not in onCreate.
        updateViews()
        setClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the screen name is reported again each time the fragment
        // becomes visible.
        Analytics.setCurrentScreen(this, "screen_account_home")
    }

    /**
     * Each row registers its container and the children inside it with the same callback, so a tap
     * anywhere on the row counts. The birthday and sex rows share one callback.
     */
    private fun setClickListeners() {
        view?.findViewById<ConstraintLayout>(R.id.firstNameContainer)?.setOnClickListener {
            listener?.onHomeFragmentFirstNameClicked()

        }
        view?.findViewById<AppCompatTextView>(R.id.firstNameTitle)?.setOnClickListener {
            listener?.onHomeFragmentFirstNameClicked()
        }
        view?.findViewById<AppCompatTextView>(R.id.firstNameValueTextView)?.setOnClickListener {
            listener?.onHomeFragmentFirstNameClicked()
        }

        view?.findViewById<ConstraintLayout>(R.id.birthdayContainer)?.setOnClickListener {
            listener?.onHomeFragmentBirthdayOrSexClicked()

        }
        view?.findViewById<AppCompatTextView>(R.id.birthdayTextView)?.setOnClickListener {
            listener?.onHomeFragmentBirthdayOrSexClicked()

        }
        view?.findViewById<AppCompatEditText>(R.id.birthdayValueTextView)?.setOnClickListener {
            listener?.onHomeFragmentBirthdayOrSexClicked()

        }

        view?.findViewById<ConstraintLayout>(R.id.sexContainer)?.setOnClickListener {
            listener?.onHomeFragmentBirthdayOrSexClicked()

        }
        view?.findViewById<AppCompatTextView>(R.id.sexTextView)?.setOnClickListener {
            listener?.onHomeFragmentBirthdayOrSexClicked()

        }
        view?.findViewById<AppCompatImageView>(R.id.sexIcon)?.setOnClickListener {
            listener?.onHomeFragmentBirthdayOrSexClicked()

        }

        view?.findViewById<ConstraintLayout>(R.id.manageFavoriteAddressesContainer)?.setOnClickListener {
            listener?.onHomeFragmentFavoritePlacesClicked()

        }
        view?.findViewById<AppCompatTextView>(R.id.manageFavoriteAddressesTextView)?.setOnClickListener {
            listener?.onHomeFragmentFavoritePlacesClicked()

        }
        view?.findViewById<AppCompatImageView>(R.id.manageFavoriteAddressesChevron)?.setOnClickListener {
            listener?.onHomeFragmentFavoritePlacesClicked()

        }

        view?.findViewById<ConstraintLayout>(R.id.emailContainer)?.setOnClickListener {
            listener?.onHomeFragmentEmailClicked()

        }

        // The back button finishes the host activity directly instead of going through the
        // listener.
        view?.findViewById<AppCompatImageView>(R.id.back_button)!!.setOnClickListener {
            activity?.finish()
        }
    }

    private fun updateViews() {
        // Each field is written only when its value is non-null, so a missing first name or email
        // keeps the layout's default text.
        this.user?.let { user ->
            user.firstName?.let {
                view?.findViewById<AppCompatTextView>(R.id.firstNameValueTextView)?.text = it
            }

            user.email?.let {
                view?.findViewById<AppCompatTextView>(R.id.emailValue)?.text = it
            }

            user.birthday?.let {
                // The birthday goes through StringUtils.getFrenchFormatDatePretty before it is
                // shown.
                view?.findViewById<AppCompatEditText>(R.id.birthdayValueTextView)?.setText(StringUtils.getFrenchFormatDatePretty(it))
            }

            user.sex?.let {
                // Only MALE and FEMALE replace the icon. Any other value keeps the layout's icon.
                when (it) {
                    User.Sex.MALE -> {
                        view?.findViewById<AppCompatImageView>(R.id.sexIcon)?.setImageDrawable(activity?.getDrawable(R.mipmap.icon_sex_male))
                    }
                    User.Sex.FEMALE -> {
                        view?.findViewById<AppCompatImageView>(R.id.sexIcon)?.setImageDrawable(activity?.getDrawable(R.mipmap.icon_sex_female))
                    }
                    else -> {}
                }
            }
        }

        // The version line is filled even when there is no user. It reads versionName from the
        // package info of the running app.
        view?.findViewById<TextView>(R.id.versionTextView)!!.let {
            it.text = getString(R.string.account_app_version, it.context.packageManager.getPackageInfo(it.context.packageName, 0).versionName)
        }
    }

    /**
     * Implemented by the host activity. onAttach checks for it.
     */
    interface OnAccountHomeFragmentInteractionListener {
        fun onFragmentDetach(fragment: Fragment)

        fun onHomeFragmentFirstNameClicked()
        fun onHomeFragmentBirthdayOrSexClicked()
        fun onHomeFragmentFavoritePlacesClicked()
        fun onHomeFragmentEmailClicked()
        fun onHomeDeleteAccountClicked()
    }

    companion object {
        private const val ARG_USER = "user"

        @JvmStatic
        fun newInstance(user: User) =
            AccountHomeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_USER, user)
                }
            }
    }
}
