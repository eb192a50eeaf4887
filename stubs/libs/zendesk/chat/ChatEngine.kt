// Stand-in for Zendesk Chat's engine and configuration (not served by the registry): see Chat.kt.
package zendesk.chat

import zendesk.messaging.Engine

class ChatEngine private constructor() : Engine {
    companion object {
        @JvmStatic
        fun engine(): ChatEngine = ChatEngine()
    }
}

class ChatConfiguration private constructor(val preChatFormEnabled: Boolean) : zendesk.messaging.Configuration {

    class Builder {
        private var preChatFormEnabled = true

        fun withPreChatFormEnabled(enabled: Boolean) = apply { preChatFormEnabled = enabled }

        fun build() = ChatConfiguration(preChatFormEnabled)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
