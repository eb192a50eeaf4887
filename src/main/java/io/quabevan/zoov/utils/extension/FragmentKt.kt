/*
 * Installs a layout's toolbar as the host activity's action bar, with an up arrow and a title in a
 * separate view. The progress variant adds a step counter and a progress bar.
 */
package io.quabevan.zoov.utils.extension

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.quabevan.zoov.databinding.LayoutAppBarProgressBinding
import io.quabevan.zoov.databinding.LayoutToolbarBinding

fun Fragment.setupAppbarExtension(toolbarBinding: LayoutToolbarBinding, @StringRes title: Int) {
    // Throws if the fragment is detached or if the host is not an AppCompatActivity.
    val activity = requireActivity() as AppCompatActivity
    activity.setSupportActionBar(toolbarBinding.root)
    activity.supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowTitleEnabled(false)
    }
    // A title of 0 is not a valid resource id, so it clears the text.
    if (title != 0) {
        toolbarBinding.toolbarTitle.setText(title)
    } else {
        toolbarBinding.toolbarTitle.text = null
    }
}


fun Fragment.setupAppbarProgress(
    appbarBinding: LayoutAppBarProgressBinding,
    @StringRes title: Int,
    progress: Int,
    max: Int
) {
    appbarBinding.toolbar.apply {
        setupAppbarExtension(this, title)
    }

    appbarBinding.textViewStep.text = "$progress/$max"

    // max is set before progress so that a value above the old max is not clamped. For step 3 of 5
    // the label reads 3/5.
    appbarBinding.progressBarStep.apply {
        this.max = max
        this.progress = progress
    }
}
