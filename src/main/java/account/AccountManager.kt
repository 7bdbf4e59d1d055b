/*
 * Keeps the signed-in account in memory, loading it once from the device cache and writing it back
 * on login and logout. init starts a background read that parses the cached JSON into an
 * AccountInfo, and getAccountInfo blocks its caller until that read ends if nothing is loaded yet.
 * Saving an account writes the JSON, the user id and the field; sending it posts a logged-in event
 * and clears cloud config, and logout undoes these. The remaining methods store and read the last
 * login name, area code and login method in the same cache.
 */
package account

import app.cache2.CacheKey
import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.common.business.address.bean.AreaCodeBean
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import config.CloudAppConfigManager
import bus.BusEvent
import bus.EventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import storage.Storage
import timber.log.Timber
import userinfo.UserInfoManager
import java.lang.reflect.ParameterizedType

object AccountManager {
    @Volatile
    private var accountInfo: AccountInfo? = null

    @Volatile
    private var initDeferred: Deferred<Unit>? = null

    fun getAccountInfo(): AccountInfo? {
        // 协程串行化，防止 getAccount 慢于 init
        if (accountInfo == null && initDeferred?.isCompleted == false) {
            Timber.i(" get account info awaiting")
            // runBlocking blocks the calling thread, including the main thread, until the cache
            // read finishes.
            runBlocking {
                initDeferred?.await()
            }
        }
        return accountInfo
    }

    fun init() {
        // UNDISPATCHED runs this body at once on the caller, and async does not suspend, so
        // initDeferred is already set when init returns and an immediate getAccountInfo call can
        // wait on it.
        GlobalScope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }, start = CoroutineStart.UNDISPATCHED) {
            initDeferred = async(Dispatchers.IO) {
                val time = System.currentTimeMillis()
                val account = CacheUtils.get(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastUser())
                val info = if (account != null) {
                    // The anonymous subclass's generic superclass yields AccountInfo as the
                    // adapter's type; any parse failure falls back to null.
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
                // Set even when null, so a missing or unreadable cache entry leaves the user
                // logged out.
                accountInfo = info
                Timber.i(" read account info consume time: ${System.currentTimeMillis() - time}")
            }
        }
    }

    suspend fun logout() {
        // Stores an empty string rather than removing the key, so a later init hands "" to the
        // parser and any exception there leaves the account null.
        CacheUtils.put(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastUser(), "")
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
     * An account with a null or empty accessToken counts as logged out.
     */
    fun isNotLoggedIn() = accountInfo == null || accountInfo?.accessToken.isNullOrEmpty()

    fun isLoggedIn() = !isNotLoggedIn()

    /**
     * 保存上次登录用户名（邮箱、手机号或地区码，由 loginKey 决定）；areaCode 非空时一并保存
     */
    suspend fun saveLoginInfo(loginKey: Storage.Property<String>, userName: String, areaCode: AreaCodeBean?) {
        CacheUtils.put(CacheUtils.getDeviceCache(), loginKey, userName)
        areaCode?.let {
            // If serialisation fails, "" is stored, which getLastAreaCode treats as no saved area
            // code.
            var areaCodeJson = ""
            try {
                areaCodeJson = MoshiUtils.moshi.adapter(AreaCodeBean::class.java).indent("").toJson(it)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            CacheUtils.put(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastAreaCode(), areaCodeJson)
        }
    }

    suspend fun saveLastLoginMethod(loginMethod: Int) {
        CacheUtils.put(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastLoginMethod(), loginMethod)
    }

    /** -1 表示没有记录过登录方式 */
    suspend fun getLastLoginMethod(): Int =
        CacheUtils.get(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastLoginMethod(), -1)

    fun getLastEmail(): String? = CacheUtils.get(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastLoginEmail())

    fun getLastPhone(): String? = CacheUtils.get(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastLoginPhone())

    fun getLastRegionCode(): String? = CacheUtils.get(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastLoginRegionCode())

    fun getLastAreaCode(): AreaCodeBean? {
        val areaCodeJson = CacheUtils.get(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastAreaCode())
        if (areaCodeJson.isNullOrEmpty()) {
            return null
        }
        return try {
            MoshiUtils.moshi.adapter(AreaCodeBean::class.java).fromJson(areaCodeJson)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /** 绑定邮箱、手机号后，通知登录状态的观察者重新读取 */
    suspend fun refreshLoginState() {
        // Posts the current state, so it reports false when no token is present.
        EventBus.post(BusEvent(3, isLoggedIn()))
    }


    suspend fun updateLastAccountInfo(accountInfo: AccountInfo) {
        // Saving first means observers of the event already see isLoggedIn as true.
        saveAccountInfo(accountInfo)
        sendAccountInfo(accountInfo)
    }

    /** 保存登录账户（上次登录用户、用户 id） */
    suspend fun saveAccountInfo(accountInfo: AccountInfo) {
        var json: String = ""
        try {
            // On failure the empty string is cached, yet the in-memory account below is still set.
            json = MoshiUtils.moshi.adapter<AccountInfo>((object : MoshiUtils.MoshiTypeReference<AccountInfo>() {}::class.java.genericSuperclass as ParameterizedType).actualTypeArguments.first()!!).indent("").toJson(accountInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CacheUtils.put(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastUser(), json)
        // A null userId leaves the stored user id unchanged.
        accountInfo.userId?.run {
            UserInfoManager.setUserId(this)
        }
        this.accountInfo = accountInfo
    }

    /** 通知登录状态的观察者（H5 登录回调、各页面）已登录，并清掉按游客拉取的云配置 */
    suspend fun sendAccountInfo(accountInfo: AccountInfo) {
        EventBus.post(
            BusEvent(
                3,
                true
            )
        )
        CloudAppConfigManager.clear()
    }
}
