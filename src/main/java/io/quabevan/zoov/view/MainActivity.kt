package io.quabevan.zoov.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import io.quabevan.zoov.R
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.databinding.ActivityMainBinding
import io.quabevan.zoov.service.map.LocationEnabler
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.service.map.MapUtils
import io.quabevan.zoov.service.map.createMapFeature
import io.quabevan.zoov.utils.ui.MessageUtils
import io.quabevan.zoov.view.map.home.HomeFragment
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoov.viewmodel.NavigationData

/**
 * The app's single screen host: the navigation graph over the map, the drawer and the messages.
 */
class MainActivity : BaseActivity(), BaseFragment.BaseFragmentListener,
    BaseFragment.BaseLocationEnablerListener, HomeFragment.HomeListener {

    private lateinit var binding: ActivityMainBinding

    private val mainViewModel: MainViewModel by viewModels()

    override var mapManager: MapManager? = null
        private set

    override val locationEnabler by lazy { LocationEnabler(this, mainViewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSystemBar()
        initSystemNavigationBar(binding.root)

        mainViewModel.init(this)
        findNavController().addOnDestinationChangedListener { _, destination, arguments ->
            mainViewModel.liveDataCurrentScreen.value = NavigationData(destination, arguments)
            if (destination.id == R.id.homeFragment) mapManager?.showMapBaseContent()
        }
        binding.includeContent.mainMapView.getMapAsync { mapboxMap ->
            mapboxMap.setStyle(MapUtils.mapsStyle) { style -> initMap(mapboxMap, style) }
        }
    }

    /** Builds the shared map and feeds it the view model's map data. */
    private fun initMap(mapboxMap: MapboxMap, style: Style) {
        val builder = MapManager.Builder(this, mapboxMap, style).setMainViewModel(mainViewModel)
        mainViewModel.liveDataLocation.value?.let { builder.setInitLocation(it.location) }
        val manager = builder.build()
        mapManager = manager
        if (findNavController().currentDestination?.id == R.id.homeFragment) manager.showMapBaseContent()
        mainViewModel.liveDataPickups.observe(this) { pickups ->
            manager.drawPickups(pickups.orEmpty().map { it.createMapFeature() })
        }
        mainViewModel.liveDataServiceAreas.observe(this) { manager.updateServiceAreas(it) }
        mainViewModel.currentEstimate.observe(this) { it?.let { manager.updateEstimatedRoute(it) } }
        mainViewModel.liveDataMapInsets.observe(this) { manager.updateInsets(it) }
        mainViewModel.liveDataDirection.observe(this) { manager.updateNavigationRoute(it) }
        mainViewModel.liveDataLocation.observe(this) { manager.onLocationChanged(it?.location) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 105) locationEnabler.onActivityResult()
    }

    override fun resumeMap() = binding.includeContent.mainMapView.onResume()

    override fun pauseMap() = binding.includeContent.mainMapView.onPause()

    override fun onDrawerPressed() = binding.mainDrawerLayout.openDrawer(binding.includeDrawer.root)

    override fun onSupportPressed(longPressed: Boolean): Boolean {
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

    fun findNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onSupportNavigateUp(): Boolean = findNavController().navigateUp() || super.onSupportNavigateUp()

    override fun showErrorMessage(message: String) =
        MessageUtils.showErrorMessage(this, message, mainViewModel)

    override fun showSuccessMessage(message: String) =
        MessageUtils.showSuccessMessage(this, message, mainViewModel)

    override fun showBluetoothMessage(message: String) =
        MessageUtils.showBluetoothMessage(this, message, mainViewModel)
}
