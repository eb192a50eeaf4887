// Stand-in for Zendesk Chat's engine and configuration (not served by the registry): see Chat.kt.
package zendesk.chat

import zendesk.messaging.Engine

class ChatEngine private constructor() : Engine {
    companion object {
        @JvmStatic
        fun engine(): ChatEngine = ChatEngine()
    }
}

class ChatConfiguration private constructor() : zendesk.messaging.Configuration {

    class Builder {
        fun withPreChatFormEnabled(enabled: Boolean) = this

        fun build() = ChatConfiguration()
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
