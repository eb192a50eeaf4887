/*
 * Chooses the first screen. An update check runs first; then a missing token leads to the landing
 * screen, and otherwise state recovery picks the screen. Every decision is posted to navigation,
 * and a single observer tied to the view lifecycle carries it out, so navigation happens only
 * while the view exists, from whichever thread the value was posted. A rider who arrives here from
 * registration gets the start-onboarding dialog after the chosen screen.
 */
package io.quabevan.zoov.view.auth.splash_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentSplashLoadingBinding
import io.quabevan.zoov.service.InAppUpdateChecker
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.auth.StateRecoveryCommand
import io.quabevan.zoov.view.auth.StateRecoveryViewModel
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * First screen of the app: checks that this version may still be used, then recovers the rider's
 * state from the API and opens the screen that state asks for.
 */
class SplashLoadingFragment : Fragment() {

    private val args: SplashLoadingFragmentArgs by NavArgsLazy(SplashLoadingFragmentArgs::class, FragmentNavArgumentsProvider(this))

    private val stateRecoveryViewModel: StateRecoveryViewModel by ViewModelLazy(
        StateRecoveryViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this)
    )

    /**
     * The same instance MainActivity holds, so the trip flow given to it here is visible to the
     * activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Next screen, and whether the start-onboarding dialog follows it (a rider who just registered).
     */
    private val navigation by lazy(NavLiveDataFactory)

    private var recovery: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSplashLoadingBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigates to the screen first, so the dialog opens on top of it.
        navigation.observe(viewLifecycleOwner) { (directions, startOnBoarding) ->
            ZoovLog.APP_NAV.i("Splash: $directions")
            // The checkout of a trip that waits for payment is a sheet: it opens over home, where
            // closing it leaves the rider.
            if (directions.actionId == R.id.action_global_paymentCheckoutFragment) {
                findNavController().navigate(SplashLoadingFragmentDirections.actionHomeFragment())
            }
            findNavController().navigate(directions)
            if (startOnBoarding) {
                findNavController().navigate(NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment())
            }
        }
        // A required update posts the force-update screen without the dialog; otherwise the launch
        // goes on.
        InAppUpdateChecker(requireActivity()) { result ->
            if (result.updateNeeded) {
                navigation.postValue(SplashLoadingFragmentDirections.actionForceUpdateFragment() to false)
            } else {
                continueAppLaunch()
            }
        }.verify()
    }

    private fun continueAppLaunch() {
        // No user id in the token means the rider is signed out, and recovery is skipped.
        if (Session.userIdFromToken == null) {
            navigation.postValue(SplashLoadingFragmentDirections.actionAuthLandingFragment() to false)
            return
        }
        // take(1) acts on the first command only. The subscription is kept so that onDestroyView
        // can stop it.
        recovery = stateRecoveryViewModel.stateRecovery().take(1).subscribeBy(onNext = { command ->
            when (command) {
                is StateRecoveryCommand.Error -> navigate(SplashLoadingFragmentDirections.actionErrorInitAppFragment(command.message))
                is StateRecoveryCommand.ContinueAppLaunch -> {
                    val tripFlow = command.recovery.toTripFlow()
                    // Handed over before navigating, so the next screen already finds the trip
                    // flow.
                    mainViewModel.onStateRecovery(tripFlow)
                    // A null result from handleStateRecovery falls back to home.
                    navigate(
                        stateRecoveryViewModel.handleStateRecovery(command.userState, command.recovery, tripFlow)
                            ?: SplashLoadingFragmentDirections.actionHomeFragment()
                    )
                }
            }
        })
    }

    private fun navigate(directions: NavDirections) {
        // Example: with source REGISTRATION, recovery that leads home posts the pair (home, true),
        // and the onboarding dialog opens over home.
        navigation.postValue(directions to (args.source == CodeVerificationSource.REGISTRATION))
    }

    override fun onDestroyView() {
        // Stops a recovery still in flight, so no command is posted once the view is gone.
        recovery?.dispose()
        super.onDestroyView()
    }
}
