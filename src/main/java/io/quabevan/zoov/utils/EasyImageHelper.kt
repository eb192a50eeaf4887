/*
 * Builds an EasyImage picker that offers both camera and gallery, allows several images at once
 * and copies them to a public gallery folder named after the app.
 */
package io.quabevan.zoov.utils

import android.content.Context
import io.quabevan.zoov.R
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage

object EasyImageHelper {
    fun getDefaultBuilder(context: Context): EasyImage.Builder {
        return EasyImage.Builder(context).apply {
            allowMultiple(true)
            // The copied images go into the folder set on the next line, named from the app-name
            // string.
            setCopyImagesToPublicGalleryFolder(true)
            setFolderName(context.getString(R.string.zoov_app_name))
            setChooserTitle(context.getString(R.string.report_parking_add_pictures_title))
            setChooserType(ChooserType.CAMERA_AND_GALLERY)
        }
    }
}
