package com.brivinix.app

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.startup.Initializer
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser
import com.brivinix.app.ui.MainActivity
import java.io.File
import java.util.Base64
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/**
 * The app's start under Robolectric, its host here (README, "Start the app"; run by `bash tools/start.sh`,
 * not by `mvn test`): with the backend stand-in running, the manifest's Application is created, its
 * content providers are created as a phone does (createManifestProviders), the launcher activity is
 * opened and followed to the screens it starts; on the main screen each tab of the bottom bar is opened in turn. Each screen's and tab's visible text is printed and, where Robolectric's native graphics run (robolectric.graphicsMode=NATIVE), a screenshot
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
        // A device names the app's process after its package; Robolectric leaves the name unset, and WorkManager would
        // take the start for a secondary process and run no work (the track uploads).
        app.applicationInfo.processName = app.packageName
        println("[start] backend stand-in: ${System.getProperty("standin.baseUrl")}")
        println("[start] application: ${app.javaClass.name}")
        // Online as a phone is, so the shop's own messages are shown rather than the network notice.
        deviceOnline()
        println("[start] content providers: ${createManifestProviders(app).joinToString { it.javaClass.name }}")
        val named = app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA).metaData.keySet()
        val run = named.filter { AppInitializer.getInstance(app).isEagerlyInitialized(Class.forName(it).asSubclass(Initializer::class.java)) }
        println("[start] startup initializers run: ${run.size} of ${named.size}: $run")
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
            val controller = Robolectric.buildActivity(type, next).setup()
            val activity = controller.get()
            settle()
            screen++
            println("[start] screen $screen: $name (process lifecycle: ${ProcessLifecycleOwner.get().lifecycle.currentState})")
            visibleText(activity.window.decorView).forEach { println("[start]   $it") }
            screenshot(activity, "%02d-%s".format(screen, type.simpleName))
            next = shadowOf(app).nextStartedActivity
            if (activity is MainActivity && next == null) {
                @Suppress("UNCHECKED_CAST")
                tabs(controller as ActivityController<MainActivity>, screen)
            }
        }
        val events = StandInServer.shared().trackBatches().flatMap { it as List<*> }
            .mapNotNull { Regex("\"event\":\"(\\w+)\"").find("$it")?.groupValues?.get(1) }
        println("[start] tracked events uploaded to the stand-in: ${events.groupingBy { it }.eachCount()}")
        val metrics = StandInServer.shared().trackBatches().flatMap { it as List<*> }
            .mapNotNull { runCatching { Regex("\"url\":\"([^\"]+)\"").find(String(Base64.getDecoder().decode("$it")))?.groupValues?.get(1) }.getOrNull() }
        println("[start] API metrics (failed calls) uploaded to the stand-in: $metrics")
    }

    /**
     * Opens the main screen's tabs after the home tab, each printed with its fragment. The message tab
     * sends a guest to the sign-in screen: there the start signs in at the stand-in and comes back.
     */
    private fun tabs(controller: ActivityController<MainActivity>, screen: Int) {
        val main = controller.get()
        val bar = main.binding.bottomNavigation
        val app = RuntimeEnvironment.getApplication()
        listOf("home" to null, "category" to bar.tabDiscovery, "messages" to bar.tabMessage, "cart" to bar.tabCart, "account" to bar.tabAccount)
            .forEach { (label, tab) ->
                tab?.performClick()
                settle()
                shadowOf(app).nextStartedActivity?.let { signIn ->
                    println("[start] tab $label: a guest is sent to ${signIn.component?.className}; signing in at the stand-in")
                    StandInUser("start@example.com")
                    controller.pause().resume()
                    settle()
                }
                val fragment = main.supportFragmentManager.fragments.single { it.isVisible }
                println("[start] screen $screen, tab $label: ${fragment.javaClass.name}")
                visibleText(fragment.requireView()).forEach { println("[start]   $it") }
                screenshot(main, "%02d-MainActivity-%s".format(screen, label))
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

/**
 * The host's part that Robolectric leaves out: a phone creates the manifest's content providers, the highest initOrder
 * first (Firebase's, then androidx.startup's, which runs the initializers the manifest names), before the app's first
 * screen. The start goes this way, and so do the tests of the start-up jobs (A2, N4).
 */
fun createManifestProviders(app: Application): List<ContentProvider> =
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        .sortedByDescending { it.initOrder }
        .map { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)) }
