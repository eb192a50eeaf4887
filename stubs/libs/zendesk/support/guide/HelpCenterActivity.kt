// Stand-in for Zendesk Guide's Help Center screen (zendesk.support.guide, not served by the registry):
// the list of Help Center articles (HelpCenterArticles); a tap opens the article.
package zendesk.support.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HelpCenterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contactUsVisible = intent.getBooleanExtra(EXTRA_CONTACT_US_VISIBLE, true)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        HelpCenterArticles.load(this).forEach { article ->
            list.addView(TextView(this).apply {
                text = article.title
                setPadding(32, 32, 32, 32)
                setOnClickListener {
                    ViewArticleActivity.builder(article.id).withContactUsButtonVisible(contactUsVisible).show(context)
                }
            })
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    class Builder internal constructor() {
        private var contactUsVisible = true

        fun withContactUsButtonVisible(visible: Boolean) = apply { contactUsVisible = visible }

        fun withShowConversationsMenuButton(visible: Boolean) = this

        fun show(context: Context) {
            context.startActivity(Intent(context, HelpCenterActivity::class.java).putExtra(EXTRA_CONTACT_US_VISIBLE, contactUsVisible))
        }
    }

    companion object {
        const val EXTRA_CONTACT_US_VISIBLE = "zendesk.guide.contact_us_visible"

        @JvmStatic
        fun builder() = Builder()
    }
}
