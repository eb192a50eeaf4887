// Stands in for the Bluetooth LE radio of the shared bikes around the phone, through Robolectric's
// Bluetooth shadows: a bike put in range advertises as "ZOOV_<serial>" (ShadowBluetoothLeScanner scan
// results), takes a GATT connection (ShadowBluetoothDevice connection interceptor), offers its B2PP
// service (ShadowBluetoothGatt discoverable services: a write and a notify characteristic), reads what
// the app writes, and notifies its answers. On the air a B2PP message is a frame (length on 2 bytes,
// big-endian, then the payload) cut into pieces of 20 bytes; once a link is authorized each payload is
// AES-GCM encrypted (12-byte nonce, cipher text, 16-byte tag). The bike's protocol is StandInBike.kt.
package stubs.bike

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import device.B2Pp
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.robolectric.Shadows.shadowOf

object BikeRadio {
    // GATT table of the bike firmware
    val SERVICE_V2: UUID = UUID.fromString("5a4f0002-b2b2-4c50-9e3b-0d2f1c5e7a01")
    val WRITE: UUID = UUID.fromString("5a4f0003-b2b2-4c50-9e3b-0d2f1c5e7a01")
    val NOTIFY: UUID = UUID.fromString("5a4f0004-b2b2-4c50-9e3b-0d2f1c5e7a01")
    val CCC: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    const val PIECE_SIZE = 20
    /** Status Android gives when a device does not answer a connection. */
    const val GATT_ERROR = 133

    internal class Placed(val bike: StandInBike) {
        var inRange = true
        var link: Link? = null
    }

    private val placed = mutableMapOf<Int, Placed>()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** Forgets every bike (between tests). */
    fun clear() {
        placed.values.forEach { it.link?.close() }
        placed.clear()
    }

    /**
     * Puts the bike in range of the phone (whose Bluetooth must be on): it advertises, and a scan
     * running now or later sees it.
     */
    fun place(bike: StandInBike) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice("5A:4F:%02X:%02X:%02X:%02X".format(
            (bike.serial shr 24) and 0xFF, (bike.serial shr 16) and 0xFF, (bike.serial shr 8) and 0xFF, bike.serial and 0xFF))
        val name = "ZOOV_${bike.serial}"
        shadowOf(device).setName(name)
        val entry = Placed(bike)
        placed[bike.serial] = entry
        shadowOf(device).setGattConnectionInterceptor { gatt -> main.post { connect(entry, gatt) } }

        val nameBytes = name.toByteArray()
        val advertisement = byteArrayOf(2, 0x01, 0x06, (nameBytes.size + 1).toByte(), 0x09) + nameBytes
        val result = ScanResult(device, ScanRecord.parseFromBytes(advertisement), -58, SystemClock.elapsedRealtimeNanos())
        val scanner = shadowOf(adapter.bluetoothLeScanner ?: error("the phone's Bluetooth is off"))
        scanner.addScanResult(result)
        scanner.activeScans
            .filter { scan -> scan.scanFilters().isNullOrEmpty() || scan.scanFilters().any { it.matches(result) } }
            .forEach { scan -> scan.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** The bike goes out of range: its link drops and connections to it fail until it is back. */
    fun outOfRange(bike: StandInBike) {
        val entry = placed[bike.serial] ?: return
        entry.inRange = false
        dropLink(bike)
    }

    fun backInRange(bike: StandInBike) {
        placed[bike.serial]?.inRange = true
    }

    /** The link to the bike breaks (as on a radio loss); the phone is told the device disconnected. */
    fun dropLink(bike: StandInBike) {
        val link = placed[bike.serial]?.link ?: return
        link.close()
        shadowOf(link.gatt).notifyDisconnection(link.gatt.device.address)
    }

    fun isLinked(bike: StandInBike): Boolean = placed[bike.serial]?.link != null

    private fun connect(entry: Placed, gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val app = shadow.gattCallback ?: return
        if (!entry.inRange || entry.link != null) {
            app.onConnectionStateChange(gatt, GATT_ERROR, BluetoothProfile.STATE_DISCONNECTED)
            return
        }
        val service = BluetoothGattService(SERVICE_V2, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        val notify = BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)

        val link = Link(entry, gatt, app, notify)
        entry.link = link
        entry.bike.linked(link)
        // The shadow now reports to the link, which hands everything on to the app
        shadow.setGattCallback(link.stackSide)
        shadow.notifyConnection(gatt.device.address)
    }

    /** One GATT connection between the phone and a bike. */
    class Link internal constructor(
        private val entry: Placed,
        internal val gatt: BluetoothGatt,
        private val app: BluetoothGattCallback,
        private val notifyCharacteristic: BluetoothGattCharacteristic
    ) {
        private val reader = FrameReader()
        private var incomingKey: ByteArray? = null
        private var outgoingKey: ByteArray? = null
        private var notifying = false
        private var open = true
        private val transmit = ByteArrayOutputStream()

        internal val stackSide = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) close()
                app.onConnectionStateChange(gatt, status, newState)
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

            @Suppress("DEPRECATION")
            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                if (descriptor.uuid == CCC) notifying = descriptor.value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true
                app.onDescriptorWrite(gatt, descriptor, status)
            }

