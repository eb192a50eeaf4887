/*
 * Shows a booked trip: it fills the map card with the departure, the arrival and the reserved
 * pickup, runs a visible countdown to the booking's expiry, and lets the user scan or cancel.
 * Navigation arguments supply the booking and the estimation. The view is filled in onViewCreated,
 * which then wires the buttons. The countdown timer exists only between onResume and onPause and
 * is rebuilt from expiresAt each time. The cancel request's subscription is kept until the view is
 * destroyed. Both expiry and a successful cancel send the user to the home destination.
 */
package io.quabevan.zoov.view.map.booked

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.fillLayoutAddressOld
import io.quabevan.zoov.utils.ui.ModalError
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale

import splitties.init.appCtx

class BookedFragment : BaseBottomContentFragment<BookedFragment.Listener>() {
    /**
     * Adds no members of its own; it only fixes the listener type that the base fragment is
     * parameterised with.
     */
    interface Listener : BaseBottomFragment.BaseBottomFragmentListener
    val navArgs: BookedFragmentArgs by navArgs()
    /**
     * Set only while the fragment is resumed. onPause cancels and clears it, so a timer started
     * earlier cannot reach onBookingExpired after the fragment pauses.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the most recent overflow bottom sheet so expiry can close it; each overflow tap
     * replaces it with a fresh sheet.
     */
    private var dialog: Dialog? = null
    /**
     * Kept so onDestroyView can dispose a cancel request that is still running and stop its
     * callbacks once the view is gone.
     */
    private var cancelDisposable: Disposable? = null

    /**
     * Reached from the timer's onFinish, or directly when the expiry has already passed at resume.
     * It closes any open overflow sheet before leaving for home.
     */
    fun onBookingExpired() {
        showErrorMessage(
            getString(R.string.booked_booking_expired)
        )
        dialog?.dismiss()
        findNavController().navigate(BookedFragmentDirections.actionGlobalHomeFragment())
    }

    /**
     * Must run after the view exists, since every lookup goes through requireView(). The close
     * button and the overflow menu's cancel item both open the same confirmation.
     */
    fun setupListeners() {
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.booked_buttonScan)
            .setOnClickListener {
                Analytics.logEvent(context, "click_trip_booked_scan")
                // The booking from the navigation arguments is handed on to the scan screen
                // unchanged.
                val direction =
                    BookedFragmentDirections.actionBookedScanFragment(navArgs.booking)
                findNavController().navigate(direction)
            }

        requireView().findViewById<ImageButton>(R.id.booked_imageButtonOverflow)
            .setOnClickListener {
                dialog = BottomSheetDialog(requireContext(),
                    R.style.AppTheme_CustomBottomSheetDialogTheme
                )
                val dialogView: View = layoutInflater.inflate(R.layout.modal_booking_menu, null)
                val navigationView =
                    dialogView.findViewById<NavigationView>(R.id.modal_booking_navigationView)
                navigationView.setNavigationItemSelectedListener {
                    // The sheet is closed before the item is handled, so it is already gone when
                    // the cancel confirmation opens. Returning true marks the item as handled.
                    dialog?.dismiss()

                    // Handle menu item selected
                    when (it.itemId) {
                        R.id.menu_booking_cancel -> {
                            Analytics.logEvent(context, "click_trip_booked_cancel")
                            showCancelDialog()
                        }
                    }

                    true
                }

                dialog?.setContentView(dialogView)
                dialog?.show()
            }

