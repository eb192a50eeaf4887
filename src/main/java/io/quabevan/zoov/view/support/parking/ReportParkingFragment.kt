/*
 * Shows a form for reporting a badly parked bike and sends it through ReportZendeskViewModel as a
 * PARKING report. In onCreate, the navigation arguments fill the view model's form. Once the view
 * exists, the bike id, a grid of four report items and a horizontal photo list are bound, and each
 * user action (QR scan, item toggle, camera photo) writes into that same form. Pressing send trims
 * the comment, validates the form, and either shows the first missing field inline or asks the
 * view model to send. The view model's state, error and success streams drive the loader, the send
 * button and navigation back.
 */
package io.quabevan.zoov.view.support.parking

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.model.support.ReportItem
import io.quabevan.zoov.model.support.ReportItemAdapter
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.EasyImageHelper
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.view.BaseFragmentOld
import io.quabevan.zoov.view.ScanQrCodeDialogFragment
import io.quabevan.zoov.view._recycler_adapter.ImagesRecyclerAdapter
import io.quabevan.zoov.view.support.ReportZendeskViewModel
import io.quabevan.zoov.view_widget.ExpandableHeightGridView
import io.reactivex.functions.Consumer
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as listener for both the report item grid and the image list, so their callbacks land here
 * and update the shared form.
 */
