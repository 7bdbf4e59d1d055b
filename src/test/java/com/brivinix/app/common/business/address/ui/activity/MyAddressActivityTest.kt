package com.brivinix.app.common.business.address.ui.activity

import android.view.View
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.framework.utils.RouterUtils
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.ui.AppStartTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H1: the address book, opened as the cart's picker, lists the user's saved address and a tap hands it back. */
class MyAddressActivityTest : AppStartTest() {

    @Test
    fun thePickerListsTheSavedAddressAndATapHandsItBack() {
        StandInUser("book-screen@example.com").post("/user-service/address/add", JSONObject().put("firstName", "Ann").put("lastName", "Lee")
            .put("country", "Canada").put("countryCode", "CA").put("state", "Ontario").put("stateCode", "CA-ON").put("city", "Toronto")
            .put("street", "King Street West").put("zipCode", "M5V 2T6").put("phoneNumber", "1+4165550100"))
        val intent = RouterUtils.getAddressListIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(MyAddressActivity::class.java, intent).setup().get()
        val list = screen.binding.recyclerView
        await("the saved address") { list.adapter?.itemCount?.takeIf { it > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Ann Lee", shadowOf(screen).resultIntent.getParcelableExtra<ReceiveAddressBean>("extra_data")!!.receiverName)
    }
}
