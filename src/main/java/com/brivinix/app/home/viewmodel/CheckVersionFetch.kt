/*
 * Runs one version check: FetchVersionFromCache may first publish a cached bean, then returns a
 * fresh response on IO. A failure is then reported, or else the fresh bean is posted on Main and
 * saved to the cache on IO.
 */
package com.brivinix.app.home.viewmodel

import app.framework.vm.BaseViewModel
import com.brivinix.app.framework.api.response.ApiResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckVersionFetch(private val baseViewModel: BaseViewModel, private val shownFromCache: Ref.BooleanRef, private val showError: Boolean, private val onError: (String) -> Unit, private val fromCache: Boolean?, private val cacheId: String?, private val model: HomeProductViewModel) {

    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) {
            // Runs on IO, though the cached-bean step switches to Main by itself.
            FetchVersionFromCache(fromCache, cacheId, shownFromCache, model).invoke()
        }
        // A failed call or a missing body both go to postServerError; shownFromCache tells it whether a
        // cached result is already on screen.
        if (!ApiResponse.isSuccess(response) || response.data == null) {
            this.baseViewModel.postServerError(this.showError, response.errorMsg, this.shownFromCache.element, this.onError)
        } else {
            withContext(Dispatchers.Main) {
                PostVersionResult(response, model).invoke()
            }
            // Saving comes after posting, so the screen updates before the cache write.
            withContext(Dispatchers.IO) {
                SaveVersionToCache(fromCache, cacheId, response).invoke()
            }
        }
    }
}
