/*
 * Checks DirectlySendTrackWork against the StandInServer and the app's own AppDatabase. A row is
 * inserted, the worker runs on the test thread with that row's id, and the table is read back. On
 * success the row is gone; when the server cannot be reached, the worker fails and the row
 * remains.
 */
package com.brivinix.app.framework.track.work

import androidx.work.Data
import androidx.work.ListenableWorker
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.db.AppDatabase
import com.brivinix.app.framework.db.entity.TrackEventEntity
import com.brivinix.app.framework.utils.MoshiUtils
import core.TrackApi
import gn.TrackRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** N3: the direct upload worker sends the one event it is handed and deletes its row only once the server took it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class DirectlySendTrackWorkTest {

    /**
     * As a getter, this fetches the DAO from AppDatabase's instance on every use.
     */
    private val dao get() = AppDatabase.getInstance().trackEventDao()

    /**
     * Runs DAO work on Dispatchers.IO and blocks until the result comes back.
     */
    private fun <T> db(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun setUp() {
        StandInServer.shared()
        // The database outlives a single test, so its track rows, up to 1000 of them, are deleted
        // before each test; the counts checked later then depend only on that test's inserts.
        db { dao.deleteList(dao.getLimited(1000).toList()) }
    }

    private fun run(entity: TrackEventEntity, baseUrl: String? = null): ListenableWorker.Result {
        val json = MoshiUtils.getMoshi().adapter(TrackEventEntity::class.java).toJson(entity)
        val input = Data.Builder().putString(DirectlySendTrackWork.TRACK_ENTITY_KEY, json).build()
        val params = directWorkerParameters(input)
        val api = ApiFactory.service(ApiFactory.client(), TrackApi::class.java, baseUrl)
        return runBlocking { DirectlySendTrackWork(RuntimeEnvironment.getApplication(), params, TrackRepository(api)).doWork() }
    }

    @Test
    fun theEventIsSentAndItsRowDeleted() {
        val id = db { dao.insertAndGetId(TrackEventEntity(data = """{"event":"pay"}""")) }

        // The entity handed to the worker carries the inserted id; that id is what links the
        // upload to the row that must be deleted.
        assertEquals(ListenableWorker.Result.success(), run(TrackEventEntity(id = id, data = """{"event":"pay"}""")))
        assertEquals(0, db { dao.getLimited(1000).size })
    }

    @Test
    fun whenTheServerCannotBeReachedTheRowStays() {
        val id = db { dao.insertAndGetId(TrackEventEntity(data = """{"event":"pay"}""")) }

        assertEquals(ListenableWorker.Result.failure(),
            run(TrackEventEntity(id = id, data = """{"event":"pay"}"""), "http://127.0.0.1:1/"))
        assertEquals(1, db { dao.getLimited(1000).size })
    }
}
