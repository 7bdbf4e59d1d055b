/*
 * Validates address input: phone numbers are parsed and checked with libphonenumber against a
 * region, and postal codes are matched against a fixed regular expression per country.
 */
package com.brivinix.app.common.business.address.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import country.CountryCode
import java.util.Locale
import java.util.regex.Pattern

object ValidUtils {

    /**
     * Returns false instead of throwing when the text cannot be parsed as a phone number, after
     * printing the parse error.
     */
    fun isValidPhoneNumber(isoCode: String?, phoneNumberStr: String): Boolean {
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            // A null isoCode falls back to the country of the device's default locale, so numbers
            // without an international prefix are read as local to that region.
            val phoneNumber = phoneUtil.parse(phoneNumberStr, isoCode ?: Locale.getDefault().country)
            return phoneUtil.isValidNumber(phoneNumber)
        } catch (e: NumberParseException) {
            e.printStackTrace()
        }
        return false
    }

    fun isValidPostalCode(isoCode: String?, postalCode: String): Boolean {
        // A null or unlisted isoCode returns false at once, so only these five countries can ever
        // pass.
        val pattern = when (isoCode) {
            CountryCode.CN.isoCode -> "^[0-9]{6}$"
            // Patterns are case-sensitive, so a lowercase "k1a 0b1" fails; the middle space is
            // optional for CA but required for UK.
            CountryCode.CA.isoCode -> "^[A-Z][0-9][A-Z] ?[0-9][A-Z][0-9]$"
            CountryCode.US.isoCode -> "^[0-9]{5}(?:-[0-9]{4})?$"
            CountryCode.AU.isoCode -> "^[0-9]{4}$"
            CountryCode.UK.isoCode -> "^[A-Z]{1,2}[0-9][0-9A-Z]? [0-9][A-Z]{2}$"
            else -> return false
        }
        return Pattern.compile(pattern).matcher(postalCode).matches()
    }

}
