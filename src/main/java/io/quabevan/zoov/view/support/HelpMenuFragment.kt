/*
 * Shows the support bottom sheet: two FAQ links chosen by the calling screen, report and contact
 * actions, and a chat launcher, with sections shown or hidden by trip state, support opening hours
 * and admin privilege. onCreateView inflates the binding, then onViewCreated expands the dialog
 * and runs updateTripVisibility, setupClickListeners and setupFaq. All of these go through
 * binding(), so they only work between onCreateView and onDestroyView. isSupportOpen checks
 * opening hours from remote config against the current time in Paris. The shared main view model
 * supplies the current trip flow and location, which the click listeners read when tapped, not
 * when set up.
 */
package io.quabevan.zoov.view.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentHelpMenuBinding
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.service.notifications.ChatNotificationManager
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.report.ReportUtils
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment
import io.quabevan.zoov.view.SettingsDebugActivity
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.messaging.MessagingActivity
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

/**
 * Bottom sheet opened through navigation; its args carry the destination id of the screen it was
 * opened from.
 */
class HelpMenuFragment : BaseBottomSheetDialogFragment() {
    // Inflater and binding
    private var binding: FragmentHelpMenuBinding? = null
    /**
     * Non-null accessor for the view binding; the !! throws if it is called before onCreateView or
     * after onDestroyView.
     */
    fun binding() = binding!!

