/*
 * Sets up Glide for the app: it adds an SVG path (InputStream decoded to SVG, then transcoded to
 * PictureDrawable), replaces the URL loader with an OkHttp client, and schedules a disk-cache
 * purge. registerComponents hands refreshCache to TaskExecutor, and refreshCache launches a
 * coroutine that keeps a timestamp in CacheUtils' device cache.
 */
package com.brivinix.app.framework.component.glide

import android.content.Context
import android.graphics.drawable.PictureDrawable
import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import appcontext.AppContextHolder
import executor.TaskExecutor
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import picture.PictureDrawableTranscoder
import picture.PictureStreamDecoder

@GlideModule
class EMGlideModule : AppGlideModule() {
  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    registry
      .register(
        SVG::class.java,
        PictureDrawable::class.java,
        PictureDrawableTranscoder()
      )
      .append(
        InputStream::class.java,
        SVG::class.java,
        PictureStreamDecoder()
      )

    // Registration does not wait for this, because refreshCache only launches a coroutine and
    // returns.
    TaskExecutor.getInstance().execute {
      Logger.log(" glide module register glide$glide")
      refreshCache(glide)
    }
    // OkHttp keeps at most 2 idle connections and drops each one after 20 idle minutes.
    registry.replace(
      GlideUrl::class.java, InputStream::class.java,
      OkHttpUrlLoader.Factory(OkHttpClient.Builder().connectionPool(ConnectionPool(2, 20, TimeUnit.MINUTES)).build())
    )
  }

  /**
   * Returning false means Glide does not read modules declared in the manifest.
   */
  override fun isManifestParsingEnabled(): Boolean {
    return false
  }

  fun refreshCache(glide: Glide?) {
    // Clears Glide's disk cache once two days have passed since the stored time
    GlobalScope.launch(CoroutineExceptionLogger()) {
      // Glide requires clearDiskCache to run on a background thread, so the work moves to the IO
      // dispatcher.
      withContext(Dispatchers.IO) {
        val lastCachedTime: Long = CacheUtils.get(CacheUtils.deviceCache, CacheKey.INSTANCE.lastCachedTime, 0L)
        // On the first run the stored value is 0, so only the current time is saved. The check
        // below then fails on its > 0 test, and nothing is cleared.
        if (lastCachedTime == 0L) {
          CacheUtils.put(CacheUtils.deviceCache, CacheKey.INSTANCE.lastCachedTime, System.currentTimeMillis())
        }
        // The limit is 172,800,000 ms. A time stored at t clears the cache at t+48h or later, and
        // then the time is reset.
        if (lastCachedTime > 0 && System.currentTimeMillis() - lastCachedTime >= 2 * 24 * 60 * 60 * 1000) {
          (glide ?: Glide.get(AppContextHolder.getContext())).clearDiskCache()
          Logger.log(" clear glide disk cache")
          CacheUtils.put(CacheUtils.deviceCache, CacheKey.INSTANCE.lastCachedTime, System.currentTimeMillis())
        }
      }
    }
  }

  private class CoroutineExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * A failure is only printed. If it happens before the put, the old timestamp stays, and the
     * check runs again the next time refreshCache is called.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      exception.printStackTrace()
    }
  }
}
