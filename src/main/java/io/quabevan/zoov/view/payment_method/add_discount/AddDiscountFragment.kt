/*
 * Lets the user enter a discount code and submit it to AddDiscountViewModel, then mirrors the view
 * model's state in the view. A button click runs submitDiscountCode, which rejects an empty field
 * with a toast and otherwise hands the text to the view model. Each state observed in
 * onActivityCreated first hides the loader. Loader then shows it again, Error shows the message,
 * and Success closes the screen. The binding exists only between onCreateView and onDestroyView.
 */
package io.quabevan.zoov.view.payment_method.add_discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPaymentAddDiscountBinding
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view.BaseFragment

class AddDiscountFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

  private val viewModel by viewModels<AddDiscountViewModel>()

  private var _binding: FragmentPaymentAddDiscountBinding? = null
  /**
   * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
   */
  private val binding
    get() = this._binding!!

  private fun submitDiscountCode() {
    val discountCode = binding.editText.text.toString()

    // Only a zero-length string is rejected here, so whitespace-only text still reaches the view
    // model.
    if (discountCode.isEmpty()) {
      Toast
        .makeText(context, R.string.discount_add_empty_field, Toast.LENGTH_SHORT)
        .show()
      return
    }

    this.viewModel.addDiscountCode(discountCode)
  }

  /// Fragment Lifecycle
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    this._binding = FragmentPaymentAddDiscountBinding.inflate(inflater)
    return this.binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val toolbar = this.binding.appbar.toolbar
    this.setupAppbar(toolbar, R.string.discount_add_title)

    // Lifts the loader overlay 20 dp in z so that it draws above the button and the field.
    this.binding.layoutLoader.root.translationZ = this.requireContext().dp(20)
    this.binding.editText.showKeyboard()

    binding.createPaymentMethodButton.setOnClickListener {
      this.submitDiscountCode()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    this.viewModel.liveDataState.observe(viewLifecycleOwner, { state ->
      this.binding.layoutLoader.root.visibility = View.GONE

      when (state) {
      is AddDiscountViewModel.State.FillData -> {
      }
      is AddDiscountViewModel.State.Loader -> {
        this.view?.let(View::hideKeyBoard)
        this.binding.layoutLoader.root.visibility= View.VISIBLE
      }
      is AddDiscountViewModel.State.Error -> {
        this.showErrorMessage(state.message)
      }
      is AddDiscountViewModel.State.Success -> {
        this.view?.let(View::hideKeyBoard)
        this.findNavController().navigateUp()
      }
      }
    })
  }

  override fun onDestroyView() {
    super.onDestroyView()
    this._binding = null
  }

  override fun onPause() {
    super.onPause()
    // Closes the keyboard opened in onViewCreated whenever the fragment leaves the foreground.
    this.view?.let(View::hideKeyBoard)
  }
}
