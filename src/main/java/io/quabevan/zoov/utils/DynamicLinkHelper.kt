/*
 * Turns Firebase Dynamic Links into navigation targets for the main graph.
 * handleDynamicLinkIfExistent first calls awaitDynamicLink, which wraps the callback lookup on the
 * activity's intent in a coroutine. It then passes any result to resolveDeepLink, which reads the
 * link's query parameters and picks a destination. Discount and referral links go through
 * redeemCoupon, which chains two Rx calls. On success that chain writes the refreshed user and
 * discounts into the shared Session before the coroutine resumes.
 */
package io.quabevan.zoov.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.mapbox.geojson.Point
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object DynamicLinkHelper {

    /**
     * Needs a user in Session, since the coupon is tied to Session.requireUser().id. If adding the
     * coupon fails, the result is the referral incite modal. Otherwise it is the onboarding
     * dialog, whether or not the follow-up state recovery succeeds.
     */
    suspend fun redeemCoupon(code: String): NavDirections? = suspendCancellableCoroutine { ct ->
        UserService.addCoupon(Session.requireUser().id, code)
            .subscribeBy(
                onError = {
                    ct.resume(
                        NavigationMainDirections.actionGlobalReferralModalInciteFragment(),
                    )
                },
                onSuccess = {
                    // Refresh the user and its discounts once the coupon is added
                    TripService.stateRecovery()
                        .subscribeBy(
                            onError = {
                                ct.resume(
                                    NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(true),
                                )
                            },
                            onSuccess = { response ->
                                Session.discounts = response.data?.user?.discount
                                Session.user = response.data?.user
                                ct.resume(
                                    NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(true),
                                )
                            },
                        )
                },
            )
    }

    suspend fun awaitDynamicLink(activity: Activity): PendingDynamicLinkData? =
        suspendCancellableCoroutine { ct ->
            val startNs = System.nanoTime()
            // The listeners are tied to the activity, so Play Services drops them when the
            // activity stops.
            FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(activity.intent)
                .addOnSuccessListener(activity) { data ->
                    val durationNs = System.nanoTime() - startNs
                    // The elapsed time is logged in raw nanoseconds, with no unit conversion.
                    ZoovLog.DEEP_LINK.d("Duration to resolve deep link: $durationNs")
                    ct.resume(data)
                }
                .addOnFailureListener(activity) { error ->
                    ZoovLog.DEEP_LINK.e("Dynamic Link Error: $error")
                    // A failed lookup resumes with null, so callers cannot tell it apart from
                    // having no pending link.
                    ct.resume(null)
                }
        }

    suspend fun resolveDeepLink(pendingDynamicLinkData: PendingDynamicLinkData, context: Context): NavDirections? {
        val deepLink = pendingDynamicLinkData.link
        ZoovLog.DEEP_LINK.i("Handle new deep link: $deepLink")

        val action = deepLink?.getQueryParameter("action")
        val arrivalAddress = deepLink?.getQueryParameter("arrival_address")
        val arrivalLatitude = deepLink?.getQueryParameter("arrival_lat")
        val arrivalLongitude = deepLink?.getQueryParameter("arrival_lng")
        val code = deepLink?.getQueryParameter("code")

        // For example, action=estimate&arrival_lat=48.85&arrival_lng=2.35 becomes
        // Point.fromLngLat(2.35, 48.85) and opens the estimate screen for the geocoded place. An
        // unknown action, or a blank or missing code, returns null.
        when {
            action == "estimate" && arrivalLatitude != null && arrivalLongitude != null &&
                arrivalLatitude.toDoubleOrNull() != null && arrivalLongitude.toDoubleOrNull() != null -> {
                // Point takes longitude first. A non-numeric arrival_lat or arrival_lng falls
                // through to null.
                val arrivalLocation = Point.fromLngLat(arrivalLongitude.toDouble(), arrivalLatitude.toDouble())
                val arrivalGeoplace = Geocoder.getPlace(context, arrivalLocation)
                return NavigationMainDirections.actionGlobalEstimateFragment(arrivalGeoplace)
            }
            action == "discount" && !code.isNullOrBlank() -> {
                // This is a discount code
                return redeemCoupon(code)

            }
            // Referral links take the same coupon path as discount links, so both end up on the
            // same destinations.
            action == "referral" && !code.isNullOrBlank() -> {
                return redeemCoupon(code)
            }
        }
        return null
    }

    /**
     * Returns null when no link is pending or the lookup fails; otherwise returns whatever
     * resolveDeepLink picks.
     */
    suspend fun handleDynamicLinkIfExistent(activity: FragmentActivity): NavDirections? {
        return awaitDynamicLink(activity)?.let {
            resolveDeepLink(it, activity)
        }
    }
}
