/*
 * Shows a bottom sheet listing area codes. newInstance puts the starting position and the list
 * into the fragment arguments and keeps the callback in a field. initView reads both back lazily
 * and fills the adapter. A row click reports that row's index to the callback and closes the
 * sheet.
 */
package app.address.areacode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.AreaCodeSelectDialogBinding
import app.address.adapter.CountryCodeAdapter
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import com.brivinix.app.common.R
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment
import com.brivinix.app.common.business.address.bean.AreaCodeBean

class AreaCodeSelectDialog: BaseBottomDialogFragment<AreaCodeSelectDialogBinding>() {

    companion object {
        fun newInstance(
            position: Int,
            countryCodeList: ArrayList<AreaCodeBean>,
            selectedListener: (position: Int) -> Unit
        ): AreaCodeSelectDialog {
            val dialog = AreaCodeSelectDialog()
            val args = Bundle()
            // These keys must match the ones read by the lazy properties below, which call
            // requireArguments and so need these arguments set.
            args.putInt("extra_position", position)
            args.putParcelableArrayList("extra_list", countryCodeList)
            dialog.arguments = args
            dialog.selectedListener = selectedListener
            return dialog
        }
    }

    private val countryCodes by lazy { requireArguments().getParcelableArrayList<AreaCodeBean>("extra_list") }
    private val position by lazy { requireArguments().getInt("extra_position", 0) }
    /**
     * The callback is held only in memory, not in the arguments, so a sheet rebuilt from its
     * arguments alone has none, and a row click then just dismisses.
     */
    private var selectedListener: ((position: Int) -> Unit)? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AreaCodeSelectDialogBinding {
        return AreaCodeSelectDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun AreaCodeSelectDialogBinding.initView() {
        titleBar.closeBtn.setOnSingleClickListener {
            dismiss()
        }
        titleBar.title.text = getString(R.string.common_select_country_code_title)

        val countryCodeAdapter = CountryCodeAdapter(position)
        // This lambda's position is the clicked row index and shadows the position property passed
        // to the adapter.
        countryCodeAdapter.setOnItemClickListener { adapter, view, position ->
            selectedListener?.invoke(position)
            dismiss()
        }
        recyclerView.adapter = countryCodeAdapter
        countryCodeAdapter.submitList(countryCodes?.toList())
    }

    override fun getCustomHeight(): Int {
        // The sheet is 45% of the screen height, so a 2000 px screen gives 900 px.
        return (DensityUtils.getScreenHeight() * 0.45).toInt()
    }
}
