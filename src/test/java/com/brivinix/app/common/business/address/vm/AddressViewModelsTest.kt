/*
 * Drives the two address view models through their LiveData events against a server reached by
 * UserApiClient, each test on its own StandInUser account. Each step calls a fetch method and then
 * waits through next for the event that call produces, so steps run one after another and every
 * assertion reads a new event. NewAddressViewModel saves and looks up addresses, and
 * MyAddressViewModel then lists, re-defaults and deletes them. The list helper keeps waiting until
 * the expected names and default flags come back.
 */
package com.brivinix.app.common.business.address.vm

import app.api.UserApi
import app.remote.UserApiClient
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.address.vm.MyAddressViewModel.UiEvent
import com.brivinix.app.common.business.address.vm.NewAddressViewModel.AddressEvent
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import androidx.lifecycle.LiveData
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H2 then H1: an address saved from the form is listed in the address book, made default and deleted. */
@RunWith(RobolectricTestRunner::class)
class AddressViewModelsTest {

    /**
     * Each call builds a new client, so each view model gets its own.
     */
    private fun api() = UserApiClient(ApiFactory.create(UserApi::class.java))

    /**
     * Waits for a value that is a different instance from the one held when next is called and
     * that passes match. The value already present, such as the previous step's event, is skipped,
     * so the triggering call must come just before next.
     */
    private fun <T> LiveData<T>.next(what: String, match: (T) -> Boolean = { true }): T {
        val before = value
        return await(what) { value?.takeIf { it !== before && match(it) } }
    }

    /**
     * Every field but firstName, id and isDefault is fixed, so the two saved addresses differ only
     * by name. The zip "M5V 2T6" is the one the postal-code test looks up.
     */
    private fun address(firstName: String, id: String = "", isDefault: Int = 0) = ReceiveAddressBean(
        id, firstName, "Lee", "Canada", "CA", "Ontario", "CA-ON", "ON", "Toronto", "TOR",
        "King Street West", null, "M5V 2T6", "1+4165550100", isDefault, 1
    )

    /** Loads the address book until it shows [expected] as "name:isDefault" (a cached list may come first). */
    private fun MyAddressViewModel.list(vararg expected: String): List<ReceiveAddressBean> {
        fetchAddress()
        return (getAddressLiveData().next("the address list ${expected.toList()}") {
            // Names and default flags are compared in order, so a list with Bob first, or with
            // both flags at 0, does not match. A list that does not match keeps next waiting
            // rather than failing.
            it is UiEvent.FetchAddressSuccessEvent && it.list.map { a -> "${a.firstName}:${a.isDefault}" } == expected.toList()
        } as UiEvent.FetchAddressSuccessEvent).list
    }

    @Test
    fun savedAddressesAreListedMadeDefaultAndDeleted() {
        StandInUser("book@example.com")
        val form = NewAddressViewModel(api())
        form.fetchUpdateAddress(address("Ann"))
        // Awaiting each save before the next keeps the saves in order, which makes Ann the first
        // address.
        assertTrue((form.getEventLiveData().next("the save") as AddressEvent.FetchUpdateReceiveAddressEvent).isSuccess)
        form.fetchUpdateAddress(address("Bob"))
        assertTrue((form.getEventLiveData().next("the second save") as AddressEvent.FetchUpdateReceiveAddressEvent).isSuccess)

        val book = MyAddressViewModel(api())
        // The first address saved is the default.
        val saved = book.list("Ann:1", "Bob:0")

        // saved[1] is Bob from the matched list. The position 1 passed here comes back in
        // FetchSetDefaultEvent, as the position assertion checks.
        book.fetchSetDefault(saved[1], 1)
        val setDefault = book.getAddressLiveData().next("the default") as UiEvent.FetchSetDefaultEvent
        assertTrue(setDefault.isSuccess)
        assertEquals(1, setDefault.position)
        book.list("Ann:0", "Bob:1")

        // Deletes by the id the server gave Bob in the listing.
        book.fetchDeleteAddress(saved[1].id)
        assertTrue((book.getAddressLiveData().next("the delete") as UiEvent.FetchDeleteAddressEvent).isSuccess)
        // Deleting the default makes the one left the default.
        book.list("Ann:1")
    }

    @Test
    fun postalCodeFillsTheFormAndAnUnknownOneIsReported() {
        StandInUser("zip@example.com")
        val form = NewAddressViewModel(api())
        form.fetchAddressByPostalCode(address("Ann"))
        val found = form.getEventLiveData().next("the zip lookup") as AddressEvent.FetchAddressByPostalCodeEvent
        assertEquals("Toronto", found.result!!.city)

        // Only zipCode changes, so the failure comes from the postal code alone: the result is
        // null and the message is non-blank.
        form.fetchAddressByPostalCode(address("Ann").copy(zipCode = "00000"))
        val missing = form.getEventLiveData().next("the failed lookup") as AddressEvent.FetchAddressByPostalCodeEvent
        assertEquals(null, missing.result)
        assertTrue(missing.msg.isNotBlank())
    }

    @Test
    fun unreachableServerReportsTheFailure() {
        StandInUser("offline-book@example.com")
        // The client points at the loopback address, where no server answers, so the delete fails
        // in transport. isServerError stays false, which separates this case from an error the
        // server reports.
        val book = MyAddressViewModel(UserApiClient(ApiFactory.create(UserApi::class.java, "http://127.0.0.1:9/")))
        book.fetchDeleteAddress("1")
        val event = book.getAddressLiveData().next("the failure") as UiEvent.FetchDeleteAddressEvent
        assertFalse(event.isSuccess)
        assertFalse(event.isServerError)
    }
}
