/*
 * A damage-report screen collects the bike id, the affected items, an optional critical flag,
 * photos and a comment, then sends them as a DAMAGE request. All input lives in the form of
 * ReportZendeskViewModel. The fragment writes each change into that form and asks it whether a
 * photo is needed and whether the report is valid. onCreate fills the form from navigation
 * arguments and builds the photo picker before any view exists, and onViewCreated wires the views,
 * shows the bike id and starts observing the view model. The view model's state then drives the
 * loader and the send button, and a successful send leaves the screen.
 */
package io.quabevan.zoov.view.support.damage

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.model.support.ReportItem
import io.quabevan.zoov.model.support.ReportItemAdapter
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.EasyImageHelper
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.report.ReportUtils
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.ScanQrCodeDialogFragment
import io.quabevan.zoov.view._recycler_adapter.ImagesRecyclerAdapter
import io.quabevan.zoov.view.support.ReportZendeskViewModel
import io.quabevan.zoov.view.unstack.UnstackActivity
import io.quabevan.zoov.view_widget.ExpandableHeightGridView
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.EasyPermissions

/**
 * Registers itself with the image strip's adapter, so the add and remove taps in that strip come
 * back to onAddImageClicked and onRemoveImageClicked.
 */
class ReportDamageFragment : BaseFragment<BaseFragment.BaseFragmentListener>(),
    ImagesRecyclerAdapter.ImagesRecyclerAdapterListener {

    /**
     * These arguments are read in onCreate only, for the trip's bike number, the trip id, the area
     * id and the location.
     */
    private val args by navArgs<ReportDamageFragmentArgs>()

    private lateinit var easyImage: EasyImage
    private lateinit var rxPermissions: RxPermissions
    private val viewModel by viewModels<ReportZendeskViewModel>()
    /**
     * Holds the trip's bike number between onCreate, where the view does not exist yet, and
     * onViewCreated, where restoreBikeId writes it into the form and the label.
     */
    private var bikeSerialNumber: Int? = null

    /**
     * Built when the fragment is constructed and handed to the grid adapter, which reports the
     * selection back through onDataChanged.
     */
    private val reportDamageList: ArrayList<ReportItem> = ReportUtils.getReportDamageList()

    /*********
     * EVENT *
     *********/

    override fun onAddImageClicked() {
        // Goes through pickImage, so the chooser opens only once storage and camera permissions
        // are held.
        pickImage()
    }

    override fun onRemoveImageClicked(position: Int) {
        // The image adapter was built on this same list, so removing the entry here and calling
        // notifyDataSetChanged redraws the strip; position must be a valid index into the list.
        viewModel.form.images.removeAt(position)
        view!!.findViewById<RecyclerView>(R.id.reportDamageRecyclerViewImage).adapter?.notifyDataSetChanged()
    }

    /****************
     * INITIAL LOAD *
     ****************/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_report_damage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: restoreBikeId writes to the bike label and updates the photo indicator,
        // so the views must exist first, and observing comes last so the first rendered state sees
        // a wired send button.
        setupRecyclerViews()
        setupClickListeners()
        restoreBikeId()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only stores the number, since applying it needs the view, which is created later.
        bikeSerialNumber = findBikeSerialNumber()
        fillFormFromTrip()

        rxPermissions = RxPermissions(this)
        // Built once per fragment instance; onActivityResult relies on this same instance to
        // decode the picker result.
        easyImage = EasyImageHelper.getDefaultBuilder(requireContext())
            .setChooserTitle(getString(R.string.report_parking_add_pictures_title))
            .build()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /*********
     * SETUP *
     *********/

    private fun setupRecyclerViews() {
        setupDamagePartGrid()
        // Any error left from an earlier view of this screen starts hidden.
        view!!.findViewById<TextView>(R.id.reportDamageTextViewError).visibility = View.GONE
        // Gets the form's image list; the add and remove paths change that list and then call
        // notifyDataSetChanged.
        val adapter = ImagesRecyclerAdapter(viewModel.form.images)
        adapter.listener = this
        view!!.findViewById<RecyclerView>(R.id.reportDamageRecyclerViewImage).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.reportDamageRecyclerViewImage).layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        view!!.findViewById<RecyclerView>(R.id.reportDamageRecyclerViewImage).isNestedScrollingEnabled =
            true
    }

    private fun setupDamagePartGrid() {
        view!!.findViewById<ExpandableHeightGridView>(R.id.damagePartGridView).adapter =
            ReportItemAdapter(
                requireContext(),
                view!!.findViewById<ExpandableHeightGridView>(R.id.damagePartGridView),
                reportDamageList,
                true,
                object : ReportItemAdapter.Listener {
                    override fun onDataChanged(data: MutableList<ReportItem>) {
                        // The item selection goes into the form before the indicator is redrawn,
                        // because needsPhoto is evaluated on the updated form.
                        viewModel.form.onReportDataChanged(data)
                        updatePhotoIndicator()
                    }
                }
            )
    }

    private fun setupClickListeners() {
        view!!.findViewById<ConstraintLayout>(R.id.bikeIdContainer).setOnClickListener {
            // A new dialog is created on every tap, and a detected id goes through applyBikeId
            // just as the trip's number does.
            ScanQrCodeDialogFragment().apply {
                listener = object : ScanQrCodeDialogFragment.OnQrCodeDetectedListener {
                    override fun onQrCodeDetected(bikeId: Int) {
                        applyBikeId(bikeId)
                    }
                }
            }.show(requireFragmentManager(), "ScanQrCodeDialogFragment")
        }
        view!!.findViewById<MaterialButton>(R.id.sendButton).setOnClickListener {
            submitReport()
        }
        view!!.findViewById<AppCompatImageView>(R.id.back_button).setOnClickListener { findNavController().navigateUp() }
        // The critical flag can change whether a photo is required, so the indicator is recomputed
        // after each toggle.
        view!!.findViewById<AppCompatCheckBox>(R.id.criticalCheckbox)
            .setOnCheckedChangeListener { _, isChecked ->
                viewModel.form.isCritical = isChecked
                updatePhotoIndicator()
            }
    }

    private fun updatePhotoIndicator() {
        // INVISIBLE rather than GONE keeps the hint's space in the layout, so the screen does not
        // shift when it toggles.
        if (viewModel.form.needsPhoto()) {
            view!!.findViewById<AppCompatTextView>(R.id.addPhotoIndicator).visibility =
                View.VISIBLE
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.addPhotoIndicator).visibility =
                View.INVISIBLE
        }
    }

    /**********
     * EVENTS *
     **********/

    private fun pickImage() {
        // With both permissions granted the chooser opens at once. Otherwise a combined request is
        // made; on a grant the method calls itself, re-checks and opens the chooser, and a refusal
        // shows the permission error.
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            easyImage.openChooser(this)
        } else {
            rxPermissions
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe {
                    if (it.granted) {
                        pickImage()
                    } else {
                        showPermissionError()
                    }
                }
        }
    }

    private fun submitReport() {
        // The trimmed comment is written back into the field, so the text on screen matches what
        // is validated and sent.
        viewModel.form.comment = view!!.findViewById<AppCompatEditText>(R.id.commentEditText).text.toString().trim()
        view!!.findViewById<AppCompatEditText>(R.id.commentEditText).setText(viewModel.form.comment)

        // The old error is cleared first, so only the outcome of this submit is shown.
        view!!.findViewById<TextView>(R.id.reportDamageTextViewError).visibility = View.GONE

        // Only the first failing check picks the message. For example, bikeId 0 with no items
        // selected shows only the missing bike id text. The generic message covers any invalid
        // form that none of these checks explains.
        if (viewModel.form.isValid()) {
            view!!.findViewById<MaterialButton>(R.id.sendButton).hideKeyBoard()
            viewModel.sendReport(ZendeskRequestFactory.Type.DAMAGE, requireContext())
        } else if (viewModel.form.bikeId == 0) {
            showErrorMessage(getString(R.string.report_field_missing_bike_id))
        } else if (!viewModel.form.hasTags()) {
            showErrorMessage(getString(R.string.report_field_missing_item_issue))
        } else if (viewModel.form.needsPhoto() && !viewModel.form.containsPhoto()) {
            showErrorMessage(getString(R.string.report_field_missing_photos))
        } else if (viewModel.form.needsComment() && viewModel.form.comment.isBlank()) {
            showErrorMessage(getString(R.string.report_field_missing_description))
        } else {
            showErrorMessage(getString(R.string.report_field_missing))
        }
    }

    /************
     * RESPONSE *
     ************/

    private fun observeViewModel() {
        // Tied to the view lifecycle, so the observers are dropped with the view and attached
        // again when it is recreated.
        viewModel.liveDataState.observe(viewLifecycleOwner, Observer { renderState(it) })
        viewModel.liveDataMessageError.observe(viewLifecycleOwner, Observer { showErrorMessage(it) })
        viewModel.liveDataMessageSuccess.observe(viewLifecycleOwner, Observer { showSuccessMessage(it) })
    }

    private fun renderState(state: ReportZendeskViewModel.State) {
        // The loader is hidden and the button disabled first, so each state only turns on what it
        // needs: Normal enables sending, Loading shows the loader, and FinishOnSuccess leaves both
        // off while leaving the screen.
        view!!.findViewById<View>(R.id.reportDamageLayoutLoader)?.apply { visibility = View.GONE }
        view!!.findViewById<Button>(R.id.sendButton).isEnabled = false

        when (state) {
            is ReportZendeskViewModel.State.Normal -> view!!.findViewById<Button>(R.id.sendButton)
                .isEnabled = true
            is ReportZendeskViewModel.State.Loading -> view?.findViewById<View>(R.id.reportDamageLayoutLoader)?.apply {
                visibility = View.VISIBLE
            }
            is ReportZendeskViewModel.State.FinishOnSuccess -> {
                finishReport(state.isStacked)
            }
        }
    }

    /****************
     * IMAGE PICKER *
     ****************/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets EasyImage decode the chooser's result; a cancel changes nothing, and an error only
        // shows a message.
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(),
            object : EasyImage.Callbacks {
                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    showPickPhotoError()
                }

                override fun onCanceled(source: MediaSource) {
                    // Canceled
                }

                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    addPickedImages(imageFiles)
                }
            })
    }

    /*******************
     * BIKE/TRIP RULES *
     *******************/

    private fun applyBikeId(bikeId: Int) {
        // A scanned id replaces any id taken from the trip.
        viewModel.form.bikeId = bikeId
        view?.findViewById<AppCompatTextView>(R.id.bikeIdTextView)?.text = bikeId.toString()
        updatePhotoIndicator()
    }

    private fun restoreBikeId() {
        // Does nothing when the trip arguments held no bike number, so the user has to scan one.
        bikeSerialNumber?.let(::applyBikeId)
    }

    private fun finishReport(stacked: Boolean) {
        // When the result says the bike is stacked, the unstack flow is started with the reported
        // bike id. The screen navigates up in both cases.
        if (stacked) {
            UnstackActivity.startWithVerification(
                activity as MainActivity,
                viewModel.form.bikeId,
                false,
                R.string.unstack_bike_popup_out_of_order_title,
                R.string.unstack_bike_popup_out_of_order_body,
                R.string.unstack_bike_popup_out_of_order_cta_positive,
                R.string.unstack_bike_popup_out_of_order_cta_negative
            )
        }
        findNavController().navigateUp()
    }

    /**********************
     * SOURCE OF TRUTH    *
     **********************/

    private fun findBikeSerialNumber(): Int? =
        args.tripFlow?.trip?.bikeSerialNumber

    private fun fillFormFromTrip() {
        // Each field stays null when the matching argument is missing.
        viewModel.form.location = args.location?.toPoint()
        viewModel.form.tripId = args.tripFlow?.trip?.id
        viewModel.form.areaId = args.tripFlow?.estimation?.areaId
    }

    /************
     * ERRORS   *
     ************/

    override fun showErrorMessage(message: String) {
        // The message stays visible until the next submit hides it.
        view!!.findViewById<TextView>(R.id.reportDamageTextViewError).apply {
            visibility = View.VISIBLE
            text = message
        }
    }

    private fun showPermissionError() {
        showErrorMessage(getString(R.string.error_permission_photo_picker))
    }

    private fun showPickPhotoError() {
        showErrorMessage(getString(R.string.report_error_picking_photo))
    }

    private fun addPickedImages(imageFiles: Array<MediaFile>) {
        // The picked files are added to the shared image list, then the strip and the photo
        // indicator are refreshed.
        viewModel.form.addImages(imageFiles)
        view!!.findViewById<RecyclerView>(R.id.reportDamageRecyclerViewImage).adapter?.notifyDataSetChanged()
        updatePhotoIndicator()
    }
}
