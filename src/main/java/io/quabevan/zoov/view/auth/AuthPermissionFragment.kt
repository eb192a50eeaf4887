/*
 * Shows two switches, location permission and Bluetooth state, makes the system request when one
 * is tapped, and then moves on according to the source that led here. After each request the
 * switches are read again from the system instead of from the tap. Accept all asks for location,
 * then Bluetooth, then navigates; Skip navigates without asking for anything. Pending permission
 * requests are held in disposables and cleared along with the view.
 */
package io.quabevan.zoov.view.auth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthPermissionBinding
import io.quabevan.zoov.utils.extension.setupAppbarProgress
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.reactivex.disposables.CompositeDisposable

/**
 * Step 4/5 of sign-in: the rider lets the app use the location and turns Bluetooth on.
 */
class AuthPermissionFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    private val args: AuthPermissionFragmentArgs by NavArgsLazy(AuthPermissionFragmentArgs::class, AuthPermissionFragmentArgumentsProvider(this))

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentAuthPermissionBinding? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAuthPermissionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        setupAppbarProgress(binding.appbar, 0, 4, 5)
        // This screen never shows its loader.
        binding.layoutLoader.isVisible = false
        binding.itemPosition.textViewTitle.setText(R.string.permission_location_title)
        binding.itemPosition.textViewContent.setText(R.string.permission_location_content)
        binding.itemBluetooth.textViewTitle.setText(R.string.permission_bluetooth_title)
        binding.itemBluetooth.textViewContent.setText(R.string.permission_bluetooth_content)
        // Shows the state before any tap, for example a permission that was granted on an earlier
        // run.
        refreshSwitches()
        // The switch is reset from the real grant once the request answers, whatever the answer
        // was.
        binding.itemPosition.switchMaterial.setOnClickListener { requestLocation { refreshSwitches() } }
        binding.itemBluetooth.switchMaterial.setOnClickListener { requestBluetooth(); refreshSwitches() }
        binding.buttonAcceptAll.setOnClickListener {
            // Bluetooth and navigation wait for the permission answer, but a refusal still moves
            // on, because then ignores the result.
            requestLocation {
                requestBluetooth()
                navigateNext()
            }
        }
        binding.buttonSkip.setOnClickListener { navigateNext() }
    }

    /**
     * Does nothing to the views once the binding is gone. A device without a Bluetooth adapter
     * shows that switch off.
     */
    private fun refreshSwitches() {
        binding?.itemPosition?.switchMaterial?.isChecked = hasLocation(requireContext())
        binding?.itemBluetooth?.switchMaterial?.isChecked = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
    }

    /**
     * The result emitted by request is ignored; then runs on each emission.
     */
    private fun requestLocation(then: () -> Unit) {
        disposables.add(
            RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe { then() }
        )
    }

    /**
     * Opens the system enable prompt only when an adapter exists and is off. Without an adapter,
     * nothing happens.
     */
    private fun requestBluetooth() {
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == false) {
            startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    /**
     * A registration continues to payment; every other source goes back to the splash loader.
     */
    private fun navigateNext() {
        findNavController().navigate(
            if (args.source == CodeVerificationSource.REGISTRATION) {
                AuthPermissionFragmentDirections.actionAuthPaymentFragment(args.source)
            } else {
                AuthPermissionFragmentDirections.actionSplashLoadingFragment(args.source)
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before the binding is dropped, so a late permission answer does not reach views
        // that no longer exist.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * True while the app may not read the location, which every ride needs.
         */
        fun needPermissions(context: Context): Boolean = !hasLocation(context)

        /**
         * Checks fine location only, so a grant of coarse location alone still counts as missing.
         */
        private fun hasLocation(context: Context) =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
