package io.quabevan.zoov.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.ActivityMainBinding
import io.quabevan.zoov.utils.ui.MessageUtils
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoov.viewmodel.NavigationData

/**
 * The app's single screen host: the navigation graph over the map, the drawer and the messages.
 */
class MainActivity : BaseActivity(), BaseFragment.BaseFragmentListener {

    private lateinit var binding: ActivityMainBinding

    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSystemBar()
        initSystemNavigationBar(binding.root)

        mainViewModel.init(this)
        findNavController().addOnDestinationChangedListener { _, destination, arguments ->
            mainViewModel.liveDataCurrentScreen.value = NavigationData(destination, arguments)
        }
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
