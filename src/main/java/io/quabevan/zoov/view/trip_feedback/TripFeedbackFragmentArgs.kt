/*
 * Packs the arguments of the trip feedback screen into a Bundle and reads them back. toBundle
 * writes each field under a fixed string key, and fromBundle reads the same keys, so a key renamed
 * in one place must be renamed in the other. endedTrip and rate are required when reading.
 * feedbackTree, requireComment and currentStep fall back to null, false and 1 when their keys are
 * absent. For object fields, a runtime class check picks Parcelable before Serializable.
 */
package io.quabevan.zoov.view.trip_feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Rate
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.view.trip_feedback.tree.FeedbackTree
import java.io.Serializable

/**
 * As a data class, equality and hashing cover all five fields. The constructor defaults match the
 * fallbacks that fromBundle uses.
 */
data class TripFeedbackFragmentArgs(
    val endedTrip: TripEnded,
    val rate: Rate,
    val feedbackTree: FeedbackTree? = null,
    val requireComment: Boolean = false,
    val currentStep: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
            result.putParcelable("endedTrip", this.endedTrip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
            result.putSerializable("endedTrip", this.endedTrip as Serializable)
        } else {
            throw UnsupportedOperationException(TripEnded::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Rate::class.java)) {
            result.putParcelable("rate", this.rate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Rate::class.java)) {
            result.putSerializable("rate", this.rate as Serializable)
        } else {
            throw UnsupportedOperationException(Rate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This branch has no else. A null feedbackTree is still written under its key, so on
        // reading containsKey is true and the value comes back as null.
        if (Parcelable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
            result.putParcelable("feedbackTree", this.feedbackTree as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
            result.putSerializable("feedbackTree", this.feedbackTree as Serializable?)
        }
        // The primitives are always written here, so the defaults in fromBundle only take effect
        // for bundles built elsewhere without these keys.
        result.putBoolean("requireComment", this.requireComment)
        result.putInt("currentStep", this.currentStep)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripFeedbackFragmentArgs {
            // The bundle gets this class's loader so that the app's Parcelable and Serializable
            // classes can be resolved when the stored values are unpacked.
            bundle.classLoader = TripFeedbackFragmentArgs::class.java.classLoader
            val endedTrip: TripEnded?
            val rate: Rate?
            val requireComment: Boolean
            val currentStep: Int
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message.
            if (bundle.containsKey("endedTrip")) {
                if (!Parcelable::class.java.isAssignableFrom(TripEnded::class.java) && !Serializable::class.java.isAssignableFrom(
                        TripEnded::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TripEnded::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable cast lets a stored null reach the explicit check below. A value of
                // another type fails with ClassCastException.
                endedTrip = bundle["endedTrip"] as TripEnded?
                if (endedTrip == null) {
                    throw IllegalArgumentException("Argument \"endedTrip\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"endedTrip\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("rate")) {
                if (!Parcelable::class.java.isAssignableFrom(Rate::class.java) &&
                    !Serializable::class.java.isAssignableFrom(
                        Rate::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Rate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                rate = bundle["rate"] as Rate?
                if (rate == null) {
                    throw IllegalArgumentException("Argument \"rate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rate\" is missing and does not have an android:defaultValue")
            }
            // feedbackTree stays null when the key is absent. Unlike the required fields, a stored
            // null is accepted here.
            var feedbackTree: FeedbackTree? = null
            if (bundle.containsKey("feedbackTree")) {
                if (!Parcelable::class.java.isAssignableFrom(
                        FeedbackTree::class.java
                    ) && !Serializable::class.java.isAssignableFrom(FeedbackTree::class.java)
                ) {
                    throw UnsupportedOperationException(FeedbackTree::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                feedbackTree = bundle["feedbackTree"] as FeedbackTree?
            }
            // Example: a bundle holding only endedTrip and rate yields requireComment = false and
            // currentStep = 1.
            if (bundle.containsKey("requireComment")) {
                requireComment = bundle.getBoolean("requireComment")
            } else {
                requireComment = false
            }
            if (bundle.containsKey("currentStep")) {
                currentStep = bundle.getInt("currentStep")
            } else {
                currentStep = 1
            }
            return TripFeedbackFragmentArgs(
                endedTrip,
                rate,
                feedbackTree, requireComment, currentStep
            )
        }
    }
}
