/*
 * Shows a promotional popup as an overlay view added straight onto the activity window's decor
 * view, driven by a Popup bean. showPopup stores the popup, fragment and callbacks, inflates a
 * fresh binding and binds either a Lottie animation or a Glide image; only when that content has
 * loaded does attachWhenVisible add the overlay, waiting for the fragment to resume if needed.
 * Once attached, an optional countdown clicks the close button when it runs out. Closing, by the
 * close button, the countdown or a tap on the content, either flies the image into a matching view
 * elsewhere in the window or removes the overlay at once. The popup, binding, fragment and
 * countdown job are mutable state shared by all these paths.
 */
package home.popup

import `in`.AnalyticsTracker
import `in`.InputData
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.getFormattedString
import app.framework.extension.loadIntoTarget
import app.home.binding.PopupBoxDialogBinding
import com.brivinix.app.common.bean.Banner
import com.brivinix.app.common.bean.Popup
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.home.R
import com.brivinix.app.home.view.VerticalGridCarousel
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zhpan.bannerview.BannerViewPager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.LoginManager
import timber.log.Timber

/**
 * The constructor casts the activity to AppCompatActivity, so any other Activity type throws
 * ClassCastException here.
 */
class PopupBoxDialog @Inject constructor(private val activity: Activity) {
    /**
     * Assigned only in showPopup after its URL check; the click listener, closeDialog and the
     * find/animate helpers read it and must not run before that.
     */
    private lateinit var popup: Popup

