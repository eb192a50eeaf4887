/*
 * Decides at startup whether the app must update, and reports the outcome through the callback
 * given to the constructor. verify fetches and activates Remote Config and reads a minimum version
 * for the current build type. When that value passes the threshold, checkForUpdate asks Play Core
 * for update info, and handleUpdateInfo tries to open the immediate in-app update flow on the held
 * activity. Each branch ends by calling the callback with a Result that says whether an update is
 * needed and whether the Play flow actually started.
 */
package io.quabevan.zoov.service

import android.app.Activity
import android.content.IntentSender

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability

import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog

class InAppUpdateChecker(
        val activity: Activity,
        private val resultCallback: (Result) -> Unit
) {

    /**
     * Each construction logs itself, so every reported outcome appears in the APP_UPDATER log.
     * inAppUpdateOpened defaults to false for outcomes that never reach the Play flow.
     */
    data class Result(val updateNeeded: Boolean, val inAppUpdateOpened: Boolean = false) {
        init {
            ZoovLog.APP_UPDATER.i("In-app update: $this")
        }
    }

    private fun reportResult(updateNeeded: Boolean) =
            resultCallback(Result(updateNeeded = updateNeeded))

    private fun startUpdateFlow(activity: Activity, appUpdateInfo: AppUpdateInfo): Boolean {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)

        try {
            // Returns true only when Play Core launched the immediate-update screen. 4242 is the
            // request code the result is delivered with to the passed activity.
            return appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    IMMEDIATE,
                    activity,
                    4242
            )
        } catch (e: IntentSender.SendIntentException) {
            ZoovLog.APP_UPDATER.e(e, "In-app update: can't start play store activity")
        }

        return false
    }

    private fun checkForUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // A failed info request and an InstallException are both reported as update needed, so a
        // broken check still asks for an update.
        appUpdateInfoTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                try {
                    handleUpdateInfo(task.result)
                } catch (e: InstallException) {
                    ZoovLog.APP_UPDATER.e(e)
                    reportResult(updateNeeded = true)
                }
            } else {
                ZoovLog.APP_UPDATER.e(RuntimeException("Error with Remote Config", task.exception))
                reportResult(updateNeeded = true)
            }
        }
    }

    private fun handleUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        var inAppUpdateOpened = false
        // Checks that the platform will allow the specified type of update.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
            inAppUpdateOpened = startUpdateFlow(activity, appUpdateInfo)
        } else {
            ZoovLog.APP_UPDATER.i("In-app update: can't start play store activity")
        }

        // Once this point is reached, updateNeeded is always true. inAppUpdateOpened separates a
        // started Play flow from an update that was unavailable, not allowed or failed to start.
        resultCallback(Result(updateNeeded = true, inAppUpdateOpened = inAppUpdateOpened))
    }

    fun verify() {
        val remoteConfig = RemoteConfigHelper.get()
        val remoteConfigFetchTask = remoteConfig.fetchAndActivate()
        remoteConfigFetchTask.addOnCompleteListener { firebaseRemoteConfigTask ->
            val currentBuild = BuildConfig.RELEASE_TYPE
            if (currentBuild == BuildType.DEBUG) {
                resultCallback(Result(updateNeeded = false))
            } else {
                if (firebaseRemoteConfigTask.isSuccessful) {
                    // The key is built from the build type, so each release type reads its own
                    // minimum version. For example, type "beta" gives
                    // android_beta_older_usable_version.
                    val olderVersion: String = "android_${currentBuild.type}_older_usable_version"
                    val olderVersionValue: Int = remoteConfig.getLong(olderVersion).toInt()
                    // Only a fetched value above 273 triggers the Play Core check. A key missing
                    // from Remote Config reads as 0 and is reported as no update needed.
                    if (olderVersionValue > 273 && olderVersionValue != 0) {
                        checkForUpdate()
                    } else {
                        resultCallback(Result(updateNeeded = false))
                    }
                } else {
                    ZoovLog.APP_UPDATER.e(RuntimeException("Error with Remote Config",
                            firebaseRemoteConfigTask.exception))
                    // Unlike failures inside checkForUpdate, a Remote Config failure reports no
                    // update needed.
                    reportResult(updateNeeded = false)
                }
            }
        }
    }
}
