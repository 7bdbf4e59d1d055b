package com.brivinix.app.common.business.address.utils

import android.content.Context
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.framework.utils.AppUtils
import java.util.regex.Pattern

object AddressUtils {

    fun copyReceiveAddress(context: Context, bean: ReceiveAddressBean) {
        val nameLine = "${bean.firstName} ${bean.lastName} ${bean.formatPhoneNumber}"
        // Trimmed so a blank apartment leaves no trailing space.
        val streetLine = "${bean.street} ${bean.apartment}".trim()
        val regionLine = "${bean.state}, ${bean.city} ${bean.zipCode}, ${bean.country}"
        val text = "$nameLine\n$streetLine\n$regionLine"
        AppUtils.copyToClipboard(context, text)
    }

    /**
     * 校验电话号码
     *
     * @param areaCode 区号（如 "86", "1"）
     * @param phoneNumber 纯数字电话号码
     * @return true 如果符合格式，否则 false
     */
    fun isValidPhoneNumber(areaCode: String, phoneNumber: String): Boolean {
        // Unsupported area codes return false. For "1", a +1 prefix is optional and an exchange
        // ending in 11 is rejected.
        val regex = when (areaCode) {
            "1" -> "^(\\+?1)?[2-9]\\d{2}[2-9](?!11)\\d{6}$" // 美国/加拿大
            "86" -> "^1[3-9]\\d{9}$" // 中国大陆
            "852" -> "^([5-9])\\d{7}$" // 中国香港
            "886" -> "^09\\d{8}$" // 中国台湾
            else -> null
        } ?: return false // 如果 areaCode 不在支持范围，直接返回 false

        val pattern = Pattern.compile(regex)
        return pattern.matcher(phoneNumber).matches()
    }

    /**
     * 校验邮编
     *
     * @param areaCode 区号（如 "86", "1"）
     * @param postalCode 邮政编码
     * @return true 如果符合格式，否则 false
     */
    fun isValidPostalCode(areaCode: String, postalCode: String): Boolean {
        // Only "1" is handled, accepting a US five-digit ZIP code or the Canadian form such as
        // "K1A 0B1".
        val regex = when (areaCode) {
            "1" -> "^(\\d{5}|[A-Z][0-9][A-Z] ?[0-9][A-Z][0-9])$" // 美国/加拿大
            else -> null
        } ?: return false

        val pattern = Pattern.compile(regex)
        return pattern.matcher(postalCode).matches()
    }


}
