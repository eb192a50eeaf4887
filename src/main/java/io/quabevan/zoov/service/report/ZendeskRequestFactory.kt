/*
 * Builds support tickets for the Zendesk SDK and uploads the files that go with them.
 * createRequest turns a ReportForm, together with session, device, network, geocoded location and
 * Bluetooth bike state, into a CreateRequest with a subject, tags, a description and custom
 * fields. Along the way it changes the form itself: it adds tags and may fill in bikeId.
 * uploadAttachments starts one GlobalScope coroutine per form image, which uploads a temporary
 * copy through the UploadProvider, plus one coroutine for the current log file, which goes to GCS
 * through a signed URL instead. Callers receive the Deferred list and choose when to await it; the
 * log-file entry never resolves to an upload response.
 */
package io.quabevan.zoov.service.report

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import b2pp.info.Info

import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.api.raw_data.RawDataService
import io.quabevan.zoov.api.raw_data.model.GenerateGcsSignedUrlBody
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.utils.extension.addCustomField
import io.quabevan.zoov.utils.extension.getIsoPrint
import io.quabevan.zoov.utils.extension.newLine
import io.quabevan.zoov.utils.log.FileLoggingTree
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData

import java.io.File
import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import retrofit2.HttpException

import splitties.init.appCtx

import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.UploadProvider
import zendesk.support.UploadResponse

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.zendesk.util.MimeUtils

class ZendeskRequestFactory {
    /**
     * Picks the default subject when the comment is blank, and its name is sent as the SOURCE_TYPE
     * custom field.
     */
    enum class Type {
        DAMAGE,
        PARKING,
        FEEDBACK_END_TRIP,
        EMERGENCY_END_TRIP
    }

