package com.brivinix.app.common.business.address.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.address.areacode.AreaSelectDialogFragment
import app.address.ui.AreaSelectFragment
import com.brivinix.app.common.R
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.address.vm.NewAddressViewModel
import com.brivinix.app.framework.utils.RouterUtils
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** H2: the edit screen, opened on a saved address as the address book does, and its area picker, used by a finger. */
class NewAddressActivityTest : AppStartTest() {

    /** The row of the picker's page [page] (0 provinces, 1 cities) that names [area], once the pages have stopped sliding. */
    private fun AreaSelectDialogFragment.row(page: Int, area: String): View = await("$area on page $page") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (childFragmentManager.findFragmentByTag("f$page") as? AreaSelectFragment)?.mBinding?.recyclerView?.children
            ?.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == area }
    }

    /** Another province and city, picked by hand, reach the postal-code check; the address is saved with them when the user insists. */
    @Test
    fun aProvinceAndCityPickedByHandAreCheckedAndSaved() {
        val user = StandInUser("edit-screen@example.com")
        val address = ReceiveAddressBean("", "Ann", "Lee", "Canada", "CA", "Ontario", "CA-ON", "ON", "Toronto", "TOR",
            "King Street West", null, "M5V 2T6", "1+4165550100", 1, 1)
        val id = user.post("/user-service/address/add", JSONObject().put("firstName", "Ann").put("lastName", "Lee")).getString("data")
        val intent = RouterUtils.getAddAddressIntent(RuntimeEnvironment.getApplication()).putExtra("extra_data", address.copy(id = id))
        val screen = Robolectric.buildActivity(NewAddressActivity::class.java, intent).setup().get()
        // The city row opens the area picker on Ontario's cities; its province tab goes back to the provinces.
        tap(screen.binding.tvCity)
        val picker = await("the area picker") { screen.supportFragmentManager.fragments.filterIsInstance<AreaSelectDialogFragment>().firstOrNull() }
        await("Ontario's cities") { picker.mBinding.viewPager.takeIf { it.currentItem == 1 } }
        picker.row(1, "Ottawa")
        tap(picker.mBinding.provinceLabel)
        tap(picker.row(0, "Quebec"))
        tap(picker.row(1, "Montreal"))
        assertEquals("Quebec", screen.binding.tvProvince.text.toString())
        assertEquals("Montreal", screen.binding.tvCity.text.toString())

        // M5V 2T6 is in Toronto: saving warns, and Save anyway keeps the picked areas.
        tap(screen.binding.tvSave)
        val insist = await("the address confirm") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_insist) }
        assertEquals(screen.getString(R.string.common_postal_code_match_address_warn), screen.binding.tvPostalCodeWarn.text.toString())
        tap(insist)
        await("the save") { screen.isFinishing.takeIf { it } }
        assertEquals("Montreal", book(user).getJSONObject(0).getString("city"))
    }

    /** An address in another country than the shop's first (Canada) keeps its country once the screen has the shop's default. */
    @Test
    fun anEditedAddressKeepsItsCountry() {
        StandInUser("edit-country@example.com")
        val address = ReceiveAddressBean("A1", "Ann", "Lee", "United States", "US", "New York", "US-NY", "NY", "New York", null,
            "5th Avenue", null, "10001", "1+2125550100", 0, 1)
        val intent = RouterUtils.getAddAddressIntent(RuntimeEnvironment.getApplication()).putExtra("extra_data", address)
        val screen = Robolectric.buildActivity(NewAddressActivity::class.java, intent).setup().get()
        await("the shop's default country") { ViewModelProvider(screen)[NewAddressViewModel::class.java].getEventLiveData().value as? NewAddressViewModel.AddressEvent.FetchDefaultCountryOrRegionSuccessEvent }
        assertEquals("United States", screen.binding.tvCountryOrRegion.text.toString())
    }

    private fun book(user: StandInUser) = JSONObject(OkHttpClient().newCall(Request.Builder().url(user.server.baseUrl().trimEnd('/') + "/user-service/address/list")
        .header("token", user.token!!).build()).execute().body!!.string()).getJSONObject("data").getJSONArray("addressList")

    /** A new address typed on a small screen: street first, a suggestion picked, the postal code typed again, then Save; the postal code matches the address, so it is saved without the postal-code warning. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aNewAddressTypedStreetFirstIsSaved() {
        val user = StandInUser("new-address@example.com")
        val screen = Robolectric.buildActivity(NewAddressActivity::class.java, RouterUtils.getAddAddressIntent(RuntimeEnvironment.getApplication())).setup().get()
        val form = screen.binding
        await("the area code") { form.tvAreaCode.text.takeIf { it.isNotEmpty() } }
        form.etFirstName.setText("Ann")
        form.etLastName.setText("Lee")
        form.etPhoneNumber.setText("4165550100")
        tap(form.tvInputManual)
        form.etStressAddress.requestFocus()
        form.etStressAddress.setText("King")
        await("the street's suggestions") { form.recyclerView.getChildAt(0)?.takeIf { form.lySearchResult.isShown } }.let { tap(it) }
        assertEquals("M5V 2T6", form.etPostalCode.text.toString())
        form.etPostalCode.requestFocus()
        form.etPostalCode.setText("M5V 2T6")
        await("the postal code's suggestions") { form.lySearchResult.takeIf { it.isShown } }
        tap(form.tvSave)
        await("the save") { screen.isFinishing.takeIf { it } }
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.tv_insist) != null })
        assertEquals("King Street West", book(user).getJSONObject(0).getString("street"))
    }
}
