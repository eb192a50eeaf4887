package io.quabevan.zoov

import android.graphics.Bitmap
import android.graphics.Canvas
import io.quabevan.zoov.view.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): the stand-in backend on this machine, the app's endpoint set to it,
 * MainActivity launched; prints the texts on screen and saves a screenshot under target/.
 * Not a test (surefire skips the name); run with -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RunApp {

    @Test
    fun start() {
        if (System.getProperty("zoov.signedIn") == "true") AppDriver.signInSeededRider()
        val activity: MainActivity = AppDriver.launch().get()
        AppDriver.waitUntil(5_000) { false }

        val root = activity.window.decorView
        println("Screen: " + AppDriver.currentDestination(activity)?.let { activity.resources.getResourceEntryName(it) })
        AppDriver.visibleTexts(root).forEach { println("  | $it") }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
