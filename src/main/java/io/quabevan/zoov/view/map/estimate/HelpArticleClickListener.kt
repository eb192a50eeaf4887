/*
 * Opens the support guide article with a fixed id and hides that screen's contact-us button.
 */
package io.quabevan.zoov.view.map.estimate

import android.view.View
import zendesk.support.guide.ViewArticleActivity

object HelpArticleClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val builder = ViewArticleActivity.builder(4402880387601)
            .withContactUsButtonVisible(false)
        builder.show(v.context)
    }
}
