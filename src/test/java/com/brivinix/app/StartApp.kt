package com.brivinix.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/**
 * The app's start under Robolectric, its host here (README, "Start the app"; run by `bash tools/start.sh`,
 * not by `mvn test`): with the backend stand-in running, the manifest's Application is created, the
 * launcher activity is opened and followed to the screens it starts. Each screen's visible text is
 * printed and, where Robolectric's native graphics run (robolectric.graphicsMode=NATIVE), a screenshot
 * is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class StartApp {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("[start] backend stand-in: ${System.getProperty("standin.baseUrl")}")
        println("[start] application: ${app.javaClass.name}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).firstOrNull()?.activityInfo?.name
        println("[start] launcher activity: $launcher")
        var next: Intent? = launcher?.let { Intent(main).setClassName(app, it) }
        var screen = 0
        while (next != null && screen < 5) {
            val name = next.component?.className ?: break
            val type = runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull()
            if (type == null) {
                println("[start] $name is not built yet (not-built.txt): the start stops here")
                break
            }
            val activity = Robolectric.buildActivity(type, next).setup().get()
            settle()
            screen++
            println("[start] screen $screen: $name")
            visibleText(activity.window.decorView).forEach { println("[start]   $it") }
            screenshot(activity, "%02d-%s".format(screen, type.simpleName))
            next = shadowOf(app).nextStartedActivity
        }
    }

    /** Lets the screen's calls to the stand-in come back and be shown (about 3 s). */
    private fun settle() {
        repeat(30) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, name: String) {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") {
            println("[start]   (no screenshot: native graphics are not on)")
            return
        }
        try {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screens/$name.png")
            out.parentFile?.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[start]   screenshot: $out")
        } catch (e: Throwable) {
            println("[start]   (no screenshot: ${e.javaClass.simpleName}: ${e.message})")
        }
    }
}