    /**
     * Null until the first showPopup; replaced on every call, after the previous overlay has been
     * detached.
     */
    private var binding: PopupBoxDialogBinding? = null
    private var onCloseAction: (() -> Unit)? = null
    private var onCloseReport: ((String) -> Unit)? = null
    private var fragment: Fragment? = null
    /**
     * Countdown coroutine; every manual close or content tap cancels it so its completion handler
     * does not click close a second time.
     */
    private var timeDownJob: Job? = null
    /**
     * Registered at construction, which AndroidX only allows before the activity is started.
     * Whatever result comes back from the chooser launched on a content tap, onCloseAction runs
     * when the user returns.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = (activity as AppCompatActivity)
        .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCloseAction?.invoke()
        }

    /**
     * Glide delivers the image here, and attaching is deferred until then so the overlay never
     * appears without its picture.
     */
    private val imageTarget = object : CustomTarget<Drawable>() {
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding?.imgNormal?.setImageDrawable(resource)
            attachWhenVisible()
        }

    }

    /**
     * attachPopupView removes this observer first, so it triggers one attach per registration
     * rather than one on every later resume.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            Timber.d(" fragment resumed")
            attachPopupView()
        }
    }

    /**
     * With a null or empty action, a tap acts as a plain dismissal. Otherwise the action is opened
     * as a URI through a chooser, the close animation starts and the click is tracked.
     */
    private val clickListener = View.OnClickListener {
        timeDownJob?.cancel()
        timeDownJob = null
        if (popup.action.isNullOrEmpty()) {
            onCloseAction?.invoke()
            animateClose()
            return@OnClickListener
        }
        popup.action?.let {
            try {
                val uri = Uri.parse(it)
                val viewIntent = Intent(Intent.ACTION_VIEW, uri)
                val chooseIntent = Intent.createChooser(viewIntent, "")
                resultLauncher.launch(chooseIntent)
            } catch (e: Exception) {
                Timber.e(e)
            }
            animateClose()
            trackClick()
        }
        // Reached only on the action path; disabling the tapped view prevents a second tap from
        // launching the chooser again while the close animation runs.
        it.isClickable = false

    }

    /**
     * A URL equal to "" aborts before any state changes, but a null URL passes the check because
     * null?.isEmpty() == true is false. Exceptions thrown while binding are caught and printed, so
     * a bad layout leaves an inflated but unattached binding.
     */
    fun showPopup(
        popup: Popup,
        fragment: Fragment,
        close: (param: String) -> Unit,
        onCloseAction: (() -> Unit)? = null,
    ) {
        Timber.d(" current data popup: >>>> $popup")
        if (popup.resource.url?.isEmpty() == true) {
            return
        }
        this.onCloseAction = onCloseAction
        this.onCloseReport = close
        this.popup = popup
        this.fragment = fragment
        // This must run before binding is reassigned, since removeFromParent finds the root
        // through the current binding; afterwards the old overlay could no longer be reached.
        removeFromParent()
        binding =
            PopupBoxDialogBinding.inflate(LayoutInflater.from(activity), activity.window.decorView as ViewGroup, false)
        binding?.let {
            if (activity.isFinishing) {
                return
            } else {
                Timber.d(" >>> add current data popup: >>>> $popup")
                try {
                    bindContent(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * If the login token differs from the one stored on the popup (the user logged in or out since
     * it was fetched), nothing is shown.
     */
    private fun attachPopupView() {
        fragment?.lifecycle?.removeObserver(lifecycleObserver)
        val loginToken = LoginManager.getInstance().getLoginToken()
        if (loginToken != popup.popupLoginToken) {
            Timber.d(" pop dialog login diff")
            return
        }
        val decorView = activity.window.decorView
        // The indexOfChild check keeps the overlay from being added twice when this runs again, so
        // the countdown also starts only on the first real add.
        if (decorView is ViewGroup && decorView.indexOfChild(binding!!.root) < 0) {
            Timber.d(" add current data popup: >>>> $popup")
            decorView.addView(binding!!.root)
            startAutoClose()
        }
    }

    // Attaches the popup right away if the fragment is resumed, otherwise on its next resume.
    private fun attachWhenVisible() {
        fragment?.let { fragment ->
            Timber.d(" current fragment status is resumed: ${fragment.isResumed} is visible: ${fragment.isVisible}")
            if (fragment.isResumed) {
                attachPopupView()
            } else {
                // Removing before adding keeps exactly one registration when the content finishes
                // loading more than once.
                fragment.lifecycle.removeObserver(lifecycleObserver)
                fragment.lifecycle.addObserver(lifecycleObserver)
            }
        }
    }

    /**
     * For example, duration 3 shows 3, 2, 1 a second apart, then the job ends normally (cause
     * null) and clicks the close button, which runs closeDialog. A cancelled job has a non-null
     * cause and skips the click. A duration of 0 or less skips the loop and closes at once.
     * Nothing runs if the activity is not a ComponentActivity.
     */
    private fun startTimeDown(duration: Int) {
        var counter = duration
        (activity as? ComponentActivity)?.let { ac ->
            timeDownJob = ac.lifecycleScope.launch() {
                while (counter > 0) {
                    binding?.timeCountClose?.text = getFormattedString(R.string.home_auto_close_tip, counter)
                    delay(1000)
                    counter--
                }
            }
            timeDownJob?.invokeOnCompletion { cause ->
                if (cause == null) binding?.imgClose?.performClick()
            }
        }
    }

    /**
     * An auto-closing GIF plays once instead of looping, and its close animation starts when that
     * single play ends.
     */
    private fun isGifAutoClose(): Boolean {
        return popup.needAutoClose() && popup.autoCloseDelayDuration != null && popup.isGif()
    }

    /**
     * Moves the view's center onto the target's center in window coordinates. Example: target at
     * (100,500) sized 40×40 has center (120,520); view at (0,200) sized 300×300 has center
     * (150,350); so xTo = -30 and yTo = 170. The view shrinks to zero while moving, the backdrop
     * fades over 1000 ms, and the view's own fade starts 800 ms late.
     */
    private fun animateToTarget(view: View, target: View, scaleTarget: Boolean) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f)
        val locationTag = intArrayOf(1, 2)
        target.getLocationInWindow(locationTag)
        val curLocation = intArrayOf(1, 2)
        view.getLocationInWindow(curLocation)

        val yTo = locationTag[1] + target.height / 2 - (curLocation[1] + view.height / 2)
        val xTo = locationTag[0] + target.width / 2 - (curLocation[0] + view.width / 2)
        Timber.d(" curent y: ${view.y} distance: $yTo  target location: ${locationTag[1]} cur location: ${curLocation[1]}")
        val translateY = ObjectAnimator.ofFloat(view, "translationY", yTo.toFloat())
        val translateX = ObjectAnimator.ofFloat(view, "translationX", xTo.toFloat())
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        val bgAlpha = ObjectAnimator.ofFloat(binding!!.bgView, "alpha", 1f, 0f)
        alpha.startDelay = 800
        bgAlpha.duration = 1000
        bgAlpha.start()
        alpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The target pulses from 1.4× back to 1× over 200 ms as the popup's fade begins,
                // so it looks as if it receives the popup.
                if (scaleTarget) {
                    target.scaleX = 1.4f
                    target.scaleY = 1.4f
                    val scaleXT = ObjectAnimator.ofFloat(target, "scaleX", 1.4f, 1f)
                    val scaleYT = ObjectAnimator.ofFloat(target, "scaleY", 1.4f, 1f)
                    val animatorSet2 = AnimatorSet()
                    animatorSet2.duration = 200
                    animatorSet2.playTogether(scaleXT, scaleYT)
                    animatorSet2.start()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // The overlay leaves the window only when the view's fade ends, which is after the
                // fly-in has played.
                removeFromParent()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        val animatorSet = AnimatorSet()
        animatorSet.duration = 1000
        animatorSet.playTogether(scaleY, scaleX, translateX, translateY, alpha)
        animatorSet.start()
        // The close button and countdown text are hidden immediately so they do not stay on screen
        // while the image flies away.
        binding?.let {
            it.imgClose.visibility = View.GONE
            it.timeCountClose.visibility = View.GONE
        }
    }

    /**
     * Requires both needAutoClose() and a non-null delay; the delay is truncated to whole seconds
     * for the countdown.
     */
    private fun startAutoClose() {
        if (popup.needAutoClose() && popup.autoCloseDelayDuration != null) {
            (activity as? ComponentActivity)?.let { ac ->
                ac.lifecycleScope.launch {
                    popup.autoCloseDelayDuration?.let {
                        startTimeDown(it.toInt())
                    }
                }
            }
        }
    }

    /**
     * Cancelling the countdown first stops its completion handler from clicking close again.
     * onCloseAction runs here only when there is no action, because with an action it is tied to
     * the chooser result. An auto-closing GIF is played now, and its end listener later calls
     * animateClose. closeReportData, when present, goes to the close callback given to showPopup.
     */
    private fun closeDialog() {
        timeDownJob?.cancel()
        timeDownJob = null
        if (popup.action == null) {
            onCloseAction?.invoke()
        }
        if (isGifAutoClose()) {
            binding?.imgGif?.playAnimation()
        } else {
            animateClose()
        }
        popup.closeReportData?.apply {
            onCloseReport?.invoke(this)
        }
    }

    /**
     * Removes the overlay at once, with no animation and no callbacks.
     */
    fun clearView() {
        removeFromParent()
    }

    @SuppressLint("Recycle")
    private fun animateClose() {
        val target = findAnimationTarget()
        Timber.d(" current target view: $target")
        if (target.first == null) {
            return removeFromParent()
        }
        binding?.let {
            val view = if (popup.isGif()) it.imgGif else it.imgNormal
            animateToTarget(view, target.first!!, target.second)
        }
    }

    // Finds the view the popup flies into when closing; the flag tells whether that view should pulse.
    private fun findAnimationTarget(): Pair<View?, Boolean> {
        var view: View? = null
        (binding?.root?.parent as? ViewGroup)?.let {
            // Candidates are checked in a fixed order, each matched by tag or banner field equal
            // to closeAnimationTargetId: coupon image, then coupon slogan, then a banner item,
            // then golden-group carousel children. The first three return unpulsed.
            val couponImage = it.findViewById<View>(R.id.list_item_receive_coupon_before_iv_img)
            if (couponImage?.tag == popup.closeAnimationTargetId) {
                return Pair(couponImage, false)
            }
            val couponSlogan = it.findViewById<View>(R.id.list_item_receive_coupon_after_ly_slogan)
            if (couponSlogan?.tag == popup.closeAnimationTargetId) {
                return Pair(couponSlogan, false)
            }
            val banner = (it.findViewById<BannerViewPager<*>>(R.id.list_item_banner))
            if (banner != null) {
                val targetIndex = banner.data.indexOfFirst { item ->
                    if (item is Banner) {
                        return@indexOfFirst (item.popupAnimTargetId == popup.closeAnimationTargetId)
                    }
                    return@indexOfFirst false
                }
                if (targetIndex >= 0) {
                    // The banner is scrolled to the matching item so the popup visibly lands on
                    // it.
                    banner.setCurrentItem(targetIndex)
                    return@findAnimationTarget Pair(banner, false)
                }
            }
            it.findViewById<FrameLayout>(R.id.ly_golden_group)?.let { root ->
                for (i in 0 until root.childCount) {
                    val carousel = root.getChildAt(i)
                    if (carousel is VerticalGridCarousel) {
                        for (j in 0 until carousel.childCount) {
                            val child = carousel.getChildAt(j)
                            if (child.tag == popup.closeAnimationTargetId) {
                                view = child.findViewById(R.id.ly_icon)
                            }
                        }
                    }
                }
            }
        }
        return Pair(view, true)
    }

    /**
     * Exposure is tracked at bind time, before the overlay is attached. The header height follows
     * the resource's aspect ratio at full screen width: width 750 and height 1000 give 0.75, so a
     * 1080-pixel screen yields 1440. A missing width or height counts as 1.
     */
    private fun bindContent(b: PopupBoxDialogBinding) {
        trackShow()
        val headerLayout = b.headerLayout
        // If the header has no layout params, the NullPointerException is caught by showPopup.
        val lp = headerLayout.layoutParams as? ViewGroup.LayoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        val aspectRatio: Float =
            (popup.resource.width?.toFloat() ?: 1F) / (popup.resource.height ?: 1)
        lp.height = (DensityUtils.getScreenWidth() / aspectRatio).toInt()
        headerLayout.layoutParams = lp
        b.imgClose.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            closeDialog()
        }
        if (popup.isGif()) {
            try {
                val gif = b.imgGif
                // Zero repeats means the GIF plays once, so its end listener can close the popup;
                // otherwise it loops forever.
                gif.repeatCount = if (isGifAutoClose()) 0 else LottieDrawable.INFINITE
                gif.setAnimationFromUrl(popup.resource.url)
                gif.addLottieOnCompositionLoadedListener {
                    Timber.d("gif loaded success")
                    attachWhenVisible()
                }
                gif.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (isGifAutoClose()) {
                            animateClose()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    // After each loop, playback is narrowed to startFrame..endFrame, with the
                    // current frame used when endFrame is missing. For example, startFrame 30 and
                    // endFrame 90 make every later loop replay frames 30–90. Nothing changes
                    // unless startFrame is set and below the end frame.
                    override fun onAnimationRepeat(animation: Animator) {
                        val minFrame = popup.resource.startFrame
                        val maxFrame = popup.resource.endFrame ?: gif.frame
                        if (minFrame != null && minFrame < maxFrame) {
                            gif.setMinFrame(minFrame)
                            gif.setMaxFrame(maxFrame)
                        }
                    }

                })
                gif.setOnClickListener(clickListener)
                // An auto-closing GIF stays still when it opens; closeDialog starts its single
                // play.
                if (!isGifAutoClose()) {
                    gif.playAnimation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The image is loaded into imageTarget, whose ready callback attaches the overlay.
            activity.loadIntoTarget(popup.resource.url, RequestOptions(), imageTarget)

            b.imgNormal.setOnClickListener(clickListener)
        }
    }

    fun isAttached(): Boolean {
        // True while the overlay root is in a view tree, whether or not it is still animating out.
        return binding?.root?.parent != null
    }

    /**
     * This does nothing when there is no binding or the root has no parent, so it can be called
     * repeatedly.
     */
    private fun removeFromParent() {
        (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
    }

    private fun trackClick() {
        AnalyticsTracker.reportClick(
            InputData.ViewData(
                "home", "新用户盲盒", "打开"
            )
        )
    }

    private fun trackShow() {
        AnalyticsTracker.reportExposure(
            InputData.ViewData("home", "新用户盲盒", null)
        )
    }
}
