package com.brivinix.app

import android.app.Activity
import app.api.CartApi
import app.metric.MetricEventListener
import network.ApiFactory
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.cart.bean.QueryCartListRequest
import com.brivinix.app.common.utils.PreloadManager
import com.brivinix.app.framework.db.AppDatabase
import com.brivinix.app.framework.db.entity.toJsonString
import com.brivinix.app.framework.track.utils.Base64Coder
import config.CloudAppConfigManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/** A1 app start and N4 API metrics: the manifest's Application, injected by DaggerAppComponent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class AppApplicationTest {

    companion object {
        /** Before the Application is made, so its services point at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    /**
     * Polls value for up to 10 s and returns its first non-null result; on timeout it fails with
     * an AssertionError naming what.
     */
    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs what the main looper holds before each check; without it, values posted to the
            // main thread would never be seen.
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun theAppStartsInjectedAndFetchesItsNoticesFromTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        // Smart cast after the assert, so the app's injected fields can be read.
        app as AppApplication
        // WorkManager builds the workers through the injected Hilt factory.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        // CartManager is a singleton, so it must hold the very CartApi instance that was injected
        // into the app.
        assertSame(app.cartApi, CartManager.instance.cartApi)
        // A guest's start preloads the home tab's cards through the component (PreloadManager's entry point).
        assertNotNull(EntryPointAccessors.fromApplication(app, PreloadManager.ProductEntryPoint::class.java).appRepository())

        CloudAppConfigManager.fetchConfig()
        // Passes once the fetched config has been posted to configLiveData.
        assertNotNull(await("the notices") { CloudAppConfigManager.configLiveData.value })
    }

    @Test
    fun aFailedCallIsKeptAsAnApiMetricAndUploadedInTheForegroundButNotAGoodCallOrAMetricUpload() {
        val app = RuntimeEnvironment.getApplication()
        val db = AppDatabase.getInstance()
        // A call that can't reach its server fails: its metrics are reported.
        val offline = ApiFactory.service(ApiFactory.client(), CartApi::class.java, "http://127.0.0.1:9/")
        // runCatching swallows the expected connection failure so that the test goes on to look
        // for its metric.
        runBlocking { runCatching { offline.queryCartList(QueryCartListRequest(emptyList())) } }
        // The !! fails the test if no metric listener is set by this point.
        val listener = MetricEventListener.getListener()!!
        // A failed call to the metrics batch upload itself, which must not be stored (checked
        // below).
        listener.onComplete(false, mapOf("url" to "http://127.0.0.1/upload-data-service/uploadData/batch".toHttpUrl()))
        // A successful call with code 0 and HTTP 200, which must not be stored either.
        listener.onComplete(true, mapOf("url" to "http://127.0.0.1/a".toHttpUrl(), "code" to 0, "http_status" to 200))

        val metric = await("the metric") {
            // lastOrNull takes the last matching row in the list that observeAll returns.
            runBlocking { db.apiMetricDao().observeAll().first() }
                .lastOrNull { it.url.startsWith("http://127.0.0.1:9/") }
        }
        // Gives the two onComplete calls time to be written, if they were going to be, before
        // their absence is checked.
        Thread.sleep(300)
        val urls = runBlocking { db.apiMetricDao().observeAll().first() }.map { it.url }
        assertTrue(urls.none { it.endsWith("/uploadData/batch") || it.endsWith("/a") })
        // The base address plus the path of queryCartList.
        assertEquals("http://127.0.0.1:9/order-service/cart/listV2", metric.url)
        assertNotNull(metric.extra?.get("error_message"))
        assertNotNull(metric.extra?.get("duration"))

        // Started as the start starts it, the app comes to the foreground with its first screen and uploads the metrics.
        createManifestProviders(app)
        Robolectric.buildActivity(Activity::class.java).setup()
        // The upload is expected to carry the metric's JSON Base64-encoded, so the same string is
        // built here for comparison.
        val sent = Base64Coder.encodeString(metric.toJsonString())
        await("the metric's upload") { StandInServer.shared().trackBatches().firstOrNull { sent in it as List<*> } }
    }
}
