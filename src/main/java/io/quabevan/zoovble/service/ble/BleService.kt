/*
 * Drives one bike link as a chain of main-thread steps. connectToBike starts a scan, and the first
 * matching scan result goes to connectGatt. GattCallback posts each GATT result back to the
 * handler, which moves on to service discovery, then the notification descriptor write, then
 * startSync. The fields scanCallback, gatt, channelManager, syncDisposable, synced and relinking
 * are the only record of how far the chain has got, and releaseConnection resets all of them. A
 * failing step first calls releaseConnection; it then schedules a delayed relink while relinking
 * holds, and posts an error event otherwise. Without init, emit drops every event and bikeId stays
 * 0.
 */
package io.quabevan.zoovble.service.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.quabevan.zoov.R
import io.quabevan.zoov.service.notifications.BikeNotificationManager
import io.quabevan.zoov.service.notifications.ZoovBleNotificationManager
import io.quabevan.zoovble.model.GattVersion
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoovble.service.b2pp.B2ppReceiver
import io.quabevan.zoovble.service.b2pp.B2ppSender
import io.quabevan.zoovble.util.ConstantUtils
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import splitties.init.appCtx

/**
 * Link to one bike: scans for it by its advertised name, connects over GATT, finds the B2PP
 * service (which tells the GattVersion), turns notifications on, then runs the B2PP sync through
 * a new B2ppChannelManager. Every step is posted to the LiveData given to init. All of its state
 * is handled on the main thread; GATT callbacks are posted there.
 *
 * The link shows its status in a notification (looking for the bike, connected, lost, released).
 * A link lost during a trip asks for the forgot-to-end reminder, and the bike is looked for again
 * until it is back (which cancels the reminder) or the link is released.
 */
@SuppressLint("MissingPermission")
object BleService {
    /**
     * Scan window before scanTimeout gives up. A relink scan uses the same window, so a bike out
     * of range is tried again about every 15000 + 1000 ms = 16 s.
     */
    private const val SCAN_TIMEOUT_MS = 15000L
    /**
     * Delay before the next scan while relinking. relinkLater drops a pending relink before
     * posting, so several failures in a row still schedule a single scan.
     */
    private const val RECONNECT_DELAY_MS = 1000L

    /**
     * True from connectToBike until disconnect: while it holds, a dropped link is connected again.
     */
    @Volatile
    var shouldBeConnected = false

    /**
     * Set only by init. emit checks isInitialized, so events raised before init are dropped rather
     * than throwing.
     */
    lateinit var bleConnexionEvent: MutableLiveData<BleConnectionEvent>
        private set

    /**
     * Null until init has run.
     */
    val bleConnexionEventNullable: LiveData<BleConnectionEvent>?
        get() = if (this::bleConnexionEvent.isInitialized) bleConnexionEvent else null

    /**
     * Scanner and most GATT callbacks are posted here, which keeps the fields below on the main
     * thread. onCharacteristicWrite and onNotified are not posted and run on the thread the GATT
     * callbacks arrive on.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val notifications by lazy { ZoovBleNotificationManager(appCtx) }

    /**
     * Builds the advertised name in startScan: 42 gives a scan filter on the name ZOOV_42.
     */
    private var bikeId = 0
    /**
     * scanner and scanCallback are set together in startScan and cleared together in stopScan. A
     * non-null scanCallback is the "scan running" test in connectToBike, relink and onScanResult.
     */
    private var scanner: BluetoothLeScanner? = null
    private var scanCallback: ScanCallback? = null
    /**
     * Current connection, nulled by releaseConnection. A non-null value is also the "connecting or
     * connected" test in connectToBike, relink and onScanResult.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Stays UNKNOWN until onServicesDiscovered picks V1 or V2 from the service the bike exposes;
     * it is then passed to sync.
     */
    private var gattVersion = GattVersion.UNKNOWN
    private var b2ppSender: B2ppSender? = null
    private var b2ppReceiver: B2ppReceiver? = null
    /**
     * Volatile because withManager reads it inside Observable.defer, on whichever thread
     * subscribes.
     */
    @Volatile
    private var channelManager: B2ppChannelManager? = null
    /**
     * Non-null from startSync until releaseConnection, which also keeps startSync from running
     * twice for one connection.
     */
    private var syncDisposable: Disposable? = null
    /**
     * Set by onSynced. onLinkDown reads it before releaseConnection clears it, to tell a lost
     * synced link from a failed attempt.
     */
    private var synced = false
    /** From the loss of a synced link until it is synced again or released. */
    private var relinking = false

