/*
 * Acts as a singleton front for a bike over BLE: it holds the backend settings and log switches,
 * forwards each bike command to BleService and exposes bike and link state as LiveData. setUp
 * stores the url, keys, tokens and log flags, and connect must run before the trip and lock
 * commands because it calls BleService.init with the bike id and a new LiveData. Each command
 * subscribes to a BleService stream on the io scheduler, delivers on the main thread, keeps only
 * the first item and reports through optional callbacks. The isConnecting flag is shared by
 * connect, its timeout and disconnect.
 */
package io.quabevan.zoovble

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoovble.service.bike_file_receiver.BikeFileManager
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import io.quabevan.zoovble.service.ble.BleService
import io.quabevan.zoovble.util.log.LogTree
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

object ZoovBLE {
    var url: String? = null
    var apiKey: String? = null
    var refreshToken: String? = null
    /**
     * The setter strips a leading "Bearer " so only the raw token is kept; for example "Bearer
     * abc" is stored as "abc" and "abc" stays as it is.
     */
    var token: String? = null
        set(value) {
            field = if (value != null && value.contains("Bearer ")) value.removePrefix("Bearer ") else value
        }
    internal var enableBikeLog = false
    internal var enableRawDataLog = false
    /**
     * Set by connect and cleared on sync success, on timeout or when the bike is already
     * connected; while it is true a second connect fails at once and disconnect does nothing.
     */
    internal var isConnecting = false

    var logLevel = LogLevel.NONE

    /**
     * Runs on first access to the object: it plants LogTree, turns both log flags on and sets
     * RELEASE, so setUp later overrides the flags but leaves logLevel alone.
     */
    init {
        Timber.plant(LogTree())
        enableBikeLog = true
        enableRawDataLog = true
        logLevel = LogLevel.RELEASE
    }

    private fun startUploadLoop() {
        BikeFileManager.startLoop()
    }

    /**
     * Reports the link BleService intends to hold, not whether the bike has synced;
     * isConnectedAndReady checks that too.
     */
    fun isConnected(): Boolean = BleService.shouldBeConnected

    /**
     * True only when a link is wanted and the last event is ON_BLE_SYNC_SUCCESS; a null LiveData
     * compares unequal, so the result is false.
     */
    fun isConnectedAndReady(): Boolean =
        if (BleService.shouldBeConnected) {
            bleConnexionEvent?.value == BleConnectionEvent.ON_BLE_SYNC_SUCCESS
        } else {
            false
        }

    fun setUp(
        url: String,
        apiKey: String?,
        token: String?,
        refreshToken: String? = null,
        enableBikeLogs: Boolean = true,
        enableRawDataLogs: Boolean = true
    ) {
        this.url = url
        this.apiKey = apiKey
        this.token = token
        this.refreshToken = refreshToken
        this.enableBikeLog = enableBikeLogs
        this.enableRawDataLog = enableRawDataLogs
        // The upload loop starts only when at least one log flag is on.
        if(enableBikeLogs || enableRawDataLogs){
            startUploadLoop()
        }
    }

    fun connect(
        bikeId: Int,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        if (isConnecting) {
            onError?.invoke(RuntimeException("Already connecting"))
            ZoovLog.BLE.d("Already connecting")
        } else {
            isConnecting = true
            // Reading BleService.bleConnexionEvent before its first init throws
            // UninitializedPropertyAccessException; it is swallowed so only this debug log is
            // skipped.
            try {
                ZoovLog.BLE.d(BleService.bleConnexionEvent.value.toString())
            } catch (_: UninitializedPropertyAccessException) {
            }
            // Already connected to this bike: success is reported at once and no timeout is started.
            if (bikeData.value?.isConnected == true && bikeData.value?.serialNumber == bikeId) {
                ZoovLog.BLE.d("Connect request: already connected")
                onSuccess?.invoke()
                isConnecting = false
            } else {

                ZoovLog.BLE.d("Connect request: bike not connect")
                // A new LiveData for each attempt means the observer below sees only events from
                // this attempt.
                val bleConnectionLiveData = MutableLiveData<BleConnectionEvent>()
                BleService.init(
                    bikeId = bikeId,
                    bleConnexionEvent = bleConnectionLiveData
                )
                BleService.connectToBike()

                // Give up if the bike isn't synced within 20 seconds
                var syncObserver: Observer<BleConnectionEvent>? = null
                // The timeout runs on the main thread, where LiveData also delivers, so it and the
                // sync observer never run at once; syncObserver is read only after the delay, by
                // which time it has been set.
                val job = GlobalScope.launch(Dispatchers.Main) {
                    delay(20000)
                    syncObserver?.let { bleConnectionLiveData.removeObserver(it) }
                    // Must be cleared before disconnect(), which ignores calls while isConnecting
                    // is true; in the other order the bike would stay linked after a timeout.
                    isConnecting = false
                    disconnect()
                    onError?.invoke(TimeoutException("Unable to connect on time"))
                }

                // observeForever has no lifecycle owner, so the observer must be removed by hand,
                // here on success or in the timeout job.
                bleConnectionLiveData.observeForever(object : Observer<BleConnectionEvent> {
                    override fun onChanged(value: BleConnectionEvent?) {
                        if (value == BleConnectionEvent.ON_BLE_SYNC_SUCCESS) {
                            // Cancelling stops the timeout from disconnecting the bike and
                            // reporting an error after a sync that has already succeeded.
                            job.cancel()
                            // Reported once: a relink in a trip syncs this LiveData again.
                            bleConnectionLiveData.removeObserver(this)
                            onSuccess?.invoke()
                            isConnecting = false
                        }
                    }
                }.also { syncObserver = it })
            }
        }
    }

