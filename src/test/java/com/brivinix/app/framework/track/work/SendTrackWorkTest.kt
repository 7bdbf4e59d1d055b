/*
 * Runs SendTrackWork directly against the Room table of tracked events and checks how many rows
 * remain after each run. setUp empties the table, each test stores events through the DAO, and
 * run() builds a worker around a TrackRepository whose TrackApi comes from ApiFactory. The DAO
 * work goes through db() on the IO dispatcher, while the worker's suspending doWork runs under
 * runBlocking. A baseUrl passed to run() replaces the address ApiFactory.service would otherwise
 * use, which is how the failure case is made.
 */
package com.brivinix.app.framework.track.work

import androidx.work.Data
import androidx.work.ListenableWorker
import com.brivinix.app.framework.app.BaseApp
import com.brivinix.app.framework.db.AppDatabase
import com.brivinix.app.framework.db.entity.TrackEventEntity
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

/** N2: the batch upload worker sends at most 50 stored events a run and deletes only what the server took. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class SendTrackWorkTest {

    private val dao get() = AppDatabase.getInstance().trackEventDao()

    /** Room refuses the main thread, as the worker's own calls run on IO. */
    private fun <T> db(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun setUp() {
        StandInServer.shared()
        // Removes events left by earlier tests so the counts below start at zero; 1000 is the page
        // size every read in this class uses.
        db { dao.deleteList(dao.getLimited(1000).toList()) }
    }

    /**
     * A fresh worker, parameters and repository are built on each call, so no state carries over
     * between runs except the stored rows.
     */
    private fun run(baseUrl: String? = null): ListenableWorker.Result {
        val params = directWorkerParameters(Data.EMPTY)
        val api = ApiFactory.service(ApiFactory.client(), TrackApi::class.java, baseUrl)
        return runBlocking { SendTrackWork(RuntimeEnvironment.getApplication(), params, TrackRepository(api)).doWork() }
    }

    @Test
    fun storedEventsAreSentFiftyARunAndThenDeleted() {
        // 51 events is one more than a run may send: the first run should leave 51 - 50 = 1 row,
        // and the second run should leave 0.
        db { repeat(51) { dao.insertAndGetId(TrackEventEntity(data = """{"event":"view","n":$it}""")) } }

        assertEquals(ListenableWorker.Result.success(), run())
        assertEquals(1, db { dao.getLimited(1000).size })
        assertEquals(ListenableWorker.Result.success(), run())
        assertEquals(0, db { dao.getLimited(1000).size })
        // Nothing stored is a successful run too.
        assertEquals(ListenableWorker.Result.success(), run())
    }

    @Test
    fun whenTheServerCannotBeReachedTheEventsStay() {
        db { repeat(3) { dao.insertAndGetId(TrackEventEntity(data = """{"event":"click"}""")) } }

        // Nothing should answer on port 1 of the loopback address, so the upload fails, the run
        // reports failure and no row is deleted.
        assertEquals(ListenableWorker.Result.failure(), run("http://127.0.0.1:1/"))
        assertEquals(3, db { dao.getLimited(1000).size })
    }
}
