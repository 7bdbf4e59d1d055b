package account

import app.cache2.CacheKey
import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import config.CloudAppConfigManager
import bus.BusEvent
import bus.EventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import oy0.b_2
import userinfo.UserInfoManager
import java.lang.reflect.ParameterizedType

object AccountManager {
    /**
     * init writes this on an IO thread, and callers read it from any thread.
     */
    @Volatile
    private var accountInfo: AccountInfo? = null

    private var initDeferred: Deferred<Unit>? = null

    fun getAccountInfo(): AccountInfo? {
        // 协程串行化，防止 getAccount 慢于 init
        if (accountInfo == null && initDeferred?.isCompleted == false) {
            b_2.a.k(" get account info awaiting")
            // Blocks the calling thread until the IO read finishes. If initDeferred is not yet
            // assigned or has completed, it does not wait and returns the current value, possibly
            // null.
            runBlocking {
                initDeferred?.await()
            }
        }
        return accountInfo
    }

    fun init() {
        GlobalScope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            initDeferred = async(Dispatchers.IO) {
                val time = System.currentTimeMillis()
                val account = CacheUtils.get(CacheUtils.getDeviceCache(), CacheKey.getLastUser())
                val info = if (account != null) {
                    // The anonymous subclass's generic superclass carries AccountInfo as its type
                    // argument, giving Moshi the adapter type.
                    MoshiUtils.moshi.adapter<AccountInfo>((object : MoshiUtils.MoshiTypeReference<AccountInfo>() {}::class.java.genericSuperclass as ParameterizedType).actualTypeArguments.first()!!).run {
                        try {
                            fromJson(account)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                } else {
                    null
                }
                accountInfo = info
                b_2.a.k(" read account info consume time: ${System.currentTimeMillis() - time}")
            }
        }
    }

    suspend fun logout() {
        CacheUtils.put(CacheUtils.getDeviceCache(), CacheKey.getLastUser(), "")
        UserInfoManager.setUserId("")
        EventBus.post(
            BusEvent(
                3,
                false
            )
        )
        accountInfo = null
        CloudAppConfigManager.clear()
    }

    /**
     * An account without a non-empty accessToken counts as logged out.
     */
    fun isNotLoggedIn() = accountInfo == null || accountInfo?.accessToken.isNullOrEmpty()

    suspend fun updateLastAccountInfo(accountInfo: AccountInfo) {
        var json: String = ""
        try {
            json = MoshiUtils.moshi.adapter<AccountInfo>((object : MoshiUtils.MoshiTypeReference<AccountInfo>() {}::class.java.genericSuperclass as ParameterizedType).actualTypeArguments.first()!!).indent("").toJson(accountInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs even when serialization failed, so the last-user entry then holds the initial
        // json value.
        CacheUtils.put(CacheUtils.getDeviceCache(), CacheKey.getLastUser(), json)
        // A null userId leaves the previously set user id in place.
        accountInfo.userId?.run {
            UserInfoManager.setUserId(this)
        }
        EventBus.post(
            BusEvent(
                3,
                true
            )
        )
        this.accountInfo = accountInfo
        CloudAppConfigManager.clear()
    }
}
