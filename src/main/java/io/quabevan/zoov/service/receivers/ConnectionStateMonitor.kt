/*
 * Tracks whether any network that matches a default NetworkRequest is currently up and publishes
 * the answer as LiveData<Boolean>. enable registers the singleton as a ConnectivityManager
 * callback, and it unregisters any earlier registration first. onAvailable and onLost add networks
 * to or remove them from networkList, and notifyChanges later turns that list into true or false
 * on the main thread. The LiveData holds no value until enable has been called and the first
 * callback has arrived.
 */
package io.quabevan.zoov.service.receivers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.concurrent.CopyOnWriteArrayList

object ConnectionStateMonitor: ConnectivityManager.NetworkCallback() {
    private val networkRequest: NetworkRequest = NetworkRequest.Builder().build()
    private val connectionStatus = MutableLiveData<Boolean>()
    /**
     * A copy-on-write list is used because the callbacks add and remove entries while the
     * main-thread runnable reads the list.
     */
    private val networkList = CopyOnWriteArrayList<Network>()

    fun enable(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // Unregistering first keeps repeated enable calls from registering twice; the catch
            // covers the first call, when nothing is registered yet.
            cm.unregisterNetworkCallback(this)
        } catch (e: IllegalArgumentException) {
            // Not registered yet.
        }
        networkList.clear()
        cm.registerNetworkCallback(networkRequest, this)
    }

    fun isNetworkConnectedObservable(): LiveData<Boolean> {
        return connectionStatus
    }

    override fun onAvailable(network: Network) {
        networkList.add(network)
        notifyChanges()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        networkList.remove(network)
        notifyChanges()
    }

    override fun onUnavailable() {
        networkList.clear()
        // Unlike notifyChanges, this posts false at once, with no delay and no check against the
        // current value.
        connectionStatus.postValue(false)
    }

    private fun notifyChanges() {
        // The list is read when the runnable runs 500 ms later, not when it is scheduled, so a
        // quick lost-then-available pair settles before anything is emitted.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val hasInternet = !networkList.isEmpty()

                // Posts only when the state changes: with two networks up, losing one leaves one
                // entry, hasInternet stays true and nothing is posted.
                if (connectionStatus.value != hasInternet) {
                    connectionStatus.postValue(hasInternet)
                }
            },
            500
        )
    }
}
