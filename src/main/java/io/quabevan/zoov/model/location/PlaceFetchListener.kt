/*
 * Finishes a Places fetch by copying the returned coordinate into the given trip Place and passing
 * that place to the callback. If no coordinate comes back, or reading the task result throws one
 * of the caught exceptions, it logs the failure and passes null instead.
 */
package io.quabevan.zoov.model.location

import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog

class PlaceFetchListener(
    val place: Place,
    val function: (Place?) -> Unit
) : OnCompleteListener<FetchPlaceResponse> {
    override fun onComplete(fetchResult: Task<FetchPlaceResponse>) {
        try {
            // Reading result throws when the task failed or has not completed, which the catch
            // blocks below turn into a null callback.
            val point = fetchResult.result?.place?.latLng?.toPoint()
            if (point != null) {
                place.location = point
                function.invoke(place)
            } else {
                ZoovLog.API.e("RuntimeRemoteException - Place query did not complete.")
                function.invoke(null)
            }
        } catch (e: RuntimeRemoteException) {
            ZoovLog.API.e(e, "RuntimeRemoteException - Place query did not complete.")
            function.invoke(null)
        } catch (e: RuntimeExecutionException) {
            ZoovLog.API.e(e, "RuntimeExecutionException - Place query did not complete.")
            function.invoke(null)
        } catch (e: IllegalStateException) {
            ZoovLog.API.e(e, "IllegalStateException - Place query did not complete.")
            function.invoke(null)
        }
    }
}
