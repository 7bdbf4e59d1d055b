package com.brivinix.app.message

import account.AccountManager
import android.os.Looper
import appcontext.AppContextHolder
import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.framework.utils.MoshiUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** A user signed in at the backend stand-in, stored the way the account module stores a login. */
class StandInUser(email: String) {
    val server: StandInServer = StandInServer.shared()
    private val http = OkHttpClient()
    var token: String? = null
        private set

    init {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        post("/user-service/signIn/init", JSONObject().put("loginName", email))
        val account = post(
            "/user-service/signIn/verify",
            JSONObject().put("loginName", email).put("code", server.lastCode(email))
        ).getJSONObject("data")
        token = account.getString("accessToken")
        // The login screen's own call: it stores the last user and the user id, and AccountManager holds the account.
        runBlocking { AccountManager.saveAccountInfo(MoshiUtils.moshi.adapter(AccountInfo::class.java).fromJson(account.toString())!!) }
    }

    fun post(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(server.baseUrl().trimEnd('/') + path)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("token", it) } }.build()
        return http.newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Places an order for one piece of the SKU, shipped to a full address as the checkout sends it, with the group's [remark]; the shop then sends an "Order placed" message. */
    fun placeOrder(skuCode: String = "S1001-RM", remark: String? = null): String {
        val line = JSONObject().put("skuCode", skuCode).put("quantity", 1)
        val address = JSONObject().put("firstName", "Ann").put("lastName", "Lee").put("phoneNumber", "4165550100")
            .put("country", "Canada").put("state", "Ontario").put("city", "Toronto").put("street", "1 Main St").put("zipCode", "M5V 1A1")
        val body = JSONObject()
            .put("list", org.json.JSONArray().put(JSONObject().put("skuList", org.json.JSONArray().put(line)).put("remark", remark)))
            .put("userAddress", address)
        return post("/order-service/order/commit", body).getJSONObject("data").getString("orderId")
    }

    companion object {
        /** Runs the main looper until [get] gives a value. */
        fun <T> await(what: String, timeoutMs: Long = 60000, get: () -> T?): T {
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                get()?.let { return it }
                Thread.sleep(20)
            }
            fail("timed out waiting for $what")
            throw AssertionError()
        }
    }
}
