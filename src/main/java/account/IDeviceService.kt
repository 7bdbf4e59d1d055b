package account

import java.util.Locale

/** The device's identity and mall-site state, as DeviceServiceImpl keeps them. */
interface IDeviceService {
    fun getLocale(): Locale

    fun getAccountId(): String

    fun needSelectMallSite(): Boolean

    suspend fun updateMallSite()

    fun getMallSite(): String

    fun getDeviceId(): String
}
