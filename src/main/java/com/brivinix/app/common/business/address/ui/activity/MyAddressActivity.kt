/*
 * Keeps the address list in step with the server by reloading after every change. One LiveData
 * from the view model carries the list, a failure, and the set-default and delete results. Each
 * success calls fetchAddress again instead of editing the adapter. Adding and editing go through
 * editLauncher, which reloads whatever result comes back. In choosing mode a row tap returns the
 * address; otherwise the tap does nothing. The default, edit and delete controls work in both
 * modes.
 */
package com.brivinix.app.common.business.address.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.adapter.ReceiveAddressAdapter
import app.binding2.MyAddressBinding
import com.brivinix.app.common.R
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.address.vm.MyAddressViewModel
import com.brivinix.app.common.business.address.vm.MyAddressViewModel.UiEvent
import com.brivinix.app.framework.utils.RouterUtils
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

/**
 * The address book (/user/my_address): lists the user's addresses, makes one the default, deletes
 * one and opens the new/edit address screen. With extra_boolean (the cart's address picker) a tap
 * picks an address instead and hands it back as extra_data.
 */
@AndroidEntryPoint
@Router(path = "/user/my_address")
class MyAddressActivity : Hilt_MyAddressActivity<MyAddressBinding>() {

    private val viewModel: MyAddressViewModel by viewModels()

    private val choosing by lazy { intent.getBooleanExtra("extra_boolean", false) }

    /**
     * The adapter receives the choosing flag and extra_id, which may be null.
     */
    private val adapter by lazy { ReceiveAddressAdapter(choosing, intent.getStringExtra("extra_id")) }

    /** The new/edit screen saves on its own; the list is loaded again when it comes back. */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs for any result code, including a back press with nothing saved.
        viewModel.fetchAddress()
    }

    override fun inflateBinding(): MyAddressBinding = MyAddressBinding.inflate(layoutInflater)

    override fun MyAddressBinding.initView(savedInstanceState: Bundle?) {
        setTitleRes(R.string.common_my_address_title)
        recyclerView.layoutManager = LinearLayoutManager(this@MyAddressActivity)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val address = adapter.getItem(position) ?: return@setOnItemClickListener
            // Outside choosing mode a row tap has no effect.
            if (choosing) {
                setResult(Activity.RESULT_OK, Intent().putExtra("extra_data", address))
                finish()
            }
        }
        adapter.addOnItemChildClickListener(R.id.ly_default_address) { _, _, position ->
            adapter.getItem(position)?.takeIf { it.isDefault != 1 }?.let { viewModel.fetchSetDefault(it, position) }
        }
        adapter.addOnItemChildClickListener(R.id.tv_edit) { _, _, position ->
            adapter.getItem(position)?.let { edit(it) }
        }
        adapter.addOnItemChildClickListener(R.id.iv_delete) { _, _, position ->
            adapter.getItem(position)?.let { confirmDelete(it) }
        }
        // Adding opens the address screen without extra_data, while edit passes the chosen address
        // as extra_data.
        tvAdd.setOnClickListener { editLauncher.launch(RouterUtils.getAddAddressIntent(this@MyAddressActivity)) }
    }

    override fun onViewReady() {
        viewModel.getAddressLiveData().observe(this) { event ->
            when (event) {
                is UiEvent.FetchAddressSuccessEvent -> {
                    // The list is submitted before the empty check, so an empty answer also clears
                    // the rows shown earlier.
                    adapter.submitList(event.list)
                    if (event.list.isEmpty()) {
                        binding.systemView.showEmpty(message = getString(R.string.common_address_empty_tips))
                    } else {
                        binding.systemView.hide()
                    }
                }
                is UiEvent.FetchAddressFailedEvent ->
                    binding.systemView.showError(message = event.errorMsg) { viewModel.fetchAddress() }
                is UiEvent.FetchSetDefaultEvent ->
                    if (event.isSuccess) viewModel.fetchAddress() else showToastIfNotEmpty(event.msg)
                is UiEvent.FetchDeleteAddressEvent ->
                    if (event.isSuccess) viewModel.fetchAddress() else showToastIfNotEmpty(event.msg)
            }
        }
        // The first fetch runs after the observer is registered.
        viewModel.fetchAddress()
    }

    private fun edit(address: ReceiveAddressBean) {
        editLauncher.launch(RouterUtils.getAddAddressIntent(this).putExtra("extra_data", address))
    }

    private fun confirmDelete(address: ReceiveAddressBean) {
        CommonDialog.Builder(this)
            .setContent(getString(R.string.common_delete_address_dialog_content))
            .setRightButtonText(getString(R.string.common_delete_address_confirm))
            .setOnRightButtonClick { viewModel.fetchDeleteAddress(address.id) }
            .build()
            .show()
    }
}