        requireView().findViewById<FloatingActionButton>(R.id.booked_fabClose)
            .setOnClickListener {
                showCancelDialog()
            }
    }

    /**
     * A null expiry starts no timer and never triggers expiry handling.
     */
    fun startCountdown(expiryDate: Date?) {
        if (expiryDate == null) {
            return
        }

        if (!StringUtils.isPastDate(expiryDate)) {
            // For example, an expiry 125,000 ms ahead writes 02:05 at once and then counts down in
            // 1000 ms steps. The text is written before start so the card is never blank.
            val futureInMillis = expiryDate.time - Date().time
            updateCountdownText(futureInMillis / 1000)
            countDownTimer = object : CountDownTimer(futureInMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    updateCountdownText(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    onBookingExpired()
                }
            }
            countDownTimer?.start()
        } else {
            // An expiry at or before now skips the timer and leaves the screen straight away.
            onBookingExpired()
        }
    }

    fun showCancelDialog() {
        val builder = ModalError(requireContext(), layoutInflater)
        builder.setIcon(R.mipmap.icon_question)
        builder.setTitle("Annuler la réservation")
        builder.setRedButton("Non") {
            Analytics.logEvent(context, "click_trip_booked_cancel_confirm_false")
        }
        builder.setGreenButton("Oui") {
            Analytics.logEvent(context, "click_trip_booked_cancel_confirm_true")
            // The loading dialog cannot be dismissed by the user. Both the error and the
            // completion branch close it together with the confirmation.
            val loadingBuilder = AlertDialog.Builder(requireContext())
            loadingBuilder.setMessage("Loading ...")
            loadingBuilder.setCancelable(false)
            val alertDialog = loadingBuilder.show()

            cancelDisposable = TripService.cancel(navArgs.booking.id)
                .subscribeBy(
                    onError = { error ->
                        Analytics.logEvent(appCtx, "trip_cancel_fail")

                        val message = when (error) {
                            is ServiceError.TripServiceError -> {
                                // Trip service errors are turned into a user message by ErrorCode;
                                // other failures fall through to the branches below.
                                ErrorCode.getUserMessage(appCtx, error, 0)
                            }
                            is UnknownHostException, is IOException, is SocketTimeoutException -> {
                                // Failures to reach the network get the no-internet message; any
                                // other error gets the generic one.
                                appCtx.getString(R.string.error_no_internet)
                            }
                            else -> {
                                appCtx.getString(R.string.error_message_error_occurred)
                            }
                        }

                        showErrorMessage(message)

                        builder.dismiss()
                        alertDialog.dismiss()
                    },
                    onComplete = {
                        Analytics.logEvent(appCtx, "trip_cancel_success")

                        builder.dismiss()
                        alertDialog.dismiss()
                        showSuccessMessage("Votre réservation a bien été annulée")
                        findNavController().navigate(BookedFragmentDirections.actionGlobalHomeFragment())
                    }
                )
        }
        builder.show()
    }

    /**
     * Splits whole seconds into minutes and seconds without folding minutes into hours. For
     * example, 125 gives 02:05 and 3725 gives 62:05.
     */
    fun updateCountdownText(secondRemaining: Long) {
        val secondsPerMinute = 60L
        val seconds = secondRemaining % secondsPerMinute
        val minutes = (secondRemaining - seconds) / secondsPerMinute

        requireView().findViewById<TextView>(R.id.map_card_textViewFooterSimpleTimeout).text =
            String.format("%02d:%02d", minutes, seconds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backButtonIsAllowed = false
        setContentView(R.layout.fragment_booked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val include = requireView().findViewById<View>(R.id.booked_include)

        val departure = include.findViewById<View>(R.id.map_card_includeStart)
        departure.findViewById<TextView>(R.id.layout_address_text_view_overline).text = requireContext().getString(R.string.booked_departure_overline)

        val arrival = include.findViewById<View>(R.id.map_card_includeEnd)
        arrival.findViewById<TextView>(R.id.layout_address_text_view_overline).text = requireContext().getString(R.string.booked_destination_overline)

        val footerSimple = include.findViewById<ConstraintLayout>(R.id.map_card_layoutFooterSimple)
        footerSimple.visibility = View.GONE

        val swapButton = include.findViewById<ImageButton>(R.id.map_card_imageButtonSwap)
        swapButton.visibility = View.VISIBLE

        // Departure
        if (navArgs.estimation.departure.addressPrimary != null) {
            // A departure with a primary address uses it. Otherwise, if the trip started from the
            // current location, the card shows the "my location" label with a geocoded address.
            // With neither, the start card keeps its layout defaults.
            navArgs.estimation.departure.fillLayoutAddressOld(requireView().findViewById<View>(R.id.map_card_includeStart))
        } else if (navArgs.departureUseCurrentLocation) {
            requireView().findViewById<View>(R.id.map_card_includeStart)
                .findViewById<TextView>(R.id.layout_address_text_view_primary).text = getString(R.string.booked_my_location)
            requireView().findViewById<View>(R.id.map_card_includeStart)
                .findViewById<TextView>(R.id.layout_address_text_view_secondary).text = Geocoder.getAddress(requireContext(), navArgs.estimation.departure.location)
        }

        // Arrival
        navArgs.estimation.arrival.fillLayoutAddressOld(requireView().findViewById<View>(R.id.map_card_includeEnd))

        // Show card footer simple instead of footer layout
        requireView().findViewById<ImageButton>(R.id.map_card_imageButtonSwap).visibility = View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.map_card_layoutFooterSimple).visibility = View.VISIBLE
        requireView().findViewById<Chip>(R.id.map_card_textViewFooterSimpleChip).apply {
            // The label is uppercased with the device's default locale.
            text = getString(R.string.booked_label_trip_is_booked).toUpperCase(Locale.getDefault())
            setChipBackgroundColorResource(R.color.colorChipBooking)
        }

        requireView().findViewById<TextView>(R.id.map_card_textViewFooterSimpleBikeId).apply {
            visibility = View.VISIBLE
            // The booking must carry a pickup, or this throws. A STACK pickup shows the type label
            // with no icon; any other type shows the pickup id with the rider icon.
            val pickup = navArgs.booking.pickup!!
            if (pickup.productType == Pickup.ProductType.STACK) {
                text = getString(R.string.booked_type_stack)
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                text = pickup.id
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rider, 0, 0, 0)
            }
        }

        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // The remaining time is recomputed from expiresAt on every resume, so time spent paused is
        // counted.
        startCountdown(navArgs.booking.expiresAt)
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroyView() {
        // Disposing here drops a pending cancel result whose callbacks would otherwise use this
        // fragment's view and navigation.
        cancelDisposable?.dispose()
        cancelDisposable = null
        super.onDestroyView()
    }
}
