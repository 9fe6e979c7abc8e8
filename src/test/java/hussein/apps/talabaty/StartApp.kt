/*
 * Starts a BackendServer, points the app at it through backend.url, and runs SplashActivity under
 * Robolectric for a fixed stretch of real and looper time. It then saves what the screen shows, as
 * text and as a PNG, and stops the server and clears the property even when a step throws.
 */
package hussein.apps.talabaty

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Starts the app (README): the stand-in (port: -Dbackend.port, else a free one), then the launcher
 * SplashActivity under Robolectric; once settled, writes the texts on screen to target/start/screen.txt
 * and a screenshot to target/start/screen.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Integer.getInteger reads the backend.port property, and 0 takes a free port.
        val server = BackendServer().start(Integer.getInteger("backend.port", 0))
        System.setProperty("backend.url", server.url())
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // 80 rounds give about 3.2 s of real time and 8 s of looper time for the start to
            // settle.
            repeat(80) {
                Thread.sleep(40)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            val root = splash.window.decorView
            val texts = mutableListOf<String>()
            collect(root, texts)
            ShadowToast.getTextOfLatestToast()?.let { texts += "toast: $it" }
            val out = File("target/start").apply { mkdirs() }
            File(out, "screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
            // The native graphics mode makes draw produce real pixels.
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            File(out, "screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            server.stop()
            System.clearProperty("backend.url")
        }
    }

    private fun collect(v: View, out: MutableList<String>) {
        // A view that is not shown is skipped along with its children; blank text falls back to
        // the hint.
        if (!v.isShown) return
        if (v is TextView) (v.text?.toString().orEmpty().ifBlank { v.hint?.toString().orEmpty() }).let { if (it.isNotBlank()) out += it }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }
}
