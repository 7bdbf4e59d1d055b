/*
 * Tests the tec track upload path against the StandInServer. The first test routes WorkManager
 * through followTrackUploads, so the work the app enqueues runs in the test. It records a click
 * with MallTrack and waits for it to show up in a batch the server received. The second test runs
 * TecSendTrackWork directly through run() against a base URL that cannot be reached and expects
 * failure.
 */
package com.brivinix.app.framework.track.tec

import androidx.work.Data
import androidx.work.ListenableWorker
import com.brivinix.app.AppApplication
import com.brivinix.app.framework.db.entity.TrackEventEntity
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.message.StandInUser
import core.TrackApi
import gn.TrackRepository
import `in`.InputData
import `in`.MallTrack
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import com.brivinix.app.framework.track.work.directWorkerParameters
import com.brivinix.app.framework.track.work.followTrackUploads
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** N1: MallTrack's events reach the track endpoint through the processor thread and the tec upload worker; an unreachable server fails the work. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class TecSendTrackWorkTest {

    @Before
    fun setUp() {
        StandInServer.shared()
    }

    /**
     * Serialises the entity with the app's Moshi into the worker's input under TRACK_ENTITY_KEY.
     * It then builds parameters that run on the calling thread and calls doWork with a
     * TrackRepository on baseUrl.
     */
    private fun run(entity: TrackEventEntity, baseUrl: String? = null): ListenableWorker.Result {
        val json = MoshiUtils.getMoshi().adapter(TrackEventEntity::class.java).toJson(entity)
        val input = Data.Builder().putString(TecSendTrackWork.TRACK_ENTITY_KEY, json).build()
        val params = directWorkerParameters(input)
        val api = ApiFactory.service(ApiFactory.client(), TrackApi::class.java, baseUrl)
        return runBlocking { TecSendTrackWork(RuntimeEnvironment.getApplication(), params, TrackRepository(api)).doWork() }
    }

    @Test
    fun aTrackedClickReachesTheServer() {
        // This must come before trackClick, so the upload work it enqueues actually runs in the
        // test.
        followTrackUploads(RuntimeEnvironment.getApplication() as AppApplication)
        MallTrack.trackClick(InputData.ViewData("home", "feeds", "n1"), mapOf("sku_id" to "S1001-RM"))

        StandInUser.await("the click at the stand-in") {
            // The server keeps each batch as a list, and flattening them finds the click in any
            // batch. The expected string shows the extra sku_id merged with the event name, page
            // key, module and element.
            StandInServer.shared().trackBatches().flatMap { it as List<*> }.find {
                it == """{"sku_id":"S1001-RM","event":"click","page_key":"home","module_name":"feeds","element_name":"n1"}"""
            }
        }
    }

    @Test
    fun whenTheServerCannotBeReachedTheWorkFails() {
        assertEquals(ListenableWorker.Result.failure(),
            run(TrackEventEntity(data = """{"event":"tec"}"""), "http://127.0.0.1:1/"))
    }
}
