/*
 * Builds a fresh in-memory AppDatabase for every test and exercises two DAOs. On the track-event
 * DAO, getLimited returns rows oldest first, and deleteList removes only the rows it is given. The
 * cache DAO keys entries by cache id and user name, so an entry stored for u1 is not found for u2,
 * and it can be updated and deleted by that same pair.
 */
package com.brivinix.app.framework.db

import androidx.room.Room
import com.brivinix.app.framework.db.entity.CacheEntity
import com.brivinix.app.framework.db.entity.TrackEventEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app database (AppDatabase_Impl): the track-event batches the upload worker sends, and the per-user API cache. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the DAO calls run straight on the test thread. Being in
        // memory, nothing carries over from one test to the next.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun trackEventsAreSentOldestFirstInBatchesAndOnlyTheSentOnesAreDeleted() {
        val dao = db.trackEventDao()
        // createTime runs from 0 to 59. The first batch of 50 is events 0 to 49, and after that
        // batch is deleted the remaining ten are 50 to 59.
        repeat(60) { dao.insertAndGetId(TrackEventEntity(data = "event $it", createTime = it.toLong())) }

        val batch = dao.getLimited(50)
        assertEquals(50, batch.size)
        assertEquals("event 0", batch.first().data)
        assertEquals("event 49", batch.last().data)

        dao.deleteList(batch.toList())
        val rest = dao.getLimited(50)
        assertEquals((50 until 60).map { "event $it" }, rest.map { it.data })
    }

    @Test
    fun cachedAnswersAreKeptPerUser() = runBlocking {
        val dao = db.cacheDao()
        dao.insertAndGetId(CacheEntity("home_en_u1", "[1]", "u1", 1L, 1L))

        assertEquals("[1]", dao.findByCacheIdAndUserName("home_en_u1", "u1")?.content)
        assertNull(dao.findByCacheIdAndUserName("home_en_u1", "u2"))

        // update matches the row by its cache id and user and replaces its content, here from [1]
        // to [2].
        dao.update(CacheEntity("home_en_u1", "[2]", "u1", 1L, 2L))
        assertEquals("[2]", dao.findByCacheIdAndUserName("home_en_u1", "u1")?.content)

        dao.deleteByCacheIdAndUserName("home_en_u1", "u1")
        assertNull(dao.findByCacheIdAndUserName("home_en_u1", "u1"))
    }
}
