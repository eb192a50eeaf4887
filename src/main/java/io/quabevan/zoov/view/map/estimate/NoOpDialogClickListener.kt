/*
 * Dialog click listener that does nothing, whichever button or item is clicked.
 */
package io.quabevan.zoov.view.map.estimate

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // No-op
    }
}
