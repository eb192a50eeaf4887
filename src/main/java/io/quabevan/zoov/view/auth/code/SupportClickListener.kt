package io.quabevan.zoov.view.auth.code

import android.view.View
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.messaging.MessagingActivity

/**
 * Opens the support chat, for a rider who receives no code.
 */
class SupportClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        MessagingActivity.builder()
            .withEngines(ChatEngine.engine())
            .show(view.context, ChatConfiguration.builder().withPreChatFormEnabled(false).build())
    }
}
