// Stand-in for EasyImage (pl.aprilapps.easyphotopicker, not served by the registry): the photo picker
// of the report screens. It asks Android for a picture (a chooser over the gallery's PICK, with
// the camera's IMAGE_CAPTURE as an extra choice, or the camera alone) and hands back only the files
// that the answering app (a device, or a test in its place) gives it: the picked file or content
// URIs, or the photo that the camera wrote into the file offered to it. Picked files are copied into
// the app's cache, and into the pictures folder.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException

enum class ChooserType { CAMERA_AND_GALLERY }

enum class MediaSource { CAMERA_IMAGE, CHOOSER }

class MediaFile(val file: File)

class EasyImage private constructor(
    private val context: Context,
    private val chooserTitle: String,
    private val folderName: String,
    private val allowMultiple: Boolean
) {
    /** The file offered to the camera for the pending request, if any. */
    private var pendingCameraFile: File? = null

    interface Callbacks {
        fun onImagePickerError(error: Throwable, source: MediaSource)
        fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
        fun onCanceled(source: MediaSource)
    }

    class Builder(private val context: Context) {
        private var chooserTitle = ""
        private var folderName = "EasyImage"
        private var allowMultiple = false

        fun setChooserTitle(title: String) = apply { chooserTitle = title }
        fun setFolderName(name: String) = apply { folderName = name }
        fun allowMultiple(allow: Boolean) = apply { allowMultiple = allow }
        fun setChooserType(type: ChooserType) = this
        fun setCopyImagesToPublicGalleryFolder(copy: Boolean) = this

        fun build() = EasyImage(context, chooserTitle, folderName, allowMultiple)
    }

    fun openChooser(fragment: Fragment) {
        val pick = Intent(Intent.ACTION_PICK).setType("image/*")
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        val chooser = Intent.createChooser(pick, chooserTitle)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent()))
        fragment.startActivityForResult(chooser, REQ_CHOOSER)
    }

    fun openCameraForImage(fragment: Fragment) {
        fragment.startActivityForResult(cameraIntent(), REQ_CAMERA)
    }

    private fun cameraIntent(): Intent {
        val file = File(cacheFolder(), "camera-${System.currentTimeMillis()}.jpg")
        pendingCameraFile = file
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callbacks: Callbacks) {
        if (requestCode != REQ_CHOOSER && requestCode != REQ_CAMERA) return
        val source = if (requestCode == REQ_CAMERA) MediaSource.CAMERA_IMAGE else MediaSource.CHOOSER
        if (resultCode != Activity.RESULT_OK) {
            pendingCameraFile?.delete()
            pendingCameraFile = null
            callbacks.onCanceled(source)
            return
        }
        try {
            val uris = pickedUris(data)
            val files = if (uris.isNotEmpty()) {
                uris.map { MediaFile(copyToCache(activity, it)) }
            } else {
                // No URI back: the camera wrote into the file it was offered.
                val photo = pendingCameraFile?.takeIf { it.isFile && it.length() > 0 }
                    ?: throw IOException("No picture was returned")
                listOf(MediaFile(photo))
            }
            pendingCameraFile = null
            files.forEach { copyToGallery(it.file) }
            callbacks.onMediaFilesPicked(files.toTypedArray(), if (uris.isEmpty()) MediaSource.CAMERA_IMAGE else source)
        } catch (e: Throwable) {
            callbacks.onImagePickerError(e, source)
        }
    }

    private fun pickedUris(data: Intent?): List<Uri> {
        if (data == null) return emptyList()
        val clip = data.clipData
        if (clip != null && clip.itemCount > 0) {
            return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        }
        return listOfNotNull(data.data)
    }

    private fun copyToCache(activity: Activity, uri: Uri): File {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "picked.jpg"
        val target = File(cacheFolder(), "${System.nanoTime()}-$name")
        val input = if (uri.scheme == "file") File(uri.path!!).inputStream()
        else activity.contentResolver.openInputStream(uri) ?: throw IOException("Unable to open $uri")
        input.use { i -> target.outputStream().use { o -> i.copyTo(o) } }
        return target
    }

    private fun copyToGallery(file: File) {
        val pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return
        val folder = File(pictures, folderName).apply { mkdirs() }
        file.copyTo(File(folder, file.name), overwrite = true)
    }

    private fun cacheFolder() = File(context.cacheDir, "EasyImage").apply { mkdirs() }

    companion object {
        const val REQ_CHOOSER = 34961
        const val REQ_CAMERA = 34962
    }
}
