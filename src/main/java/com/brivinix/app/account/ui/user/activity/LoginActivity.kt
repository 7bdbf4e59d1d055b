/*
 * Puts the login form fragment on screen and turns AccountViewModel events into navigation. A back
 * event closes the screen, and a toast event shows its message as a server or client error, using
 * "" when the message is null. A verify event opens the one-time-code screen through the router
 * with the auth way, the user name, the login page type code and the subscribe state. The result
 * comes back through verifyLauncher. When that screen returns RESULT_OK, this screen also reports
 * RESULT_OK to its own caller and finishes, so the whole login chain closes at once.
 */
package com.brivinix.app.account.ui.user.activity

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.account.binding.LoginActivityBinding
import bind.BindPageType
import com.brivinix.app.account.vm.AccountViewModel
import com.brivinix.app.account.vm.AccountViewModel.Event
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import login.LoginFragment
import router.Router2

/**
 * 登录 / 注册页：承载 LoginFragment；发送验证码成功后进入验证码页，验证通过即登录完成
 */
@AndroidEntryPoint
@Router(path = "/user/login")
class LoginActivity : Hilt_LoginActivity<LoginActivityBinding>() {

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Registered as a field, so it exists before the activity starts, as the result API requires.
     * Any result other than RESULT_OK, such as backing out of verification, leaves the login
     * screen open.
     */
    private val verifyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun inflateBinding() = LoginActivityBinding.inflate(layoutInflater)

    override fun LoginActivityBinding.initView(savedInstanceState: Bundle?) {
        // Runs only on first creation. After a configuration change or a restore, the fragment
        // manager brings back LoginFragment itself, and replacing it here would throw away its
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, LoginFragment.newInstance())
                .commit()
        }
    }

    override fun onViewReady() {
        // The observer is tied to this activity's lifecycle. Events from other types fall into the
        // empty else branch and are ignored.
        viewModel.events.observe(this) {
            when (it) {
                is Event.NavBackEvent -> finish()
                is Event.ShowToast -> if (it.isServerError) showServerError(it.msg ?: "") else showClientError(it.msg ?: "")
                is Event.OPTVerify -> Router2.build("user/opt_verify")
                    .setResultLauncher(verifyLauncher)
                    .putString("extra_data", it.authWay)
                    .putString("extra_key_word", it.userName)
                    .putInt("extra_type", BindPageType.LOGIN.code)
                    .putExtra("extra_subscribe", it.subscribeState)
                    .open(this)

                else -> {}
            }
        }
    }
}
