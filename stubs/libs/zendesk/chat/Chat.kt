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
}
