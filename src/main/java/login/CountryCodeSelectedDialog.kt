/*
 * Maps the clicked position to the event's list entry and applies that area code on the login
 * fragment; an out-of-range position does nothing.
 */
package login

import com.brivinix.app.account.vm.AccountViewModel

/**
 * 区号选择弹窗的回调：把选中的区号交给登录页
 */
class CountryCodeSelectedDialog(
    private val fragment: LoginFragment,
    private val event: AccountViewModel.Event.ShowCountryCodeList,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        event.list.getOrNull(position)?.let { fragment.applyAreaCode(it) }
    }
}
