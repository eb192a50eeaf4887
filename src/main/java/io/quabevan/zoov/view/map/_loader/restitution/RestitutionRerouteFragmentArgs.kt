/*
 * Holds the single required EndResponse argument of the reroute fragment and converts it to and
 * from a Bundle under the key "response". Both directions test Parcelable before Serializable, so
 * a value written by toBundle is read back by fromBundle with the same mechanism.
 */
package io.quabevan.zoov.view.map._loader.restitution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.quabevan.zoov.api.trip.model.response.EndResponse
import java.io.Serializable

data class RestitutionRerouteFragmentArgs(
  val response: EndResponse
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // When EndResponse implements both interfaces, this branch wins and the value is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EndResponse::class.java)) {
      result.putParcelable("response", this.response as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EndResponse::class.java)) {
      result.putSerializable("response", this.response as Serializable)
    } else {
      throw UnsupportedOperationException(EndResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RestitutionRerouteFragmentArgs {
      // Setting this class loader lets the bundle rebuild the app's own classes when it unparcels
      // the stored response.
      bundle.setClassLoader(RestitutionRerouteFragmentArgs::class.java.classLoader)
      val __response : EndResponse?
      if (bundle.containsKey("response")) {
        if (Parcelable::class.java.isAssignableFrom(EndResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(EndResponse::class.java)) {
          __response = bundle.get("response") as EndResponse?
        } else {
          throw UnsupportedOperationException(EndResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // constructed args never carry a null response.
        if (__response == null) {
          throw IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue")
      }
      return RestitutionRerouteFragmentArgs(__response)
    }
  }
}
