/*
 * Binds EchoooFeature items into rows. onCreateViewHolder inflates a FeatureItemBinding and wraps
 * it in a FeatureViewHolder, and onBindViewHolder then fills that binding's title, icon, paragraph
 * list and optional "more" label from the item.
 */
package app.commitment.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FeatureItemBinding
import app.framework.extension.loadImage
import com.brivinix.app.common.business.term.bean.EchoooFeature
import com.chad.library.adapter4.BaseQuickAdapter

class FeatureAdapter : BaseQuickAdapter<EchoooFeature, FeatureAdapter.FeatureViewHolder>() {

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int, item: EchoooFeature?) {
        // A null item returns before touching any view, so a recycled row keeps whatever its
        // previous bind set.
        if (item == null) return
        val binding = holder.binding
        binding.tvTitle.text = item.title
        // A null icon becomes an empty string, so loadImage always receives a non-null value.
        binding.ivIcon.loadImage(item.icon ?: "")
        binding.lntFeature.setNoteStrList(item.paragraphs)
        // The label needs both schema and schemaText to be non-blank. For example, a schema with a
        // blank schemaText hides it, and GONE also frees the label's space.
        if (!item.schema.isNullOrBlank() && !item.schemaText.isNullOrBlank()) {
            binding.tvMore.visibility = View.VISIBLE
            binding.tvMore.text = item.schemaText
        } else {
            binding.tvMore.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): FeatureViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = FeatureItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeatureViewHolder(binding)
    }

    inner class FeatureViewHolder(val binding: FeatureItemBinding) : RecyclerView.ViewHolder(binding.root)
}