    @SuppressLint("CheckResult")
    fun startTrip(
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // take(1) ends the chain after the first item; the returned Disposable is not kept, so the
        // caller cannot cancel the command from here.
        BleService.startTripAndUnlockBike()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    ZoovLog.BLE.e(it, "Unable to unlock bike")
                    onError?.invoke(it)
                },
                onNext = {
                    ZoovLog.BLE.i("Bike unlocked")
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun endTrip(
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        BleService.lockBikeAndEndTrip()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    ZoovLog.BLE.e(it, "Unable to lock bike")
                    onError?.invoke(it)
                },
                onNext = {
                    ZoovLog.BLE.i("Bike locked")
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun resumeTrip(
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // Sends the same BleService command as startTrip.
        BleService.startTripAndUnlockBike()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    ZoovLog.BLE.e(it, "Unable to unlock bike")
                    onError?.invoke(it)
                },
                onNext = {
                    ZoovLog.BLE.i("Bike unlocked")
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun pauseTrip(
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        BleService.lockBikeAndPauseTrip()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    ZoovLog.BLE.e(it, "Unable to unlock bike")
                    onError?.invoke(it)
                },
                onNext = {
                    ZoovLog.BLE.i("Bike unlocked")
                    onSuccess?.invoke()
                }
            )
    }

    /**
     * Ignored while a connect attempt is pending.
     */
    fun disconnect() {
        ZoovLog.BLE.d("Disconnection launched")
        if (!isConnecting) {
            BleService.disconnect()
        }
    }

    /**
     * May be null; isConnectedAndReady treats null as not ready.
     */
    val bleConnexionEvent: LiveData<BleConnectionEvent>?
        get() = BleService.bleConnexionEventNullable

    @SuppressLint("CheckResult")
    fun bikeIsStacked(
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // The first Boolean from BleService is passed unchanged to onSuccess.
        BleService.bikeIsStacked()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    onError?.invoke(it)
                },
                onNext = {
                    onSuccess?.invoke(it)
                }
            )
    }

    /**
     * Reuses the bike id and LiveData from the last BleService.init; it neither sets isConnecting
     * nor starts a timeout, so a failed retry is not reported here.
     */
    fun retryConnection() {
        BleService.connectToBike()
    }

    /**
     * connect reads this to find out whether the requested serial number is already connected.
     */
    val bikeData: LiveData<BikeData>
        get() = B2ppChannelManager.bikeData

    @SuppressLint("CheckResult")
    fun unlockBike(
        lockTimeout: Int,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // lockTimeout is passed unchanged to BleService; success fires on the first item from the
        // stream.
        BleService.unlockBike(lockTimeout)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    onError?.invoke(it)
                },
                onNext = {
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun lockBike(
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // Unlike endTrip and pauseTrip, this path writes no log line of its own.
        BleService.lockBike()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    onError?.invoke(it)
                },
                onNext = {
                    onSuccess?.invoke()
                }
            )
    }

    /**
     * init sets RELEASE; nothing else in this object reads the value.
     */
    enum class LogLevel {
        NONE,
        RELEASE,
        DEBUG
    }
}
