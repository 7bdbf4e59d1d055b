/*
 * Calls ValidUtils directly with an ISO country code and a string, with no screen involved. For
 * Canada the postal check accepts the code with or without its space but not in lowercase. For the
 * US it accepts the hyphenated nine-digit form and rejects four digits, and a country with no rule
 * is rejected. The phone check rejects input that is too short or has no digits.
 */
package com.brivinix.app.common.business.address

import com.brivinix.app.common.business.address.utils.ValidUtils
import country.CountryCode
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H2: the new-address form checks the postal code and phone number against the chosen country. */
@RunWith(RobolectricTestRunner::class)
class AddressValidationTest {

    @Test
    fun postalCodesFollowTheCountryRule() {
        assertTrue(ValidUtils.isValidPostalCode(CountryCode.CA.isoCode, "M5V 2T6"))
        assertTrue(ValidUtils.isValidPostalCode(CountryCode.CA.isoCode, "M5V2T6"))
        // Lowercase fails though the same code in capitals passes, so the input is not upper-cased
        // before the check.
        assertFalse(ValidUtils.isValidPostalCode(CountryCode.CA.isoCode, "m5v 2t6"))
        assertTrue(ValidUtils.isValidPostalCode(CountryCode.US.isoCode, "94105-1234"))
        assertFalse(ValidUtils.isValidPostalCode(CountryCode.US.isoCode, "9410"))
        assertTrue(ValidUtils.isValidPostalCode(CountryCode.UK.isoCode, "SW1A 1AA"))
        // A country without a rule is never valid.
        assertFalse(ValidUtils.isValidPostalCode("FR", "75001"))
    }

    @Test
    fun phoneNumbersAreCheckedForTheCountry() {
        assertTrue(ValidUtils.isValidPhoneNumber(CountryCode.CA.isoCode, "4169671111"))
        assertFalse(ValidUtils.isValidPhoneNumber(CountryCode.CA.isoCode, "12345"))
        assertFalse(ValidUtils.isValidPhoneNumber(CountryCode.CA.isoCode, "not a number"))
    }
}
