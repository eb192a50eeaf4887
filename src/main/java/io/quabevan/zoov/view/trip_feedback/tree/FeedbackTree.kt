/*
 * Describes one node of the feedback choice tree; it is parcelable so it can go into a Bundle, and
 * a null child marks a leaf.
 */
package io.quabevan.zoov.view.trip_feedback.tree

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedbackTree(
    @StringRes val name:Int,
    val zendesk:String? = null,
    @StringRes val childTitle:Int,
    val requireComment:Boolean = false,
    val haveParent:Boolean = true,
    val child : List<FeedbackTree>? = null
):Parcelable