    /**
     * Fires SCAN_TIMEOUT_MS after startScan unless stopScan removed it first, either because a
     * match was found or because the link was released.
     */
    private val scanTimeout = Runnable {
        ZoovLog.BLE.w("Bike ${ConstantUtils.bleDeviceName(bikeId)} not found")
        stopScan()
        if (!relinkLater()) emit(BleConnectionEvent.ON_BLE_SCAN_ERROR)
    }

    /**
     * Runs RECONNECT_DELAY_MS after relinkLater. The checks skip it if disconnect has run
     * meanwhile, or if a scan or connection has already started, for example from connectToBike.
     */
    private val relink = Runnable {
        if (shouldBeConnected && gatt == null && scanCallback == null) startScan()
    }

    /**
     * Sets the bike to link to and the LiveData that receives the events. Any previous link is
     * closed.
     */
    fun init(bikeId: Int, bleConnexionEvent: MutableLiveData<BleConnectionEvent>) {
        // When called off the main thread this is posted, so the new bikeId and LiveData take
        // effect only once the handler runs.
        onMain {
            // Cleared so that failures of the next link post error events instead of relinking,
            // until a synced link is lost again.
            relinking = false
            releaseConnection()
            this.bikeId = bikeId
            this.bleConnexionEvent = bleConnexionEvent
        }
    }

    fun connectToBike() {
        onMain {
            // Set before the check, so a call during a running scan or connection still marks the
            // link as wanted while that attempt goes on.
            shouldBeConnected = true
            if (gatt != null || scanCallback != null) {
                ZoovLog.BLE.i("Connection to bike $bikeId already in progress")
            } else {
                startScan()
            }
        }
    }

    fun disconnect() {
        onMain {
            ZoovLog.BLE.i("Disconnect bike $bikeId")
            // Shown only while a link was wanted, so a second disconnect in a row leaves the
            // notification alone.
            if (shouldBeConnected) showStatus(R.string.notification_ble_body_released, dismiss = true)
            shouldBeConnected = false
            relinking = false
            // Also cancels a pending relink and the scan timeout. Later callbacks of the closed
            // gatt then fail the identity check in GattCallback.
            releaseConnection()
            // Posted even when nothing was connected.
            emit(BleConnectionEvent.ON_DEVICE_DISCONNECTED)
        }
    }

    /**
     * Trip and lock requests go through withManager. channelManager exists from service discovery
     * on, so a request can reach the bike before sync has finished.
     */
    fun startTripAndUnlockBike(): Observable<Any> =
        withManager { it.startTripAndUnlockBike() }

    fun lockBikeAndEndTrip(): Observable<Any> =
        withManager { it.lockBikeAndEndTrip() }

    fun lockBikeAndPauseTrip(): Observable<Any> =
        withManager { it.lockBikeAndPauseTrip() }

    fun unlockBike(lockTimeout: Int): Observable<Any> =
        withManager { it.unlockBike(lockTimeout) }

    fun lockBike(): Observable<Any> =
        withManager { it.lockBike() }

    fun bikeIsStacked(): Observable<Boolean> =
        withManager { it.bikeIsStacked() }

    /**
     * The manager is read on subscription, so a request made before the link is up fails then.
     */
    private fun <T> withManager(request: (B2ppChannelManager) -> Observable<T>): Observable<T> =
        Observable.defer {
            // The request is bound to the manager current at subscription. A later relink creates
            // a new manager, which this Observable does not follow.
            channelManager?.let(request)
                ?: Observable.error<T>(IllegalStateException("Bike $bikeId is not connected"))
        }

