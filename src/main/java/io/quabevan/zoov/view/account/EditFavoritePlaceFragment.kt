/*
 * Shows a favorite place's address and lets the user edit its label, reporting save, delete or
 * back to the host it is attached to. newInstance puts the place and a creating flag into the
 * arguments, and onCreate reads them back. onAttach picks which callbacks exist based on the
 * interfaces the host implements. onViewCreated fills the fields, syncs placeIcon from the stored
 * place and then wires the listeners. The save button is enabled only while the label is non-empty
 * and the label or icon differs from the stored place; save and delete disable the buttons first,
 * so one press yields one callback.
 */
package io.quabevan.zoov.view.account

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.quabevan.zoov.R
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.location.PlaceIcon
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import kotlinx.android.synthetic.main.fragment_edit_favorite_place.*
import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [EditFavoritePlaceFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EditFavoritePlaceFragment : Fragment() {

    // Data
    private var favoritePlace: FavoritePlace? = null
    /**
     * When true, updateUi hides the delete button and makes the back button invisible.
     */
    private var isCreating: Boolean = false
    /**
     * Icon currently chosen; isPlaceIconChanged compares it with the stored place's icon, and save
     * passes it to setFavoritePlace.
     */
    private var placeIcon: PlaceIcon = PlaceIcon.PLACE

    // Callbacks
    private var createListener: Listener? = null
    /**
     * Set only when the host implements the full interface; with a Listener-only host the back and
     * delete taps do nothing.
     */
    private var editListener: OnEditFavoritePlaceFragmentInteractionListener? = null

    private val handler = Handler(Looper.getMainLooper())
    
    // lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The sub-interface must be tested first, because every such host is also a Listener;
        // testing Listener first would leave editListener null.
        if (context is OnEditFavoritePlaceFragmentInteractionListener) {
            createListener = context
            editListener = context
        } else if (context is Listener) {
            createListener = context
        } else {
            throw RuntimeException("$context must implement OnEditFirstNameFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            favoritePlace = it.getParcelable(FAVORITE_PLACE)
            isCreating = it.getBoolean(IS_CREATING)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_favorite_place, container, false)
    }

    override fun onStart() {
        super.onStart()
        Analytics.setCurrentScreen(this, "screen_account_update_favorite_place")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call returns null, and so skips the keyboard, if the view is gone before the
        // 150 ms post runs.
        handler.postDelayed({
            editFavoritePlaceLabelEditText?.showKeyboard()
        }, 150L)
        // updateUi runs before the TextWatcher is added, so setText in fillLabelField does not
        // fire it; the save button state comes from the select*Icon call instead.
        updateUi()
        setupListeners()
    }

    private fun setupListeners() {
        back_button?.setOnClickListener {
            editListener?.onEditFavoritePlaceBackButtonPressed()
        }

        editFavoritePlaceLabelEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSaveButtonState()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        editFavPlaceSaveButton?.setOnClickListener {
            saveFavoritePlace()
        }
        deleteFavoritePlaceButton?.setOnClickListener {
            deleteFavoritePlace()
        }
    }

    /**
     * Buttons are disabled before the callback, and nothing here re-enables them.
     */
    private fun deleteFavoritePlace() {
        disableButtons()
        editListener?.onEditFavoritePlaceFragmentDeleteButtonPressed(favoritePlace!!)
    }

    /**
     * Writes the icon and label into the same favoritePlace instance that was passed in, hides the
     * keyboard, then sends that instance to createListener 200 ms later through the main-thread
     * handler.
     */
    private fun saveFavoritePlace() {
        disableButtons()
        favoritePlace?.setFavoritePlace(placeIcon)
        favoritePlace?.apply {
            label = editFavoritePlaceLabelEditText.text.toString()
        }
        editFavoritePlaceLabelEditText.hideKeyBoard()
        handler.postDelayed({
            createListener?.onEditFavoritePlaceFragmentSaveButtonPressed(favoritePlace!!)
        }, 200L)
    }

    /**
     * The delete button is made visible by default and hidden again only in creating mode.
     */
    private fun updateUi() {
        Timber.i("setUI - Place$favoritePlace")
        editFavoritePlaceAddress?.text = favoritePlace?.addressPrimary
        deleteFavoritePlaceButton?.visibility = View.VISIBLE
        fillLabelField()
        updateIconSelection()
        if (isCreating) {
            hideActionButtons()
        }
    }

    private fun hideActionButtons() {
        deleteFavoritePlaceButton?.visibility = View.GONE
        editFavoritePlaceBackButton?.visibility = View.INVISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateIconSelection() {
        // A null place or null icon falls to the else branch, which selects PLACE.
        when (favoritePlace?.placeIcon) {
            PlaceIcon.PLACE -> selectPlaceIcon()
            PlaceIcon.HOME -> selectHomeIcon()
            PlaceIcon.OFFICE -> selectOfficeIcon()
            else -> selectPlaceIcon()
        }
    }

    private fun fillLabelField() {
        favoritePlace?.label?.let {
            editFavoritePlaceLabelEditText?.setText(favoritePlace?.label)
            // Puts the cursor after the prefilled label.
            editFavoritePlaceLabelEditText?.setSelection(editFavoritePlaceLabelEditText.text!!.length)
        }
    }

    private fun selectHomeIcon() {
        placeIcon = PlaceIcon.HOME
        updateSaveButtonState()
    }

    private fun selectOfficeIcon() {
        placeIcon = PlaceIcon.OFFICE
        updateSaveButtonState()
    }

    private fun selectPlaceIcon() {
        placeIcon = PlaceIcon.PLACE
        updateSaveButtonState()
    }


    // --------------------------------
    // INTERNAL UTILS
    // --------------------------------

    private fun updateSaveButtonState() {
        // Example: stored label "Gym" with icon OFFICE; text "Gym" gives no change, so the button
        // is disabled; clearing the text also disables it; "Gym2" enables it.
        if (isLabelNotEmpty() && hasChanges())
            enableSaveButton()
        else disableSaveButton()
    }

    private fun disableButtons() {
        disableSaveButton()
        back_button?.isEnabled = false
        deleteFavoritePlaceButton?.isEnabled = false
    }

    private fun disableSaveButton() {
        editFavPlaceSaveButton?.isEnabled = false
    }

    private fun enableSaveButton() {
        editFavPlaceSaveButton?.isEnabled = true
    }

    private fun hasChanges(): Boolean {
        return isPlaceIconChanged() || isLabelChanged()
    }

    /**
     * If favoritePlace is null, any icon counts as changed.
     */
    private fun isPlaceIconChanged() = placeIcon != favoritePlace?.placeIcon

    /**
     * Compares the raw text with the stored label, so added spaces count as a change.
     */
    private fun isLabelChanged() = editFavoritePlaceLabelEditText?.text.toString() != favoritePlace?.label

    /**
     * Returns false when the EditText is not available.
     */
    private fun isLabelNotEmpty() = editFavoritePlaceLabelEditText?.text?.isNotEmpty() ?: false


    // --------------------------------
    // CALLBACK
    // --------------------------------

    interface Listener {
        fun onEditFavoritePlaceFragmentSaveButtonPressed(favoritePlace: FavoritePlace)
    }

    /**
     * Extends Listener so a single host object serves both the create and edit roles.
     */
    interface OnEditFavoritePlaceFragmentInteractionListener: Listener {
        fun onEditFavoritePlaceFragmentDeleteButtonPressed(favoritePlace: FavoritePlace)
        fun onEditFavoritePlaceBackButtonPressed()
    }


    companion object {
        private const val FAVORITE_PLACE: String = "favorite_place"
        private const val IS_CREATING: String = "is_creating"

        /**
         * Lets Java callers create the fragment through a static method; the place must be
         * Parcelable to go into the bundle.
         */
        @JvmStatic
        fun newInstance(favoritePlace: FavoritePlace, isCreatingPlace: Boolean) =
            EditFavoritePlaceFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FAVORITE_PLACE, favoritePlace)
                    putBoolean(IS_CREATING, isCreatingPlace)
                }
            }
    }
}
