// Stand-in for Zendesk Guide's article screen (zendesk.support.guide, not served by the registry):
// shows one Help Center article (HelpCenterArticles) by id.
package zendesk.support.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class ViewArticleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getLongExtra(EXTRA_ARTICLE_ID, -1)
        val article = HelpCenterArticles.load(this).firstOrNull { it.id == id }
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page.addView(TextView(this).apply { text = article?.title ?: "Article $id not found" })
        article?.let { page.addView(TextView(this).apply { text = it.body }) }
        setContentView(ScrollView(this).apply { addView(page) })
    }

    class Builder internal constructor(private val articleId: Long) {
        /**
         * The flag is ignored, unlike Zendesk Guide, where it shows or hides the contact-us button
         * of the article screen.
         */
        fun withContactUsButtonVisible(visible: Boolean) = this

        fun show(context: Context) {
            context.startActivity(
                Intent(context, ViewArticleActivity::class.java)
                    .putExtra(EXTRA_ARTICLE_ID, articleId)
            )
        }
    }

    companion object {
        const val EXTRA_ARTICLE_ID = "zendesk.guide.article_id"

        @JvmStatic
        fun builder(articleId: Long) = Builder(articleId)
    }
}
