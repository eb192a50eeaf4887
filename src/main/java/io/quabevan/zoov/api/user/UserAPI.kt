/*
 * Retrofit interface for the user endpoints, built once by UserService from
 * RetrofitClientFactory.base, which also adds threading and error handling. Every path puts the
 * given user id into {id}. The user, referral, coupon and subscription calls return a Single with
 * a typed body. The Firebase, profile and favorite-place writes return Completable, so callers see
 * only success or the error.
 */
package io.quabevan.zoov.api.user

import io.quabevan.zoov.api._base.BaseApiResponse
import io.quabevan.zoov.api.trip.model.response.StupidOverrideOfBaseApiResponseForPrePayment
import io.quabevan.zoov.api.user.model.AddCouponRequest
import io.quabevan.zoov.api.user.model.AddSubscriptionRequest
import io.quabevan.zoov.api.user.model.SetBirthDateRequest
import io.quabevan.zoov.api.user.model.SetFirstNameRequest
import io.quabevan.zoov.api.user.model.SetSexRequest
import io.quabevan.zoov.api.user.model.UpdateEmailRequest
import io.quabevan.zoov.api.user.model.UserResponse
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.user.Discount
import io.quabevan.zoov.model.user.ReferralInfo
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserAPI {
    @GET("users/{id}")
    fun getUser(@Path("id") userId: String): Single<UserResponse>
    @POST("users/{id}/set_firebase_informations")
    fun setFirebaseInformations(@Path("id") userId: String, @Body request: HashMap<String, Any>): Completable
    @POST("users/{id}/add_discount")
    fun addCoupon(@Path("id") userId: String, @Body body: AddCouponRequest): Single<BaseApiResponse<Discount>>
    @POST("users/{id}/add_subscription")
    fun addSubscription(@Path("id") userId: String, @Body body: AddSubscriptionRequest): Single<StupidOverrideOfBaseApiResponseForPrePayment<Discount>>
    @GET("users/{id}/referral_info")
    fun getReferralInfo(@Path("id") userId: String): Single<BaseApiResponse<ReferralInfo>>
    @POST("users/{id}/add_favorite_place")
    fun addFavoritePlace(@Path("id") userId: String, @Body favoritePlace: FavoritePlace): Completable
    @POST("users/{id}/remove_favorite_place")
    fun removeFavoritePlace(@Path("id") userId: String, @Body favoritePlace: FavoritePlace): Completable
    @POST("users/{id}/update_favorite_place")
    fun updateFavoritePlace(@Path("id") userId: String, @Body favoritePlace: FavoritePlace): Completable
    @POST("users/{id}/set_birthdate")
    fun setBirthDate(@Path("id") userId: String, @Body setBirthDateRequest: SetBirthDateRequest): Completable
    @POST("users/{id}/set_firstname")
    fun setFirstName(@Path("id") userId: String, @Body setFirstNameRequest: SetFirstNameRequest): Completable
    @POST("users/{id}/set_sex")
    fun setSex(@Path("id") userId: String, @Body setSexRequest: SetSexRequest): Completable
    @POST("users/{id}/update_email")
    fun updateEmail(@Path("id") userId: String, @Body updateEmailRequest: UpdateEmailRequest): Completable
}
