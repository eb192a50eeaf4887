/*
 * Shows the home bottom sheet over the map, with the user's favorite places. Taps lead to address
 * search, to creating a favorite or to the estimate screen, and a tap on the map opens address
 * search at that point. onCreate reads the session user and calls LocationEnabler's
 * verifyAndAskPermission. onViewCreated and onResume both refresh the favorite icons, the list and
 * the click listeners. onResume also adds the map click listener from the listener's map manager
 * and sets up ZoovBLE when an access token exists, and onPause removes the listener and drops the
 * map reference.
 */
package io.quabevan.zoov.view.map.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.service.map.LocationEnabler
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.BaseBottomSheetFragment
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view._recycler_adapter.PlacesRecyclerAdapter2
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import io.quabevan.zoov.view.search_address.OpenMode
import io.quabevan.zoovble.ZoovBLE
import kotlinx.android.synthetic.main.fragment_home.*

@Suppress("UNUSED_PARAMETER")
class HomeFragment : BaseBottomSheetFragment<HomeFragment.HomeListener>(),
    PlacesRecyclerAdapter2.OnFavoritePlaceRecyclerAdapterListener, MapboxMap.OnMapClickListener,
    MapboxMap.OnCameraIdleListener {

    interface HomeListener : BaseBottomSheetFragment.BaseBottomSheetFragmentListener,
        BaseBottomFragment.BaseMapManagerListener

    // Read from Session.user in onCreate and again on each resume; when null, both favorite icons
    // show their "plus" variant and the other-favorites list is hidden.
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = Session.user
        setContentView(R.layout.fragment_home)
        enableExpendableRes(R.dimen.peek_height_home)

        // Runs once per fragment creation, not on each resume.
        LocationEnabler(activity as MainActivity, mainViewModel).verifyAndAskPermission()
    }

    // Kept only from onResume to onPause, so onPause removes the click listener from the same map
    // it was added to.
    private var mapboxMap: MapboxMap? = null

    // Returns true so the click counts as handled, and passes the tapped point to address search
    // with OpenMode.NULL.
    override fun onMapClick(point: LatLng): Boolean {
        Analytics.logEvent(context, "click_on_map")
        val directions =
            HomeFragmentDirections.actionPinOnMapSearchAddressFragment(
                OpenMode.NULL,
                point
            )
        findNavController().navigate(directions)
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun onCameraIdle() {
    }

    override fun onResume() {
        super.onResume()

        // Re-read here so favorites added or changed on other screens show when the user comes
        // back to this one.
        user = Session.user
        updateFavoriteSection()
        setupClickListeners()

        // If the listener, its map manager or its map is null, no click listener is added and
        // mapboxMap keeps the null left by onPause.
        listener?.mapManager?.mapboxMap?.let {
            mapboxMap = it
            it.addOnMapClickListener(this)
        }

        // ZoovBLE is set up only when the session has an access token; the refresh token is passed
        // as it is.
        val accessToken = Session.accessToken
        if (accessToken != null) {
            ZoovLog.BIKE_FILE.i("Start upload loop")
            ZoovBLE.setUp(
                AppSettings.BaseUrl.getComputedBaseUrl(requireContext()),
                null,
                accessToken,
                Session.refreshToken
            )
        } else {
            ZoovLog.BIKE_FILE.e("Unable to start upload loop, access token is not initialised")
        }
    }

    override fun onPause() {
        super.onPause()
        mapboxMap?.removeOnMapClickListener(this)
        // The camera idle listener is only removed in alpha builds.
        if (BuildConfig.RELEASE_TYPE == BuildType.ALPHA) {
            mapboxMap?.removeOnCameraIdleListener(this)
        }
        // Cleared so a later onResume without a map leaves no old map reference behind.
        mapboxMap = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both here and in onResume, so the first display after view creation runs the refresh
        // twice; the divider guard below keeps that from doubling the decoration.
        updateFavoriteSection()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        home_layoutDestination.setOnClickListener {
            Analytics.logEvent(context, "click_trip_home_enter_address")
            val directions = HomeFragmentDirections.actionSearchAddressFragment(openMode = OpenMode.NULL)
            findNavController().navigateSafe(directions)
        }

        home_layoutFavoriteHome.setOnClickListener {
            openFavoriteHome()
        }
        home_layoutFavoriteOffice.setOnClickListener {
            openFavoriteOffice()
        }
        home_layoutFavoriteOther.setOnClickListener {
            openFavoriteOther()
        }
        // The two debug shortcuts open trip summary with TripEnded.fake and navigation with an
        // all-null TripFlow; updateFavoriteSection controls whether they are visible.
        goToFeedback.setOnClickListener {
            val directions = HomeFragmentDirections.actionGlobalTripSummaryFragment(TripEnded.fake, null)
            findNavController().navigate(directions)
        }
        goToNavigation.setOnClickListener {
            val directions = HomeFragmentDirections.actionGlobalNavigationFragment(TripFlow(null, null, null))
            findNavController().navigate(directions)
        }
    }

    private fun updateFavoriteSection() {
        home_imageViewFavoriteHome.setImageResource(
            if (user?.getHome() != null) R.drawable.ic_house_24dp
            else R.drawable.ic_house_plus_24dp
        )
        home_imageViewFavoriteWork.setImageResource(
            if (user?.getOffice() != null) R.drawable.ic_briefcase_24dp
            else R.drawable.ic_briefcase_plus_24dp
        )
        // TODO At least display the three least favorites (home, office & street)
        val favoritePlaces = user?.favoritePlaces?.filter {
            // Only favorites that report isOtherFavorite are listed; home and office have their
            // own icons above.
            it.isOtherFavorite()
        }?.let {
            it as ArrayList<FavoritePlace>
        }
        // This branch covers a null user, a null favorites list and a list with no other
        // favorites.
        if (favoritePlaces.isNullOrEmpty()) {
            home_recyclerViewFavorites.visibility = View.GONE
        } else {
            val mLayoutManager = LinearLayoutManager(context)
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL
            home_recyclerViewFavorites.layoutManager = mLayoutManager
            val divider = DividerItemDecoration(requireContext(), mLayoutManager.orientation)
            divider.setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_recycler_view_divider_places
                )!!
            )
            // This method runs on every resume, so without this check a new divider would be added
            // each time; the layout manager and adapter are simply replaced.
            if (home_recyclerViewFavorites.itemDecorationCount == 0)
                home_recyclerViewFavorites.addItemDecoration(divider)
            // This fragment is the adapter's listener, so a tap on a row reaches onPlaceSelected.
            val adapter = PlacesRecyclerAdapter2(favoritePlaces, R.color.white)
            adapter.listener = this
            home_recyclerViewFavorites.adapter = adapter
            home_recyclerViewFavorites.isNestedScrollingEnabled = false
        }

        // Debug shortcuts are only shown in alpha and debug builds
        goToFeedback.visibility =
            if (BuildConfig.RELEASE_TYPE == BuildType.ALPHA
                || BuildConfig.RELEASE_TYPE == BuildType.DEBUG
            ) View.VISIBLE else View.GONE
        goToNavigation.visibility =
            if (BuildConfig.RELEASE_TYPE == BuildType.ALPHA
                || BuildConfig.RELEASE_TYPE == BuildType.DEBUG
            ) View.VISIBLE else View.GONE
    }

    // With a saved home, opens the estimate for it and shares the bottom card layout under the
    // transition name "transitionName". Without one, opens favorite creation in FAVORITE_HOME
    // mode, and each branch logs its own analytics event.
    private fun openFavoriteHome() {
        val home = user?.getHome()
        if (home != null) {
            Analytics.logEvent(context, "click_trip_home_favorite_home")
            // With Sharable transition
            val extras = FragmentNavigatorExtras(
                requireView().findViewById<FrameLayout>(R.id.bottom_card_fragment_master_layout) to "transitionName"
            )
            val directions = HomeFragmentDirections.actionEstimateFragment(
                home.toPlace()
            )
            findNavController().navigate(directions, extras)
        } else {
            Analytics.logEvent(context, "click_trip_home_add_favorite_home")
            // open Search Address with home mode
            findNavController().navigate(
                HomeFragmentDirections.actionSearchAddressFavoriteFragment(
                    openMode = CreateFavoriteFragment.OpenMode.FAVORITE_HOME
                )
            )
        }
    }

    // Same flow as openFavoriteHome but for the office and FAVORITE_OFFICE, and without the
    // shared-element transition.
    private fun openFavoriteOffice() {
        val office = user?.getOffice()
        if (office != null) {
            Analytics.logEvent(context, "click_trip_home_favorite_office")
            // TODO With Sharable transition
            val directions = HomeFragmentDirections.actionEstimateFragment(
                office.toPlace()
            )
            findNavController().navigate(directions)
        } else {
            Analytics.logEvent(context, "click_trip_home_add_favorite_office")
            // open Search Address with office mode
            findNavController().navigate(
                HomeFragmentDirections.actionSearchAddressFavoriteFragment(
                    openMode = CreateFavoriteFragment.OpenMode.FAVORITE_OFFICE
                )
            )
        }
    }

    // Always opens favorite creation in FAVORITE_OTHER mode, whatever other favorites already
    // exist.
    private fun openFavoriteOther() {
        Analytics.logEvent(context, "click_trip_home_add_favorite_other")
        // open Search Address with another favorite mode
        findNavController().navigate(
            HomeFragmentDirections.actionSearchAddressFavoriteFragment(
                openMode = CreateFavoriteFragment.OpenMode.FAVORITE_OTHER
            )
        )
    }

    // Called from the other-favorites list; it goes straight to the estimate for the chosen place
    // with no transition extras.
    override fun onPlaceSelected(result: Place) {
        Analytics.logEvent(context, "click_trip_home_favorite_other")
        val directions = HomeFragmentDirections.actionEstimateFragment(result)
        findNavController().navigate(directions)
    }

}
