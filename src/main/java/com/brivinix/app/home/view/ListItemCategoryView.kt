/*
 * Renders one category tile in an Epoxy list. Epoxy sets category and onItemClick, then calls
 * bind. bind handles icon, title and badge separately: while the icon URL or title is null, that
 * view shows a shimmer placeholder; once the value is present, it gets a circle-cropped image or
 * text. A null badge is hidden but keeps its space. A click on the tile forwards to onItemClick.
 */
package com.brivinix.app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.framework.extension.loadCircleCrop
import app.framework.extension.removeShimmer
import app.framework.extension.showShimmer
import app.home.binding.ListItemCategoryBinding
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.brivinix.app.framework.R
import com.brivinix.app.home.bean.Category

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ListItemCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access with this view as parent.
     */
    private val mBinding by lazy {
        ListItemCategoryBinding.inflate(
            LayoutInflater.from(context), this
        )
    }

    init {
        setBackgroundResource(R.color.transparent)
    }

    @set:ModelProp
    var category: Category? = null

    @set:CallbackProp
    var onItemClick: (() -> Unit)? = null

    /**
     * Runs after Epoxy sets all props, so a partly loaded category shows real content next to
     * shimmer.
     */
    @AfterPropsSet
    fun bind() {
        val icon = category?.url
        if (icon != null) {
            mBinding.ivIcon.removeShimmer()
            loadIcon(icon)
        } else {
            mBinding.ivIcon.showShimmer()
        }

        val title = category?.title
        if (title != null) {
            mBinding.tvTitle.removeShimmer()
            bindTitle(title)
        } else {
            mBinding.tvTitle.showShimmer()
        }

        val badge = category?.badge
        if (badge != null) {
            mBinding.tvBadge.text = badge
            mBinding.tvBadge.isVisible = true
        } else {
            // isInvisible keeps the badge's space, so the tile is the same size with or without a
            // badge.
            mBinding.tvBadge.isInvisible = true
        }

        // Set again on every bind. handleClick reads onItemClick at click time, so the latest
        // callback runs.
        setOnClickListener(::handleClick)
    }

    private fun handleClick(v: View?) {
        onItemClick?.invoke()
    }

    fun loadIcon(url: String) {
        mBinding.ivIcon.loadCircleCrop(url)
    }

    fun bindTitle(title: String) {
        mBinding.tvTitle.text = title
    }

}
