/*
 * Tracks a rider's progress along a route and publishes it for a navigation screen. init must be
 * called first, because it sets the lateinit mainViewModel that the other methods read, and it
 * starts the first fetchDirections. fetchDirections decodes and simplifies the first returned
 * route, sets its arrival time and posts it to mainViewModel.liveDataDirection.
 * computeLocationUpdate reads that route for each location fix, posts progression and remaining
 * minutes, and calls recomputeRoute when the rider strays. distanceOffset carries distance already
 * traveled into each new route.
 */
package io.quabevan.zoov.view.map.navigation

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import io.quabevan.zoov.api.directions.DirectionsService
import io.quabevan.zoov.utils.extension.locationToLatLng
import io.quabevan.zoov.utils.extension.toLocation
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.Date

class NavigationViewModel(private val state: SavedStateHandle) : ViewModel() {

    /**
     * traveledDistance and totalDistance both include distanceOffset, and firstTotal is the first
     * route's length, so progress stays comparable after a reroute.
     */
    data class Progression(
        val traveledDistance: Float,
        val totalDistance: Float,
        val firstTotal: Float
    )

    val liveDataRemainingTime: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val liveDataProgression: MutableLiveData<Progression> by lazy { MutableLiveData<Progression>() }

    private lateinit var mainViewModel: MainViewModel
    private var fragmentArgs: NavigationFragmentArgs? = null

    private var lastRecomputeLocation: Location? = null

    private var traveledDistance = 0f
    private var distanceOffset = 0f

    /**
     * This is read back from SavedStateHandle, so it survives process recreation, and 0 means no
     * total has been recorded yet.
     */
    var firstTotal = state.get<Float>("firstTotal") ?: 0f

    fun fetchDirections(direction: MapDataDirection?, start: Point, end: Point, waypoints: String? = null) {
        // This blocks further recomputes while the request is pending, and both the success and
        // error callbacks set it back to true.
        direction?.canRecomputeRoute = false
        DirectionsService.getDirections(start, end, waypoints)
            .subscribeBy(
                onError = {
                    direction?.canRecomputeRoute = true
                    ZoovLog.ROUTE.e(it, "Unable to get direction: ${it.message}")
                },
                onSuccess = { response ->
                    response.routes?.firstOrNull()?.let { route ->
                        route.encodedPolyline?.let { encodedPolyline ->
                            ZoovLog.ROUTE.i("Direction successful with $encodedPolyline")
                            val dir = MapDataDirection()
                            // The polyline is decoded at precision 5, and the simplified copy uses
                            // a 2.5 tolerance to cut the number of segments scanned per fix.
                            val sourceLine = LineString.fromPolyline(encodedPolyline.encodedPath, 5)
                            dir.polylineSource = sourceLine
                            dir.polylineSimplified = PolyUtil.simplify(
                                sourceLine.coordinates().map { LatLng(it.latitude(), it.longitude()) },
                                2.5
                            )
                            ZoovLog.ROUTE.i("polyline - base size : ${sourceLine.coordinates().size}")
                            dir.polylineSimplified?.let { polyline ->
                                ZoovLog.ROUTE.i("polyline - simplified size : ${polyline.size}")
                            }
                            dir.directionInUse = route
                            route.legs?.get(0)?.duration?.value?.let { duration ->
                                val cal = Calendar.getInstance()
                                cal.add(Calendar.SECOND, duration)
                                dir.estimatedArrivalTime = cal.time
                            }
                            // If the rider had traveled 1200 m when the new route arrives, later
                            // sums start from 1200 m rather than 0.
                            distanceOffset = traveledDistance
                            mainViewModel.liveDataDirection.postValue(dir)
                        }
                    }
                    direction?.canRecomputeRoute = true
                }
            )
    }

    fun recomputeRoute(m: MapDataDirection?, location: Location) {
        ZoovLog.ROUTE.i("Recompute direction path")

        // Requests within 30 m of the previous recompute point are skipped, and that point is
        // updated even when no deposit location exists.
        if (lastRecomputeLocation != null && lastRecomputeLocation!!.distanceTo(location) < 30) {
            return
        }

        val end = mainViewModel.currentTripFlow.value?.trip?.deposit?.location

        end?.let {
            fetchDirections(m, location.toPoint(), end)
        }

        lastRecomputeLocation = location
    }

    fun computeLocationUpdate(location: Location) {
        val m = mainViewModel.liveDataDirection.value ?: return

        val p = m.polylineSimplified
        val d = m.polylineDistance

        if (p != null && d != null) {
            val latLng = location.locationToLatLng()

            var nearestIndex = 0
            var nearestDistance: Double? = null

            // This finds the nearest segment, and with fewer than two points the loop never runs,
            // leaving nearestIndex at 0 and nearestDistance null.
            for (i in 0 until p.size - 1) {
                val distance = PolyUtil.distanceToLine(
                    latLng,
                    p[i], p[i + 1]
                )
                if (nearestDistance == null || distance < nearestDistance) {
                    nearestDistance = distance
                    nearestIndex = i
                }
            }

            var sum = 0f
            // This sums the full lengths of the segments before the nearest one.
            for (i in 0 until nearestIndex) {
                sum += d[i] // distance between path i and i+1
            }

            // partial distance between path i and i+1
            sum += p[nearestIndex].toLocation().distanceTo(location)

            sum += distanceOffset

            // While a route request is pending, the stored traveled distance is frozen, so the
            // next offset comes from the last fix before the request.
            if (m.canRecomputeRoute)
                traveledDistance = sum

            ZoovLog.ROUTE.i(
                "new location - distance to polyline: ${nearestDistance}m ; traveled distance: ${sum}m ; $location"
            )
            val progression =
                m.polylineTotalDistance?.toFloat()?.let {
                    // Only the first route's total is kept, and later reroutes do not overwrite
                    // it.
                    if (firstTotal == 0f) {
                        firstTotal = it
                        state["firstTotal"] = firstTotal
                    }

                    Progression(sum, totalDistance = it + distanceOffset, firstTotal = firstTotal)
                }

            liveDataProgression.postValue(progression)

            val now = Date().time
            // Whole minutes are truncated, so an arrival 630000 ms away gives 10, and null is
            // posted when there is no arrival time.
            val diffInMs: Int? = m.estimatedArrivalTime?.time
                ?.minus(now)
                ?.div(60000)
                ?.toInt()

            liveDataRemainingTime.postValue(diffInMs)

            nearestDistance?.let {
                // A fix more than 30 m from every segment triggers a reroute, but only when no
                // request is already in flight.
                if (m.canRecomputeRoute && it > 30) {
                    recomputeRoute(m, location)
                }
            }
        }
    }

    fun init(mainViewModel: MainViewModel, args: NavigationFragmentArgs) {
        this.mainViewModel = mainViewModel
        fragmentArgs = args

        // The current location is preferred, with the trip pickup used as the start when no fix
        // exists yet.
        val start: Point? = mainViewModel.liveDataLocation.value?.location?.toPoint() ?: args.data.trip?.pickup?.location

        val end: Point? = args.data.trip?.deposit?.location

        if (start != null && end != null) {
            fetchDirections(mainViewModel.liveDataDirection.value, start, end)
        } else {
            ZoovLog.MAP.i("Unable to get direction, start or end is empty")
        }
    }
}
