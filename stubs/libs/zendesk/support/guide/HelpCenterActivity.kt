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
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        HelpCenterArticles.load(this).forEach { article ->
            list.addView(TextView(this).apply {
                text = article.title
                setPadding(32, 32, 32, 32)
                setOnClickListener {
                    ViewArticleActivity.builder(article.id).show(context)
                }
            })
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    class Builder internal constructor() {
        /**
         * Both flags are ignored, unlike Zendesk Guide, where they show or hide its contact and
         * conversations buttons; articles load from assets, not the Help Center.
         */
        fun withContactUsButtonVisible(visible: Boolean) = this

        fun withShowConversationsMenuButton(visible: Boolean) = this

        fun show(context: Context) {
            context.startActivity(Intent(context, HelpCenterActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
