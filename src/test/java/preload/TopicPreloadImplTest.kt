package preload

import appcontext.AppContextHolder
import com.brivinix.app.home.bean.TopicNewTop
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.SearchRepository
import stubs.server.StandInServer

/** B10: a home card's new-style topic link preloads the topic's header for the page that opens it, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TopicPreloadImplTest {

    @Before
    fun setUp() {
        StandInServer.shared()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun thePreloadedHeaderReachesThePageWaitingForIt() {
        val preload = TopicPreloadImpl(ApiFactory.create(SearchRepository::class.java, ApiFactory.defaultBaseUrl()))
        // The page's LiveData is taken before the preload starts, so the test sees whether the
        // later result reaches that same holder.
        val header = preload.getTopicNewTopLiveData<TopicNewTop>("1", true)!!
        preload.preloadTopicNew("1", null)
        val top = await("the topic header") { header.value }
        assertEquals(listOf("11", "12"), top.categoryList?.map { it?.categoryId })
    }
}
