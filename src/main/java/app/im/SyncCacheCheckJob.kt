/*
 * Limits notifications for synced messages: one is shown for the latest message only when more
 * than five minutes have passed since the stored notify time, and then the current time is saved.
 */
package app.im

import app.cache2.CacheKey
import com.brivinix.app.framework.utils.CacheUtils
import com.xinbida.wukongim.entity.WKMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncCacheCheckJob(private val msgs: List<WKMsg>) {
    suspend fun run() {
        var cache = CacheUtils.getUserCache()
        // A missing key reads as 0, so the first check always notifies.
        val lastNotifyTime = CacheUtils.get(cache, CacheKey.INSTANCE.getLastNotifyTime(), 0L)
        // 间隔大于5分钟 ，才弹出通知
        if (System.currentTimeMillis() - lastNotifyTime > 5 * 60 * 1000) {
            withContext(Dispatchers.Main) {
                NotifyLastMsgJob(msgs).run()
            }

            // 保存本次通知的弹出时间
            cache = CacheUtils.getUserCache()
            CacheUtils.put(cache, CacheKey.INSTANCE.getLastNotifyTime(), System.currentTimeMillis())
        }
    }
}
