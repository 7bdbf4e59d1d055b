/*
 * A tip banner with a cloud-configured icon and HTML title that opens the email-binding screen
 * when tapped. bindConfig applies the config LiveData's current value and then observes later
 * values. After inflation, a posted block finds the lifecycle owner and re-checks login on
 * user-info changes and on every resume. updateVisible hides the view and fires viewRemoveCallback
 * when the user is logged out.
 */
package com.brivinix.app.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.brivinix.app.common.bean.BindFrom
import com.brivinix.app.common.bean.BindType
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.R
import config.CloudAppConfigManager
import app.binding2.CoinTipBinding
import app.framework.extension.loadImage
import logging.Logger
import router.Router2
import userinfo.UserInfoManager

class BindMailFeedCoinTip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = CoinTipBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Runs on every check that finds the user logged out, so it can fire more than once.
     */
    var viewRemoveCallback: (() -> Unit)? = null

    /**
     * A null info still passes a null icon to loadImage, but the title keeps its old text unless a
     * new one is given.
     */
    private fun updateConfig(info: CloudAppConfig.ConfigInfo?) {
        Logger.info(" set cloud app config: $info")
        binding.tipImg.loadImage(info?.icon)
        info?.title?.let { title ->
            binding.coinTip.text = Html.fromHtml(title)
        }
    }

    fun bindConfig(sceneType: CloudAppConfig.SceneType, noticeTopic: CloudAppConfig.NoticeTopic) {
        (CloudAppConfigManager.configLiveData().value as CloudAppConfig?)?.let {
            updateConfig(it.getMsg(sceneType, noticeTopic))
        }
        // Without a tree lifecycle owner, for example before the view is attached, only the
        // current value is applied and later updates are missed.
        findViewTreeLifecycleOwner()?.let { owner ->
            CloudAppConfigManager.configLiveData().observe(owner) {
                updateConfig((it as CloudAppConfig?)?.getMsg(sceneType, noticeTopic))
            }
        }
    }

    fun useCloseBtn() {
        binding.closeImg.isVisible = true
    }

    fun userWhiteBackground() {
        binding.root.apply {
            setBackgroundResource(R.drawable.bg_radius_8)
            backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Posting defers the owner lookup to a later message-loop turn. If no owner is found,
        // neither observer is registered and visibility is never updated.
        post {
            this@BindMailFeedCoinTip.findViewTreeLifecycleOwner()?.let { owner ->
                UserInfoManager.userInfoLiveData().observe(owner, userInfoObserver)
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        updateVisible()
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removing the observer here stops user-info updates from reaching the
                        // view after its owner is destroyed.
                        UserInfoManager.userInfoLiveData().removeObserver(userInfoObserver)
                    }
                })
            }
        }
        // onFinishInflate runs only for XML inflation, so an instance built in code gets no click
        // routing or observers.
        setOnClickListener {
            Router2.open("user/bind_update_notify")
                .put("extra_type", BindType.EMAIL.type)
                .put("extra_from", BindFrom.FeedCoin.from)
                .start(context)
        }
    }

    /**
     * Property initializers run during construction, before onFinishInflate, so this is set before
     * the posted block uses it.
     */
    private val userInfoObserver = Observer<UserInfoBean?> {
        updateVisible()
    }

    private fun updateVisible() {
        isVisible = UserInfoManager.isLoggedIn()
        if (!isVisible) viewRemoveCallback?.invoke()
    }
}
