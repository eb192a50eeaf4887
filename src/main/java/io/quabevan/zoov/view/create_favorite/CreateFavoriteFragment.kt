/*
 * Lets the user name a chosen place and save it as a favorite. Navigation arguments supply the
 * place and an open mode, and the mode may prefill the label. Both buttons hide the keyboard and
 * pass the place, the label and a navigate flag to the view model. The fragment then reacts to the
 * view model's state stream: the search state shows the keyboard, loading shows a spinner, success
 * navigates to the estimate or home screen, and errors turn into a user message. The view binding
 * exists only between onCreateView and onDestroyView, so every binding access must fall inside
 * that window.
 */
package io.quabevan.zoov.view.create_favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentCreateFavoriteBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view.BaseFragment
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class CreateFavoriteFragment :
    BaseFragment<BaseFragment.BaseFragmentListener>() {

    private val viewModel by viewModels<CreateFavoriteViewModel>()
    private val args by navArgs<CreateFavoriteFragmentArgs>()
    private var _binding: FragmentCreateFavoriteBinding? = null
    /**
     * Both buttons route here. The flag goes to the view model, and the navToEstimate carried by
     * AddFavoriteSuccess later picks the destination.
     */
    private fun submitFavorite(navToEstimate: Boolean) {
        binding.editTextFavoriteLabel.hideKeyBoard()
        viewModel.addToFavorite(args.place, binding.editTextFavoriteLabel.text.toString(), navToEstimate)
    }
    /**
     * Non-null view of _binding. It throws NullPointerException if read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!
    private fun bindButtons() {
        binding.buttonJustSet.setOnClickListener {
            submitFavorite(false)
        }
        binding.buttonSetAndGo.setOnClickListener {
            submitFavorite(true)
        }
    }

    private fun showSelectedAddress() {
        binding.includeSelectedAddress.textViewFirst.text = args.place.addressPrimary
        binding.includeSelectedAddress.textViewSecond.text = args.place.addressSecondary
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so no
        // handler runs while the binding is null.
        viewModel.liveDataState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is CreateFavoriteState.SearchState -> hideLoadingShowKeyboard()
                is CreateFavoriteState.LoadingAddFavorite -> showLoading()
                is CreateFavoriteState.AddFavoriteSuccess -> onAddFavoriteSuccess(state.navToEstimate, state.favorite)
                is CreateFavoriteState.AddFavoriteError -> showError(state.error)
            }
        })
    }

    private fun showError(error: Throwable) {
        viewModel.reset()
        // User-service errors get their text from ErrorCode. Every other throwable is sorted by
        // type below.
        val message = if (error is ServiceError.UserServiceError) {
            ErrorCode.getUserMessage(appCtx, error, 0)
        } else {
            // UnknownHostException and SocketTimeoutException both subclass IOException, so any
            // IOException, such as a dropped connection, yields the no-internet text. Anything
            // else gets the generic message.
            when(error) {
                is UnknownHostException, is IOException, is SocketTimeoutException -> {
                    appCtx.getString(R.string.error_no_internet)
                }
                else -> appCtx.getString(R.string.error_message_error_occurred)
            }
        }
        showErrorMessage(message)
    }

    private fun onAddFavoriteSuccess(navToEstimate: Boolean, favorite: Place) {
        // True, from the set-and-go button, opens the estimate screen with the saved favorite.
        // False returns to home.
        val directions = if (navToEstimate) {
            CreateFavoriteFragmentDirections.actionGlobalEstimateFragment(favorite)
        } else {
            CreateFavoriteFragmentDirections.actionGlobalHomeFragment()
        }
        findNavController().navigate(directions)
        showSuccessMessage(getString(R.string.search_favorite_message_added_success))
    }

    private fun showLoading() {
        binding.layoutLoader.visibility = View.VISIBLE
        binding.editTextFavoriteLabel.hideKeyBoard()
    }

    private fun hideLoadingShowKeyboard() {
        binding.layoutLoader.visibility = View.GONE
        binding.editTextFavoriteLabel.showKeyboard()
        binding.editTextFavoriteLabel.requestFocus()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateFavoriteBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar(binding.appbar.toolbar, R.string.add_favorite_place_title)
        viewModel.init(args)
        observeState()

        // HOME and OFFICE prefill the label with a fixed string the user can still edit.
        // FAVORITE_OTHER leaves the field as inflated.
        when(args.openMode) {
            OpenMode.FAVORITE_HOME -> {
                binding.editTextFavoriteLabel.setText(R.string.label_favorite_place_home)
            }
            OpenMode.FAVORITE_OFFICE -> {
                binding.editTextFavoriteLabel.setText(R.string.label_favorite_place_office)
            }

            else -> {}
        }
        showSelectedAddress()
        bindButtons()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment, which can outlive its view, from keeping the
        // destroyed view hierarchy alive.
        _binding = null
    }

    enum class OpenMode {
        FAVORITE_HOME, FAVORITE_OFFICE, FAVORITE_OTHER
    }
}
