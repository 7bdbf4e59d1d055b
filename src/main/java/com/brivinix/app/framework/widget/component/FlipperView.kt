/*
 * A view flipper that starts by itself and moves to the next item every 5000 ms, building items
 * from view bindings. setFlipperData wraps a binding factory, a data list and a bind callback in
 * FlipperAdapter and sets the in and out animators. The adapter creates a binding for each new
 * view, stores it in the root's tag, and takes it back from the tag when the flipper hands in a
 * recycled view.
 */
package com.brivinix.app.framework.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.BaseAdapter
import androidx.viewbinding.ViewBinding
import com.brivinix.app.framework.R

class FlipperView constructor(
    context: Context,
    attributeSet: AttributeSet?
) : AdapterViewFlipper(context, attributeSet) {

    class FlipperAdapter<B : ViewBinding, T>(
        private val bindingFactory: () -> B,
        private val dataList: List<T>,
        private val bindData: (T, B) -> Unit
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return dataList.size
        }

        override fun getItem(position: Int): T {
            return dataList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A recycled convertView is expected to carry in its tag the binding stored when this
            // adapter created it.
            val binding: B = if (convertView == null) {
                bindingFactory()
                    .apply {
                        root.tag = this
                    }
            } else {
                convertView.tag as B
            }

            bindData(dataList[position], binding)
            return binding.root
        }
    }

    init {
        isAutoStart = true;
        flipInterval = 5000
    }

    fun <B : ViewBinding, T> setFlipperData(
        bindingFactory: () -> B,
        dataList: List<T>,
        bindData: (T, B) -> Unit
    ) {
        // Each call installs a new adapter, so the previous list and callbacks are replaced, not
        // merged.
        adapter = FlipperAdapter(bindingFactory, dataList, bindData)
        setInAnimation(context, R.animator.anim_in)
        setOutAnimation(context, R.animator.anim_out)
        (adapter as FlipperAdapter<*, *>).notifyDataSetChanged()
    }

}
