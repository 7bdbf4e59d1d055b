/*
 * Tests the search view models against the StandInServer, with each test creating its own view
 * models from ApiFactory services. next on a LiveData waits for a new value object, so a value
 * read earlier is never mistaken for the answer. The history checks read the searchHistory entry
 * from CacheUtils' user cache directly, waiting because addSearchHistory and clearSearchHistory
 * finish asynchronously. historyKeepsTenNewestFirstWithoutRepeats shows the rules that history
 * follows: at most ten words, newest first, and no repeats.
 */
package com.brivinix.app.common.business.search.vm

import androidx.lifecycle.LiveData
import appcontext.AppContextHolder
import androidx.lifecycle.SavedStateHandle
import app.api.CouponApi
import app.api.SearchApi
import app.cache2.CacheKey
import app.remote.SearchApiClient
import com.brivinix.app.common.business.search.vm.SearchResultViewModel.Event
import com.brivinix.app.common.business.search.vm.SearchSuggestViewModel.SearchSuggestEvent
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** C1 (suggestions and history) and C2 (results) of the search on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelsTest {

    @Before
    fun startStandIn() {
        StandInServer.shared() // the app's calls go to it (standin.baseUrl)
        // CacheUtils and the view models are used after this, with the holder already pointing at
        // the application.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    private fun searchApi() =
        SearchApiClient(ApiFactory.create(SearchApi::class.java))

    /**
     * Each call gives a new view model with an empty SavedStateHandle.
     */
    private fun results() = SearchResultViewModel(
        SavedStateHandle(), searchApi(), ApiFactory.create(CouponApi::class.java)
    )

    private fun <T> LiveData<T>.next(what: String): T {
        val before = value
        return await(what) { value?.takeIf { it !== before } }
    }

    @Test
    fun entryPageShowsPopularWordsAndClearsHistory() {
        // A user is made before the history is written, because the history is read from the user
        // cache.
        StandInUser("entry@example.com")
        results().addSearchHistory("tea")
        // The history is written asynchronously, so the test waits until the cache entry exists.
        await("tea in the history") { CacheUtils.get(CacheUtils.getUserCache(), CacheKey.INSTANCE.searchHistory) }
        val vm = SearchFragmentViewModel(searchApi())
        vm.fetchPopularWords()
        assertEquals(listOf("hoodie", "tea", "mug", "candle", "cookies"), vm.getPopularLiveData().next("popular words"))
        vm.clearSearchHistory()
        await("the history cleared") {
            // await needs a non-null value to stop, so true is returned only once the cache entry
            // is gone.
            true.takeIf { CacheUtils.get(CacheUtils.getUserCache(), CacheKey.INSTANCE.searchHistory) == null }
        }
    }

    @Test
    fun typedWordSuggestsKeywordsAndProducts() {
        val vm = SearchSuggestViewModel(searchApi())
        vm.fetchSearchSuggest("hood")
        val event = vm.getSuggestLiveData().next("suggestions") as SearchSuggestEvent.FetchSearchSuggestEvent
        assertEquals("hood", event.keyword)
        // A typed fragment suggests both a keyword and a product name.
        assertEquals(listOf("hoodie", "Fleece Hoodie"), event.list)
    }

    @Test
    fun searchFindsProducts() {
        val vm = results()
        vm.fetchGoods("mug")
        val found = vm.results.next("results") as Event.FetchProductEvent
        assertEquals(listOf("Ceramic Mug"), found.list!!.map { it.name })

    }

    @Test
    fun historyKeepsTenNewestFirstWithoutRepeats() {
        StandInUser("history@example.com")
        val vm = results()
        fun history() = CacheUtils.get(CacheUtils.getUserCache(), CacheKey.INSTANCE.searchHistory)
        fun add(word: String) {
            vm.addSearchHistory(word)
            // The history is stored as a JSON array with the newest word first, so each add is
            // confirmed once the word heads the array.
            await("$word in the history") { history()?.takeIf { it.startsWith("[\"$word\"") } }
        }
        (1..11).forEach { add("word$it") }
        // Adding word5 again moves it to the front rather than repeating it. word4 and word3 then
        // sit right after word6.
        add("word5")
        // The blank word is not awaited, and the expected history below has no blank entry in it.
        vm.addSearchHistory("  ")
        assertEquals("[\"word5\",\"word11\",\"word10\",\"word9\",\"word8\",\"word7\",\"word6\",\"word4\",\"word3\",\"word2\"]", history())
    }
}
