/*
 * Runs the app's navigation drawer: it builds a drawer toggle that reports open and closed state
 * to a callback, wires the footer buttons and the bottom inset padding, and fills the header from
 * Session.user and Session.discounts. initDrawer must run before initDrawerListener, because the
 * latter calls syncState on the lateinit toggle that initDrawer assigns. For a user-subscription
 * discount, updateDrawerUserData gets a minute balance through getDailyBalance and
 * computeDailyBalance and shows it on a bar with a maximum of 30. The toggle and the two flags
 * live in this singleton, so a later initDrawer call replaces the toggle and reuses the same
 * flags.
 */
package io.quabevan.zoov.utils

import android.content.Context
import android.content.Intent
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.LayoutDrawerBinding
import io.quabevan.zoov.databinding.NavHeaderMainBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.user.Discount
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.LogoutDialogFragment
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.SettingsDebugActivity
import io.quabevan.zoov.view.account.AccountActivity
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DrawerHelper {
    /**
     * Assigned only in initDrawer. Reading it earlier, for example through initDrawerListener's
     * syncState, throws UninitializedPropertyAccessException.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * The last settled state: true once a slide reaches offset 1, false once it reaches offset 0.
     */
    private var drawerOpen = false
    /**
     * Set after the first in-between slide event has been reported, so a drag fires the callback
     * only once until the drawer settles.
     */
    private var drawerConsumed = false

    /**
     * Calculates the user's adjusted daily balance from the stored balance
     * and the current trip state.
     *
     * If the stored balance was fetched on another day, it is reset to 30 minutes.
     * Ongoing trip usage is then subtracted, and the result never goes below zero.
     *
     * @param dailyLimit The daily balance stored with the discount
     * @param fetchedAt The datetime Date when the balance data was fetched
     * @param currentTrip The current trip, or null if not on a trip, allowing real-time balance adjustment
     * @return The current adjusted daily balance, never negative (minimum 0)
     */
    fun computeDailyBalance(
        dailyLimit: Int,
        fetchedAt: Date,
        currentTrip: Trip?): Int
    {
        val now = TimeZone.getTimeZone("Europe/Paris").let {
            Calendar.getInstance(it)
        }

        // The instant stays fetchedAt, and setting the Paris zone afterwards makes its DAY_OF_YEAR
        // read on the same clock as now.
        val lastUpdate = Calendar.getInstance().apply {
            time = fetchedAt
            timeZone = now.timeZone
        }

        // If the state was stored for old days, reset it
        var dailyBalance = if (
            lastUpdate.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
        ) {
            30 // Reset to the full daily duration
        } else {
            dailyLimit // Use duration in memory
        }

        // Subtract the duration of the ongoing trip
        currentTrip?.let {
            // Partial minutes are dropped. For example, a limit of 25 fetched today and a trip
            // created 12 min 40 s ago gives 25 - 12 = 13. A trip started 45 minutes ago against a
            // reset of 30 gives -15, which becomes 0 below. A trip whose _created is null throws
            // here.
            dailyBalance -= TimeUnit.MILLISECONDS.toMinutes(
                Date().time - it._created!!.time
            ).toInt()
        }

        // Never return a negative balance
        return dailyBalance.coerceAtLeast(0)
    }

    /**
     * Calculates the daily balance from premium discounts.
     *
     * Based on the first duration rule of the discount, this function
     * fetches the remaining daily usage allocation.
     *
     * @param premium the pricing discount containing duration-based restrictions
     * @param currentTrip The current trip, or null if not on a trip
     * @return the adjusted daily balance, or null if there's no valid duration rule
     */
    fun getDailyBalance(premium: Discount, currentTrip: Trip?): Int? {
        // Only the first rule with a non-null duration counts. If that rule has no quantity the
        // result is null, even when a later rule has one. Null rules, or no rule with a duration,
        // also give null.
        premium.rules?.firstOrNull { item -> item.duration != null }?.let { rule ->
            return if (rule.quantity != null) {
                computeDailyBalance(
                    rule.quantity!!.toInt(),
                    premium.localUpdateAt,
                    currentTrip,
                )
            } else {
                null
            }
        }
        return null
    }

    /**
     * Closes the drawer and clears the session before navigating to the splash-loading destination
     * through the global action.
     */
    fun logout(activity: MainActivity, mainDrawerLayout: DrawerLayout) {

        ZoovLog.APP_NAV.i("User tapped logout, re-set navigation graph")
        mainDrawerLayout.closeDrawers()
        Session.disconnect()

        val navController = activity.findNavController()
        navController.navigate(
            NavigationMainDirections.actionGlobalSplashLoadingFragment()
        )
    }

    fun initDrawer(
        activity: MainActivity,
        mainDrawerLayout: DrawerLayout,
        mainNavView: NavigationView,
        onDrawerOpened: (Boolean) -> Unit,
    ) {
        // Slide offsets run from 0 (closed) to 1 (open). Only the two ends update drawerOpen.
        drawerToggle = object : ActionBarDrawerToggle(
            activity,
            mainDrawerLayout,
            R.string.content_descriptor_open_drawer,
            R.string.content_descriptor_close_drawer
        ) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                if (slideOffset == 0f) {
                    drawerConsumed = false
                    drawerOpen = false
                    onDrawerOpened(drawerOpen)
                } else if (slideOffset == 1f) {
                    drawerConsumed = false
                    drawerOpen = true
                    onDrawerOpened(drawerOpen)
                } else if (!drawerConsumed) {
                    onDrawerOpened(!drawerOpen)
                    drawerConsumed = true
                }
            }
        }
        // Without this registration the toggle gets no slide events, and neither the flags nor the
        // callback would update.
        mainDrawerLayout.addDrawerListener(drawerToggle)
        initDrawerListener(activity, mainDrawerLayout, mainNavView)
    }


    fun initDrawerListener(
        activity: MainActivity,
        mainDrawerLayout: DrawerLayout,
        mainNavView: NavigationView,
    ) {
        // Aligns the toggle's indicator with the drawer's current open or closed state.
        drawerToggle.syncState()
        mainNavView.setNavigationItemSelectedListener(activity)

        // This same footer button gets a click listener (account screen) and a long-click listener
        // (debug settings).
        activity.findViewById<ImageButton>(R.id.drawer_textViewFooterAccount)
            .setOnClickListener(
            AccountClickListener(activity, mainNavView, mainDrawerLayout, activity)
        )

        activity.findViewById<ImageButton>(R.id.drawer_textViewFooterAccount)
            .setOnLongClickListener(
            AccountLongClickListener(activity, mainNavView, mainDrawerLayout, activity)
            )

        activity.findViewById<ImageButton>(R.id.drawer_textViewFooterLogout)
            .setOnClickListener(
            LogoutClickListener(activity, mainNavView, mainDrawerLayout, activity)
        )
        activity.findViewById<ImageButton>(R.id.drawer_textViewFooterChangeEnv)
            .setOnClickListener(
            ChangeEnvClickListener(activity, mainNavView, mainDrawerLayout, activity)
        )

        // Reapplied whenever insets are dispatched to the navigation view, so the footer padding
        // follows the current bottom inset.
        ViewCompat.setOnApplyWindowInsetsListener(mainNavView, FooterInsetsListener(activity))
    }

    /**
     * Reads the session each time it runs, so calling it again refreshes the header. Passing the
     * current trip lowers the shown balance by the trip's elapsed minutes. It expects a header
     * view at index 0.
     */
    fun updateDrawerUserData(drawerBinding: LayoutDrawerBinding, currentTrip: Trip?) {
        val mainNavView = drawerBinding.mainNavView
        val templates =  NavHeaderMainBinding.bind(mainNavView.getHeaderView(0))
        val context = mainNavView.context
        val user = Session.user
        val discounts = Session.discounts
        val menu = mainNavView.menu

        val navMenuCompany = menu.findItem(R.id.nav_drawer_companies)
        // The companies entry is always hidden here.
        navMenuCompany.isVisible = false

        val navSubscription = menu.findItem(R.id.nav_drawer_subscription)
        // Shown only when a user is present and holds the premium subscriber role.
        navSubscription.isVisible = user?.hasRole(User.Role.ZOOV_SUBSCRIBER_PREMIUM) == true

        // The environment switch shows only when remote config returns a cluster URL for this
        // user.
        drawerBinding.drawerTextViewFooterChangeEnv.visibility =
            if (RemoteConfigHelper.getAvailableClusterUrl(user, context) != null) VISIBLE else GONE

        with(templates) {
            textViewName.text = user?.firstName?.let {
                context.getString(R.string.drawer_menu_hello_nickname, it)
            } ?: run {
                context.getString(R.string.drawer_menu_hello_generic)
            }
            textViewPhoneNumber.text = user?.phone?.let {
               // A formatted number without a country or national prefix is shown with a leading
               // "+". An unformattable number is shown as stored. A null phone leaves the text null.
               return@let PhoneNumberUtils.formatNumber(it, "FR")?.let { formatted ->
                    if (formatted.startsWith("+") || formatted.startsWith("0")) formatted
                    else "+$formatted"
               } ?: it
            }

            // The pair's first element is the value text. Its second element, with "m" appended,
            // fills the unit format string.
            UnitSplittedUtils.getValuePrettyPrint(user?.mileage ?: 0.0).let {
                textViewMileageValue.text = it.first

                // Set unit with interpolation '#value#unit'
                textViewMileageUnit.text = context.getString(
                    R.string.drawer_menu_traveled_distance_unit, "${it.second}m"
                )
            }

            UnitSplittedUtils.fillCo2View(
                user?.carbonFootprint ?: 0.0,
                textViewSavedCo2Value,
                textViewSavedCo2Unit
            )

            // Hide the Pricing Progress Bar by default
            progressBarSubscriptionLimit.visibility = GONE
            // Both views are reset on every refresh, so a bar shown by an earlier call disappears
            // once the subscription discount or its rule is gone.
            textViewSubscriptionLimit.visibility = GONE

            // Set Pricing with Low / High Subscription
            discounts?.firstOrNull {
                // Only the first discount with user-subscription status is used.
                it.status == Pricing.Kind.USER_SUBSCRIPTION
            }?.also { discount ->
                textViewSubscription.setText(R.string.drawer_menu_label_pricing_premium)
                textViewSubscription.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.secondary)

                // Show the remaining daily balance, if any
                getDailyBalance(discount, currentTrip)?.let { dailyBalance ->
                    progressBarSubscriptionLimit.visibility = VISIBLE
                    textViewSubscriptionLimit.visibility = VISIBLE

                    // The bar fills in proportion to 30 minutes. For example, a balance of 12
                    // shows 12/30.
                    progressBarSubscriptionLimit.progress = dailyBalance
                    progressBarSubscriptionLimit.max = 30

                    // Zero gets its own message. Other values use the plural form, with the
                    // balance as both the quantity and the format argument.
                    if (dailyBalance == 0) {
                        textViewSubscriptionLimit.text = context.getString(
                            R.string.drawer_menu_premium_daily_balance_empty
                        )
                    } else {
                        textViewSubscriptionLimit.text =
                            context.resources.getQuantityString(
                                R.plurals.drawer_menu_premium_daily_balance,
                                dailyBalance,
                                dailyBalance
                            )
                    }
                }
            }
            // No subscription found: set it to Starter by default
            ?: run {
                // Also reached when the session has no discounts at all.
                textViewSubscription.setText(R.string.drawer_menu_label_pricing_starter)
                textViewSubscription.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.primary)
            }
        }
    }

    /**
     * Both conditions are needed: a non-production build and the debug privilege. The Boolean
     * tells the long-click listener whether the press was consumed.
     */
    fun openDebugIfPrivileged(context: Context) = if (BuildConfig.RELEASE_TYPE != BuildType.PROD && Session.hasPrivilege("apps.debug.ble_view")) {
        openSettingsDebug(context)
        true
    } else {
        false
    }

    fun openSettingsDebug(context: Context) {
        context.startActivity(Intent(
            context,
            SettingsDebugActivity::class.java)
        )
    }

    class AccountClickListener(
        private val activity: MainActivity,
        private val navView: NavigationView,
        private val drawerLayout: DrawerLayout,
        private val hostActivity: MainActivity
    ): View.OnClickListener {
        override fun onClick(view: View?) {
            drawerLayout.closeDrawers()
            AccountActivity.startIt(activity)
        }
    }

    /**
     * The drawer closes on every long press. The press counts as consumed only when the debug
     * screen actually opened.
     */
    class AccountLongClickListener(
        private val activity: MainActivity,
        private val navView: NavigationView,
        private val drawerLayout: DrawerLayout,
        private val hostActivity: MainActivity
    ): View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            drawerLayout.closeDrawers()
            return openDebugIfPrivileged(activity)
        }
    }

    class LogoutClickListener(
        private val activity: MainActivity,
        private val navView: NavigationView,
        private val drawerLayout: DrawerLayout,
        private val hostActivity: MainActivity
    ): View.OnClickListener {
        /**
         * Logout runs only after the dialog's confirm callback, and logout is what closes the
         * drawer. Dismissing the dialog leaves the session and the drawer as they were.
         */
        override fun onClick(v: View?) {
            LogoutDialogFragment().apply {
                onLogoutConfirmListener = {
                    logout(hostActivity, drawerLayout)
                }
            }.show(activity.supportFragmentManager, "logout")
        }
    }

    class ChangeEnvClickListener(
        private val activity: MainActivity,
        private val navView: NavigationView,
        private val drawerLayout: DrawerLayout,
        private val hostActivity: MainActivity
    ): View.OnClickListener {
        /**
         * Closes the drawer, then goes to the base-URL change screen through the global navigation
         * action.
         */
        override fun onClick(view: View?) {
            drawerLayout.closeDrawers()
            val navController = activity.findNavController()
            navController.navigate(
                NavigationMainDirections.actionGlobalChangeBaseUrlFragment()
            )
        }
    }

    class FooterInsetsListener(private val activity: MainActivity): OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(
            view: View,
            compat: WindowInsetsCompat
        ): WindowInsetsCompat {
            // The footer is looked up in the activity on each call, not through the view passed
            // in. Only the bottom padding changes, and it is set to the system window bottom
            // inset. The insets are returned as received.
            val footer = activity.findViewById<LinearLayout>(R.id.drawer_layoutFooter)
            footer.setPadding(
                footer.paddingLeft, footer.paddingTop, footer.paddingRight,
                compat.systemWindowInsetBottom)
            return compat
        }
    }
}
