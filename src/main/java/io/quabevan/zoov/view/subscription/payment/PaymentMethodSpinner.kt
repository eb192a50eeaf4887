/*
 * Shows a customer's saved payment methods in a spinner and reports when the user picks the
 * leading add entry. updateView stores the customer, then either builds the adapter or, for an
 * empty list, hides the spinner and shows an add button. It then preselects the default method and
 * attaches the selection listener. A flag shared by selectDefaultPaymentMethod and the listener
 * keeps code-driven picks of position 0 from opening the add flow.
 */
package io.quabevan.zoov.view.subscription.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutPaymentMethodSpinnerBinding
import io.quabevan.zoov.model.user.PaymentMethod
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.view._modal.payment_checkout.PaymentMethodAdapter

class PaymentMethodSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutPaymentMethodSpinnerBinding
    var onAddPaymentMethodListener : OnAddPaymentMethodSelected? = null
    /**
     * Set just before the code itself selects position 0, then read and cleared by the listener,
     * so that selection is not taken as the user asking to add a method.
     */
    private var addEntrySelectedInCode = false
    var customer: User.Customer? = null
    /**
     * Mirrors the message into the input layout and is cleared on every selection.
     */
    var error: String? = null
        set(value) {
            field = value
            binding.inputLayoutPaymentMethods.error = value
        }

    init {
       binding = LayoutPaymentMethodSpinnerBinding.inflate(LayoutInflater.from(context), this, true)


    }

    /**
     * Attaches nothing when the customer has no payment methods.
     */
    fun attachItemSelectedListener() {
        if (!customer?.paymentMethods.isNullOrEmpty()) {
            binding.spinnerPaymentMethods.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    val selectedInCode = addEntrySelectedInCode
                    addEntrySelectedInCode = false
                    // A user pick of position 0 opens the add flow and then moves the selection
                    // back to the default method.
                    if (position== 0 && !selectedInCode){
                        onAddPaymentMethodListener?.openAddPaymentMethod()
                        selectDefaultPaymentMethod()
                    }
                    error = null

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Do nothing here
                }
            }
        }

    }

    /**
     * Null while the add entry, or anything that isn't a PaymentMethod, is selected.
     */
    val selectedPaymentMethod: PaymentMethod? get() {
        val selectedItem = binding.spinnerPaymentMethods.selectedItem
        return if (selectedItem is PaymentMethod) selectedItem else null
    }

    fun selectDefaultPaymentMethod() {
        val customer = this.customer

        // Find the index of the default payment method if present
        val defaultPaymentMethodIndex = customer?.paymentMethods?.indexOfFirst {
            it.id == customer.defaultPaymentMethod
        } ?: -1

        // Spinner positions sit one past list indexes because position 0 is the add entry: with
        // methods [A, B] and B as default, index 1 selects position 2.
        if (defaultPaymentMethodIndex != -1) {
            binding.spinnerPaymentMethods.setSelection(defaultPaymentMethodIndex + 1)
        } else {
            // If there is no default payment method, select the first item which should be "Add Payment Method"
            addEntrySelectedInCode = true
            binding.spinnerPaymentMethods.setSelection(0)
        }
    }

    fun updateView(customer: User.Customer?, buttonAction: Button, buttonAddPm: Button) {
        this.customer = customer
        // Button states are reset on each call, then narrowed for an empty list, which disables
        // the action and shows only the add button.
        buttonAction.isEnabled = true
        buttonAddPm.visibility = View.GONE

        if(customer?.paymentMethods.isNullOrEmpty()){
            binding.inputLayoutPaymentMethods.visibility = View.GONE
            binding.spinnerPaymentMethods.visibility = View.GONE
            buttonAddPm.visibility = View.VISIBLE
            buttonAction.isEnabled = false
        } else {
            // Shown again after an empty list hid them (a card added from this screen).
            binding.inputLayoutPaymentMethods.visibility = View.VISIBLE
            binding.spinnerPaymentMethods.visibility = View.VISIBLE
            // The !! holds because the null-or-empty case took the other branch.
            val adapter = PaymentMethodAdapter(binding.root.context, R.layout.dropdown_menu_popup_item, customer?.paymentMethods!!)
            binding.spinnerPaymentMethods.adapter = adapter
            selectDefaultPaymentMethod()
        }
        attachItemSelectedListener()
    }


    interface OnAddPaymentMethodSelected {
        fun openAddPaymentMethod()
    }


}
