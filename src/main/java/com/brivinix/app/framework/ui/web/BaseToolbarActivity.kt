package com.brivinix.app.framework.ui.web

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.brivinix.app.framework.R
import com.brivinix.app.framework.widget.toast.ToastUtils

/**
 * Base of the screens with the app's own title bar (iv_back, tv_title in the layout): the
 * subclass inflates its binding in [createBinding] and sets up its views in [initViews]; the back
 * arrow goes back.
 */
abstract class BaseToolbarActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    abstract fun createBinding(): VB

    abstract fun initViews(binding: VB, savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        findViewById<android.view.View>(R.id.iv_back)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        initViews(binding, savedInstanceState)
    }

    fun setToolbarTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun showToast(@StringRes resId: Int) = ToastUtils.showToast(resId)
}
