/*
 * Shows one scrollable list with the signed-in customer's payment cards and discounts, and sends
 * taps either to a bottom sheet of card actions or to the add-card and add-discount screens.
 * onViewCreated wires the RecyclerView, swipe refresh and a navigation observer, and
 * onActivityCreated then subscribes to two view model streams. The content stream rebuilds the
 * shared item list from the customer and Session.discounts, while the state stream toggles the
 * loader and list visibility and turns errors into messages. ModalCardOptions receives its delete
 * and set-default callbacks from the fragment before it is shown, and forwards taps back to the
 * view model.
 */
package io.quabevan.zoov.view.payment_method.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentPaymentMethodListBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.PaymentMethod
import io.quabevan.zoov.utils.extension.notEmpty
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment
import io.quabevan.zoov.view.BaseFragmentOld
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class ListPaymentMethodFragment : BaseFragmentOld(), PaymentManagementAdapter.PaymentMethodsAdapterListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; it is cleared there so the
     * fragment does not keep the view hierarchy after it is destroyed.
     */
    private var binding: FragmentPaymentMethodListBinding? = null
    /**
     * Asserts non-null, so reading it before onCreateView or after onDestroyView throws instead of
     * returning a stale binding.
     */
    private inline val fragmentBinding: FragmentPaymentMethodListBinding
        get() = binding!!

    private val args: ListPaymentMethodFragmentArgs by navArgs()
    private val viewModel: ListPaymentMethodViewModel by viewModels()

    /**
     * The content observer clears and refills this same list in place and then notifies the
     * adapter that was built with it, so its reference must not be replaced.
     */
    private val items = mutableListOf<PaymentManagementItemType>()
    private lateinit var adapter: PaymentManagementAdapter

    /**
     * Last navigation destination seen; 0 means no emission has been observed yet, which keeps the
     * first emission from triggering a reload.
     */
    private var currentDestinationId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaymentMethodListBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar(fragmentBinding.appbar.toolbar, R.string.payment_manage_methods_title)

        // RecyclerView
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_recycler_view_divider_transparent)
        drawable?.let {
            dividerItemDecoration.setDrawable(it)
        }
        view.findViewById<RecyclerView>(R.id.payment_method_list_recyclerView).addItemDecoration(dividerItemDecoration)
        view.findViewById<RecyclerView>(R.id.payment_method_list_recyclerView).layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        adapter = PaymentManagementAdapter(requireContext(), items)
        adapter.listener = this
        view.findViewById<RecyclerView>(R.id.payment_method_list_recyclerView).adapter = adapter

        // The list starts hidden and is only made visible by the state observer for the Data and
        // Loader states.
        view.findViewById<SwipeRefreshLayout>(R.id.payment_method_list_swipeRefreshLayout).visibility = View.GONE

        setupSwipeRefresh()

        // Navigation data
        mainViewModel.liveDataCurrentScreen.observe(viewLifecycleOwner, {
            // Reloads only when returning here from another screen: a previous id of the add-card
            // screen followed by this fragment's id passes, while the first emission (previous id
            // 0) or a repeat of this same id does not.
            if (it.destination.id == R.id.listPaymentMethodFragment && currentDestinationId != R.id.listPaymentMethodFragment && currentDestinationId != 0) {
                setupAppbar(fragmentBinding.appbar.toolbar, R.string.payment_manage_methods_title)
                viewModel.onResume()
            }
            // Recorded after the check so that the next emission is compared with the previous
            // destination, not the current one.
            currentDestinationId = it.destination.id
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With autoDismissOnDefaultPaymentMethod set, the screen closes as soon as the customer
        // has a default card and returns before the list is rebuilt.
        viewModel.liveDataContent.observe(viewLifecycleOwner, { customer ->
            if (customer?.defaultPaymentMethod != null && args.autoDismissOnDefaultPaymentMethod) {
                findNavController().navigateUp()
                return@observe
            }

            requireView().findViewById<SwipeRefreshLayout>(R.id.payment_method_list_swipeRefreshLayout).isRefreshing =
                false

            // Items
            items.clear()

            // Payment
            items.add(
                PaymentManagementItemType.HeaderWithAdd(
                    R.string.payment_manage_methods_header_payment,
                    R.drawable.ic_add_circle,
                    PaymentManagementAdapter.Section.CARD
                )
            )
            // When the customer or its paymentMethods is null, or notEmpty yields null, a single
            // add button stands in for the card rows; otherwise each card row is flagged as
            // default when its id equals customer.defaultPaymentMethod.
            customer?.paymentMethods?.notEmpty()?.let { paymentMethods ->
                paymentMethods.forEach {
                    items.add(
                        PaymentManagementItemType.ItemPaymentMethod(
                            it,
                            it.id == customer.defaultPaymentMethod
                        )
                    )
                }
            } ?: run {
                items.add(
                    PaymentManagementItemType.ButtonAdd(
                        0,
                        R.string.payment_manage_methods_add_new,
                        PaymentManagementAdapter.Section.CARD
                    )
                )
            }

            // Promos
            items.add(
                PaymentManagementItemType.HeaderWithAdd(
                    R.string.payment_manage_methods_header_discounts,
                    R.drawable.ic_add_circle,
                    PaymentManagementAdapter.Section.DISCOUNTS
                )
            )
            // Discounts are read from Session rather than from the view model, and only the three
            // pricing kinds listed here are kept.
            val discounts =
                Session.discounts?.filter {
                    it.status == Pricing.Kind.USER_DISCOUNT || it.status == Pricing.Kind.USER_PREPAID_PACK || it.status == Pricing.Kind.ROLE_PREPAID_PACK
                }?.notEmpty()
            // A null result (no session discounts, none of the kept kinds, or notEmpty yielding
            // null) shows an add-discount button instead of discount rows.
            if (discounts != null) {
                discounts.forEach {
                    items.add(PaymentManagementItemType.ItemDiscount(it))
                }
            } else {
                items.add(
                    PaymentManagementItemType.ButtonAdd(
                        0,
                        R.string.payment_manage_methods_add_new_discount,
                        PaymentManagementAdapter.Section.DISCOUNTS
                    )
                )
            }
            // Each emission rebuilds every row, so the whole list is redrawn rather than updated
            // item by item.
            adapter.notifyDataSetChanged()
        })

        // Every state first stops the refresh spinner and hides both the list and the loader, so
        // each branch below only has to turn on what it needs.
        viewModel.liveDataState.observe(viewLifecycleOwner, { state ->
            ZoovLog.UI.i("Payment method list new state: ${state::class.java.simpleName}")

            requireView().findViewById<SwipeRefreshLayout>(R.id.payment_method_list_swipeRefreshLayout).isRefreshing =
                false
            requireView().findViewById<SwipeRefreshLayout>(R.id.payment_method_list_swipeRefreshLayout).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.payment_method_list_layout_loader).visibility = View.GONE

            when (state) {
                is ListPaymentMethodViewModel.State.Initializing -> {
                    requireView().findViewById<View>(R.id.payment_method_list_layout_loader).visibility = View.VISIBLE
                }
                is ListPaymentMethodViewModel.State.Data -> {
                    val customer = viewModel.liveDataContent.value

                    // The same auto-dismiss check as in the content observer, applied to the
                    // current content value, because the Data state can arrive after the content
                    // has been emitted.
                    if (customer?.defaultPaymentMethod != null && args.autoDismissOnDefaultPaymentMethod) {
                        findNavController().navigateUp()
                        return@observe
                    }
                    requireView().findViewById<SwipeRefreshLayout>(R.id.payment_method_list_swipeRefreshLayout).visibility =
                        View.VISIBLE
                }
                is ListPaymentMethodViewModel.State.Loader -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.payment_method_list_swipeRefreshLayout).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.payment_method_list_layout_loader).visibility = View.VISIBLE
                }
                is ListPaymentMethodViewModel.State.ErrorMessage -> {
                    // User service errors get their own message from ErrorCode, the listed network
                    // exceptions map to the no-internet text, and anything else maps to a generic
                    // error.
                    val message = when (val err = state.throwable) {
                        is ServiceError.UserServiceError -> {
                            ErrorCode.getUserMessage(appCtx, err, 0)
                        }
                        is UnknownHostException, is IOException, is SocketTimeoutException -> {
                            appCtx.getString(R.string.error_no_internet)
                        }
                        else -> {
                            appCtx.getString(R.string.error_message_error_occurred)
                        }
                    }
                    showErrorMessage(message)
                }
                is ListPaymentMethodViewModel.State.InitializingError -> {
                    // Uses the same error-to-message mapping as above, but then leaves the screen,
                    // because initial loading failed and there is no list to show.
                    val message = when (val err = state.throwable) {
                        is ServiceError.UserServiceError -> {
                            ErrorCode.getUserMessage(appCtx, err, 0)
                        }
                        is UnknownHostException, is IOException, is SocketTimeoutException -> {
                            appCtx.getString(R.string.error_no_internet)
                        }
                        else -> {
                            appCtx.getString(R.string.error_message_error_occurred)
                        }
                    }
                    showErrorMessage(message)

                    // Exit
                    findNavController().navigateUp()
                }
            }
        })
    }

    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.payment_method_list_swipeRefreshLayout)
            .setOnRefreshListener {
                // A pull-to-refresh asks the view model to reload; the spinner is cleared again by
                // either observer.
                viewModel.refreshData(false)
            }
    }

    // Payment method
    override fun onPaymentMethodClicked(paymentMethod: PaymentManagementItemType.ItemPaymentMethod, view: View) {
        // A new sheet is built for each tap and its callbacks are attached before show, so the
        // sheet can send delete or set-default for this exact card back to the view model.
        val modal = ModalCardOptions(paymentMethod)
        modal.setDeleteClickListener {
            viewModel.deletePaymentMethod(paymentMethod.paymentMethod)
        }
        modal.setSetDefaultClickListener {
            viewModel.setDefaultPaymentMethod(paymentMethod.paymentMethod)
        }
        modal.show(requireFragmentManager(), "modal_card_options")
    }

    /**
     * Each section header or add button leads to its own add screen: cards to the
     * add-payment-method destination, discounts to the add-discount destination.
     */
    override fun onAddClicked(section: PaymentManagementAdapter.Section) {
        when (section) {
            PaymentManagementAdapter.Section.CARD -> {
                findNavController().navigate(ListPaymentMethodFragmentDirections.actionAddPaymentMethodFragment())
            }
            PaymentManagementAdapter.Section.DISCOUNTS -> {
                findNavController().navigate(ListPaymentMethodFragmentDirections.actionAddDiscountFragment())
            }
        }
    }

    /**
     * Receives the card row through its constructor, and its two callbacks stay null until the
     * fragment sets them.
     */
    class ModalCardOptions(private val data: PaymentManagementItemType.ItemPaymentMethod) :
        BaseBottomSheetDialogFragment() {

        private var mDeleteClickListener: ((View) -> Unit)? = null
        private var mSetDefaultClickListener: ((View) -> Unit)? = null

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.modal_card_options, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val btnSetDefault: ExtendedFloatingActionButton =
                view.findViewById(R.id.modal_card_options_buttonSetDefault)
            // Set-default is disabled for the card that is already the default.
            btnSetDefault.isEnabled = !data.isDefault

            val textViewNumber: TextView = view.findViewById(R.id.modal_card_options_textViewCardNumber)
            textViewNumber.text = "**** ${data.paymentMethod.last4}"
            val textViewDate: TextView = view.findViewById(R.id.modal_card_options_textViewCardDate)
            // Month and year are zero-padded to at least two digits: month 3 and year 27 give
            // "03/27", while year 2027 gives "03/2027" because %02d only pads and never truncates.
            textViewDate.text = String.format(
                "%02d/%02d",
                data.paymentMethod.expirationMonth,
                data.paymentMethod.expirationYear
            )
            // A null brand maps to resource 0, which leaves the brand image empty.
            val brandDrawable = when (data.paymentMethod.brand) {
                PaymentMethod.CardProvider.VISA -> R.drawable.card_visa_small_mono
                PaymentMethod.CardProvider.MASTERCARD -> R.drawable.card_mastercard_small_mono
                PaymentMethod.CardProvider.AMERICAN_EXPRESS -> R.drawable.card_amex_small_mono
                null -> 0
            }
            view.findViewById<ImageView>(R.id.modal_card_options_imageViewBrand).setImageResource(brandDrawable)

            // The callback runs before dismiss, and the safe call makes the button only close the
            // sheet when no callback was set.
            btnSetDefault.setOnClickListener {
                mSetDefaultClickListener?.invoke(it)
                dismiss()
            }
            // Delete follows the same pattern: notify the owner if a callback was set, then close
            // the sheet.
            view.findViewById<ImageButton>(R.id.modal_card_options_imageButtonDelete).setOnClickListener {
                mDeleteClickListener?.invoke(it)
                dismiss()
            }
            view.findViewById<ExtendedFloatingActionButton>(R.id.modal_card_options_buttonCancel).setOnClickListener {
                dismiss()
            }
        }

        fun setDeleteClickListener(function: (View) -> Unit) {
            mDeleteClickListener = function
        }

        fun setSetDefaultClickListener(function: (View) -> Unit) {
            mSetDefaultClickListener = function
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}
