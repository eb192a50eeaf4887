/*
 * Hosts the navigation graph, the shared map view, the drawer and the message banners, and
 * implements the listener interfaces of the fragments, which reach the map and the drawer through
 * it. onCreate publishes each destination to MainViewModel and sets the map content for home and
 * booked. The map loads asynchronously, so mapManager stays null until initMap builds it. For that
 * reason both the destination listener and initMap apply the same content, whichever runs last. A
 * launch intent, a shortcut or a dynamic link, is held back by a one-shot destination listener
 * until the rider first reaches home, and onNewIntent arms that listener again.
 */
package io.quabevan.zoov.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.ActivityMainBinding
import io.quabevan.zoov.service.receivers.ConnectionStateMonitor
import io.quabevan.zoov.utils.BikeDebugMenu
import io.quabevan.zoov.utils.DynamicLinkHelper
import io.quabevan.zoov.service.map.LocationEnabler
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.service.map.MapUtils
import io.quabevan.zoov.service.map.createMapFeature
import io.quabevan.zoov.utils.DrawerHelper
import io.quabevan.zoov.utils.ui.MessageUtils
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.view.map.booked.BookedFragment
import io.quabevan.zoov.view.map.estimate.EstimateFragment
import io.quabevan.zoov.view.map.estimate_error.EstimateErrorFragment
import io.quabevan.zoov.view.map.home.HomeFragment
import io.quabevan.zoov.view.map.report_outcome.ReportOutcomeInTripFragment
import io.quabevan.zoov.view.map.TripSummaryFragment
import io.quabevan.zoov.view.map._loader.restitution.RestitutionFragment
import io.quabevan.zoov.view.map._loader.restitution.RestitutionRerouteFragment
import io.quabevan.zoov.view.map._loader.pauseAndLock.PauseAndLockFragment
import io.quabevan.zoov.view.map.pause.PauseFragment
import io.quabevan.zoov.view.map._loader.resumeAndConnect.ResumeAndConnectFragment
import io.quabevan.zoov.view.map._loader.startAndConnect.StartAndConnectFragment
import io.quabevan.zoov.view.map.navigation.NavigationFragment
import io.quabevan.zoov.view.tutorial.TutorialFragment
import io.quabevan.zoov.view.map.pin_on_map.BasePinOnMapFragment
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoov.viewmodel.NavigationData
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's single screen host: the navigation graph over the map, the drawer and the messages.
 */
