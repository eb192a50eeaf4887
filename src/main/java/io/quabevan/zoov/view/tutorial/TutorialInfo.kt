/*
 * Mutable holder grouping the title, drawable, resource and two description ids of one tutorial
 * screen.
 */
package io.quabevan.zoov.view.tutorial

import androidx.annotation.StringRes

data class TutorialInfo(
    @StringRes
    var titleId: Int,
    var titleDrawable: Int,
    var resourceId: Int,
    @StringRes
    var descriptionId: Int,
    @StringRes
    var descriptionId2: Int
)
