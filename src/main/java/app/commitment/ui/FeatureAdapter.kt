package app.commitment.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FeatureItemBinding
import extension.loadUrl
import com.brivinix.app.common.business.term.bean.EchoooFeature
import com.chad.library.adapter4.BaseQuickAdapter

class FeatureAdapter : BaseQuickAdapter<EchoooFeature, FeatureAdapter.FeatureViewHolder>() {

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int, item: EchoooFeature?) {
        if (item == null) return
        val binding = holder.binding
        binding.title.text = item.title
        // A null icon becomes an empty string, so loadUrl always receives a non-null value.
        binding.icon.loadUrl(item.icon ?: "")
        binding.feature.setNoteStrList(item.paragraphs)
        // The "more" link shows only when both schema and schemaText are non-blank. Otherwise it
        // is hidden, so a recycled row never keeps an earlier item's link.
        if (!item.schema.isNullOrBlank() && !item.schemaText.isNullOrBlank()) {
            binding.more.visibility = View.VISIBLE
            binding.more.text = item.schemaText
        } else {
            binding.more.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): FeatureViewHolder {
        val binding = FeatureItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeatureViewHolder(binding)
    }

    inner class FeatureViewHolder(val binding: FeatureItemBinding) : RecyclerView.ViewHolder(binding.root)
}
