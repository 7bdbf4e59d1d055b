/*
 * Caches IM info in two stores: the IM-support flag under a key in the user cache, and the whole
 * bean under "key_im_info".
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.ImInfoBean
import com.brivinix.app.framework.utils.CacheUtils
import app.cache.CacheManager
import app.cache2.CacheKey

class SaveImInfoCoroutine(private val bean: ImInfoBean) {
  suspend operator fun invoke() = run {
    CacheUtils.put(CacheUtils.getUserCache(), CacheKey.INSTANCE.getImSupport(), bean.getSupportIm())
    CacheManager.getInstance().putCache("key_im_info", bean)
  }
}
