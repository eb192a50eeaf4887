// Stand-in for Zendesk Guide's Help Center content (zendesk.support.guide, not served by the
// registry): the articles come from a small data file in the app's assets,
// zendesk_help_center_articles.json ([{"id": Long, "title": String, "body": String}, ...]).
package zendesk.support.guide

import android.content.Context
import org.json.JSONArray

class HelpCenterArticle(val id: Long, val title: String, val body: String)

object HelpCenterArticles {
    const val FILE = "zendesk_help_center_articles.json"

    fun load(context: Context): List<HelpCenterArticle> {
        val text = context.assets.open(FILE).bufferedReader().use { it.readText() }
        val array = JSONArray(text)
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            HelpCenterArticle(o.getLong("id"), o.getString("title"), o.getString("body"))
        }
    }
}
