/*
 * Request body for marking a bike out of order, sent as "out_of_order" together with the acting
 * user's "uid".
 */
package io.quabevan.zoov.api.bike.model

import com.google.gson.annotations.SerializedName

data class SetOutOfOrderRequest(@SerializedName("out_of_order") var isOutOfOrder:Boolean,
                                @SerializedName("uid") var userId:String)
