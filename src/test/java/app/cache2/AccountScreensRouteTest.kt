/*
 * Sets up AppContextHolder and Router2 on the Robolectric application, then navigates each account
 * route and reads the activity the application was asked to start. nextStartedActivity also
 * removes that intent from Robolectric's queue, so each pass of the loop sees only its own start.
 */
package app.cache2

import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router2

/** The account tab's entries (I1) open their screens: settings (I7), language (I9), coupons (J1), invite friends (J7), profile (I4). */
@RunWith(RobolectricTestRunner::class)
class AccountScreensRouteTest {

    @Test
    fun eachEntryOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        Router2.init(app)
        val screens = mapOf(
            DeepLinkRouter.AccountSetting to "com.brivinix.app.account.ui.AccountSettingActivity",
            DeepLinkRouter.LanguageSelect to "com.brivinix.app.account.ui.setting.activity.LanguageSettingActivity",
            DeepLinkRouter.DiscountCoupon to "com.brivinix.app.account.ui.coupon.MyCouponActivity",
            DeepLinkRouter.SalesEcology to "com.brivinix.app.account.ui.invitefriends.InviteFriendsActivity",
            DeepLinkRouter.PersonProfileEdit to "com.brivinix.app.account.ui.user.activity.UserInfoActivity",
        )
        for ((screen, activity) in screens) {
            screen.navigate(app)
            // If nothing was started, the safe calls yield null, which fails against the expected
            // class name.
            assertEquals(activity, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }
}
