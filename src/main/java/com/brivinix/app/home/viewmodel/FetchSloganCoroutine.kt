/*
 * Runs one slogan load by fetching on IO. A failure is reported to the base view model with a
 * retry callback. Otherwise the list is updated on the main thread, then the cache is written on
 * IO.
 */
package com.brivinix.app.home.viewmodel

import com.brivinix.app.framework.api.response.ApiResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.framework.vm.BaseViewModel

private suspend fun HomeProductViewModel.fetchSloganCoroutine(
    viewModel: BaseViewModel,
    isFromCache: Ref.BooleanRef,
    showLoading: Boolean,
    retry: (String) -> Unit,
    isCache: Boolean?,
    cacheKey: String?
) {
  val response = withContext(Dispatchers.IO) { fetchCachedSlogan(isCache, cacheKey, isFromCache) }
  // A successful response with null data still counts as an error.
  if (!ApiResponse.isSuccess(response) || response.data == null) {
    viewModel.postServerError(showLoading, response.errorMsg, isFromCache.element, retry)
    return
  }
  withContext(Dispatchers.Main) { applySloganData(response) }
  withContext(Dispatchers.IO) { writeSloganCache(isCache, cacheKey, response) }
}