            /** A write longer than the ATT payload (MTU 23 less 3) is refused, as a bike's stack does. */
            @Suppress("DEPRECATION")
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                val piece = characteristic.value
                if (piece != null && piece.size > PIECE_SIZE) {
                    app.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH)
                    return
                }
                app.onCharacteristicWrite(gatt, characteristic, status)
                if (open && characteristic.uuid == WRITE && piece != null) received(piece)
            }
        }

        internal fun close() {
            if (!open) return
            open = false
            if (entry.link === this) {
                entry.link = null
                entry.bike.linked(null)
            }
        }

        /** From now on what the app writes is decrypted with incomingKey, and what the bike sends encrypted with outgoingKey. */
        internal fun encrypt(incomingKey: ByteArray, outgoingKey: ByteArray) {
            this.incomingKey = incomingKey
            this.outgoingKey = outgoingKey
        }

        private fun received(piece: ByteArray) {
            reader.append(piece).forEach { payload ->
                val message = try {
                    B2Pp.B2pp_message.parseFrom(incomingKey?.let { Gcm.decrypt(it, payload) } ?: payload)
                } catch (e: Exception) {
                    println("[stand-in bike ${entry.bike.serial}] unreadable message of ${payload.size} bytes: $e")
                    null
                }
                if (message != null) entry.bike.onMessage(message)
            }
        }

        /**
         * Queues a message for the app. The bike's transmit queue is a byte stream drained after the
         * current radio event in notifications of up to 20 bytes, so one notification may carry the
         * end of a frame and the start of the next.
         */
        internal fun send(message: B2Pp.B2pp_message) {
            val plain = message.toByteArray()
            val payload = outgoingKey?.let { Gcm.encrypt(it, plain) } ?: plain
            val wasEmpty = transmit.size() == 0
            transmit.write(byteArrayOf((payload.size shr 8).toByte(), payload.size.toByte()) + payload)
            if (wasEmpty) main.post { drain() }
        }

        private fun drain() {
            val stream = transmit.toByteArray()
            transmit.reset()
            for (offset in stream.indices step PIECE_SIZE) {
                if (!open || !notifying) return
                val piece = stream.copyOfRange(offset, minOf(offset + PIECE_SIZE, stream.size))
                @Suppress("DEPRECATION")
                notifyCharacteristic.value = piece
                app.onCharacteristicChanged(gatt, notifyCharacteristic, piece)
            }
        }
    }

    /** Rebuilds frames from the pieces written by the app. */
    private class FrameReader {
        private val buffer = ByteArrayOutputStream()

        fun append(bytes: ByteArray): List<ByteArray> {
            buffer.write(bytes)
            val data = buffer.toByteArray()
            val frames = mutableListOf<ByteArray>()
            var offset = 0
            while (data.size - offset >= 2) {
                val length = ((data[offset].toInt() and 0xFF) shl 8) or (data[offset + 1].toInt() and 0xFF)
                if (data.size - offset - 2 < length) break
                frames += data.copyOfRange(offset + 2, offset + 2 + length)
                offset += 2 + length
            }
            buffer.reset()
            buffer.write(data, offset, data.size - offset)
            return frames
        }
    }

    private object Gcm {
        private val random = SecureRandom()

        fun encrypt(key: ByteArray, plain: ByteArray): ByteArray {
            val nonce = ByteArray(12).also { random.nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
            return nonce + cipher.doFinal(plain)
        }

        fun decrypt(key: ByteArray, data: ByteArray): ByteArray {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, data, 0, 12))
            return cipher.doFinal(data, 12, data.size - 12)
        }
    }
}
