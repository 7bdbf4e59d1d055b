/*
 * An Epoxy model view that shows a tip built from count through the common_wish_reach_count string
 * and a commit button whose clicks go to a caller callback. Epoxy sets count and onCommitClick,
 * bind fills the text and the click listener, and clear runs on recycling.
 */
package com.brivinix.app.common.business.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.WishLayoutBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.brivinix.app.common.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class WishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding by lazy { WishLayoutBinding.inflate(LayoutInflater.from(context), this) }

    @ModelProp
    var count = 0

    @CallbackProp
    var onCommitClick: (() -> Unit)? = null

    @OnViewRecycled
    fun clear() {
        onCommitClick = null
    }

    @AfterPropsSet
    fun bind() {
        mBinding.tvCountTips.text = context.getString(R.string.common_wish_reach_count, count)

        mBinding.tvCommit.setOnClickListener(::onCommitClicked)
    }

    /**
     * Looks up onCommitClick at click time, so once clear has dropped the callback, a click on the
     * recycled view does nothing.
     */
    private fun onCommitClicked(v: View) {
        onCommitClick?.invoke()
    }
}
