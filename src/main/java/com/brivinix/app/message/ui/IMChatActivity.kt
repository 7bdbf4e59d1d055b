/*
 * Hosts one chat fragment in the content frame of an activity opened through the "message/im_chat"
 * route behind ImInterceptor. initView creates the fragment and passes it the launch extras. When
 * the activity receives a new intent, onNewIntent reads an IMChatExtraMsg under "extra_data" and
 * forwards it to that same fragment instead of rebuilding it.
 */
package com.brivinix.app.message.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import com.brivinix.app.framework.bean.im.IMChatExtraMsg
import logging.Logger
import app.im.interceptor.ImInterceptor
import app.message.binding.ImChatActivityBinding
import app.message.chat.IMChatFragment
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

@Router(
    path = "message/im_chat", interceptor = [ImInterceptor::class]
)
@AndroidEntryPoint
class IMChatActivity : Hilt_IMChatActivity<ImChatActivityBinding>() {
    /**
     * Stays null until initView runs, so an intent that arrives before then forwards nothing.
     */
    private var chatFragment: IMChatFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The typed getParcelableExtra overload exists only from API 33. Older releases use the
        // untyped call with a safe cast, which yields null for a missing or differently typed
        // extra.
        val extraMsg =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("extra_data", IMChatExtraMsg::class.java)
            else
                @Suppress("DEPRECATION") (intent.getParcelableExtra("extra_data") as? IMChatExtraMsg)
        if (extraMsg != null) {
            chatFragment?.updateExtraMsg(extraMsg)
        }
    }

    override fun inflateBinding(): ImChatActivityBinding {
        return ImChatActivityBinding.inflate(layoutInflater)
    }

    override fun ImChatActivityBinding.initView(savedInstanceState: Bundle?) {
        Logger.info(" current task id ${taskId} root task: ${isTaskRoot}")
        val trans = supportFragmentManager.beginTransaction()
        chatFragment = IMChatFragment()
        // The fragment gets the launch intent's extras. Later intents reach it only through
        // updateExtraMsg.
        chatFragment!!.arguments = intent.extras
        trans.replace(contentFrame.id, chatFragment!!)
        trans.commit()
    }
}
