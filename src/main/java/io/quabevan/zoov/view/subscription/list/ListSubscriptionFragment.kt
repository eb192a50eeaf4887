/*
 * Lists the subscription plans from ListSubscriptionViewModel in a RecyclerView and reacts to its
 * states. Content updates rebuild the items list that the adapter shares, marking Starter or
 * Premium as current from the session user's premium role. State updates toggle the loader and
 * show errors. After a confirmed change, they redraw the list and put the view model back in its
 * normal state. A Starter click asks the view model to unsubscribe, a Premium click opens the
 * checkout, and coming back to this destination from another screen reloads through
 * viewModel.onResume.
 */
package io.quabevan.zoov.view.subscription.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentSubscriptionListBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragmentOld
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

/**
 * The plans a rider can choose: Starter (the default pricing) and Premium (a paid subscription).
 * The rider's current plan is shown selected, without its button.
 */
class ListSubscriptionFragment : BaseFragmentOld(), ListSubscriptionAdapter.ListSubscriptionAdapterListener {

    private var _binding: FragmentSubscriptionListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that span throws.
     */
    private val binding: FragmentSubscriptionListBinding
        get() = _binding!!

    private val viewModel: ListSubscriptionViewModel by viewModels()

    /**
     * The adapter holds this same list, so showPricings clears and refills it in place and then
     * notifies the adapter.
     */
    private val items = mutableListOf<ListSubscriptionItemType>()
    private lateinit var adapter: ListSubscriptionAdapter

    /**
     * Last destination id seen from liveDataCurrentScreen; 0 means no emission yet for this view.
     */
    private var currentDestinationId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubscriptionListBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar(binding.appbar.toolbar, R.string.layouts_menu_subscription)

        adapter = ListSubscriptionAdapter(requireContext(), items)
        adapter.listener = this
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        viewModel.liveDataContent.observe(viewLifecycleOwner, { showPricings(it) })

        viewModel.liveDataState.observe(viewLifecycleOwner, { state ->
            ZoovLog.UI.i("Subscription list new state: ${state::class.java.simpleName}")
            // The loader is hidden on every state, and only Initializing and Loader turn it back
            // on.
            binding.layoutLoader.root.visibility = View.GONE
            when (state) {
                is ListSubscriptionViewModel.State.Initializing,
                is ListSubscriptionViewModel.State.Loader -> binding.layoutLoader.root.visibility = View.VISIBLE
                is ListSubscriptionViewModel.State.Data -> Unit
                is ListSubscriptionViewModel.State.Confirmed -> {
                    // The session now holds the rider's new plan: mark it and go back to the list.
                    showPricings(viewModel.liveDataContent.value)
                    viewModel.normalState()
                }
                is ListSubscriptionViewModel.State.ErrorMessage -> {
                    showErrorMessage(errorMessage(state.throwable))
                    // The error is shown once, then the list stays as it was.
                    viewModel.normalState()
                }
                is ListSubscriptionViewModel.State.InitializingError -> {
                    showErrorMessage(errorMessage(state.throwable))
                    // When the first load fails, the screen closes after the message.
                    findNavController().navigateUp()
                }
            }
        })

        // Coming back from the checkout: the plans and the rider's plan may have changed.
        mainViewModel.liveDataCurrentScreen.observe(viewLifecycleOwner, {
            // Reload only on a return. The new destination must be this screen, the last one seen
            // must be another, and at least one emission must have been seen already. For example,
            // checkout followed by this list reloads, while this list being the first emission
            // does not.
            if (it.destination.id == R.id.listSubscriptionFragment && currentDestinationId != R.id.listSubscriptionFragment && currentDestinationId != 0) {
                setupAppbar(binding.appbar.toolbar, R.string.layouts_menu_subscription)
                viewModel.onResume()
            }
            // Recorded after the check, so the next emission is compared with the previous
            // destination.
            currentDestinationId = it.destination.id
        })
    }

    private fun showPricings(pricings: List<Pricing>?) {
        // A missing session user counts as not premium, so Starter is the one shown as current.
        val premium = Session.user?.hasRole(User.Role.ZOOV_SUBSCRIBER_PREMIUM) == true
        items.clear()
        pricings?.forEach {
            // Plans of any other status are left out, and the given order is kept.
            when (it.status) {
                // Starter is current when the rider is not premium and Premium when they are, so
                // at most one of the two kinds is marked.
                Pricing.Kind.DEFAULT -> items.add(ListSubscriptionItemType.Starter(it, !premium))
                Pricing.Kind.USER_SUBSCRIPTION -> items.add(ListSubscriptionItemType.Premium(it, premium))
                else -> Unit
            }
        }
        // The whole list is rebuilt on every call, hence the full refresh.
        adapter.notifyDataSetChanged()
    }

    /**
     * UnknownHostException and SocketTimeoutException are IOExceptions, so every IOException gets
     * the no-internet message. User service errors take their text from ErrorCode.getUserMessage,
     * and anything else gets the generic message.
     */
    private fun errorMessage(throwable: Throwable): String = when (throwable) {
        is ServiceError.UserServiceError -> ErrorCode.getUserMessage(appCtx, throwable, 0)
        is UnknownHostException, is IOException, is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
        else -> appCtx.getString(R.string.error_message_error_occurred)
    }

    override fun onStartedButtonClicked(view: View, item: ListSubscriptionItemType.Starter) {
        // Choosing Starter means dropping the subscription; the outcome arrives through
        // liveDataState.
        viewModel.clickUnsubscribe(item.pricing)
    }

    override fun onPremiumButtonClicked(view: View, item: ListSubscriptionItemType.Premium) {
        // Premium goes through the checkout with the chosen plan. The reload when coming back is
        // done by the destination observer.
        findNavController().navigate(ListSubscriptionFragmentDirections.actionSubscriptionPaymentCheckoutFragment(item.pricing))
    }
}
