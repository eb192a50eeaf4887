// Stand-in for Zendesk Chat (not served by the registry): keeps the push token the app registers and
// the conversation with support, in order.
package zendesk.chat

class Chat private constructor() {

    private val providers = Providers()

    fun providers(): Providers? = providers

    /** The rider's conversation with support, oldest first. */
    val messages: MutableList<String> = ArrayList()

    companion object {
        @JvmField
        val INSTANCE = Chat()
    }
}

class Providers internal constructor() {
    private val pushNotificationsProvider = PushNotificationsProvider()

    fun pushNotificationsProvider(): PushNotificationsProvider? = pushNotificationsProvider
}

class PushNotificationsProvider internal constructor() {
    var registeredToken: String? = null
        private set

    fun registerPushToken(token: String) {
        registeredToken = token
    }

    /**
     * A chat push carries "type" (message or end), "author", "message" and "timestamp" (epoch
     * millis) in its data; null for any other push.
     */
    fun processPushNotification(data: Map<String, String>): PushData? {
        val type = PushData.Type.values().firstOrNull { it.name.equals(data["type"], ignoreCase = true) } ?: return null
        val timestamp = data["timestamp"]?.toLongOrNull() ?: System.currentTimeMillis()
        return PushData(type, timestamp, data["message"], data["author"])
    }
}
