/*
 * Parcelable phone area code entry with an agreement flag check and three string constants.
 */
package com.brivinix.app.common.business.address.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaCodeBean(
    val name: String,
    val isoCode: String,
    val regionCode: String,
    val userAgreement: Int? = null
): Parcelable{
    /**
     * True only when userAgreement is 1; null or any other value gives false.
     */
    fun needShowSendMsgAgree() = userAgreement == 1

    companion object {
        const val REGISTER = "1"
        const val MY_BIND_PHONE = "0"
        const val RECEIVER = "2"
    }
}
