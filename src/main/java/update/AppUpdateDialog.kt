package update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account.binding.DialogAppUpdateBinding
import com.brivinix.app.home.viewmodel.HomeProductViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Update sheet of the home tab, shown over the update prompt: "update" opens the store page of
 * the home view model's version check, "cancel" and close leave it. Only closable when the check
 * allows it.
 */
class AppUpdateDialog : BottomSheetDialogFragment() {
    private val homeViewModel by viewModels<HomeProductViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val versionCheck = homeViewModel.versionCheck.value
        isCancelable = versionCheck?.allowClose ?: false
        val binding = DialogAppUpdateBinding.inflate(inflater, container, false)
        val closeVisibility = if (isCancelable) View.VISIBLE else View.GONE
        binding.ivClose.visibility = closeVisibility
        binding.tvCancel.visibility = closeVisibility
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            versionCheck?.storeUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        return binding.root
    }

    companion object {
        fun newInstance(): AppUpdateDialog = AppUpdateDialog()
    }
}
