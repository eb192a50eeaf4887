/*
 * Opens one WebSocket at the /socket path under the base URL and exchanges JSON envelopes that
 * hold a type string and a data payload. build must run before any send or close, because ws is
 * lateinit and reading it earlier throws. The listener splits each incoming text into type and
 * data. handleMessage then decodes data with Gson into the model that matches the type and passes
 * it to the TripCallbacks given to build.
 */
package io.quabevan.zoov.api.socket

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.socket.model.Message
import io.quabevan.zoov.api.socket.model.MessageType
import io.quabevan.zoov.api.trip.model.request.EndRequest
import io.quabevan.zoov.api.trip.model.request.StartRequest
import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.api.trip.model.response.StartResponse
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.log.ZoovLog

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject

import splitties.init.appCtx

/**
 * Trip Socket
 * /!\ WARNING Only supports one connection at a time
 */
class WebSocketTrip {

    /**
     * Only the listener callbacks set this, so it stays false until the handshake completes.
     */
    var isConnected: Boolean = false
    lateinit var ws: WebSocket
    private val baseUrl = AppSettings.BaseUrl.getComputedBaseUrl( appCtx )
    /**
     * After close sets this, later close calls skip ws.close, and nothing in this class resets it.
     */
    var alreadyTriedClose = false

    fun handleMessage(text: String, type: String, data: String, tripCallbacks: TripCallbacks){

        ZoovLog.SOCKET.i("Message received $text")

        // Types that have no branch here, such as START_REQUEST, land in else and are only logged,
        // and their data is ignored.
        when (MessageType.fromType(type)){
            MessageType.BIKE_UNLOCK -> tripCallbacks.onBikeUnlocked()
            MessageType.PAYMENT_INFO -> {
                val paymentInfo = Gson().fromJson(data, PaymentInfo::class.java)
                tripCallbacks.onPaymentInfo(paymentInfo)
            }
            MessageType.START_RESPONSE -> {
                val startResponse = Gson().fromJson(data, StartResponse::class.java)
                tripCallbacks.onTripStarted(startResponse)
            }
            MessageType.END_RESPONSE -> {
                val endResponse = Gson().fromJson(data, EndResponse::class.java)
                tripCallbacks.onTripEnded(endResponse)
            }
            MessageType.ERROR -> {
                val error = Gson().fromJson(data, ServiceError.TripServiceError::class.java)
                tripCallbacks.onError(error)
            }
            else -> {
                ZoovLog.SOCKET.e("Message received error")
            }
        }
    }

    /**
     * A new Gson serialises the whole Message, so data must be serialisable by Gson. The Boolean
     * that WebSocket.send returns is ignored.
     */
    fun <T> sendMessage(type: String, data: T){
        val message = Gson().toJson(Message(type, data))
        ws.send(message)
        ZoovLog.SOCKET.i("Message sent $message")
    }

    fun startQuery(startTripRequest: StartRequest){
        sendMessage(MessageType.START_REQUEST.type, startTripRequest)
    }

    fun endQuery(endTripRequest: EndRequest){
        sendMessage(MessageType.END_REQUEST.type, endTripRequest)
    }

    fun bikeUnlocked(){
        // An empty JsonObject makes data serialise as {} instead of being left out as null.
        sendMessage(MessageType.BIKE_UNLOCK.type, JsonObject())
    }

    fun bikeLocked(){
        sendMessage(MessageType.BIKE_LOCK.type, JsonObject())
    }

    fun build(tripCallbacks: TripCallbacks){
        val client = RetrofitClientFactory.getBaseOkHttp(
            true,
            true
        ).build()
        val request = Request.Builder().url("${baseUrl}/socket").build()
        ws = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                isConnected = true
                ZoovLog.SOCKET.i("WebSocket opened")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)

                // The text must be a JSON object with a string "type". A missing key throws
                // JSONException and a non-string value throws ClassCastException.
                val jsonObject = JSONObject(text)
                val type   = jsonObject["type" ] as String
                // A nested object becomes JSON text again here, so that Gson can parse it into the
                // typed model.
                val data   = jsonObject["data"].toString()

                handleMessage(text, type, data, tripCallbacks)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                isConnected = false
                ZoovLog.SOCKET.e(t, "WebSocket error")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                isConnected = false
                ZoovLog.SOCKET.i("WebSocket closed")
            }
        })
    }

    fun close(){
        if (!alreadyTriedClose){
            // 1000 is the normal closure code, and onClosed clears isConnected once the close
            // completes.
            ws.close(1000, "")
        }
        alreadyTriedClose = true
    }

}
