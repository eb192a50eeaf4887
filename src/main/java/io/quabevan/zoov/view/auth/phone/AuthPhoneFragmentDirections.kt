/*
 * Builds the NavDirections objects used to leave the phone-number auth screen. Two private action
 * classes carry arguments to the register screen and the confirmation-code screen. Each one packs
 * its fields into a fresh Bundle under fixed string keys whenever navigation asks for its
 * arguments. The companion's factory functions are the only way to get these objects, and every
 * function returns the NavDirections interface. The remaining functions pass their arguments
 * unchanged to NavigationMainDirections, so destinations of the main graph can also be requested
 * through this class.
 */
package io.quabevan.zoov.view.auth.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.trip.Booking
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.view.search_address.OpenMode
import java.io.Serializable
import java.util.Date

/**
 * The private constructor means the class itself is never created; callers use only the companion
 * functions.
 */
class AuthPhoneFragmentDirections private constructor() {
    private class ActionAuthRegisterFragment(
            val phoneNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_authRegisterFragment

        /**
         * The key "phoneNumber" must match the argument name the destination reads, or the value
         * will not be found there.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putString("phoneNumber", phoneNumber)
            }

        /**
         * Equality rests on phoneNumber alone, which matches hashCode below, so two actions with
         * the same number count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionAuthRegisterFragment) return false

            if (phoneNumber != other.phoneNumber) return false

            return true
        }

        override fun hashCode(): Int {
            return phoneNumber.hashCode()
        }

        override fun toString(): String =
                "ActionAuthRegisterFragment(phoneNumber=$phoneNumber)"
    }

    /**
     * The factory supplies null or false for the last four fields when the caller omits them, so
     * only source, codeSendMillis and phoneNumber are always meaningful.
     */
    private class ActionAuthConfirmationCodeFragment(
            val source: CodeVerificationSource,
            val codeSendMillis: Long,
            val phoneNumber: String,
            val firstName: String?,
            val email: String?,
            val birthDate: Date?,
            val newsletter: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_authConfirmationCodeFragment

        override fun getArguments(): Bundle = Bundle().apply {
            // The storage method is picked by checking the CodeVerificationSource class at
            // runtime, not the value, and Parcelable is tried first. If the type matches neither
            // branch, every call to getArguments throws.
            if(Parcelable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
					putParcelable("source", source as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(CodeVerificationSource::class.java)) {
					putSerializable("source", source as Serializable)
            } else {
					throw UnsupportedOperationException(CodeVerificationSource::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
            }

            putLong("codeSendMillis", codeSendMillis)

            putString("phoneNumber", phoneNumber)

            // Bundle.putString accepts null, so a missing firstName or email is stored as a null
            // entry under its key rather than left out.
            putString("firstName", firstName)

            putString("email", email)

            // java.util.Date implements Serializable but not Parcelable, so the second branch is
            // the one that runs. The nullable cast lets a null birthDate be stored as null. Unlike
            // source, there is no throwing else branch here.
            if(Parcelable::class.java.isAssignableFrom(Date::class.java)) {
					putParcelable("birthDate", birthDate as Parcelable?)
            } else if(Serializable::class.java.isAssignableFrom(Date::class.java)) {
					putSerializable("birthDate", birthDate as Serializable?)
            }

            putBoolean("newsletter", newsletter)
        }

        /**
         * All seven fields are compared; birthDate uses Date.equals, which compares the
         * millisecond time value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ActionAuthConfirmationCodeFragment) return false

            if (source != other.source) return false
            if (codeSendMillis != other.codeSendMillis) return false
            if (phoneNumber != other.phoneNumber) return false
            if (firstName != other.firstName) return false
            if (email != other.email) return false
            if (birthDate != other.birthDate) return false
            if (newsletter != other.newsletter) return false

            return true
        }

        /**
         * Starts from the hash of source, then for each later field multiplies the running result
         * by 31 and adds that field's hash. Null fields add 0 and newsletter adds 1 or 0. Example:
         * a result of 7 followed by newsletter = true gives 7 * 31 + 1 = 218.
         */
        override fun hashCode(): Int {
            var result = source.hashCode()
            result = 31 * result + codeSendMillis.hashCode()
            result = 31 * result + phoneNumber.hashCode()
            result = 31 * result + (firstName?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (birthDate?.hashCode() ?: 0)
            result = 31 * result + (if (newsletter) 1 else 0)
            return result
        }

        override fun toString(): String =
                "ActionAuthConfirmationCodeFragment(source=$source, " +
                        "codeSendMillis=$codeSendMillis, phoneNumber=$phoneNumber, " +
                        "firstName=$firstName, email=$email, birthDate=$birthDate, " +
                        "newsletter=$newsletter)"
    }

    companion object {
    /**
     * Returning the NavDirections interface keeps the private class out of callers' reach.
     */
    fun actionAuthRegisterFragment(phoneNumber: String): NavDirections = ActionAuthRegisterFragment(phoneNumber)

    fun actionAuthConfirmationCodeFragment(
            source: CodeVerificationSource,
            codeSendMillis: Long,
            phoneNumber: String,
            firstName: String? = null,
            email: String? = null,
            birthDate: Date? = null,
            newsletter: Boolean = false
    ): NavDirections = ActionAuthConfirmationCodeFragment(
            source,
            codeSendMillis,
            phoneNumber,
            firstName,
            email,
            birthDate,
            newsletter
    )

    /**
     * This and the functions below it only forward to NavigationMainDirections. Here
     * departureUseCurrentLocation defaults to true, so callers that leave it out pass true.
     */
    fun actionGlobalBookedFragment(
            booking: Booking,
            estimation: Estimate,
            departureUseCurrentLocation: Boolean = true
    ): NavDirections = NavigationMainDirections.actionGlobalBookedFragment(booking,
    estimation,
    departureUseCurrentLocation
    )

    fun actionGlobalChangeBaseUrlFragment(): NavDirections = NavigationMainDirections.actionGlobalChangeBaseUrlFragment()

    /**
     * Only selectedDestination is required; departure and pickup are forwarded as null when
     * omitted.
     */
    fun actionGlobalEstimateFragment(
            selectedDestination: Place,
            selectedDeparture: Place? = null,
            pickup: Pickup? = null
    ): NavDirections = NavigationMainDirections.actionGlobalEstimateFragment(selectedDestination,
    selectedDeparture,
    pickup
    )

    fun actionGlobalHelpMenuFragment(currentScreen: Int): NavDirections = NavigationMainDirections.actionGlobalHelpMenuFragment(currentScreen)

    fun actionGlobalHomeFragment(): NavDirections = NavigationMainDirections.actionGlobalHomeFragment()

    /**
     * autoDismissOnDefaultPaymentMethod defaults to false here before it is forwarded.
     */
    fun actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod: Boolean =
    false) : NavDirections =
    NavigationMainDirections.actionGlobalListPaymentMethodFragment(autoDismissOnDefaultPaymentMethod)

    fun actionGlobalListSubscriptionFragment(): NavDirections =
    NavigationMainDirections.actionGlobalListSubscriptionFragment()

    fun actionGlobalListTripHistoryFragment(): NavDirections =
    NavigationMainDirections.actionGlobalListTripHistoryFragment()

    fun actionGlobalNavigationFragment(data: TripFlow): NavDirections =
    NavigationMainDirections.actionGlobalNavigationFragment(data)

    fun actionGlobalNewPricingModalFragment(): NavDirections =
    NavigationMainDirections.actionGlobalNewPricingModalFragment()

    fun actionGlobalNoPickupsAvailableFragment(): NavDirections =
    NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()

    fun actionGlobalPauseFragment(trip: Trip, estimation: Estimate): NavDirections =
    NavigationMainDirections.actionGlobalPauseFragment(trip, estimation)

    /**
     * trip defaults to null, while paymentInfo and pricing must always be given.
     */
    fun actionGlobalPaymentCheckoutFragment(
            paymentInfo: PaymentInfo,
            pricing: Estimate.Pricing,
            trip: TripEnded? = null
    ): NavDirections = NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo,
     pricing, trip)

    fun actionGlobalReferralFragment(): NavDirections =
    NavigationMainDirections.actionGlobalReferralFragment()

    fun actionGlobalReferralModalInciteFragment(): NavDirections =
    NavigationMainDirections.actionGlobalReferralModalInciteFragment()

    /**
     * openMode has no default and comes after three defaulted parameters, so a caller who skips
     * any of those must pass openMode by name.
     */
    fun actionGlobalSearchFragment(
            departure: Place? = null,
            arrival: Place? = null,
            deepLinkSearchDestination: String? = null,
            openMode: OpenMode
    ): NavDirections = NavigationMainDirections.actionGlobalSearchFragment(departure,
    arrival,
            deepLinkSearchDestination,
            openMode
    )

    /**
     * source defaults to CodeVerificationSource.NONE when the caller gives none.
     */
    fun actionGlobalSplashLoadingFragment(source: CodeVerificationSource =
    CodeVerificationSource.NONE) : NavDirections =
    NavigationMainDirections.actionGlobalSplashLoadingFragment(source)

    /**
     * All three arguments are required and are forwarded in the same order.
     */
    fun actionGlobalStartAndConnectFragment(
            bikeId: Int,
            data: TripFlow,
            allowStackTuto: Boolean
    ): NavDirections = NavigationMainDirections.actionGlobalStartAndConnectFragment(bikeId,
    data,
    allowStackTuto
    )

    /**
     * hasReferrer defaults to false before it is forwarded.
     */
    fun actionGlobalStartOnBoardingDialogFragment(hasReferrer: Boolean = false): NavDirections =
    NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(hasReferrer)

    /**
     * paymentInfo is nullable but has no default, so callers must pass null explicitly when there
     * is none.
     */
    fun actionGlobalTripSummaryFragment(endedTrip: TripEnded, paymentInfo: PaymentInfo?):
    NavDirections = NavigationMainDirections.actionGlobalTripSummaryFragment(endedTrip,
    paymentInfo)
    }
}
