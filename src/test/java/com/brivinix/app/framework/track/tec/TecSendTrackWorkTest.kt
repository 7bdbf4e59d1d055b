package com.brivinix.app.framework.track.tec

import androidx.work.Data
import androidx.work.ListenableWorker
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.db.entity.TrackEventEntity
import com.brivinix.app.framework.utils.MoshiUtils
import core.TrackApi
import gn.TrackRepository
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import com.brivinix.app.framework.track.work.directWorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** N1: the tec upload worker sends the event it is handed to the track endpoint; an unreachable server fails the work. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class TecSendTrackWorkTest {

    @Before
    fun setUp() {
        StandInServer.shared()
    }

    private fun run(entity: TrackEventEntity, baseUrl: String? = null): ListenableWorker.Result {
        val json = MoshiUtils.getMoshi().adapter(TrackEventEntity::class.java).toJson(entity)
        val input = Data.Builder().putString(TecSendTrackWork.TRACK_ENTITY_KEY, json).build()
        val params = directWorkerParameters(input)
        val api = ApiFactory.service(ApiFactory.client(), TrackApi::class.java, baseUrl)
        return runBlocking { TecSendTrackWork(RuntimeEnvironment.getApplication(), params, TrackRepository(api)).doWork() }
    }

    @Test
    fun theEventIsSent() {
        assertEquals(ListenableWorker.Result.success(), run(TrackEventEntity(data = """{"event":"tec"}""")))
    }

    @Test
    fun whenTheServerCannotBeReachedTheWorkFails() {
        assertEquals(ListenableWorker.Result.failure(),
            run(TrackEventEntity(data = """{"event":"tec"}"""), "http://127.0.0.1:1/"))
    }
}
