/*
 * Builds a debug overlay that renders bike state, speed and battery details as styled text, fed by
 * the BLE library's shared connection event and live bike data. The companion's init hides the
 * menu. Only when debug options are allowed and enabled does it create an instance and schedule a
 * refresh one second later on the main looper. refresh reads the three display flags once. If the
 * BLE event is sync success, it observes bike data and rebuilds each enabled text view on every
 * emission; otherwise it shows only the bike data header. refreshMapInsets separately positions an
 * insets overlay using top and bottom margins.
 */
package io.quabevan.zoov.utils

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.FrameLayout
import b2pp.info.Info
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.databinding.LayoutDebugInsetsBinding
import io.quabevan.zoov.databinding.LayoutDebugMenuBinding
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.utils.extension.appendRelativeSize
import io.quabevan.zoov.utils.extension.appendStyle
import io.quabevan.zoov.utils.extension.newLine
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.Firmware
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.model.bike.OtaStatus
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToLong
import splitties.init.appCtx

class BikeDebugMenu(private val mainViewModel: MainViewModel) {

    /**
     * For a null or STATE_MACHINE protocol this appends three lines from veldeVan, and a missing
     * veldeVan prints "null" in each. SEPARATED_MESSAGES appends one lock status line, and any
     * other protocol appends nothing. It returns the same builder so the caller's chain can
     * continue.
     */
    private fun SpannableStringBuilder.appendVeldeVan(it: BikeData): SpannableStringBuilder {
        val protocol = it.firmwareVersion?.stateProtocol
        // An unknown protocol is shown as a state machine
        when (protocol) {
            null, Firmware.StateProtocol.STATE_MACHINE -> {
                append("Lock state: ${it.veldeVan?.lockState}")
                    .newLine()
                    .append("Trip state: ${it.veldeVan?.tripState}")
                    .newLine()
                    .append("Maintenance state: ${it.veldeVan?.maintenanceState}")
            }
            Firmware.StateProtocol.SEPARATED_MESSAGES -> {
                append("Lock status: ${it.lockStatus}")
            }
            else -> {}
        }

        return this
    }

    /**
     * A value of 35 gives "35 %", while null gives the fixed "<default> 20 %" label.
     */
    private fun formatAssistCutoffSoc(assistCutoffSoc: Int?): String {
        return if (assistCutoffSoc != null) {
            "$assistCutoffSoc %"
        } else {
            "<default> 20 %"
        }
    }

    /**
     * The header with the current time and the current BLE event is always built. Null data
     * returns only the header. Data without sync success also returns only the header, even though
     * the field strings below have already been computed. The full body appears only after sync
     * success.
     */
    private fun buildBikeDataText(it: BikeData?): SpannableStringBuilder {
        val text = SpannableStringBuilder()
            .appendStyle(Typeface.BOLD, "Bike Data:")
            .append(" updated at: ${StringUtils.getFormatTimePretty(appCtx, Date())}")
            .newLine()
            .append("BLE status: ${ZoovBLE.bleConnexionEvent?.value}")

        it ?: return text

        // Yields just the status name unless the status is STARTED, which adds the charge and
        // serial, for example "STARTED 80% - sn: …".
        fun Info.battery.describeBattery() =
            "${status}${if (status == Info.battery_status.STARTED) " ${stateOfCharge}% - sn: ${serialNumber}" else ""}"

        val communityBatteryInfo =
            "${it.batteryCommunity?.describeBattery() ?: "<unknown>"}"
        val userBatteryInfo =
            "${it.batteryUser?.describeBattery() ?: "<unknown>"}"
        val assistCutioffSocInfo = "${formatAssistCutoffSoc(it.assistCutoffSoc)}"

        // Produces a suffix placed right after the firmware version; it is empty when there is no
        // OTA status or the status is of another type.
        fun describeOtaStatus(data: BikeData): String {
            val formattedUploadVersion = data.otaUploadVersion?.prettyPrintVersion()
            val otaStatus = data.otaStatus
            return when {
                otaStatus is OtaStatus.Init -> {
                    " (Need update ${formattedUploadVersion} - initialisation)"
                }
                // Elapsed time is measured against elapsedRealtime from otaUploadStartMillis and
                // rounded to whole seconds. For example, a start of 10 000 and a current value of
                // 75 400 give 65.4, which becomes 65 seconds. The pretty-print pair is joined with
                // a space. A null start drops that segment through orEmpty.
                otaStatus is OtaStatus.Uploading -> {
                    " (Updating ${formattedUploadVersion} - ${otaStatus.otaUploadProgress}%" +
                            (data.otaUploadStartMillis?.toLong()?.let { startTime -> ((SystemClock.elapsedRealtime() - startTime) / 1000f).roundToLong() })
                                ?.let { seconds -> UnitSplittedUtils.getDurationPrettyPrint(seconds, false) }
                                ?.let { pricePrint -> " - ${pricePrint.first} ${pricePrint.second}" }
                                .orEmpty() +
                            " - ${otaStatus.otaUploadRate} B/s)"
                }
                // otaUploadDuration is in milliseconds, so 90 400 becomes 90 seconds before it is
                // formatted.
                otaStatus is OtaStatus.Done -> {
                    " (Updated to ${
                        formattedUploadVersion
                    } - done - duration: ${
                        (otaStatus.otaUploadDuration / 1000f).roundToLong()
                            .let {
                                UnitSplittedUtils.getDurationPrettyPrint(it, false)
                            }.let { pricePrint ->
                                "${pricePrint.first} ${pricePrint.second}"
                            }
                    }"
                }
                otaStatus is OtaStatus.Error -> {
                    " (Need update ${formattedUploadVersion} - error: ${otaStatus.error})"
                }
                else -> ""
            }
        }