    val args: HelpMenuFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHelpMenuBinding.inflate(inflater, container, false)
        return binding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    /**
     * Returns true only when the current Paris time falls inside a configured opening slot and
     * outside every forced-closing window; a blank config string gives false.
     */
    fun isSupportOpen(): Boolean {
        val supportHoursStr = RemoteConfigHelper.get().getString("support_opening_hours")
        if (supportHoursStr.isBlank().not()) {
            val supportHours: SupportOpeningHours = RetrofitClientFactory.gson.fromJson(supportHoursStr, SupportOpeningHours::class.java)
            // Time zone is fixed, so the result does not depend on the device's zone.
            val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"))
            val dayOfweek: Int = calendar.get(Calendar.DAY_OF_WEEK)
            // Minutes since midnight, e.g. 14:30 gives 14 * 60 + 30 = 870, the unit the start and
            // end bounds are compared in.
            val timeOfDay: Int = (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE)
            var isSupportOpenAtTime = false
            // requireNoNulls throws if the parsed list holds a null entry; a missing list just
            // leaves the flag false.
            supportHours.openingHours?.requireNoNulls()?.forEach { openingHours: SupportOpeningHours.OpeningHours ->
                val cDayOfweek: Int? = openingHours.dayOfWeek?.dayOfWeek
                val cStartOfDay: Int? = openingHours.startOfDay
                val cEndOfDay: Int? = openingHours.endOfDay
                // Both bounds are inclusive, so a slot of 540 to 1080 is open at exactly 09:00 and
                // at 18:00; entries with any missing field are ignored.
                if (cDayOfweek != null && cDayOfweek == dayOfweek && cStartOfDay != null && cEndOfDay != null &&
                    cStartOfDay <= timeOfDay && cEndOfDay >= timeOfDay
                ) {
                    isSupportOpenAtTime = true
                }
            }
            var isForceClosingOrOpening = false
            // A forced window closes support when start is strictly before now and end strictly
            // after it, overriding any matching opening slot.
            supportHours.forceClosing?.requireNoNulls()?.forEach { forceClosing: SupportOpeningHours.ForceClosing ->
                val start: Date? = forceClosing.start
                if (start != null && start.before(calendar.time)) {
                    val end: Date? = forceClosing.end
                    if (end != null && end.after(calendar.time)) {
                        isForceClosingOrOpening = true
                    }
                }
            }
            return if (isForceClosingOrOpening) false else isSupportOpenAtTime
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = requireDialog()
        // Called before the content is set up so the sheet opens expanded.
        setExpended(dialog)

        updateTripVisibility()
        setupClickListeners()
        setupFaq()
    }

    /**
     * Pairs a title string resource with the help-center article id that is opened on tap.
     */
    data class Article(
        @StringRes val title: Int,
        val id: Long,
    )

    fun setupFaq() {
        // Get articles for current screen
        val article1: Article
        val article2: Article
        /**
         * Picks two articles by the destination id of the calling screen; any screen not listed
         * falls back to the default pair.
         */
        when (args.currentScreen) {
            R.id.homeFragment -> {
                article1 =
                    Article(R.string.help_menu_faq_link_home_book_bike, 360009660753L)
                article2 =
                    Article(R.string.help_menu_faq_link_home_pricing, 360034106094L)
            }
            R.id.estimateFragment -> {
                article1 =
                    Article(R.string.help_menu_faq_link_booking_connect_bike, 360009539714L)
                article2 =
                    Article(R.string.help_menu_faq_link_booking_book_bike, 360009539714L)
            }
            R.id.bookedFragment -> {
                article1 =
                    Article(R.string.help_menu_faq_link_booked_unfound_bike, 360009539994L)
                article2 =
                    Article(R.string.help_menu_faq_link_booked_connect_fail, 360009539714L)
            }
            R.id.navigationFragment -> {
                article1 =
                    Article(R.string.help_menu_faq_link_navigation_pause, 360034104354L)
                article2 =
                    Article(R.string.help_menu_faq_link_navigation_bike_not_functional, 360009661673L)
            }
            R.id.restitutionFragment -> {
                article1 =
                    Article(R.string.help_menu_faq_link_navigation_stack_restitution, 360009540034L)
                article2 =
                    Article(R.string.help_menu_faq_link_navigation_impossible_end_trip, 360009540074L)
            }
            else -> {
                article1 =
                    Article(R.string.help_menu_faq_link_default_bike_not_functional, 360009661673L)
                article2 =
                    Article(R.string.help_menu_faq_link_default_end_my_trip, 360009540074L)
            }
        }

        binding().textViewFaqOne.setText(article1.title)
        binding().layoutFaqOne.setOnClickListener {
            Analytics.logEvent(context, "click_support_faq")
            // Uses the clicked view's context to launch the article screen.
            openArticle(it.context, article1.id)
        }
        binding().textViewFaqTwo.setText(article2.title)
        binding().layoutFaqTwo.setOnClickListener {
            Analytics.logEvent(context, "click_support_faq")
            openArticle(it.context, article2.id)
        }
        /**
         * The third entry opens the full help center rather than a single article.
         */
        binding().layoutFaqThree.setOnClickListener {
            openHelpCenter(it.context)
            Analytics.logEvent(context, "click_support_faq")
        }

        /**
         * Only reachable when updateTripVisibility has made the admin button visible.
         */
        binding().buttonAdminMenu.setOnClickListener {
            startActivity(Intent(context, SettingsDebugActivity::class.java))
        }
    }

    fun updateTripVisibility() {
        // Get supportIsOpen informations: Open during support hours and closed during force to close periods
        val isSupportOpen = isSupportOpen()

        // Admin tools need a logged-in user with the debug privilege and a build that is not a
        // production release.
        val isAdmin = Session.user != null &&
                Session.hasPrivilege("apps.debug.ble_view") &&
                BuildConfig.RELEASE_TYPE != BuildType.PROD
        // Trip status is null when there is no current trip, which selects the not-in-trip layout
        // unless the calling screen is navigation.
        val trip = mainViewModel.currentTripFlow.value?.trip
        val tripStatus = trip?.status

        ZoovLog.UI.i("Init Help Menu with: supportIsOpen: $isSupportOpen - tripStatus: $tripStatus")

        binding().textViewInfo.isVisible = isAdmin
        binding().buttonAdminMenu.isVisible = isAdmin

        // Default setting for visibility
        binding().groupInTrip.isVisible = false
        binding().groupInTripNoSupport.isVisible = false
        binding().groupNotInTrip.isVisible = false
        binding().textViewInTrip.isVisible = false

        binding().textViewTalk.isVisible = isSupportOpen
        binding().cardViewTalk.isVisible = isSupportOpen
        // On the navigation screen or during a started trip, the generic talk card gives way to
        // the in-trip groups, whose variant depends on support hours.
        if (args.currentScreen == R.id.navigationFragment || tripStatus == Trip.Status.STARTED) {
            binding().textViewTalk.isVisible = false
            binding().cardViewTalk.isVisible = false
            binding().textViewInTrip.isVisible = true

            if (isSupportOpen) {
                binding().groupInTrip.isVisible = true
            } else {
                binding().groupInTripNoSupport.isVisible = true
            }
        } else {
            binding().groupNotInTrip.isVisible = true
        }

        // Brand this build was made for
        val flavor = "partnerb"
        // Remove "In trip message" button for partner brands
        binding().buttonInTripMessage.isVisible =
            binding().buttonInTripMessage.isVisible && flavor != "partnera" && flavor != "partnerb"
        // Remove "Not in trip message" button for partner brands
        binding().sendMessageContainer.isVisible =
            binding().sendMessageContainer.isVisible && flavor != "partnera" && flavor != "partnerb"
        // Highlight cards are only kept for the main brand
        binding().cardHighlightOne.isVisible = binding().cardHighlightOne.isVisible && flavor == "homebrand"
        // With partnerb, neither highlight card stays visible.
        binding().cardHighlightTwo.isVisible = binding().cardHighlightTwo.isVisible && flavor == "homebrand"
    }

    fun setupClickListeners() {
        // Listeners read the view model's values at click time, so they see the trip and location
        // as they are when tapped.
        val vm = mainViewModel

        binding().damageBikeContainer.setOnClickListener {
            // Trip flow and location are passed as they are, so either may be null if no trip or
            // fix is known.
            val action = HelpMenuFragmentDirections.actionReportDamageFragment(
                tripFlow = vm.currentTripFlow.value,
                location = vm.liveDataLocation.value?.location
            )
            findNavController().navigate(action)
            Analytics.logEvent(context, "click_support_report_damage")
        }

        binding().badlyParkedBikeContainer.setOnClickListener {
            val action = HelpMenuFragmentDirections.actionReportParkingFragment(
                tripFlow = vm.currentTripFlow.value,
                location = vm.liveDataLocation.value?.location
            )
            findNavController().navigate(action)
            Analytics.logEvent(context, "click_support_report_parking")
        }

        binding().sendMessageContainer.setOnClickListener {
            openChat()
            Analytics.logEvent(context, "click_support_message")
        }

        binding().makeCallContainer.setOnClickListener {
            ReportUtils.dialPhoneNumber(requireContext(), "+33100000000")
            Analytics.logEvent(context, "click_support_phone")
        }

        binding().buttonInTripEmergencyEnd.setOnClickListener {
            ZoovLog.UI_CLICK.i("Help Menu: click on In Trip Emergency End")
            // Emergency end requires a current trip flow and a known location; the !! operators
            // throw if either is missing.
            val flow = vm.currentTripFlow.value!!
            val location = vm.liveDataLocation.value!!.location
            val action = HelpMenuFragmentDirections.actionEmergencyEndFragment(flow, location)
            findNavController().navigate(action)
        }

        binding().buttonInTripMessage.setOnClickListener {
            openChat()
        }

        // In-trip "Call"
        binding().buttonInTripCall.setOnClickListener {
            // Dials the same support number as the not-in-trip call entry but logs no analytics
            // event.
            ReportUtils.dialPhoneNumber(requireContext(), "+33100000000")
        }
    }

    fun openHelpCenter(context: Context) {
        // Hides the contact and conversations buttons so the help center offers no route to
        // support besides this menu.
        HelpCenterActivity.builder()
            .withContactUsButtonVisible(false)
            .withShowConversationsMenuButton(false)
            .show(context)
    }

    fun openArticle(context: Context, id: Long) {
        ViewArticleActivity.builder(id)
            .withContactUsButtonVisible(false)
            .show(context)
    }

    fun openChat() {
        // Reuses the chat engine singleton for the messaging screen.
        val chatEngine = ChatEngine.engine()
        // The rider sees the whole conversation here, so the next chat push starts a fresh
        // history. Only this launch resets it: the chat notification builds its intent through
        // generateBaseChat on every push.
        ChatNotificationManager.isFinished = true
        val configuration = generateBaseChat()
        MessagingActivity.builder()
            .withEngines(chatEngine)
            .show(requireContext(), configuration)
    }

    companion object {
        /**
         * Shared chat setup with the pre-chat form turned off, so the conversation opens directly.
         */
        fun generateBaseChat(): ChatConfiguration {
            return ChatConfiguration.builder()
                .withPreChatFormEnabled(false)
                .build()
        }
    }
}
