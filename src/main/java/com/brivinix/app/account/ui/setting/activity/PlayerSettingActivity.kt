/*
 * Lets the user pick one video autoplay option from the PlayerSetting entries. The list is fixed
 * when the view is built, and a tap sends the chosen entry to the view model. The highlight comes
 * only from the observed player setting, so a tapped row shows as selected only after the view
 * model reports the value.
 */
package com.brivinix.app.account.ui.setting.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.PlayerSettingAdapter
import app.account.binding.PlayerSettingBinding
import com.brivinix.app.account.R
import com.brivinix.app.account.vm.PlayerSettingViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import setting.PlayerSetting

/**
 * 视频自动播放设置：始终 / 仅 WLAN / 从不，选中即保存
 */
@AndroidEntryPoint
@Router(path = "/user/player_setting")
class PlayerSettingActivity : Hilt_PlayerSettingActivity<PlayerSettingBinding>() {

    private val viewModel: PlayerSettingViewModel by viewModels()

    private val adapter = PlayerSettingAdapter()

    override fun inflateBinding() = PlayerSettingBinding.inflate(layoutInflater)

    override fun PlayerSettingBinding.initView(savedInstanceState: Bundle?) {
        titleBar.tvTitle.setText(R.string.account_setting_video)
        titleBar.ivBack.setOnClickListener { finish() }
        recyclerView.layoutManager = LinearLayoutManager(this@PlayerSettingActivity)
        recyclerView.adapter = adapter
        // The rows are the enum's entries, in declaration order.
        adapter.submitList(PlayerSetting.entries)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { viewModel.updatePlayerSetting(it) }
        }
    }

    override fun onViewReady() {
        viewModel.getPlayerSetting().observe(this) {
            adapter.setSelected(it)
            // Every row is redrawn, so both the old and the new selected rows update.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        // Loads the saved setting so the current choice is highlighted when the screen opens.
        viewModel.fetchPlayerSetting()
    }
}