class ReportParkingFragment : BaseFragmentOld(),
	ReportItemAdapter.Listener,
	ImagesRecyclerAdapter.ImagesRecyclerAdapterListener {

	/**
	 * Set in onCreate and used only when the camera permissions are not yet granted.
	 */
	lateinit var rxPermissions: RxPermissions
	/**
	 * Built in onCreate; onActivityResult needs the same instance to turn the camera result into
	 * media files.
	 */
	lateinit var easyImage: EasyImage
	private val navArgs: ReportParkingFragmentArgs by navArgs()
	/**
	 * Read in onCreate, before any view exists, and shown in onViewCreated.
	 */
	private var initialBikeId: Int? = null

	/**
	 * Scoped to this fragment; its form holds every value that is submitted.
	 */
	private val viewModel: ReportZendeskViewModel by viewModels()

	private val getViewModel: ReportZendeskViewModel
		get() {
			return viewModel
		}

	private val getArgs: ReportParkingFragmentArgs
		get() {
			return navArgs
		}

	/**
	 * The id is stored in the form before the view is touched, so it is kept even when the view is
	 * null; in that case only the TextView update is skipped.
	 */
	private fun showBikeId(bikeId: Int) {
		getViewModel.form.bikeId = bikeId

		val bikeIdTextView = view?.findViewById<TextView>(R.id.bikeIdTextView)
		bikeIdTextView?.text = bikeId.toString()
		updateAddPhotoIndicator()
	}

	/** Serial number of the bike of the current trip, if any */
	private fun findBikeSerialNumber(): Int? {
		// also is inline, so the return inside the lambda leaves the whole function with the
		// trip's serial number. When there is no trip, control reaches the final return null.
		getArgs.tripFlow?.also { tripFlow ->
			tripFlow.trip?.also {
				return it.bikeSerialNumber
			} ?: getArgs.tripFlow?.booking?.pickup?.also { pickup ->
				if (pickup.productType == Pickup.ProductType.BIKE) {
					//TODO retrieve bike serial number
				}
			}
		}

		return null
	}

	/**
	 * Each field stays null when its argument chain is missing, for example when no tripFlow was
	 * passed.
	 */
	private fun fillFormFromTrip() {
		//populate Model with Args data
		getViewModel.form.location = getArgs.location?.toPoint()
		getViewModel.form.tripId = getArgs.tripFlow?.trip?.id
		getViewModel.form.areaId = getArgs.tripFlow?.estimation?.areaId
	}

	private fun openCameraWithPermission(){
		val perms =
			arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

		if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
			easyImage.openCameraForImage(this)
		} else {
			// requestEachCombined emits one Permission for both requests, and it is granted only
			// when both are granted. On a grant the method calls itself, so the hasPermissions
			// check now passes and the camera opens. On a denial an inline error is shown.
			val rxPermission = rxPermissions.requestEachCombined(*perms)
			rxPermission.subscribe(object : Consumer<Permission> {
				override fun accept(permission: Permission) {
					if (permission.granted) {
						openCameraWithPermission()
					} else {
						showPermissionError()
					}
				}
			})
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before onViewCreated, which displays this value.
		initialBikeId = findBikeSerialNumber()
		// Runs before any view exists, so trip data is in the form before the user edits it.
		fillFormFromTrip()
		rxPermissions = RxPermissions(this)

		val settings = EasyImageHelper.getDefaultBuilder(requireContext())
			.apply { setChooserTitle(getString(R.string.report_parking_add_pictures_title)) }
			.build()

		easyImage = settings
	}

	private fun showPermissionError() {
		showErrorMessage(getString(R.string.error_permission_photo_picker))
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_report_parking, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Only a trip with a serial number pre-fills the bike id; otherwise the user must scan
		// one.
		initialBikeId?.also {
			showBikeId(it)
		}
		setupImageList()
		setupClickListeners()
		observeViewModel()
	}

	private fun observeViewModel() {
		// Tied to viewLifecycleOwner, so these observers stop at onDestroyView and are added again
		// on the next onViewCreated without piling up.
		getViewModel.liveDataState.observe(viewLifecycleOwner, Observer { state ->
			renderState(state)
		})

		getViewModel.liveDataMessageError.observe(viewLifecycleOwner, Observer { errorMessage ->
			showErrorMessage(errorMessage)
		})

		getViewModel.liveDataMessageSuccess.observe(viewLifecycleOwner, Observer { successMessage ->
			showSuccessMessage(successMessage)
		})
	}

	private fun setupClickListeners() {
		val bikeIdContainer = view!!.findViewById<ConstraintLayout>(R.id.bikeIdContainer)
		// A scanned QR code replaces the current bike id through showBikeId.
		bikeIdContainer.setOnClickListener {
			val dialogFragment =
				ScanQrCodeDialogFragment()
			dialogFragment.listener = object : ScanQrCodeDialogFragment.OnQrCodeDetectedListener {
				override fun onQrCodeDetected(bikeId: Int) {
					showBikeId(bikeId)
				}
			}
			dialogFragment.show(requireFragmentManager(), "ScanQrCodeDialogFragment")
		}

		val sendButton = view!!.findViewById<MaterialButton>(R.id.sendButton)
		sendButton.setOnClickListener {
			submitReport()
		}

		val backButton = view!!.findViewById<AppCompatImageView>(R.id.back_button)
		backButton.setOnClickListener {
			findNavController().navigateUp()
		}
	}

	/**
	 * These are the four choices shown in the grid. The adapter reports selection changes back
	 * through onDataChanged.
	 */
	private val reportItems: MutableList<ReportItem> =
		mutableListOf(
			ReportItem(R.string.report_parking_harmful_parking, R.drawable.icon_support_badparking, "harmful_parking", false),
			ReportItem(R.string.report_parking_private_lock, R.drawable.icon_support_lock, "private_lock", false),
			ReportItem(R.string.report_parking_private_property, R.drawable.icon_support_private, "private_property", false),
			ReportItem(R.string.report_parking_other, R.drawable.icon_support_more, "other", false)
		)



	override fun onAddImageClicked() {
		openCameraWithPermission()
	}

	private fun setupImageList() {
		setupDamagePartGrid()
		// Clears any error text left from a previous view of this fragment.
		view!!.findViewById<TextView>(R.id.reportParkingTextViewError).visibility = View.GONE
		val adapter = ImagesRecyclerAdapter(getViewModel.form.images)
		adapter.listener = this

		val recyclerView = view!!.findViewById<RecyclerView>(R.id.reportParkingRecyclerViewImage)
		recyclerView.adapter = adapter
		val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		recyclerView.layoutManager = layoutManager
		recyclerView.isNestedScrollingEnabled = true
	}

	private fun setupDamagePartGrid() {
		val gridView: GridView = view!!.findViewById(R.id.damagePartGridView)
		gridView.adapter = ReportItemAdapter(requireContext(), view!!.findViewById<ExpandableHeightGridView>(R.id.damagePartGridView), reportItems, true, this)
	}

	/**
	 * The form updates its report data from the items, and the photo indicator is refreshed
	 * against the new data.
	 */
	override fun onDataChanged(data: MutableList<ReportItem>) {
		getViewModel.form.onReportDataChanged(data)
		updateAddPhotoIndicator()
	}

	override fun onRemoveImageClicked(position: Int) {
		// Mutates the form's image list, then asks the adapter to redraw the whole list.
		getViewModel.form.images.removeAt(position)
		val recyclerView = view!!.findViewById<RecyclerView>(R.id.reportParkingRecyclerViewImage)
		recyclerView.adapter?.notifyDataSetChanged()
	}

	/**
	 * INVISIBLE keeps the indicator's space in the layout, so the rest of the form does not shift
	 * when it toggles.
	 */
	private fun updateAddPhotoIndicator() {
		val isPhotoNeeded = getViewModel.form.needsPhoto()

		val addPhotoIndicator = view!!.findViewById<TextView>(R.id.reportParkingTextViewAddPhotoIndicator)
		if (isPhotoNeeded) {
			addPhotoIndicator.visibility = View.VISIBLE
		} else {
			addPhotoIndicator.visibility = View.INVISIBLE
		}

	}

	private fun submitReport() {
		//Collect data from UI
		val formModel = getViewModel.form
		// The trimmed text is written back to the field, so the user sees exactly what will be
		// sent.
		formModel.comment = view!!.findViewById<AppCompatEditText>(R.id.commentEditText).text.toString().trim()
		view!!.findViewById<AppCompatEditText>(R.id.commentEditText).setText(getViewModel.form.comment)

		//Validate data
		val errorTxt = view!!.findViewById<TextView>(R.id.reportParkingTextViewError)
		// Hides a stale error before validating again.
		errorTxt.visibility = View.GONE
		// When the form is invalid, the first failing check below picks the message. For example,
		// with a bike id set but no item selected, the missing-item message is shown. If none of
		// the specific checks match, the generic message is used.
		if (getViewModel.form.isValid()) {
			val button = view!!.findViewById<MaterialButton>(R.id.sendButton)
			button.hideKeyBoard()
			getViewModel.sendReport(ZendeskRequestFactory.Type.PARKING, requireContext())
		} else if (getViewModel.form.bikeId == 0) {
			showErrorMessage(getString(R.string.report_field_missing_bike_id))
		} else if (!getViewModel.form.hasTags()) {
			showErrorMessage(getString(R.string.report_field_missing_item_parking))
		} else if (getViewModel.form.needsPhoto() && !getViewModel.form.containsPhoto()) {
			showErrorMessage(getString(R.string.report_field_missing_photos))
		} else if (getViewModel.form.needsComment() && getViewModel.form.comment.isBlank()) {
			showErrorMessage(getString(R.string.report_field_missing_description))
		} else {
			showErrorMessage(getString(R.string.report_field_missing))
		}
	}

	private fun renderState(state: ReportZendeskViewModel.State) {
		// The loader is hidden and the button disabled first, and only the matching state turns
		// one back on. Loading therefore keeps the button disabled, which blocks a second send
		// while a request is running.
		view?.findViewById<View>(R.id.reportParkingLayoutLoader)?.visibility = View.GONE
		val sendButton = view!!.findViewById<MaterialButton>(R.id.sendButton)
		sendButton.isEnabled = false
		when (state) {
			is ReportZendeskViewModel.State.Normal -> {
				sendButton.isEnabled = true
			}
			is ReportZendeskViewModel.State.Loading -> view?.findViewById<View>(R.id.reportParkingLayoutLoader)?.visibility = View.VISIBLE
			is ReportZendeskViewModel.State.FinishOnSuccess -> findNavController().navigateUp()
		}
	}

	/**
	 * Errors appear inline under the form rather than through the base fragment's own display.
	 */
	override fun showErrorMessage(error: String) {
		val errorTxt = view!!.findViewById<TextView>(R.id.reportParkingTextViewError)
		errorTxt.visibility = View.VISIBLE
		errorTxt.text = error
	}

	private fun onImagesPicked(imageFiles: Array<MediaFile>) {

		// New files join the same form image list that the recycler adapter displays, so a full
		// redraw follows.
		getViewModel.form.addImages(imageFiles)

		val recyclerView = view!!.findViewById<RecyclerView>(R.id.reportParkingRecyclerViewImage)
		recyclerView.adapter?.notifyDataSetChanged()
		updateAddPhotoIndicator()
	}

	private fun showPhotoPickerError() {
		val error = getString(R.string.report_error_picking_photo)
		showErrorMessage(error)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// EasyImage checks the request code itself. Picked files go to the form, picker errors
		// show inline, and a cancel leaves everything unchanged.
		easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : EasyImage.Callbacks {

			override fun onImagePickerError(error: Throwable, source: MediaSource) {
				showPhotoPickerError()
			}

			override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
				onImagesPicked(imageFiles)
			}

			override fun onCanceled(source: MediaSource) {}
		})
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
