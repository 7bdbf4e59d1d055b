/*
 * Base activity for view-binding screens. onCreate locks the screen to portrait (with one
 * exception), registers with EventBus, inflates the binding and sets it as content, then runs
 * initViews and onViewReady in that order. Bus subscribers show cart-limit, undeliverable-address
 * and notification popups, but only while the activity is at least STARTED. The loading dialog is
 * created once, shown through a Main-dispatcher coroutine that can wait 100 ms, and shared by
 * showLoading, hideLoading and onDestroy. Glide requests pause in onPause and resume in onResume.
 */
package com.brivinix.app.framework.ui

import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.brivinix.app.framework.R
import com.brivinix.app.framework.notification.NotificationMessage
import com.brivinix.app.framework.utils.Errors
import com.brivinix.app.framework.widget.NotificationPopupWindow
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.bumptech.glide.Glide
import bus.BusEvent
import bus.EventBus
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router2
import timber.log.Timber

/**
 * Subclasses supply inflateBinding. binding is lateinit and assigned only in onCreate, so reading
 * it before then throws UninitializedPropertyAccessException.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    abstract fun inflateBinding() : T
    lateinit var binding : T
        private set
    /**
     * Holds the one pending show of the loading dialog, so a newer showLoading or hideLoading can
     * cancel it before the dialog appears.
     */
    private var loadingJob: Job? = null;
    private var loadingDialogInstance: CommonDialog? = null

    /**
     * When true, showCartLimitDialog shows the dismiss-only variant. Otherwise it shows the
     * variant that offers a way to the cart.
     */
    var limitReached = false;

    /**
     * Either translucent flag makes this true. Otherwise the decor background decides: an opaque
     * drawable gives false, and any other opacity or a null background gives true.
     */
    open val isTranslucentWindow: Boolean
        get() {
            val window = window
            val translucentStatus =
                window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS != 0
            val translucentNavigation =
                window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION != 0
            if (translucentStatus || translucentNavigation) {
                return true
            }
            val background = window.decorView.background
            return if (background != null) {
                background.opacity != PixelFormat.OPAQUE
            } else true
        }

    /**
     * onCreate and onDestroy both read this getter to pair observe with unobserve, so an override
     * must return the same value for the activity's whole life.
     */
    protected open val isEventBusEnabled: Boolean
        get() = true


    /**
     * Cancelling the job first means a delayed show still waiting its 100 ms never appears. The
     * dialog instance is kept, so the next show reuses it.
     */
    open fun hideLoading() {
        loadingJob?.cancel()
        loadingDialogInstance?.dismiss()
    }


    fun showClientErrorRes(resId:Int) {
        ToastUtils.showToast(Errors.ClientErrors.getErrorMessageByResId(resId))
    }

    /**
     * Errors.ClientErrors maps the message to display text. An empty result shows nothing, and
     * showServerError below works the same way with ServerErrors.
     */
    fun showClientError(message:String) {
        val nameId = Errors.ClientErrors.getErrorMessage(message)
        if (nameId.isNotEmpty()) {
            ToastUtils.showToast(nameId)
        }
    }

    fun showServerError(message:String) {
        val nameId = Errors.ServerErrors.getErrorMessage(message)
        if (nameId.isNotEmpty()) {
            ToastUtils.showToast(nameId)
        }
    }


    fun showToastRes(resId: Int) =  ToastUtils.showToast(resId)

    fun showToast(msg: CharSequence?) = ToastUtils.showToast(msg)

    /**
     * A null or empty message shows no toast.
     */
    fun showToastIfNotEmpty(msg:String?) {
        msg?.let {
            if (it.isNotEmpty()) ToastUtils.showToast(it)
        }
    }

    /**
     * Called last in onCreate, after initViews, so binding is already set and inflated.
     */
    protected open fun onViewReady() {
        // do nothing
    }

    /**
     * Created by CommonDialog.showLoading on first access and reused afterwards. The !! holds
     * because the field was just assigned when it was null, and the getter is read only from the
     * Main-dispatcher coroutine in showLoading.
     */
    private val loadingDialog: CommonDialog
        get() {
            if (loadingDialogInstance == null) {
                loadingDialogInstance = CommonDialog.showLoading(this@BaseActivity, layoutInflater)
            }

            return loadingDialogInstance!!
        }


    @Deprecated(
        message = "Use TitleBar in activity layout replace",
        replaceWith = ReplaceWith("")
    )
    protected open fun setTitleRes(@StringRes titleResId: Int) {
        setToolbar(titleResId =  titleResId)
    }

    @Deprecated(
        message = "Use TitleBar in activity layout replace",
        replaceWith = ReplaceWith("")
    )
    protected open fun setToolbar(
        @DrawableRes navIcon:Int = R.drawable.ic_nav_back,
        @DrawableRes bgColor:Int = R.color.transparent,
        @StringRes titleResId:Int,
        titleColor: Int? = null
    ) {
        initToolbar(navIcon,bgColor,getString(titleResId),titleColor);
    }

    @Deprecated(
        message = "Use TitleBar in activity layout replace",

    )
    /**
     * A Toolbar, if present, becomes the support action bar with the bgColor background. The title
     * text goes to toolbar_title or, failing that, tv_title. With the defaults,
     * setTitleText("Orders") shows "Orders", enables up with ic_nav_back and wires iv_back to go
     * back. A null navIcon disables up and leaves iv_back without a listener.
     */
    protected open fun initToolbar(
        @DrawableRes navIcon:Int? = R.drawable.ic_nav_back,
        @DrawableRes bgColor:Int = R.color.transparent,
        title:String?,
        titleColor: Int? = null){



        findViewById<Toolbar>(R.id.toolbar)?.let {
            it.title = ""
            setSupportActionBar(it)
            it.setBackgroundResource(bgColor)
        }

        // Screens with the plain title bar (layout_title_bar) hold the title in tv_title.
        (findViewById<TextView>(R.id.toolbar_title) ?: findViewById<TextView>(R.id.tv_title))?.let {
            it.text = title
            if(titleColor!=null) {
                it.setTextColor(titleColor)
            }
        }
        // Their back arrow (iv_back) goes back, as the toolbar's up does.
        if (navIcon != null) findViewById<View>(R.id.iv_back)?.setOnClickListener { onBackPressed() }


        // The action bar title is blanked because the visible title lives in the separate TextView
        // set above.
        supportActionBar?.let {
            it.title = ""
            if(navIcon!=null) {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(navIcon)
            }else{
                it.setDisplayHomeAsUpEnabled(false)

            }

        }
    }

    @Deprecated(
        message = "Use TitleBar in activity layout replace",
        replaceWith = ReplaceWith("")
    )
    protected open fun setTitleText(title:String?) {
        initToolbar(title = title)
    }

    /**
     * Informational only: the single right button just dismisses the dialog.
     */
    private fun showUndeliverableAddressDialog() {
        CommonDialog.Builder(this).run {
            setTitle(getString(R.string.error_undeliverable_address_title))
            setTitleSize(16f)
            setContent(getString(R.string.error_undeliverable_address_content))
            setContextSize(14f)
            setRightButtonText(getString(R.string.error_cart_max_limit_to_know))
            setLeftButtonVisible(false)
            setOnRightButtonClick {
                dismiss()
            }

            show()
        }
    }

    /**
     * With limitReached true, one right button dismisses. With it false, a cancel button sits
     * beside a right button that dismisses and then navigates to "/cart/cart" through Router2.
     */
    protected open fun showCartLimitDialog(event: BusEvent<*>) {
        val isMaxLimit = limitReached

        if (isMaxLimit) {
        CommonDialog.Builder(this).run {
            setTitle(getString(R.string.error_cart_max_limit_title))
            setContent(getString(R.string.error_cart_max_limit))
            setRightButtonText(getString(R.string.error_cart_max_limit_to_know))
            setLeftButtonVisible(false)
            setOnRightButtonClick {
                dismiss()
            }
            show()
        }
        }else{
        CommonDialog.Builder(this).run {
            setTitle(getString(R.string.error_cart_max_limit_title))
            setContent(getString(R.string.error_cart_max_limit))
            setLeftButtonText(getString(R.string.action_cancel))
            setRightButtonText(getString(R.string.error_cart_max_limit_to_cart))
            setOnRightButtonClick {
                dismiss()
                Router2.build("/cart/cart").navigation()
            }
            show()
        }
        }

    }

    /**
     * With delayed true, a hideLoading within 100 ms cancels the job before the dialog shows, so
     * quick operations never flash it. The scope is not tied to the lifecycle; onDestroy cancels
     * the job instead.
     */
    fun showLoading(delayed:Boolean = true) {

        loadingJob?.cancel()
        loadingJob = CoroutineScope(Dispatchers.Main).launch {
            if(delayed)
                delay(100)

            loadingDialog.show()
        }

    }

    /**
     * Every observing activity receives the event, but only one at least STARTED reacts. Type 4
     * opens the cart-limit dialog, type 11 the undeliverable-address dialog, and all other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onAddCartEvent(event: BusEvent<*>) {
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            when(event.eventType) {
                4 -> {
                    showCartLimitDialog(event)
                }
                11 -> {
                    showUndeliverableAddressDialog()
                }
            }
        }
    }

    /**
     * Empty hook for sticky events; subclasses override it to react.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun <K : Any> onReceiveStickyEvent(@Suppress("UNUSED_PARAMETER") event: BusEvent<K>) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <K : Any> onReceiveEvent(event: BusEvent<K>) {
        Timber.tag("NotificationMessage").d("onReceiveEvent " + event.eventType)
    }

    /**
     * Only event types 0 and 9 are handled. Each message in the list gets its own
     * NotificationPopupWindow anchored to the decor view, with baseContext held through a
     * WeakReference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyMessageEvent(event: BusEvent<List<NotificationMessage>>) {
        Timber.tag("NotificationMessage").d("onNotifyMessageEvent")
        if(!(event.eventType ==  0 || event.eventType == 9))
            return
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Timber.tag("NotificationMessage").d("onNotifyMessageEvent2 %s", event.data.size)
            event.data.forEach {
                val mPopUpWindow = NotificationPopupWindow(WeakReference(baseContext), it)
                val rootView = window.decorView
                mPopUpWindow.show(rootView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Portrait lock is skipped only for a translucent window on API 26
        if (!isTranslucentWindow || Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The orientation is requested before super.onCreate, and binding is set before initViews
        // and onViewReady, both of which may use it.
        super.onCreate(savedInstanceState)
        if(isEventBusEnabled) {
            EventBus.observe(this)
        }


        binding = inflateBinding()
        setContentView(binding.root)

        binding.initViews(savedInstanceState)
        onViewReady()
    }

    /**
     * The job is cancelled and the dialog dismissed before super.onDestroy, so no show runs or
     * window stays attached after the activity is gone.
     */
    override fun onDestroy() {
        if(isEventBusEnabled) {
            EventBus.unobserve(this)
        }
        loadingJob?.cancel()
        loadingDialogInstance?.dismiss()
        super.onDestroy()
    }

    /**
     * Once finishing, every key is consumed here and never reaches the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (isFinishing) return true;
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Home pops the fragment back stack if it has entries, otherwise it goes back. The method
     * returns true for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if(item.itemId == android.R.id.home)  {
            if(supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            }else{
                onBackPressed()
            }
        }

        return true;
    }

    /**
     * Called in onCreate with binding as receiver. Unless overridden, it delegates to initView.
     */
    open fun T.initViews(savedInstanceState: Bundle?) = initView(savedInstanceState)

    /** Screens set up their views here or in initViews (which calls this unless overridden). */
    open fun T.initView(savedInstanceState: Bundle?) {}

    /**
     * Pauses Glide loads for this activity and its child fragments while the screen is not in
     * front.
     */
    override fun onPause() {
        Glide.with(this).pauseRequestsRecursive()
        super.onPause()
    }

    /**
     * Resumes the requests paused in onPause only if Glide reports them paused.
     */
    override fun onResume() {
        super.onResume()
        if (Glide.with(this).isPaused) {
            Glide.with(this).resumeRequestsRecursive()
        }
    }
}
