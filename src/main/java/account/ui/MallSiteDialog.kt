/*
 * The sheet gets the site list and the index of the current site through its arguments (see
 * newInstance), and gets the confirm callback as a plain property. initView copies that index into
 * selected, a row tap moves selected and redraws every row, and the confirm button reads selected
 * back, so the adapter and the confirm handler share this one index.
 */
package account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.binding.DialogMallSiteBinding
import app.account.binding.ItemMallSiteBinding
import app.framework.extension.loadImage
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment

/**
 * 站点选择弹窗：列出可选站点，确认后把选中的站点交给 onConfirm（与当前站点相同则只关闭）
 */
class MallSiteDialog : BaseBottomDialogFragment<DialogMallSiteBinding>() {

    /** Not kept in the Bundle: a sheet the system recreated gets it again from the account tab. */
    var onConfirm: ((MallSiteBean) -> Unit)? = null

    /**
     * Read once on first use. Missing arguments, or a value that is not an ArrayList, give an
     * empty list, so the sheet shows no rows.
     */
    private val sites: List<MallSiteBean> by lazy {
        @Suppress("DEPRECATION")
        arguments?.getSerializable("extra_list") as? ArrayList<MallSiteBean> ?: arrayListOf()
    }

    private var selected = -1

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogMallSiteBinding.inflate(inflater, container, false)

    override fun DialogMallSiteBinding.initView() {
        // This is -1 when no position was passed. The confirm handler compares against this
        // starting value, so it is kept in a local.
        val current = arguments?.getInt("extra_position", -1) ?: -1
        selected = current
        btnCloseDialog.setOnClickListener { dismiss() }
        mallSiteList.layoutManager = LinearLayoutManager(requireContext())
        mallSiteList.adapter = SiteAdapter()
        btnConfirm.setOnClickListener {
            // getOrNull gives null for -1 or for an index past the list, and the sheet closes
            // before the callback runs. Example: opened with position 2, the user taps row 2 and
            // confirms; the sheet closes and onConfirm is not called.
            val site = sites.getOrNull(selected)
            dismiss()
            if (site != null && selected != current) {
                onConfirm?.invoke(site)
            }
        }
    }

    private inner class SiteAdapter : RecyclerView.Adapter<SiteHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SiteHolder(ItemMallSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sites.size

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: SiteHolder, position: Int) {
            val site = sites[position]
            holder.binding.siteNameC.text = site.nameCn
            holder.binding.siteNameE.text = site.nameEn
            site.icon?.let { holder.binding.siteIcon.loadImage(it) }
            holder.binding.btnItemSelected.isSelected = position == selected
            holder.binding.root.setOnClickListener {
                // This uses the holder's current position rather than the captured position, which
                // can be stale. A detached holder gives NO_POSITION (-1), and confirm then only
                // closes the sheet. Rebinding all rows clears the old check mark.
                selected = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }
    }

    private class SiteHolder(val binding: ItemMallSiteBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        fun newInstance(
            sites: ArrayList<MallSiteBean>,
            position: Int,
            onConfirm: (MallSiteBean) -> Unit
        ): MallSiteDialog = MallSiteDialog().apply {
            arguments = Bundle().apply {
                putSerializable("extra_list", sites)
                putInt("extra_position", position)
            }
            this.onConfirm = onConfirm
        }
    }
}
