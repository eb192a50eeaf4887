/*
 * Drives a bike-ID scan screen that shows either a camera view or a numeric entry field. The
 * camera view is covered by a dimmed overlay with a clear rounded square. On creation it checks
 * Google Play services and asks for Bluetooth; a Bluetooth answer other than RESULT_OK closes the
 * screen through onClosePressed. Each resume builds a new QrCodeDetector and requests camera
 * permission: a grant starts auto scan, while a refusal leads to a settings dialog whose cancel
 * switches to manual entry. Both entry paths hand an integer bike ID to the subclass's
 * onQrCodeDetected.
 */
package io.quabevan.zoov.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentScanBinding
import io.quabevan.zoov.model.scan.QrCodeDetector
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.HapticFeedbackHelper
import io.quabevan.zoov.utils.ParserUtils
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.isGesturalNavigationMode
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseScanFragment : DialogFragment() {

    /**
     * Nullable so the view hierarchy is released in onDestroyView; every accessor below
     * dereferences it with !!, so they throw outside the onCreateView to onDestroyView window.
     */
    private var binding: FragmentScanBinding? = null
    /**
     * Replaced on every onResume; startAutoScan and the torch button read it, so neither may run
     * before the first resume.
     */
    lateinit var detector: QrCodeDetector

    /**
     * Becomes true once a system permission prompt has been issued, so onResume does not prompt
     * again after a refusal.
     */
    private var cameraPermissionRequested = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestBluetoothEnable uses request code 103; any answer but RESULT_OK, including
        // the user declining, closes the screen as if its close icon were tapped.
        if (requestCode == 103 && resultCode != Activity.RESULT_OK) {
            onClosePressed(getAutomaticBinding().imageViewClose)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkGooglePlayServices()
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // The enable prompt is launched only when the adapter reports Bluetooth off; the user's
        // answer comes back through onActivityResult.
        if (!bluetoothAdapter.isEnabled) {
            requestBluetoothEnable()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and no parent rather than the passed
        // inflater and container.
        binding = FragmentScanBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        detector = QrCodeDetector(requireContext(), lifecycle, getAutomaticBinding().cameraView, "")
        // Traced: first resume, flag false, so it asks. After a refused prompt the flag is true
        // and permission is missing, so nothing happens. If permission was granted meanwhile,
        // requestCameraPermission sees it and starts scanning directly.
        if (!cameraPermissionRequested || EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            requestCameraPermission()
        }
    }

    override fun onStop() {
        super.onStop()
        getManualBinding().includeSearch.autoCompleteSearchView.hideKeyBoard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the overlay is drawn, then automatic mode is made visible, then the
        // listeners are attached.
        getManualBinding().includeSearch.textViewOverline.text = getString(R.string.scan_manual_bike_id_overline)

        initOverlay()
        showQrCodeAutomatic()
        bindClickListeners()
    }

    // Abstract methods to be implemented in the subclasses
    abstract fun onQrCodeDetected(bikeId: Int): Boolean
    /**
     * Receives the tapped close icon, or the automatic layout's close icon when Bluetooth enabling
     * is refused.
     */
    abstract fun onClosePressed(view: View)

    // Binding accessors, only valid between onCreateView and onDestroyView
    fun getBinding() = binding!!
    fun getAutomaticBinding() = binding!!.layoutAutomatic
    fun getManualBinding() = binding!!.layoutManual

    private fun requestBluetoothEnable() {
        ZoovLog.BLE.i("Asking user to enable Bluetooth [BaseScanFragment]")
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        this.startActivityForResult(enableBtIntent, 103)
    }

    private fun checkGooglePlayServices() {
        val availability = GoogleApiAvailability.getInstance()
        val result = availability.isGooglePlayServicesAvailable(requireContext())
        if (result != ConnectionResult.SUCCESS) {
            ZoovLog.QR_CODE.e("GOOGLE PLAY SERVICES UNAVAILABLE")
            // The dialog can be null, hence the safe call; request code 9001 is not handled
            // anywhere in this class.
            GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), result, 9001)?.show()
        }
    }

    private fun initOverlay() {
        val width: Int
        val height: Int

        // API 30+ takes the window bounds minus navigation-bar and display-cutout insets. For
        // example, 1080x2400 with a top cutout of 80 and a bottom bar of 126 gives 1080x2194.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // New API
            ZoovLog.UI.i("Init QrCode scan with new API")
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics = windowManager.currentWindowMetrics

            val bounds = windowMetrics.bounds
            val windowWidth = bounds.width()
            val windowHeight = bounds.height()

            val windowInsets = windowMetrics.windowInsets
            val insets = windowInsets.getInsets(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )

            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom

            val fullScreenSize = Size(
                windowWidth - insetsWidth,
                windowHeight - insetsHeight
            )
            width = fullScreenSize.width
            height = fullScreenSize.height
        } else {
            // Old API
            if (requireActivity().isGesturalNavigationMode()) {
                ZoovLog.UI.i("Init QrCode scan with Gestural navigation")
                // Gestural Navigation
                val activityRect = requireActivity().window.decorView
                width = activityRect.width
                height = activityRect.height
            } else {
                ZoovLog.UI.i("Init QrCode scan with Legacy navigation")
                // Standard System Bars
                val output =  Point()
                requireActivity().windowManager.defaultDisplay.getSize(output)
                width = output.x
                height = output.y
            }
        }

        ZoovLog.UI.i("QrCode scan size : $width on $height")

        // Density conversion: at density 3, the 24dp corner becomes 72px and the 2dp stroke 6px.
        val roundCorner = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24F,
            resources.displayMetrics
        )
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2F,
            resources.displayMetrics
        )

        // Bitmap.createBitmap rejects a zero or negative width or height, so both measured sizes
        // must be positive here.
        val overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val overlayPaint = Paint()
        overlayPaint.color = ContextCompat.getColor(requireContext(), R.color.secondary)
        // 0.85 * 255 = 216.75, rounded to 217, leaving the camera faintly visible under the tint.
        overlayPaint.alpha = ((0.85 * 255) * 1).roundToInt()

        val overlayCanvas = Canvas(overlayBitmap)
        overlayCanvas.drawRect(Rect(0, 0, width, height), overlayPaint)

        // A square whose side is two thirds of the width, inset by width/6 and vertically centred.
        // For 1080x2194: side 720, left 180, right 900, top 1097 - 360 = 737, bottom 1457.
        val rect = RectF(width.toFloat() / 6, (height.toFloat() / 2) - (width.toFloat() * 2 / 3) / 2, (width.toFloat() / 6) + (width.toFloat() * 2 / 3), (height.toFloat() / 2) + (width.toFloat() * 2 / 3) / 2)

        val clearPaint = Paint()
        clearPaint.color = Color.RED
        // DST_OUT erases the destination by the source alpha; opaque red only supplies full alpha,
        // so the square becomes fully transparent.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        val strokePaint = Paint()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = ContextCompat.getColor(requireContext(), R.color.neutral_dark_02)
        strokePaint.strokeWidth = strokeWidth
        // The border is drawn after the hole is punched, so it outlines the clear square on top.
        strokePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        overlayCanvas.drawRoundRect(rect, roundCorner, roundCorner, clearPaint)
        overlayCanvas.drawRoundRect(rect, roundCorner, roundCorner, strokePaint)

        getAutomaticBinding().imageViewOverlay.setImageBitmap(overlayBitmap)
    }

    /**
     * The view parameter only lets this serve as a click-listener reference.
     */
    fun manualQrCodeValidate(view: View) {
        val input = getManualBinding().includeSearch.autoCompleteSearchView.text.toString()
        // Accepts any integer of at least 10000. "12345" passes; "9999", empty text, letters, or
        // numbers beyond Int range fall to the toast.
        input.toIntOrNull()?.takeIf { it >= 10000 }?.also {
            ZoovLog.QR_CODE.i("QrCode detected on manual mode: $it")
            if (onQrCodeDetected(it)) {
                getManualBinding().includeSearch.autoCompleteSearchView.hideKeyBoard()
            }
        } ?: run {
            Toast.makeText(context, R.string.error_scan_wrong_code, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Second prompt after a denial the system still allows explaining; a grant starts scanning,
     * and any refusal goes straight to the settings dialog.
     */
    private fun requestCameraPermissionAgain(RxPermissions: RxPermissions) {
        RxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { permission ->
                if(permission.granted){
                    startAutoScan()
                } else {
                    showCameraRationale()
                }
            }
    }

    private fun bindClickListeners(){
        // Method references here need a View parameter, which is why the show and validate methods
        // take one even when unused.
        getAutomaticBinding().textViewKeyboard.setOnClickListener(::showQrCodeManual)
        getAutomaticBinding().textViewTorch.setOnClickListener {
            Analytics.logEvent(
                context,
                "click_qr_code_switch_light"
            )
            detector.toggleTorch()
        }
        getManualBinding().textViewAuto.setOnClickListener(::showQrCodeAutomatic)
        getAutomaticBinding().imageViewClose.setOnClickListener(::onClosePressed)
        getManualBinding().imageViewClose.setOnClickListener(::onClosePressed)
        getManualBinding().buttonOk.setOnClickListener(::manualQrCodeValidate)
        getManualBinding().includeSearch.imageViewClear.setOnClickListener {
            getManualBinding().includeSearch.autoCompleteSearchView.setText(null)
        }
        // Search, Done and Go all validate and consume the event; other IME actions return false
        // and keep default handling.
        getManualBinding().includeSearch.autoCompleteSearchView.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO -> {
                    manualQrCodeValidate(view)
                    true
                }
                else -> false
            }
        }
    }

    private fun showQrCodeManual(view: View? = null) {
        Analytics.setCurrentScreen(this, "screen_trip_qr_code_manual")
        getAutomaticBinding().root.visibility = View.GONE
        getManualBinding().root.visibility = View.VISIBLE
        val autoCompleteSearchView = getManualBinding().includeSearch.autoCompleteSearchView
        autoCompleteSearchView.hint = null
        // Numeric input with the Go action, which the editor listener above treats as validation.
        autoCompleteSearchView.inputType = InputType.TYPE_CLASS_NUMBER
        autoCompleteSearchView.imeOptions = EditorInfo.IME_ACTION_GO
        autoCompleteSearchView.showKeyboard()
    }

    /**
     * Public with a defaulted view so subclasses can return to camera mode; it hides the keyboard
     * before swapping layouts.
     */
    fun showQrCodeAutomatic(view: View? = null) {
        getManualBinding().includeSearch.autoCompleteSearchView.hideKeyBoard()
        Analytics.setCurrentScreen(this, "screen_trip_qr_code_scan")
        getAutomaticBinding().root.visibility = View.VISIBLE
        getManualBinding().root.visibility = View.GONE
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Targets this app's own details page so the user can grant the camera permission
        // manually.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun showCameraRationale(){
        // There is no negative button: the positive button opens settings, and cancelling by back
        // or an outside tap falls back to manual entry.
        val messageDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.error_message_rationale_camera_title)
            .setMessage(R.string.error_message_rationale_camera_instruction)
            .setPositiveButton(R.string.error_message_rationale_camera_cta) { _, _ ->
                openAppSettings()
            }
            .setOnCancelListener {
                showQrCodeManual()
            }
        messageDialog.create().show()
    }

    fun startAutoScan(){
        // A non-operational detector is only logged; the callback below is still registered.
        if (!detector.barcodeDetector.isOperational){
            ZoovLog.QR_CODE.e("BarcodeDetector not operational")
        }
        detector.processor.onUrlDetected { url, _ ->
            activity?.runOnUiThread {
                // Only URLs ParserUtils recognises yield a bike ID with haptic confirmation; any
                // other code shows the wrong-code toast.
                if (ParserUtils.isZoovQrCode(url)) {
                    val bikeId = ParserUtils.getBikeId(url)
                    ZoovLog.QR_CODE.i("QrCode detected on auto mode: $bikeId")
                    view?.performHapticFeedback(HapticFeedbackHelper.CONFIRM)
                    onQrCodeDetected(bikeId)
                } else {
                    Toast.makeText(context, R.string.error_scan_wrong_code, Toast.LENGTH_SHORT).show()
                }
            }
            true
        }
    }

    private fun requestCameraPermission(){
        val rxPermissions = RxPermissions(this)
        // With permission already held, scanning starts without any prompt and the request flag is
        // left unchanged.
        if(EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)){
            startAutoScan()
        } else {
            // Set before the prompt so a resume triggered by the permission dialog itself does not
            // ask again.
            cameraPermissionRequested = true
            rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { permission ->
                    if(permission.granted){
                        startAutoScan()
                    } else if(permission.shouldShowRequestPermissionRationale){
                        requestCameraPermissionAgain(rxPermissions)
                    } else {
                        showCameraRationale()
                    }
                }
        }
    }

    companion object
}
