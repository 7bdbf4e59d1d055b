package com.brivinix.app.discovery.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.LoadHeaderBinding
import logging.Logger
import q50.d_2
import q50.e_2
import q50.f_2
import r50.b_2
import r50.c_2

class DiscoveryProductListLoadHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), d_2 {
    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, which is
     * why getView can return this.
     */
    private val binding = LoadHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvTitle.text = ""
        // The arrow starts turned 180 degrees; listeners receive the binding and may change it.
        binding.ivArrow.rotation = 180f
    }

    /**
     * With no listener, state changes are only logged.
     */
    var listener: LoadHeaderListener? = null

    interface LoadHeaderListener {
        fun onPulled(binding: LoadHeaderBinding)
        fun onTriggered(binding: LoadHeaderBinding)
    }

    override fun onStateChanged(
        refreshLayout: f_2,
        oldState: b_2,
        newState: b_2
    ) {
        Logger.d("onStateChanged: $newState")
        // Only states whose a flag is set are forwarded. b_2.i goes to onTriggered and b_2.m to
        // onPulled; every other state is dropped.
        if (newState.a) {
            when (newState) {
                b_2.i -> {
                    listener?.onTriggered(binding)
                }

                b_2.m -> {
                    listener?.onPulled(binding)
                }

                else -> {}
            }
        }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): c_2 {
        return c_2.d
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: e_2, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: f_2, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: f_2, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: f_2, success: Boolean): Int {
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }
}
