package ip

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * The app's disk cache of videos: one media3 SimpleCache under the cache folder (the least recently
 * used bytes go first past [MAX_BYTES]), read and filled from the network through CacheDataSource.
 */
@OptIn(UnstableApi::class)
class VideoCacheProvider private constructor(context: Context) {

    private val cache = SimpleCache(
        File(context.cacheDir, "video_cache"),
        LeastRecentlyUsedCacheEvictor(MAX_BYTES),
        StandaloneDatabaseProvider(context)
    )

    private val cacheDataSourceFactory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())

    fun getCacheDataSourceFactory(): CacheDataSource.Factory = cacheDataSourceFactory

    companion object {
        private const val MAX_BYTES = 200L * 1024 * 1024

        @Volatile
        private var instance: VideoCacheProvider? = null

        @JvmStatic
        fun getInstance(context: Context): VideoCacheProvider =
            instance ?: synchronized(this) {
                instance ?: VideoCacheProvider(context.applicationContext).also { instance = it }
            }
    }
}
