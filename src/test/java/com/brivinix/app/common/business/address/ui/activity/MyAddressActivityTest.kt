package com.brivinix.app.common.business.address.ui.activity

import android.content.Intent
import android.view.View
import com.brivinix.app.common.R
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.framework.utils.RouterUtils
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** H1: the address book, as the cart's picker and as the Me tab's book. */
class MyAddressActivityTest : AppStartTest() {

    private fun userWithAnAddress(email: String) = StandInUser(email).apply {
        post("/user-service/address/add", JSONObject().put("firstName", "Ann").put("lastName", "Lee")
            .put("country", "Canada").put("countryCode", "CA").put("state", "Ontario").put("stateCode", "CA-ON").put("city", "Toronto")
            .put("street", "King Street West").put("zipCode", "M5V 2T6").put("phoneNumber", "1+4165550100"))
    }

    private fun firstRow(screen: MyAddressActivity): View = await("the saved address") { screen.binding.recyclerView.getChildAt(0) }

    @Test
    fun thePickerListsTheSavedAddressAndATapHandsItBack() {
        userWithAnAddress("book-screen-${System.nanoTime()}@example.com")
        val intent = RouterUtils.getAddressListIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(MyAddressActivity::class.java, intent).setup().get()

        tap(firstRow(screen))
        assertEquals("Ann Lee", shadowOf(screen).resultIntent.getParcelableExtra<ReceiveAddressBean>("extra_data")!!.receiverName)
    }

    /** Opened as the Me tab's row opens it (no choosing), the book deletes an address by its delete mark once the user confirms. */
    @Test
    fun theDeleteMarkDeletesTheAddressOnceConfirmed() {
        userWithAnAddress("book-delete-${System.nanoTime()}@example.com")
        val screen = Robolectric.buildActivity(MyAddressActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyAddressActivity::class.java)).setup().get()

        tap(firstRow(screen).findViewById(R.id.iv_delete))
        tap(await("the confirm") { ShadowDialog.getLatestDialog()?.findViewById<View>(com.brivinix.app.framework.R.id.btn_right) })
        // The book is fetched again from the shop, which holds no address now.
        await("the empty book") { screen.binding.systemView.takeIf { it.isShown } }
        assertEquals(0, screen.binding.recyclerView.adapter!!.itemCount)
    }
}
