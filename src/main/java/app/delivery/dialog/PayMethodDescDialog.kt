/*
 * Bottom sheet that lists payment-method descriptions taken from the cloud app config. initView
 * reads the config LiveData's current value once and looks up the PAY_METHOD_DESC message. It sets
 * the title and passes each content entry's text to a vertical RecyclerView through
 * PayMethodAdapter, which binds one string per row via DescViewHolder. If the value or the message
 * is missing, the title and list keep their inflated state. onCreateView sets the bottom-dialog
 * drawable as the root background with a transparent tint.
 */
package app.delivery.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import app.binding2.PayMethodDescBinding
import app.binding2.PayMethodItemDescBinding
import config.CloudAppConfigManager
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.framework.R
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment
import com.chad.library.adapter4.BaseQuickAdapter

class PayMethodDescDialog : BaseBottomDialogFragment<PayMethodDescBinding>(){
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PayMethodDescBinding {
        // This inflates with the fragment's own layoutInflater, not the inflater passed in, and
        // without attaching to the container.
        return PayMethodDescBinding.inflate(layoutInflater)
    }

    override fun PayMethodDescBinding.initView() {
        // The value is read without observing, so config changes after the view is built do not
        // update the sheet.
        CloudAppConfigManager.configLiveData.value?.getMsg(CloudAppConfig.SceneType.PAY_METHOD_DESC)?.let {
            title.text = it.title
            desContent.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val adapter = PayMethodAdapter()
                // A null contentList gives an empty list, and a null text becomes an empty row.
                adapter.items = it.contentList?.map { it.text.orEmpty() } ?: arrayListOf()
                setAdapter(adapter)
            }
        }
        closeButton.setOnClickListener {
            // Dismisses without throwing even if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.setBackgroundResource(R.drawable.bg_bottom_dialog)
        view?.backgroundTintList = ColorStateList.valueOf(
            requireContext().getColor(R.color.transparent)
        )
        return view
    }

    class PayMethodAdapter():BaseQuickAdapter<String, DescViewHolder>(){
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): DescViewHolder {
            return DescViewHolder(PayMethodItemDescBinding.inflate(LayoutInflater.from(context),parent,false))
        }

        override fun onBindViewHolder(holder: DescViewHolder, position: Int, item: String?) {
            // The adapter hands over a nullable item; a null item is set as the text as is.
            holder.binding.noteText.text = item
        }
    }

    class DescViewHolder(val binding: PayMethodItemDescBinding): BaseViewHolder(binding.root)
}