        val firmwareInfo = "${it.firmwareVersion?.prettyPrintVersion()}${describeOtaStatus(it)}"

        // Without a successful sync, only the header is shown, so stale fields are never listed.
        if (ZoovBLE.bleConnexionEvent?.value != BleConnectionEvent.ON_BLE_SYNC_SUCCESS) {
            return text
        }

        // speed is held in tenths of km/h, so 253 prints as 25.3 km/h.
        return text.newLine()
            .append("Serial number: ${it.serialNumber}")
            .newLine()
            .append("Firmware: $firmwareInfo")
            .newLine()
            .appendVeldeVan(it)
            .newLine()
            .append("Stack: ${it.stack}")
            .newLine()
            .append("Speed: ${it.speed.toFloat()/10} km/h")
            .newLine()
            .append("Battery:")
            .newLine()
            .append(" - Community: $communityBatteryInfo")
            .newLine()
            .append(" - User: $userBatteryInfo")
            .newLine()
            .append("Assistance cutoff soc: $assistCutioffSocInfo")
            .newLine()
            .append("Product: ${it.product}")
    }

    /**
     * A null battery appends "<unknown>" on the same line as the caller's label. Otherwise the
     * status goes on a new line, and the serial, version and charge details follow only for
     * STARTED.
     */
    private fun appendBatteryInfo(battery: Info.battery?, text: SpannableStringBuilder) {
        battery ?: run {
            text.append("<unknown>")
            return
        }
        text
            .newLine()
            .append("Status: ${battery.status}")
        if (battery.status == Info.battery_status.STARTED) {
            text
                .newLine()
                .append("Serial Number: ${battery.serialNumber}")
                .newLine()
                .append("Manufacturer: ${battery.manufacturerId} - ${battery.manufacturingDate}")
                .newLine()
                .append("Version: ${battery.firmwareMajor}.${battery.firmwareMinor}.${battery.firmwareBugfix} - REV: ${battery.hardwareRevision} - CAT: ${battery.category}")
                .newLine()
                .append("SOC default: ${battery.stateOfCharge}%")
                .newLine()
                .append("SOC estimated: ${battery.stateOfChargeEstimated}%")
                .newLine()
                .append("SOC from BMS: ${battery.stateOfChargeFromBattery}%")
        }
    }

    /**
     * Each battery section starts with its label and is separated from the next by a blank line.
     */
    private fun buildBatteryText(bikeData: BikeData): SpannableStringBuilder {
        val battery = bikeData
        return SpannableStringBuilder()
            .appendStyle(Typeface.BOLD, "Battery:")
            .append(" updated at: ${StringUtils.getFormatTimePretty(appCtx, Date())}")
            .newLine()
            .newLine()
            // community battery
            .append("- Community: ").apply { appendBatteryInfo(battery.batteryCommunity, this) }
            .newLine()
            .newLine()
            // user battery
            .append("- User: ").apply { appendBatteryInfo(battery.batteryUser, this) }
    }

    /**
     * Bike speed comes in tenths of km/h. The GNSS speed from the latest view model location is in
     * m/s and is multiplied by 3.6, so 5 m/s shows as 18.0. With no location, GNSS shows "--" and
     * the diff line is omitted. String.format uses the default locale, so the decimal separator
     * may be a comma.
     */
    private fun buildSpeedText(it: BikeData): SpannableStringBuilder {
        val text = SpannableStringBuilder()
            .appendStyle(Typeface.BOLD, "Speed:")
            .append(" updated at: ${StringUtils.getFormatTimePretty(appCtx, Date())}")

        val bikeSpeed = it.speed / 10f
        val location = mainViewModel.liveDataLocation.value?.location

        val gnssSpeed = if (location == null) { null } else { 3.6f * location.speed }
        val bikeSpeedAsString = String.format("%.1f", bikeSpeed)
        val gnssSpeedAsString = if (gnssSpeed == null) { "--" } else { String.format("%.1f", gnssSpeed) }

        text
            .newLine()
            .append("Bike: ")
            .appendRelativeSize(1.5f, bikeSpeedAsString)
            .append(" km/h")
            .newLine()
            .append("GNSS: ")
            .appendRelativeSize(1.5f, gnssSpeedAsString)
            .append(" km/h")

        // Shows the absolute gap in larger text, for example bike 25.3 and GNSS 24.1 give 1.2.
        if (gnssSpeed != null) {
            text
                .newLine()
                .append("Diff: ")
                .appendRelativeSize(2f, String.format("%.1f", abs(bikeSpeed - gnssSpeed)))
                .append(" km/h")
        }

        return text
    }

    /**
     * The three flags are read once here, so the observer below keeps using them until refresh
     * runs again.
     */
    fun refresh(mainActivity: MainActivity, binding: LayoutDebugMenuBinding) {
        val showBikeData = AppSettings.Debug.getBikeDataEnabled(mainActivity)
        val showSpeed = AppSettings.Debug.getSpeedEnabled(mainActivity)
        val showBattery = AppSettings.Debug.getBatteryEnabled(mainActivity)
        binding.buttonSettings.setOnClickListener(SettingsButtonListener)
        // The root is made visible while every detail view starts hidden, and each view reappears
        // only if its flag and the connection state allow it.
        binding.root.visibility = View.VISIBLE
        binding.textViewBikeData.visibility = View.GONE
        binding.textViewSpeed.visibility = View.GONE
        binding.textViewBattery.visibility = View.GONE

        // A null BLE event returns early, leaving the root and settings button visible with all
        // detail views hidden.
        when (ZoovBLE.bleConnexionEvent?.value ?: return) {
            BleConnectionEvent.ON_BLE_SYNC_SUCCESS -> {
                // The observer is bound to the activity's lifecycle and re-renders on every bike
                // data emission.
                ZoovBLE.bikeData.observe(mainActivity, { bikeData ->
                    binding.textViewBikeData.visibility = View.GONE
                    binding.textViewSpeed.visibility = View.GONE
                    binding.textViewBattery.visibility = View.GONE

                    if (showBikeData) {
                        binding.textViewBikeData.visibility = View.VISIBLE
                        binding.textViewBikeData.text = buildBikeDataText(bikeData)
                    }

                    if (showSpeed) {
                        binding.textViewSpeed.visibility = View.VISIBLE
                        binding.textViewSpeed.text = buildSpeedText(bikeData)
                    }

                    if (showBattery) {
                        binding.textViewBattery.visibility = View.VISIBLE
                        binding.textViewBattery.text = buildBatteryText(bikeData)
                    }
                })
            }
            else -> {
                // When not synced, only the bike data view can appear, and it shows only the
                // header and BLE status.
                if (showBikeData) {
                    binding.textViewBikeData.visibility = View.VISIBLE
                    binding.textViewBikeData.text = buildBikeDataText(null)
                }
            }
        }
    }

    companion object {
        /**
         * The root is hidden first, so the menu stays hidden whenever this returns null.
         */
        fun init(mainActivity: MainActivity, binding: LayoutDebugMenuBinding, viewModel: MainViewModel): BikeDebugMenu? {
            binding.root.visibility = View.GONE
            return if (
                AppSettings.Debug.debugOptionCanBeEnabled() &&
                AppSettings.Debug.getDebugMenuEnabled(mainActivity)
            ) {
                Analytics.logEvent(
                    appCtx,
                    "ANDROID_enable_debug_menu"
                )
                val bikeDebugMenu = BikeDebugMenu(viewModel)
                // The first refresh runs 1000 ms later on the main looper, and the instance is
                // returned right away.
                Handler(Looper.getMainLooper()).postDelayed({
                    bikeDebugMenu.refresh(mainActivity, binding)
                }, 1000)
                bikeDebugMenu
            } else {
                null
            }
        }


        /**
         * ALPHA builds apply the margins and make the view INVISIBLE, which keeps its layout space
         * without drawing it. Other builds make it GONE. When the map insets setting is on, the
         * view becomes VISIBLE with the margins applied, whatever the build type. The cast
         * requires the view's parent to be a FrameLayout.
         */
        fun refreshMapInsets(it: MapInsets, binding: LayoutDebugInsetsBinding) {
            val debugInsectView = binding.root

            // DEBUG VIEW
            if (BuildConfig.RELEASE_TYPE == BuildType.ALPHA) {
                val params = debugInsectView.layoutParams as FrameLayout.LayoutParams
                params.topMargin = it.top
                params.bottomMargin = it.bottom
                debugInsectView.layoutParams = params
                debugInsectView.visibility = View.INVISIBLE
                debugInsectView.requestLayout()
            } else {
                debugInsectView.visibility = View.GONE
            }

            if (AppSettings.Debug.getMapInsetsEnabled(debugInsectView.context)) {
                debugInsectView.visibility = View.VISIBLE

                val params = debugInsectView.layoutParams as FrameLayout.LayoutParams
                params.topMargin = it.top
                params.bottomMargin = it.bottom
                debugInsectView.layoutParams = params
                debugInsectView.requestLayout()
            }
        }
    }
}
