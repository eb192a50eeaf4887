// Stand-in for Zendesk Messaging's chat screen (not served by the registry): shows the conversation
// kept by Chat and adds what the rider sends to it.
package zendesk.messaging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import zendesk.chat.Chat

interface Engine

interface Configuration

class MessagingActivity : AppCompatActivity() {

    private lateinit var conversation: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversation = TextView(this)
        val input = EditText(this)
        val send = Button(this).apply { text = "Send" }
        send.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                Chat.INSTANCE.messages.add(text)
                input.text.clear()
                showConversation()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(conversation)
            addView(input)
            addView(send)
        })
        showConversation()
    }

    private fun showConversation() {
        conversation.text = Chat.INSTANCE.messages.joinToString("\n")
    }

    class Builder internal constructor() {
        /**
         * Engines here and configurations in intent are ignored, unlike Zendesk Messaging, which
         * uses them to set up the chat; here sent text only joins Chat.INSTANCE.messages.
         */
        fun withEngines(vararg engines: Engine) = this

        fun show(context: Context, vararg configurations: Configuration) {
            context.startActivity(intent(context, *configurations))
        }

        fun intent(context: Context, vararg configurations: Configuration): Intent =
            Intent(context, MessagingActivity::class.java)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
