package userinfo

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache2.CacheKey
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import storage.StorageProperties

/**
 * Holds the signed-in user's id and info for the whole app, as live data. The id is kept in the
 * device store (CacheUtils.getUserId) and the info in the user's store, so both survive a restart.
 */
object UserInfoManager {

    private val userIdKey = StorageProperties.stringProperty("key_user_id")
    private val userInfoKey = StorageProperties.stringProperty("key_user_info")

    private val userIdData = MutableLiveData<String>()
    private val userInfoData = MutableLiveData<UserInfoBean?>()
    private val userNameData = MutableLiveData<String>()

    @JvmStatic
    val instance: UserInfoManager get() = this

    /** The user info as live data (null when nobody is signed in). */
    val userInfo: LiveData<UserInfoBean?>
        @JvmName("userInfoValue") get() = userInfoData

    /** Loads the stored user id and info. */
    @JvmStatic
    fun init() {
        set(userIdData, CacheUtils.getUserId())
        val json = CacheUtils.get(CacheUtils.getUserCache(), userInfoKey)
        val bean = json?.let { runCatching { MoshiUtils.moshi.adapter(UserInfoBean::class.java).fromJson(it) }.getOrNull() }
        setUserInfo(bean)
    }

    @JvmStatic
    fun setUserId(userId: String) {
        CacheUtils.put(CacheUtils.getDeviceCache(), userIdKey, userId)
        set(userIdData, userId)
    }

    @JvmStatic fun getUserIdLiveData(): LiveData<String> = userIdData

    @JvmStatic fun userInfoLiveData(): LiveData<UserInfoBean?> = userInfoData
    @JvmStatic fun getUserInfoLiveData(): LiveData<UserInfoBean?> = userInfoData
    @JvmStatic fun userInfoState(): LiveData<UserInfoBean?> = userInfoData
    @JvmStatic fun usernameLiveData(): LiveData<String> = userNameData
    @JvmStatic fun userNameLiveData(): LiveData<String> = userNameData

    @JvmStatic fun getUserInfo(): UserInfoBean? = userInfoData.value

    /** Publishes the info (null after logout) without storing it. */
    @JvmStatic
    fun setUserInfo(bean: UserInfoBean?) {
        set(userInfoData, bean)
        set(userNameData, bean?.nickname ?: bean?.email ?: "")
    }

    /** Stores the info in the user's store and publishes it. */
    @JvmStatic
    fun saveUserInfo(bean: UserInfoBean) {
        val json = runCatching { MoshiUtils.moshi.adapter(UserInfoBean::class.java).toJson(bean) }.getOrNull()
        CacheUtils.put(CacheUtils.getUserCache(), userInfoKey, json)
        setUserInfo(bean)
    }

    /** The mall site the user chose, as the app stores it in the device cache; until one is chosen, the user's. */
    @JvmStatic fun getSelectedPortal(): MallSiteBean? = CacheUtils.get(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getMallSiteInfo())
        ?.let { runCatching { MoshiUtils.moshi.adapter(MallSiteBean::class.java).fromJson(it) }.getOrNull() } ?: userInfoData.value?.portal

    @JvmStatic fun isLoggedIn(): Boolean = CacheUtils.getUserId().isNotEmpty()

    /** A signed-in user without an email is asked to bind one. */
    @JvmStatic fun isBindEmailRequired(): Boolean = isLoggedIn() && userInfoData.value?.email.isNullOrEmpty()
    @JvmStatic fun needBindMail(): Boolean = isBindEmailRequired()

    private fun <T> set(data: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = value
        else Handler(Looper.getMainLooper()).post { data.value = value }
    }
}
