/*
 * Inflates the title bar layout into this ConstraintLayout and fills its back icon and title from
 * the TransparencyTitleBar attributes. When the transparency attribute is set, it uses the status
 * bar height as the top padding so the content sits below the status bar. The back and title views
 * are exposed so callers can configure them.
 */
package com.brivinix.app.framework.widget.viewgroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.TitleBarBinding

import com.brivinix.app.framework.R

import com.brivinix.app.framework.utils.StatusBarUtils

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding: TitleBarBinding = TitleBarBinding.inflate(LayoutInflater.from(context), this)

    private val ivBack: AppCompatImageView = binding.ivBack

    private val tvTitle: AppCompatTextView = binding.tvTitle

    init {
        attrs?.let {
            // Values are read straight from the attribute set without applying a theme or style,
            // and a missing backIcon keeps the layout's own icon.
            val ta = context.resources.obtainAttributes(it, R.styleable.TransparencyTitleBar)
            ta.getDrawable(R.styleable.TransparencyTitleBar_backIcon)?.let { drawable ->
                ivBack.setImageDrawable(drawable)
            }
            tvTitle.text = ta.getText(R.styleable.TransparencyTitleBar_titleRes)
            if (ta.getBoolean(R.styleable.TransparencyTitleBar_transparency, false)) {
                setTransparency()
            }
            ta.recycle()
        }
    }

    fun setTransparency(){
        val topInset = StatusBarUtils.getStatusBarHeight(context)
        // This replaces the top padding rather than adding to it, so repeated calls leave the same
        // inset.
        setPadding(paddingLeft, topInset, paddingRight, paddingBottom)
    }

    fun getBackView(): AppCompatImageView{
        return ivBack
    }

    fun getTitleView(): AppCompatTextView{
        return tvTitle
    }
}