    // Scan

    private fun startScan() {
        // A null BluetoothManager, a missing adapter and a disabled adapter all end with leScanner
        // == null.
        val adapter = (appCtx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        val leScanner = if (adapter?.isEnabled == true) adapter.bluetoothLeScanner else null
        if (leScanner == null) {
            ZoovLog.BLE.e("Bluetooth is not available")
            // Posted directly, without relinkLater, so a relink scan that finds Bluetooth off ends
            // the retry loop.
            emit(BleConnectionEvent.ON_BLE_SCAN_ERROR)
            return
        }
        // Captured by the callback, so results are matched against the name of the bike this scan
        // was started for.
        val deviceName = ConstantUtils.bleDeviceName(bikeId)
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // Scanner callbacks are moved to the main thread before they touch any field.
                handler.post { onScanResult(result, deviceName) }
            }

            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                results.forEach { result -> handler.post { onScanResult(result, deviceName) } }
            }

            override fun onScanFailed(errorCode: Int) {
                handler.post {
                    ZoovLog.BLE.e("Scan failed: $errorCode")
                    stopScan()
                    if (!relinkLater()) emit(BleConnectionEvent.ON_BLE_SCAN_ERROR)
                }
            }
        }
        // The name filter lets the stack drop other devices, and onScanResult compares the name
        // again.
        val filters = listOf(ScanFilter.Builder().setDeviceName(deviceName).build())
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner = leScanner
        scanCallback = callback
        ZoovLog.BLE.i("Scan for $deviceName")
        leScanner.startScan(filters, settings, callback)
        // Armed after the scan starts; stopScan removes it.
        handler.postDelayed(scanTimeout, SCAN_TIMEOUT_MS)
        showStatus(R.string.notification_ble_body_scanning)
        emit(BleConnectionEvent.ON_BLE_SCAN_START)
    }

    private fun stopScan() {
        // Removed first, so a bike that was found, or a release, cannot later fire
        // ON_BLE_SCAN_ERROR.
        handler.removeCallbacks(scanTimeout)
        scanCallback?.let { callback ->
            try {
                scanner?.stopScan(callback)
            } catch (e: IllegalStateException) {
                // Bluetooth was turned off meanwhile
                ZoovLog.BLE.w(e, "Unable to stop scan")
            }
        }
        // Cleared even when stopScan threw.
        scanCallback = null
        scanner = null
    }

    private fun onScanResult(result: ScanResult, deviceName: String) {
        // The advertised name from the scan record comes first, the cached device name second. A
        // null name matches nothing.
        val name = result.scanRecord?.deviceName ?: result.device.name
        // Results queued before the scan was stopped, and a second match after connectGatt, drop
        // out here, so only the first match of the running scan connects.
        if (scanCallback == null || gatt != null || name != deviceName) return
        // stopScan nulls scanCallback, which rejects any result still queued on the handler.
        stopScan()
        ZoovLog.BLE.i("Bike found: $name ${result.device.address}")
        emit(BleConnectionEvent.ON_DEVICE_FOUND)
        connectGatt(result.device)
    }

    // GATT

    private fun connectGatt(device: BluetoothDevice) {
        gattVersion = GattVersion.UNKNOWN
        // autoConnect false makes a direct connection attempt over the LE transport, with a fresh
        // GattCallback for each connection.
        gatt = device.connectGatt(appCtx, false, GattCallback(), BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Callbacks of one connection. A callback of a connection already released is ignored.
     */
    private class GattCallback : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            handler.post {
                // The check runs after the post, because releaseConnection may have cleared or
                // replaced gatt while this callback was queued.
                if (gatt != BleService.gatt) return@post
                // Only a successful change to CONNECTED moves on. The discovery result then
                // arrives in onServicesDiscovered.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    ZoovLog.BLE.i("Connected to bike $bikeId")
                    emit(BleConnectionEvent.ON_DEVICE_CONNECTED)
                    if (!gatt.discoverServices()) onConnectionError("Unable to discover services")
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    onLinkDown(status)
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            handler.post {
                if (gatt != BleService.gatt) return@post
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    onServicesDiscovered(gatt)
                } else {
                    onConnectionError("Service discovery failed: $status")
                }
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            handler.post {
                if (gatt != BleService.gatt) return@post
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Sync starts only after the descriptor write is acknowledged, so the bike's
                    // notified replies have a way back.
                    startSync()
                } else {
                    onConnectionError("Unable to enable notifications: $status")
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Not posted: the write status goes straight to the sender on the callback thread.
            if (gatt == BleService.gatt) b2ppSender?.onPieceWritten(status)
        }

        @Deprecated("Called below Android 13")
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // The value can be null on this path, and then nothing is forwarded.
            characteristic.value?.let { onNotified(gatt, characteristic, it) }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            onNotified(gatt, characteristic, value)
        }

        private fun onNotified(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            // Only frames from the current connection and the notify characteristic reach the
            // receiver.
            if (gatt == BleService.gatt && characteristic.uuid == ConstantUtils.B2PP_NOTIFY_CHARACTERISTIC_UUID) {
                b2ppReceiver?.receive(value)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun onServicesDiscovered(gatt: BluetoothGatt) {
        // V2 is tried first, and V1 is used only when V2 is absent.
        val v2 = gatt.getService(ConstantUtils.B2PP_SERVICE_V2_UUID)
        val service = v2 ?: gatt.getService(ConstantUtils.B2PP_SERVICE_V1_UUID)
        val writeCharacteristic = service?.getCharacteristic(ConstantUtils.B2PP_WRITE_CHARACTERISTIC_UUID)
        val notifyCharacteristic = service?.getCharacteristic(ConstantUtils.B2PP_NOTIFY_CHARACTERISTIC_UUID)
        // Both characteristics must exist in the chosen service. A V2 service that lacks one is
        // not retried as V1.
        if (writeCharacteristic == null || notifyCharacteristic == null) {
            onConnectionError("No B2PP service on bike $bikeId")
            return
        }
        gattVersion = if (v2 != null) GattVersion.V2 else GattVersion.V1
        ZoovLog.BLE.i("B2PP service found, GATT $gattVersion")

        val sender = B2ppSender(gatt, writeCharacteristic)
        // The receiver reads channelManager at each message, so messages that arrive after a
        // release, when the manager is null, are dropped.
        val receiver = B2ppReceiver { message -> channelManager?.dispatch(message) }
        b2ppSender = sender
        b2ppReceiver = receiver
        channelManager = B2ppChannelManager(sender, receiver, bikeId)

        if (!gatt.setCharacteristicNotification(notifyCharacteristic, true)) {
            onConnectionError("Unable to enable notifications")
            return
        }
        val descriptor = notifyCharacteristic.getDescriptor(ConstantUtils.CLIENT_CHARACTERISTIC_CONFIG_UUID)
        // With no CCCD nothing is written and sync starts at once. Otherwise startSync waits for
        // onDescriptorWrite.
        if (descriptor == null) {
            startSync()
        } else {
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            if (!gatt.writeDescriptor(descriptor)) onConnectionError("Unable to enable notifications")
        }
    }

    // Sync

    private fun startSync() {
        // A null manager means the connection was released meanwhile.
        val manager = channelManager ?: return
        if (syncDisposable != null) return
        ZoovLog.BLE.i("Sync with bike $bikeId")
        // take(1) counts the first item as success and ends the subscription.
        syncDisposable = manager.sync(gattVersion)
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Results from a manager that has been replaced or released are ignored.
                if (manager == channelManager) onSynced()
            }, { throwable ->
                if (manager == channelManager) {
                    ZoovLog.BLE.e(throwable, "Sync with bike $bikeId failed")
                    releaseConnection()
                    // The sync error is posted only when no relink was scheduled.
                    if (!relinkLater()) emit(BleConnectionEvent.ON_BLE_SYNC_ERROR)
                }
            })
    }

    private fun onSynced() {
        synced = true
        relinking = false
        showStatus(R.string.notification_ble_body_connected)
        // Cancels the forgot-to-end reminder that onLinkDown may have asked for.
        notifications.cancelRequestEndTrip()
        val bikeData = B2ppChannelManager.bikeData
        // Creates a BikeData for bikeId when none exists yet. Otherwise it copies the current one
        // with isConnected set.
        bikeData.value = (bikeData.value ?: BikeData(bikeId)).copy(isConnected = true)
        ZoovLog.BLE.i("Bike $bikeId synced")
        emit(BleConnectionEvent.ON_BLE_SYNC_SUCCESS)
    }

    // Teardown

    private fun onConnectionError(reason: String) {
        // Used for every step after the scan. It posts ON_BLE_CONNECTION_ERROR unless a lost link
        // is being looked for again.
        ZoovLog.BLE.e(reason)
        releaseConnection()
        if (!relinkLater()) emit(BleConnectionEvent.ON_BLE_CONNECTION_ERROR)
    }

    private fun onLinkDown(status: Int) {
        // Read before releaseConnection, which resets synced.
        val wasSynced = synced
        ZoovLog.BLE.w("Link to bike $bikeId down, status $status")
        releaseConnection()
        // When no link is wanted, the drop is only logged.
        if (!shouldBeConnected) return
        // Only a link that had synced starts relinking. A drop during connect or sync posts a
        // connection error, unless relinking is already on.
        if (wasSynced) {
            relinking = true
            showStatus(R.string.notification_ble_body_lost)
            // The reminder is asked for only while a trip id is set.
            if (BikeNotificationManager.currentTripId != null) notifications.requestEndTrip(appCtx)
            emit(BleConnectionEvent.ON_DEVICE_LOST)
            // Always true here, since relinking was just set and shouldBeConnected was just
            // checked.
            relinkLater()
        } else if (!relinkLater()) {
            emit(BleConnectionEvent.ON_BLE_CONNECTION_ERROR)
        }
    }

    /**
     * While a lost link should be up, looks for the bike again after a short delay; false (nothing
     * scheduled) otherwise.
     */
    private fun relinkLater(): Boolean {
        // Example: a synced link drops and relinking is set; the relink scan times out, this
        // returns true, and another scan starts 1000 ms later. The loop ends on onSynced,
        // disconnect, init, or a scan that finds Bluetooth off.
        if (!relinking || !shouldBeConnected) return false
        // Removing first keeps at most one relink pending.
        handler.removeCallbacks(relink)
        handler.postDelayed(relink, RECONNECT_DELAY_MS)
        return true
    }

    private fun showStatus(@StringRes message: Int, dismiss: Boolean = false) =
        notifications.updateNotification(appCtx, appCtx.getString(message), dismiss)

    /**
     * Stops the scan, closes the channel manager and the GATT connection, and marks the bike as
     * not connected.
     */
    private fun releaseConnection() {
        // Stops the scan and any pending relink first, so nothing starts again during the
        // teardown.
        stopScan()
        handler.removeCallbacks(relink)
        // Disposed before channelManager is nulled, so sync results for the closed manager are not
        // delivered.
        syncDisposable?.dispose()
        syncDisposable = null
        channelManager?.close()
        channelManager = null
        b2ppSender?.close()
        b2ppSender = null
        b2ppReceiver?.close()
        b2ppReceiver = null
        gatt?.let {
            // disconnect, then close. With gatt nulled just after, no callback from this
            // connection passes the identity check.
            it.disconnect()
            it.close()
        }
        gatt = null
        gattVersion = GattVersion.UNKNOWN
        synced = false
        val bikeData = B2ppChannelManager.bikeData
        // Written only when the bike was connected, so observers get no update when nothing
        // changes. A null BikeData stays null.
        bikeData.value?.let { if (it.isConnected) bikeData.value = it.copy(isConnected = false) }
    }

    private fun emit(event: BleConnectionEvent) {
        if (this::bleConnexionEvent.isInitialized) {
            bleConnexionEvent.value = event
        }
    }

    private fun onMain(block: () -> Unit) {
        // Runs inline on the main thread, so the change is done before the call returns; from any
        // other thread it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