class MainActivity : BaseActivity(), BaseFragment.BaseFragmentListener,
    BaseFragment.BaseLocationEnablerListener, HomeFragment.HomeListener, EstimateFragment.Listener,
    EstimateErrorFragment.Listener, BasePinOnMapFragment.PinOnMapListener,
    StartAndConnectFragment.StartListener, TutorialFragment.Listener, NavigationFragment.Listener,
    ResumeAndConnectFragment.ResumeAndConnectListener, PauseAndLockFragment.PauseAndLockListener,
    PauseFragment.Listener, BookedFragment.Listener, RestitutionFragment.Listener,
    RestitutionRerouteFragment.Listener, TripSummaryFragment.Listener,
    ReportOutcomeInTripFragment.ReportOutcomeListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned first thing in onCreate; every other member reads it only after that.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Activity-scoped, so SplashLoadingFragment gets this same instance through
     * activityViewModels().
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Null until initMap has run after the map style loads; the private setter leaves initMap as
     * the only writer, so callers must use it with a null check.
     */
    override var mapManager: MapManager? = null
        private set

    /**
     * Built on first access and then reused, so onActivityResult reaches the same instance that
     * fragments use.
     */
    override val locationEnabler by lazy { LocationEnabler(this, mainViewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSystemBar()
        initSystemNavigationBar(binding.root)

        // The view model is initialised before the listener is added, because NavController
        // reports the current destination as soon as a listener is added.
        mainViewModel.init(this)
        // Runs for every destination. When the map is not ready yet, mapManager is null and
        // nothing is drawn here; initMap applies the content later.
        findNavController().addOnDestinationChangedListener { _, destination, arguments ->
            mainViewModel.liveDataCurrentScreen.value = NavigationData(destination, arguments)
            if (destination.id == R.id.homeFragment) mapManager?.showMapBaseContent()
            if (destination.id == R.id.bookedFragment) mapManager?.run {
                showMapBookedContent()
                // The route comes from the "estimation" argument; a missing argument is passed on
                // as null.
                updateBookedRoute(arguments?.getParcelable<Estimate>("estimation"))
            }
        }
        // The map and then its style load asynchronously; initMap runs only once both are ready.
        binding.includeContent.mainMapView.getMapAsync { mapboxMap ->
            mapboxMap.setStyle(MapUtils.mapsStyle) { style -> initMap(mapboxMap, style) }
        }
        observeConnection()
        // Arms the one-shot listener that acts on the launch intent when home is reached.
        handleLaunchIntentOnHome()
        // Refreshed at each opening from the current trip flow, so the drawer shows the latest
        // trip, or null when there is none.
        DrawerHelper.initDrawer(this, binding.mainDrawerLayout, binding.includeDrawer.mainNavView) { opening ->
            if (opening) DrawerHelper.updateDrawerUserData(binding.includeDrawer, mainViewModel.currentTripFlow.value?.trip)
        }
    }

    /**
     * The drawer closes before the id is checked. An unknown item returns false from inside the
     * when without navigating, but the drawer is already closed by then.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.mainDrawerLayout.closeDrawers()
        findNavController().navigate(
            when (item.itemId) {
                R.id.nav_drawer_trips -> NavigationMainDirections.actionGlobalListTripHistoryFragment()
                R.id.nav_drawer_payment -> NavigationMainDirections.actionGlobalListPaymentMethodFragment()
                R.id.nav_drawer_subscription -> NavigationMainDirections.actionGlobalListSubscriptionFragment()
                R.id.nav_drawer_referral -> NavigationMainDirections.actionGlobalReferralFragment()
                else -> return false
            }
        )
        // Tells the NavigationView that the item was handled.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Read again on each return, so a toggle changed in the debug settings applies at once.
        BikeDebugMenu.init(this, binding.includeContent.includeDebugMenu, mainViewModel)
    }

    /**
     * setIntent makes shortcutDirections read the new intent. Arming the listener again handles
     * that intent on the next arrival at home, or at once if home is current, since a new listener
     * is told the current destination.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleLaunchIntentOnHome()
    }

    /**
     * Set when the network drops, so the restored message appears only after a loss and not on the
     * first connected value.
     */
    private var connectionLost = false

    /**
     * Tied to the activity lifecycle, so the observer goes away with the activity.
     */
    private fun observeConnection() =
        ConnectionStateMonitor.isNetworkConnectedObservable().observe(this) { connected ->
            if (!connected) {
                connectionLost = true
                showErrorMessage(getString(R.string.error_no_internet))
            } else if (connectionLost) {
                connectionLost = false
                showSuccessMessage(getString(R.string.notif_connection_restored))
            }
        }

    /**
     * A launcher shortcut or a dynamic link opens its screen once the rider has reached home (the
     * state recovery has filled the session by then). An estimate, priced from the rider's
     * location, opens once that location is known, if the rider is still on home.
     */
    private val launchIntentListener = object : NavController.OnDestinationChangedListener {
        // Reacts only to home, and removes itself there, so each registration handles the intent
        // at most once.
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            if (destination.id != R.id.homeFragment) return
            controller.removeOnDestinationChangedListener(this)
            // Runs in lifecycleScope, so the wait for a location is cancelled with the activity.
            lifecycleScope.launch {
                // A shortcut takes precedence over a dynamic link; with neither, the coroutine
                // ends without navigating.
                val directions = shortcutDirections()
                    ?: DynamicLinkHelper.handleDynamicLinkIfExistent(this@MainActivity)
                    ?: return@launch
                // Example: the home shortcut yields action_global_estimateFragment, so the code
                // waits for the first location and then navigates only if the rider is still on
                // home. Any other directions navigate at once.
                if (directions.actionId == R.id.action_global_estimateFragment) {
                    awaitLocation()
                    if (controller.currentDestination?.id != R.id.homeFragment) return@launch
                }
                controller.navigate(directions)
            }
        }
    }

    /** Returns once MainViewModel has the rider's location. */
    private suspend fun awaitLocation() = suspendCancellableCoroutine<Unit> { continuation ->
        val location = mainViewModel.liveDataLocation
        // Null updates are ignored. The first non-null update removes the observer before
        // resuming, so the continuation resumes once. A location that is already set is delivered
        // as soon as the activity is started.
        val observer = object : Observer<LocationUpdate?> {
            override fun onChanged(update: LocationUpdate?) {
                if (update == null) return
                location.removeObserver(this)
                continuation.resume(Unit)
            }
        }
        // Tied to the activity: removed with it, as the launch that waits here is cancelled then.
        location.observe(this, observer)
    }

    /**
     * Removing before adding keeps a single registration when both onCreate and onNewIntent call
     * this.
     */
    private fun handleLaunchIntentOnHome() = findNavController().run {
        removeOnDestinationChangedListener(launchIntentListener)
        addOnDestinationChangedListener(launchIntentListener)
    }

    /**
     * Maps the shortcut action to the session user's saved home or office. Any other action, no
     * user or no saved place gives null.
     */
    private fun shortcutDirections(): NavDirections? {
        val place = when (intent.action) {
            "io.quabevan.vilvolt.SHORTCUT_HOME" -> Session.user?.getHome()
            "io.quabevan.vilvolt.SHORTCUT_WORK" -> Session.user?.getOffice()
            else -> null
        }
        return place?.let { NavigationMainDirections.actionGlobalEstimateFragment(it.toPlace()) }
    }

    /** Builds the shared map and feeds it the view model's map data. */
    private fun initMap(mapboxMap: MapboxMap, style: Style) {
        val builder = MapManager.Builder(this, mapboxMap, style).setMainViewModel(mainViewModel)
        // The last known location, if any, becomes the map's starting position.
        mainViewModel.liveDataLocation.value?.let { builder.setInitLocation(it.location) }
        val manager = builder.build()
        mapManager = manager
        // The destination may have been reached while mapManager was still null; this applies the
        // content the listener could not apply then.
        if (findNavController().currentDestination?.id == R.id.homeFragment) manager.showMapBaseContent()
        if (findNavController().currentDestination?.id == R.id.bookedFragment) manager.run {
            showMapBookedContent()
            // Reads the "estimation" argument from the current back stack entry, the same argument
            // the destination listener reads.
            updateBookedRoute(findNavController().currentBackStackEntry?.arguments?.getParcelable<Estimate>("estimation"))
        }
        // A null pickup list is drawn as an empty list.
        mainViewModel.liveDataPickups.observe(this) { pickups ->
            manager.drawPickups(pickups.orEmpty().map { it.createMapFeature() })
        }
        mainViewModel.liveDataServiceAreas.observe(this) { manager.updateServiceAreas(it) }
        // A null estimate leaves the drawn route unchanged.
        mainViewModel.currentEstimate.observe(this) { it?.let { manager.updateEstimatedRoute(it) } }
        mainViewModel.liveDataMapInsets.observe(this) { manager.updateInsets(it) }
        mainViewModel.liveDataDirection.observe(this) { manager.updateNavigationRoute(it) }
        mainViewModel.liveDataLocation.observe(this) { manager.onLocationChanged(it?.location) }
    }

    /**
     * Only request code 105 is forwarded to the location enabler; every other result is left to
     * the base class alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 105) locationEnabler.onActivityResult()
    }

    /**
     * Forwards the lifecycle call to the shared map view on behalf of the fragments.
     */
    override fun resumeMap() = binding.includeContent.mainMapView.onResume()

    override fun pauseMap() = binding.includeContent.mainMapView.onPause()

    override fun onDrawerPressed() = binding.mainDrawerLayout.openDrawer(binding.includeDrawer.root)

    /**
     * A long press returns whatever openDebugIfPrivileged returns. A short press opens help with
     * the current destination id, and returns false when there is no current destination.
     */
    override fun onSupportPressed(longPressed: Boolean): Boolean {
        if (longPressed) return DrawerHelper.openDebugIfPrivileged(this)
        val current = findNavController().currentDestination?.id ?: return false
        findNavController().navigate(NavigationMainDirections.actionGlobalHelpMenuFragment(current))
        return true
    }

    override fun onCenterLocationPressed() {
        mapManager?.centerCamera()
    }

    override fun onCompassPressed() {
        mapManager?.faceNorth()
    }

    /**
     * Looks the host fragment up on every call; the cast throws if nav_host_fragment is missing or
     * is not a NavHostFragment.
     */
    fun findNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Falls back to the base class when the nav graph has nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean = findNavController().navigateUp() || super.onSupportNavigateUp()

    /**
     * Each banner is shown through MessageUtils, together with the view model.
     */
    override fun showErrorMessage(message: String) =
        MessageUtils.showErrorMessage(this, message, mainViewModel)

    override fun showSuccessMessage(message: String) =
        MessageUtils.showSuccessMessage(this, message, mainViewModel)

    override fun showBluetoothMessage(message: String) =
        MessageUtils.showBluetoothMessage(this, message, mainViewModel)
}
