package io.quabevan.zoov.view.tutorial

import androidx.annotation.StringRes

/**
 * Resource ids for one tutorial page's title, media and instructions.
 */
data class TutorialInfo(
    @StringRes
    var titleId: Int,
    var mediaType: Int,
    var mediaResId: Int,
    @StringRes
    var instructionPrimaryId: Int,
    @StringRes
    var instructionSecondaryId: Int
)
