/*
 * Wraps every UserAPI call with the same threading: the request runs on the io scheduler and
 * results arrive on the Android main thread. Success hooks placed after observeOn, such as the
 * consumers for getUser, addCoupon and addSubscription, therefore update Session on the main
 * thread. Coupon, subscription and referral calls route failures through
 * UserServiceErrorHandlerSingle, and updateEmail turns one specific 409 into success. Most calls
 * take the user id from Session.requireUser(), addFavoritePlace takes it from
 * Session.userIdFromToken, and the rest take it as an argument.
 */
package io.quabevan.zoov.api.user

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api._base.BaseApiResponse
import io.quabevan.zoov.api.trip.model.response.StupidOverrideOfBaseApiResponseForPrePayment
import io.quabevan.zoov.api.user.model.AddCouponRequest
import io.quabevan.zoov.api.user.model.AddSubscriptionRequest
import io.quabevan.zoov.api.user.model.SetBirthDateRequest
import io.quabevan.zoov.api.user.model.SetFirstNameRequest
import io.quabevan.zoov.api.user.model.SetSexRequest
import io.quabevan.zoov.api.user.model.UpdateEmailRequest
import io.quabevan.zoov.api.user.model.UserResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.user.Discount
import io.quabevan.zoov.model.user.ReferralInfo
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

object UserService {
    /**
     * Created once, when the object is first accessed, and shared by every call.
     */
    private val userAPI: UserAPI = RetrofitClientFactory.base.create(UserAPI::class.java)

    fun getUser(userID: String): Single<UserResponse> {
        // No error handler is attached, so HTTP failures reach the subscriber unchanged and
        // Session.user is left untouched.
        return userAPI.getUser(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(UserResponseConsumer.instance)
    }

    fun processUserResponse(response: UserResponse) {
        // A reply without a user leaves the previous Session.user in place instead of clearing it.
        response.user?.let { user ->
            Session.user = user
        }
    }

    fun setFirebaseInformations(userID: String, instanceId: String, token: String): Completable {
        // Both values go into one JSON object under fixed keys, for example instanceId "a" and
        // token "b" give {"firebase_instance_id":"a","firebase_registration_token":"b"}.
        val hashMapOfRequest = hashMapOf<String, Any>("firebase_instance_id" to instanceId, "firebase_registration_token" to token)
        return userAPI.setFirebaseInformations(userID, hashMapOfRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun addCoupon(userID: String, coupon: String): Single<BaseApiResponse<Discount>> {
        return userAPI.addCoupon(userID, AddCouponRequest(coupon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(AddDiscountConsumer.instance)
                .onErrorResumeNext(UserServiceErrorHandlerSingle())
    }

    fun addDiscount(response: BaseApiResponse<Discount>) {
        response.data?.let { discount->
            Session.discounts = (Session.discounts ?: emptyList()).toMutableList().apply {
                add(discount)
            }
        }
    }

    /**
     * paymentMethodId defaults to null and is passed as is in AddSubscriptionRequest.
     */
    fun addSubscription(userID: String, pricingId: String, paymentMethodId: String? = null): Single<StupidOverrideOfBaseApiResponseForPrePayment<Discount>> {
        val body = AddSubscriptionRequest(pricingId, paymentMethodId)
        return userAPI.addSubscription(userID, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(PrePaymentDiscountConsumer.instance)
                .onErrorResumeNext(UserServiceErrorHandlerSingle())
    }

    fun addPrePaymentDiscount(response: StupidOverrideOfBaseApiResponseForPrePayment<Discount>) {
        // Same append rule as addDiscount, applied to the subscription reply type.
        response.data?.let { discount->
            Session.discounts = (Session.discounts ?: emptyList()).toMutableList().apply {
                add(discount)
            }
        }
    }

    fun getReferralInfo(userID: String): Single<BaseApiResponse<ReferralInfo>> {
        // Has no success hook, so referral data is returned to the caller but never stored in
        // Session.
        return userAPI.getReferralInfo(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(UserServiceErrorHandlerSingle())
    }

    fun addFavoritePlace(favoritePlace: FavoritePlace): Completable {
        // Uses the id decoded from the token, not the loaded user, and the !! throws a
        // NullPointerException at call time when userIdFromToken is null.
        return userAPI.addFavoritePlace(Session.userIdFromToken!!, favoritePlace = favoritePlace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun removeFavoritePlace(favoritePlace: FavoritePlace): Completable {
        // The user id is read when the method is called, not when the Completable is subscribed.
        return userAPI.removeFavoritePlace(Session.requireUser().id, favoritePlace = favoritePlace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    fun updateFavoritePlace(favoritePlace: FavoritePlace): Completable {
        return userAPI.updateFavoritePlace(Session.requireUser().id, favoritePlace = favoritePlace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun setBirthDate(setBirthDateRequest: SetBirthDateRequest): Completable {
        return userAPI.setBirthDate(Session.requireUser().id, setBirthDateRequest = setBirthDateRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun setFirstName(setFirstNameRequest: SetFirstNameRequest): Completable {
        return userAPI.setFirstName(Session.requireUser().id, setFirstNameRequest = setFirstNameRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun setSex(setSexRequest: SetSexRequest): Completable {
        return userAPI.setSex(Session.requireUser().id, setSexRequest = setSexRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun updateEmail(request: UpdateEmailRequest): Completable {
        // Failures go through handleUpdateEmailResponse, which may replace them with completion.
        return userAPI.updateEmail(Session.requireUser().id, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext {
            handleUpdateEmailResponse(it)
        }
    }

    // A 409 telling that the email is already added counts as success
    fun handleUpdateEmailResponse(throwable: Throwable): Completable {
        // Only an HttpException with status 409 is examined; a 500, for instance, falls straight
        // to the error at the end.
        if (throwable is HttpException && throwable.code() == 409) {
            try {
                val error = ServiceError.parseErrorFromResponse(
                        throwable.response(),
                        ServiceError.UserServiceError::class.java
                )
                // A 409 whose parsed code differs, or whose body parses to null, also ends in
                // Completable.error with the original throwable.
                if (error?.code == ErrorCode.UserErrorCode.EMAIL_ALREADY_ADDED) {
                    return Completable.complete()
                }
            } catch (e: Throwable) {
                ZoovLog.API.e(e, "Unable to correctly update email")
            }
        }
        return Completable.error(throwable)
    }
}