    companion object {
        /**
         * Always adds the field. Only a battery whose status is STARTED yields a percentage, so a
         * stateOfCharge of 87 becomes "87%"; a null battery or any other status yields "not
         * detected".
         */
        fun addBatteryField(
            customFields: ArrayList<CustomField>,
            tag: String,
            batteryInfo: Info.battery?
        ) {
            val value =
                if (batteryInfo != null && batteryInfo.status == Info.battery_status.STARTED) {
                    "${batteryInfo.stateOfCharge}%"
                } else {
                    "not detected"
                }
            customFields.addCustomField(tag, value)
        }

        /**
         * On API 23 and above, reads the active network's capabilities. Transports are checked in
         * the listed order and the first match wins, so a network reporting both WIFI and CELLULAR
         * is labelled WIFI. The label is followed by the capabilities' own string form. It returns
         * "no network" when there is no active network or no capabilities; older devices use the
         * legacy path.
         */
        fun describeNetwork(): String {
            val context = appCtx
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork ?: return "no network"
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    ?: return "no network"
                val networkType = when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "BLUETOOTH"
                    else -> "UNKNOWN"
                }
                "$networkType $networkCapabilities"
            } else {
                describeLegacyNetwork()
            }
        }

        /**
         * Uses the older NetworkInfo API and formats its result as "typeName subtypeName
         * (extraInfo)". Because this is string concatenation, a null part appears as the text
         * "null".
         */
        fun describeLegacyNetwork(): String {
            val context = appCtx
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo =
                connectivityManager.activeNetworkInfo ?: return "no network"
            return (activeNetworkInfo.typeName + " " + activeNetworkInfo.subtypeName
                    + " (" + activeNetworkInfo.extraInfo + ")")
        }

        @JvmStatic
        fun createRequest(
            type: Type,
            form: ReportForm
        ): CreateRequest {
            ZoovLog.SUPPORT.i("Send Zendesk Ticket")
            val request = CreateRequest()
            // A non-blank comment wins over the type-based subject. Comments longer than 80
            // characters are cut to their first 80 plus "...", so a 100-character comment gives an
            // 83-character subject. For FEEDBACK_END_TRIP, a form with no rate is treated as a
            // plain message.
            request.subject = when {
                form.comment.isNotBlank() -> when {
                    form.comment.length > 80 -> "${form.comment.take(80)}..."
                    else -> form.comment
                }
                type == Type.DAMAGE -> "[Damage] Bike #${form.bikeId}"
                type == Type.PARKING -> "[Parking] Bike #${form.bikeId}"
                type == Type.FEEDBACK_END_TRIP -> when (form.rate) {
                    null -> "[Message]"
                    else -> "[Feedback] Trip #${form.tripId}"
                }
                type == Type.EMERGENCY_END_TRIP -> "[Emergency end trip] Trip ${form.tripId}"
                else -> ""
            }
            // These tags are added to the form's own collection before it is assigned to the
            // request, so calling this again with the same form adds them again.
            form.tags.add("android-app")
            form.tags.add("vilvolt")
            // Exactly one of "partners" or "prod" is added.
            if ("c345r9o9ecdcnnqsaudg".isNotBlank() && "prod" == "prod") {
                form.tags.add("partners")
            } else {
                form.tags.add("prod")
            }
            if(form.isCritical){
                form.tags.add("critical")
            }
            request.tags = form.tags
            // A missing cause tag or a blank comment is written as "(empty)", so the description
            // always has both sections.
            val description = java.lang.StringBuilder()
                .append("Cause Tag: ").apply { form.causeTag?.let { append(it) } ?: append("(empty)") }
                .newLine("-----------")
                .newLine("Comment:")
                .apply { if (form.comment.isNotBlank()) newLine(form.comment) else append(" (empty)") }

            request.description = description.toString()
            val customFields = ArrayList<CustomField>()
            val network = describeNetwork()
            // This platform geocoding is used only for the ZIP code and city fields. It asks for
            // at most one result, and any failure is caught and printed, so the ticket is still
            // built without those two fields.
            var address: Address? = null
            try {
                val geocoder = Geocoder(appCtx)
                form.location?.let {
                    val addresses: List<Address>? =
                        geocoder.getFromLocation(it.latitude(), it.longitude(), 1)
                    address = if (addresses.isNullOrEmpty()) null else addresses[0]
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            customFields.addCustomField(appCtx.getString(R.string.USER_ID), Session.user?.id)
            customFields.addCustomField(
                appCtx.getString(R.string.PHONE_NUMBER),
                Session.user?.phone
            )
            customFields.addCustomField(
                appCtx.getString(R.string.PLATFORM),
                "android-app"
            )
            // The version is the release type followed by a fixed "-1.19.2" suffix.
            customFields.addCustomField(
                appCtx.getString(R.string.APP_VERSION),
                "${BuildConfig.RELEASE_TYPE.type}-1.19.2"
            )
            customFields.addCustomField(
                appCtx.getString(R.string.PHONE_MANUFACTURER),
                "${Build.MANUFACTURER} ${Build.MODEL}"
            )
            customFields.addCustomField(
                appCtx.getString(R.string.OS_VERSION),
                "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
            )
            customFields.addCustomField(appCtx.getString(R.string.NETWORK), network)
            customFields.addCustomField(
                appCtx.getString(R.string.SOURCE_TYPE), type.name
            )
            // The ADDRESS text comes from the app's own location Geocoder service, not from the
            // platform Geocoder used above. Latitude and longitude are sent only when a location
            // exists.
            form.location?.let { location ->
                customFields.addCustomField(
                    appCtx.getString(R.string.ADDRESS),
                    io.quabevan.zoov.service.location.Geocoder.getAddress(appCtx, location)
                )
                customFields.addCustomField(
                    appCtx.getString(R.string.LATITUDE),
                    form.location?.latitude()
                )
                customFields.addCustomField(
                    appCtx.getString(R.string.LONGITUDE),
                    form.location?.longitude()
                )
            }
            address?.let { adr ->
                customFields.addCustomField(
                    appCtx.getString(R.string.ZIP_CODE), adr.postalCode
                )
                customFields.addCustomField(appCtx.getString(R.string.CITY), adr.locality)
            }
            (ZoovBLE.bikeData.value as BikeData?)?.let {
                // A bikeId of 0 means none was given, so the serial number of the bike currently
                // reported over Bluetooth fills it in, and the form is changed.
                if (form.bikeId == 0) {
                    form.bikeId = it.serialNumber
                }
                customFields.addCustomField(
                    appCtx.getString(R.string.BIKE_FIRMWARE_VERSION),
                    it.firmwareVersion?.prettyPrintVersion()
                )
                addBatteryField(
                    customFields, appCtx.getString(R.string.BIKE_BATTERY_LEVEL),
                    it.batteryCommunity
                )
                addBatteryField(
                    customFields,
                    appCtx.getString(R.string.USER_BATTERY_LEVEL), it.batteryUser
                )
            }
            // BIKE_ID is sent only when it is non-zero, whether it came from the form or was
            // filled in from the Bluetooth data above.
            if (form.bikeId != 0) {
                customFields.addCustomField(appCtx.getString(R.string.BIKE_ID), form.bikeId)
            }
            // Optional form values are left out of the custom fields when they are null.
            form.tripId?.let {
                customFields.addCustomField(appCtx.getString(R.string.TRIP_ID), it)
            }
            form.rate?.let {
                customFields.addCustomField(appCtx.getString(R.string.RATE), it.name)
            }
            form.areaId?.let {
                customFields.addCustomField(appCtx.getString(R.string.AREA_ID), it)
            }
            request.customFields = customFields
            return request
        }

        // Uploads a copy of the file to GCS through a signed URL; the result is always null.
        suspend fun uploadLogFile(
            file: File,
            gcsFileName: String
        ): UploadResponse? {
            ZoovLog.SUPPORT.i("Add logs to GCS: Upload file \"$gcsFileName\"")

            // The upload reads a sibling copy with a ".gcs.tmp" suffix instead of the file itself.
            // The finally block deletes that copy whether the upload succeeds or fails.
            val tmpFile = File("${file.path}.gcs.tmp")
            try {
                file.copyTo(tmpFile, true)
                val url = RawDataService.generateGcsSignedUrl(
                    gcsFileName,
                    GenerateGcsSignedUrlBody.BucketType.DROID_MISC
                ).url
                RawDataService.uploadFile(url, tmpFile)
                // Both catch branches only log the error and then fall through to the same null
                // return, so callers cannot tell success from failure.
                return null
            } catch (e: HttpException) {
                ZoovLog.SUPPORT.i(e, "Add logs to GCS: Failed to upload file \"$gcsFileName\"")
            } catch (e: Throwable) {
                ZoovLog.SUPPORT.i(e, "Add logs to GCS: Failed to upload file \"$gcsFileName\"")
            } finally {
                tmpFile.delete()
            }
            return null
        }

        /**
         * Turns the SDK's callback into a suspension, and each callback resumes exactly once. The
         * result is the response on success, or null for an empty response or an error. The
         * temporary ".zendesk.tmp" copy is deleted in both callbacks. If the copy itself throws,
         * the exception leaves the coroutine before any upload starts.
         */
        suspend fun uploadAttachmentToZendesk(
            uploadProvider: UploadProvider,
            file: File,
            filename: String,
            type: String
        ): UploadResponse? = suspendCoroutine { cont ->
            val tmpFile = File("${file.path}.zendesk.tmp")
            file.copyTo(tmpFile, true)
            uploadProvider.uploadAttachment(filename, tmpFile, type, object :
                ZendeskCallback<UploadResponse>() {
                override fun onSuccess(uploadResponse: UploadResponse?) {
                    tmpFile.delete()
                    if (uploadResponse != null) {
                        ZoovLog.SUPPORT.i("Upload Attachment on Zendesk: success (file=$file, resp=$uploadResponse)")
                        cont.resume(uploadResponse)
                    } else {
                        ZoovLog.SUPPORT.e(Throwable("Upload Attachment on Zendesk: issue no response (file=$file, resp=$uploadResponse)"))
                        cont.resume(null)
                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {
                    tmpFile.delete()
                    cont.resume(null)
                    ZoovLog.SUPPORT.e(Throwable("Upload Attachment on Zendesk: error: ${errorResponse?.reason} - ${errorResponse?.responseBody}"))
                }
            })
        }

        /**
         * Each async coroutine starts at once in GlobalScope and is not tied to the caller's
         * lifecycle. The list holds the images in form order, followed by the log upload. For
         * example, three images and an existing log file give four Deferreds, and the last one
         * resolves to null.
         */
        @JvmStatic
        fun uploadAttachments(
            uploadProvider: UploadProvider,
            form: ReportForm
        ): List<Deferred<UploadResponse?>> {
            val uploadAttachmentCoroutines = ArrayList<Deferred<UploadResponse?>>()
            form.images.forEach {
                uploadAttachmentCoroutines.add(
                    GlobalScope.async {
                        uploadAttachmentToZendesk(
                            uploadProvider,
                            it,
                            it.name,
                            MimeUtils.guessMimeTypeFromExtension(it.extension)
                        )
                    }
                )
            }

            FileLoggingTree.logFile?.let { logFile ->
                uploadAttachmentCoroutines.add(
                    GlobalScope.async {
                        // The log upload needs a user id from the token. If the id is null, !!
                        // throws, and this Deferred completes with that exception, which is thrown
                        // again on await.
                        val id = Session.userIdFromToken!!
                        // The UTC timestamp names the object, for example
                        // "zendesk_logs/<id>/<id>-<ISO time>.log", so each upload by the same user
                        // gets its own file in the same folder.
                        val date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
                        val folder = "zendesk_logs/${id}/"
                        val filename =
                            "$id-${date.getIsoPrint()}.log"
                        uploadLogFile(logFile, gcsFileName = folder + filename)
                    }
                )
            }

            return uploadAttachmentCoroutines
        }
    }
}
