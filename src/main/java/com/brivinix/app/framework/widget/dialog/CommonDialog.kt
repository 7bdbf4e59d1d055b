/*
 * A configurable dialog. A Builder collects options as public fields or chained setters, and
 * CommonDialog reads them in onCreate. If a custom view is set, it shows that view; otherwise it
 * inflates a layout with a title, content and two buttons. In both cases it then sizes, dims and
 * positions the window. The Builder keeps one dialog instance, so build and show return the same
 * instance until Builder.dismiss clears it. The left button's warning countdown runs as a
 * coroutine Job that dismiss cancels.
 */
package com.brivinix.app.framework.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.DialogCommonBinding
import app.binding.DialogLoadingBinding
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.emitLatestPeriodically
import com.brivinix.app.framework.R
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.textview.ListNoteTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.seconds

/**
 * A style of 0 selects CommonDialogStyle. All other options are read in onCreate, which a Dialog
 * runs once, on its first show, so changing builder fields after that has no effect on this
 * instance.
 */
class CommonDialog(private val builder: Builder) : Dialog(
    builder.context,
    if (builder.style == 0) R.style.CommonDialogStyle else builder.style
) {
    class Builder(val context: Context) {
        /**
         * Besides choosing the theme, onCreate compares this value with LoadingDialogStyle to skip
         * window sizing and with InputDialogStyle to enable the soft keyboard.
         */
        @JvmField var style = 0
        /**
         * When true, the left button turns red and stays disabled through a countdown that starts
         * at 5. There is no chained setter for this, so set the field directly.
         */
        @JvmField var leftBtnUseWarnStyle = false
        @JvmField var rightBtnFullWidth = false
        @JvmField var isCancelable = false
        /**
         * 0 gives 80% of the screen width; WRAP_CONTENT and MATCH_PARENT pass through unchanged;
         * any other value goes to Window.setLayout as a size.
         */
        @JvmField var width = 0
        /**
         * 0 is treated as WRAP_CONTENT.
         */
        @JvmField var height = 0
        @JvmField var gravity = Gravity.CENTER
        /**
         * A resource id, used only when greater than 0. R.color.transparent is special: it sets
         * the dim to 0 and does not set it as a background.
         */
        @JvmField var background = 0
        @JvmField var title: CharSequence = ""
        @JvmField var content: CharSequence = ""
        @JvmField var contentGravity = Gravity.CENTER
        /**
         * A non-empty list hides the plain content text and shows the note view instead.
         */
        @JvmField var tvNoteContentList: List<ListNoteTextView.Note>? = null
        @JvmField var leftButtonVisible = true
        @JvmField var leftButtonText: CharSequence = ""
        @JvmField var rightButtonVisible = true
        @JvmField var rightButtonText: CharSequence = ""
        /**
         * When set, x and y become window offsets and the gravity becomes TOP, whatever the
         * gravity field holds.
         */
        @JvmField var point: Point? = null
        @JvmField var titleSize: Float? = null
        /**
         * Applied to the content text view, not the title.
         */
        @JvmField var contextSize: Float? = null
        /**
         * When set, every title, content, note and button option is ignored, because the common
         * layout is never inflated.
         */
        @JvmField var customView: View? = null
        @JvmField var dismissWhenLeftButtonClick = true
        @JvmField var dismissWhenRightButtonClick = true
        @JvmField var onLeftButtonClick: () -> Unit = { }
        @JvmField var onRightButtonClick: () -> Unit = { }
        /**
         * The cached instance shared by build, show and dismiss.
         */
        var dialog: CommonDialog? = null
        /**
         * -1 keeps the theme's dim. Any value of 0 or more is applied after the
         * transparent-background case, so it overrides that case's dim of 0.
         */
        @JvmField var dimAmount = -1f

        // Fluent setters, as the callers build the dialog (the options above are fields, so they
        // do not clash with these).
        fun setStyle(style: Int) = apply { this.style = style }
        fun setCancelable(cancelable: Boolean) = apply { isCancelable = cancelable }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }
        fun setBackground(background: Int) = apply { this.background = background }
        fun setTitle(title: CharSequence) = apply { this.title = title }
        fun setTitleSize(size: Float) = apply { titleSize = size }
        fun setContent(content: CharSequence) = apply { this.content = content }
        fun setContextSize(size: Float) = apply { contextSize = size }
        fun setContentGravity(gravity: Int) = apply { contentGravity = gravity }
        fun setCustomView(view: View) = apply { customView = view }
        fun setLeftButtonVisible(visible: Boolean) = apply { leftButtonVisible = visible }
        fun setLeftButtonText(text: CharSequence) = apply { leftButtonText = text }
        fun setRightButtonText(text: CharSequence) = apply { rightButtonText = text }
        fun setDismissWhenRightButtonClick(dismiss: Boolean) = apply { dismissWhenRightButtonClick = dismiss }
        fun setOnLeftButtonClick(onClick: () -> Unit) = apply { onLeftButtonClick = onClick }
        fun setOnRightButtonClick(onClick: () -> Unit) = apply { onRightButtonClick = onClick }
        fun setDimAmount(amount: Float) = apply { dimAmount = amount }

        /**
         * Creates the dialog only on the first call; later calls return the same instance, even if
         * fields have changed since.
         */
        fun build(): CommonDialog {
            if (dialog == null) {
                dialog = CommonDialog(this)
            }
            return dialog!!
        }

        /**
         * Like build, but also shows the dialog. Calling it on a dialog that is already showing
         * reuses that instance.
         */
        fun show(): CommonDialog {
            if (dialog == null) {
                dialog = CommonDialog(this)
            }
            dialog!!.show()
            return dialog!!
        }

        /**
         * Clears the cached instance only when the dialog is showing. A dialog that was built but
         * never shown stays cached and is returned by the next build or show.
         */
        fun dismiss() {
            if ((dialog != null) && dialog!!.isShowing) {
                dialog?.dismiss()
                dialog = null
            }
        }
    }


    /**
     * Fullscreen when showing dialogs.
     */
    fun showInFullScreen() {
        // The window is made non-focusable before it is shown and the immersive flags are set on
        // its decor view, and it becomes focusable only afterwards. This way, showing the dialog
        // does not bring the hidden system bars back.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        this.show()
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }


    //警告样式：倒计时结束前左边按钮不可点击
    private fun configWarnBtn(binding: DialogCommonBinding) {
        // Each emission first checks the counter, then shows the text with the count. From 5,
        // emissions show "(5)" down to "(1)"; on the sixth emission the counter is 0, so the plain
        // text comes back, the button is enabled and the Job cancels itself.
        binding.btnLeft.let {
            it.setTextColor(it.context.getColor(R.color.accent_red))
            it.setBackgroundResource(R.drawable.border_1_red_radius_8)

            var time = 5
            it.isEnabled = false
            it.alpha = 0.4f
            flowOf(1).emitLatestPeriodically(1.seconds).map { _ ->
                if (time == 0) {
                    mJob?.cancel()
                    it.text = builder.leftButtonText.toString()
                    it.isEnabled = true
                    it.alpha = 1.0f
                } else {
                    it.text = "${builder.leftButtonText}(${time})"
                    time--
                }
            }.cancellable().launchIn(MainScope()).let {
                mJob = it
            }
        }
    }

    /**
     * Holds the countdown Job so that both the countdown itself and dismiss can cancel it.
     */
    private var mJob: Job? = null
    override fun dismiss() {
        super.dismiss()
        // Cancelled after the superclass dismisses the dialog, so a countdown left running does
        // not keep updating a hidden button.
        mJob?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (builder.customView != null) {
            setContentView(builder.customView!!)

        } else {
            DialogCommonBinding.inflate(layoutInflater).let { binding ->
                setContentView(binding.root)

                //标题
                if (TextUtils.isEmpty(builder.title)) {
                    binding.tvTitle.visibility = View.GONE
                } else {
                    binding.tvTitle.text = builder.title
                }
                builder.titleSize?.let {
                    // TextView.textSize takes scaled pixels (sp).
                    binding.tvTitle.textSize = it.toFloat()
                }

                //内容
                if (TextUtils.isEmpty(builder.content)) {
                    binding.tvContent.visibility = View.GONE
                } else {
                    binding.tvContent.text = builder.content
                    binding.tvContent.gravity = builder.contentGravity
                }
                builder.contextSize?.let {
                    binding.tvContent.textSize = it.toFloat()
                }

                //左边的按钮
                if (!TextUtils.isEmpty(builder.leftButtonText)) {
                    binding.btnLeft.text = builder.leftButtonText
                }

                binding.btnLeft.let {
                    it.visibility = if (builder.leftButtonVisible) View.VISIBLE else View.GONE
                    // The callback runs before the optional dismiss, so the callback still sees
                    // the dialog showing.
                    it.setOnSingleClickListener {
                        builder.onLeftButtonClick()
                        if (builder.dismissWhenLeftButtonClick) dismiss()
                    }
                }

                // This runs after the text is set. It reads builder.leftButtonText directly, so if
                // that text is empty, the countdown shows only "(5)" and so on.
                if (builder.leftBtnUseWarnStyle) {
                    configWarnBtn(binding)
                }

                //右边的按钮
                if (!TextUtils.isEmpty(builder.rightButtonText)) {
                    binding.btnRight.text = builder.rightButtonText
                }
                binding.btnRight.visibility =
                    if (builder.rightButtonVisible) View.VISIBLE else View.GONE
                if (builder.rightBtnFullWidth) {
                    (binding.btnRight.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalWeight = 0.87f
                    }
                }
                binding.btnRight.setOnSingleClickListener {
                    builder.onRightButtonClick()
                    if (builder.dismissWhenRightButtonClick) dismiss()
                }

                //备注信息，如果是用带有“1.” “2.”的通知内容，就用本控件
                builder.tvNoteContentList
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // This runs last among the content steps, so it overrides the content
                        // visibility set above.
                        binding.tvContent.visibility = View.GONE
                        binding.tvNoteContent.visibility = View.VISIBLE
                        binding.tvNoteContent.setNoteList(builder.tvNoteContentList!!)
                    }
            }
        }

        window?.let { window ->
            if (builder.style != R.style.LoadingDialogStyle) {
                val numW =
                    when (builder.width) {
                        WindowManager.LayoutParams.WRAP_CONTENT -> WindowManager.LayoutParams.WRAP_CONTENT
                        WindowManager.LayoutParams.MATCH_PARENT -> WindowManager.LayoutParams.MATCH_PARENT
                        // For example, a screen width of 1080 gives (1080 * 0.8).toInt() = 864.
                        0 -> (DensityUtils.getScreenWidth() * 0.8).toInt()
                        else -> builder.width
                    }
                val numH =
                    when (builder.height) {
                        WindowManager.LayoutParams.WRAP_CONTENT -> WindowManager.LayoutParams.WRAP_CONTENT
                        WindowManager.LayoutParams.MATCH_PARENT -> WindowManager.LayoutParams.MATCH_PARENT
                        0 -> WindowManager.LayoutParams.WRAP_CONTENT
                        else -> builder.height
                    }

                window.setLayout(numW, numH)
            }

            window.run {
                if (builder.background > 0) {
                    // A transparent background only turns the dim off; the theme's window
                    // background is kept.
                    if (builder.background == R.color.transparent) {
                        setDimAmount(0f)
                    } else {
                        setBackgroundDrawableResource(builder.background)
                    }
                }
                if (builder.dimAmount >= 0) {
                    setDimAmount(builder.dimAmount)
                }
                if (builder.style == R.style.InputDialogStyle) {
                    // Clearing these flags lets the window take focus and show the input method;
                    // SOFT_INPUT_STATE_VISIBLE then opens the keyboard, and ADJUST_RESIZE shrinks
                    // the window to fit above it.
                    clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    )
                    setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    )
                }
            }

            window.setGravity(builder.gravity)
            // The point replaces the gravity set just above: the y offset is measured from the top
            // and x from the horizontal default.
            builder.point?.let {
                val lp = window.attributes
                lp.x = it.x
                lp.y = it.y //新位置Y坐标
                window.attributes = lp
                window.setGravity(Gravity.TOP)
            }
        }
        // The same flag controls both the back key and touches outside the window.
        setCancelable(builder.isCancelable)
        setCanceledOnTouchOutside(builder.isCancelable)
    }

    /**
     * This looks the views up by id in the common layout. With a custom view, either lookup
     * returns null and that step is skipped.
     */
    fun showLoading() {
        findViewById<View>(R.id.btn_right)?.let {
            it.isEnabled = false
        }
        findViewById<View>(R.id.ly_loading)?.let {
            it.visibility = View.VISIBLE
        }
    }

    fun hideLoading() {
        findViewById<View>(R.id.btn_right)?.let {
            it.isEnabled = true
        }
        findViewById<View>(R.id.ly_loading)?.let {
            it.visibility = View.GONE
        }
    }

    companion object {
        /**
         * 等待对话框，无标题内容
         */
        fun showLoading(context: Context, layoutInflater: LayoutInflater, loadingTipStr: String?=null): CommonDialog {
            val loadingBinding = DialogLoadingBinding.inflate(layoutInflater).also {
                loadingTipStr?.let { str-> it.loadingTip.text = str }
            }
            return Builder(context).also {
                it.background = R.color.transparent
                it.style = R.style.LoadingDialogStyle
                it.customView = loadingBinding.root
                it.isCancelable = true
            }.build()
        }

        /*默认的一个按钮的对话框*/
        fun showOneConfirmActionDialog(
            context: Context,
            title: String,
            content : String,
            leftBtnTxt: String,
            rightBtnTxt : String,
            rightBtnAction : ()-> Unit) {
            // The left-button callback calls Builder.dismiss, which dismisses the dialog and drops
            // the cached instance. Because dismissWhenLeftButtonClick keeps its default of true,
            // the dialog's own dismiss then runs a second time on an already hidden dialog.
            Builder(context).also {
                it.title = title
                it.content = content
                it.leftButtonText = leftBtnTxt
                it.rightButtonText = rightBtnTxt
                it.onRightButtonClick = rightBtnAction
                it.onLeftButtonClick =  {
                    it.dismiss()
                }
            }.show()
        }
    }
}
