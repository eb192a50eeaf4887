// Stand-in for the Mapbox Maps SDK's LatLng (the SDK's map needs its native renderer): a position.
package com.mapbox.mapboxsdk.geometry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LatLng(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable
