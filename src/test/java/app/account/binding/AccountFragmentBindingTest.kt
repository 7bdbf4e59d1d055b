/*
 * Inflates the account tab's view binding under the framework's base theme. It checks that the
 * generated fields point at the same views findViewById finds, including views inside included
 * layouts.
 */
package app.account.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.brivinix.app.account.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account tab (I1): its layout holds every view that AccountFragment binds, the order counters included. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentBindingTest {

    @Test
    fun theAccountTabLayoutBindsItsViews() {
        // This wrapper makes the layout's attributes resolve against Theme_Base rather than the
        // application's own theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.brivinix.app.framework.R.style.Theme_Base)
        val binding = AccountFragmentBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.userInfoLayout, binding.root.findViewById(R.id.user_info_layout))
        assertSame(binding.myOrderInfo.waitingPayItem, binding.root.findViewById(R.id.item_waiting_pay))
        assertSame(binding.layoutRechargePop.tvPop, binding.layoutRechargePop.root.findViewById(R.id.tv_pop))
    }
}
