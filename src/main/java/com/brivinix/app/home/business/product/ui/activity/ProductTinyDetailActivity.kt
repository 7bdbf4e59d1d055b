/*
 * Shows a vertical pager of products that starts from the tapped one, asks the view model for more
 * as the user nears the end and appends only products not yet shown. One VideoPlayer is created on
 * the first play request and moved into whichever page asks to play, and playingPosition records
 * which page holds it. The view model also reports a visit count for the swipe guide and an
 * autoPlay flag for the adapter. The player follows the activity's pause, resume and destroy.
 */
package com.brivinix.app.home.business.product.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.framework.extension.KotlinExtendUtils.getParcelableExtraCompat
import app.home.binding.ProductTinyDetailBinding
import app.home.tinydetail.ProductTinyDetailAdapter
import com.android.iplayer.widget.VideoPlayer
import com.brivinix.app.common.business.product.bean.ProductTinyDetailBean
import com.brivinix.app.common.business.product.bean.Video
import com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import router.Router2

/**
 * The product quick view: the products like the one tapped (extra_data, or extra_product_code from
 * a link), one a page, swiped vertically; a tap on a page opens the product page.
 */
@AndroidEntryPoint
@Router(path = "product/tinyDetail")
class ProductTinyDetailActivity : Hilt_ProductTinyDetailActivity<ProductTinyDetailBinding>() {

    private val viewModel: ProductTinyDetailViewModel by viewModels()

    /**
     * Play taps and mute changes go to the one shared player; before any play the player does not
     * exist, and a mute change does nothing.
     */
    private val adapter = ProductTinyDetailAdapter(
        onPlayOrPause = { position, video -> playOrPause(position, video) },
        onSoundMuteChange = { muted -> videoPlayer?.setSoundMute(muted) }
    )

    private var productCode: String? = null

    private var videoPlayer: VideoPlayer? = null

    /**
     * -1 means no page holds the player yet.
     */
    private var playingPosition = -1

    override fun inflateBinding(): ProductTinyDetailBinding = ProductTinyDetailBinding.inflate(layoutInflater)

    override fun ProductTinyDetailBinding.initView(savedInstanceState: Bundle?) {
        val first = intent.getParcelableExtraCompat<ProductTinyDetailBean>("extra_data")
        productCode = first?.productCode ?: intent.getStringExtra("extra_product_code")
        // Without a code there is nothing to fetch, so the activity closes before any view is set
        // up.
        if (productCode == null) {
            finish()
            return
        }
        titleBar.getBackView().setOnClickListener { finish() }
        searchIcon.setOnClickListener { Router2.build("/common/search").navigate(this@ProductTinyDetailActivity) }
        cartIcon.setOnClickListener { Router2.build("/cart/cart").navigate(this@ProductTinyDetailActivity) }

        recyclerView.layoutManager = LinearLayoutManager(this@ProductTinyDetailActivity)
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.adapter = adapter
        // The tapped product shows at once, before the first fetch returns.
        if (first != null) adapter.submitList(mutableListOf(first))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Loads the next page while scrolling down once the last visible position is
                // within two of the end: with 10 items, that is at position 8 or 9.
                if (dy > 0 && last >= adapter.itemCount - 2) fetch(true)
            }
        })

        viewModel.getFetchEventState().observe(this@ProductTinyDetailActivity) { event ->
            if (event is ProductTinyDetailViewModel.FetchEvent.FetchDataEvent) showPage(event.list)
        }
        viewModel.getVisitTimesState().observe(this@ProductTinyDetailActivity) { times ->
            // the swipe guide shows on the first visit only
            guideLayout.isVisible = times == 0
            guideLayout.setOnClickListener { guideLayout.isVisible = false }
            // Stores the count plus one each time a value is observed.
            viewModel.updateVisitTimes(times + 1)
        }
        viewModel.getLoadingState().observe(this@ProductTinyDetailActivity) { autoPlay ->
            adapter.autoPlay = autoPlay
        }
        viewModel.loadPlayerSetting()
        viewModel.fetchVisitTimes()
        // The loading view shows only when there is no item yet.
        if (first == null) systemView.showLoading()
        fetch(false)
    }

    private fun fetch(isLoadMore: Boolean) {
        val code = productCode ?: return
        viewModel.fetchTinyDetail(this, code, isLoadMore)
    }

    private fun showPage(list: List<ProductTinyDetailBean>?) {
        val items = adapter.items
        if (list == null) {
            // A null list is a failed fetch: a network error with retry when nothing is shown,
            // otherwise the pages already shown stay.
            if (items.isEmpty()) binding.systemView.showNetworkError { fetch(false) } else binding.systemView.hide()
            return
        }
        binding.systemView.hide()
        // the tapped product stays first; the page's copy of it is not shown twice
        val known = items.mapNotNull { it.productCode }.toSet()
        // Drops products already shown: items [A] and a list [A, B, C] add only B and C.
        val added = list.filter { it.productCode !in known }
        if (added.isNotEmpty()) adapter.addAll(added)
        // An empty result with nothing shown leaves the empty state.
        if (adapter.items.isEmpty()) binding.systemView.showEmpty()
    }

    private fun playOrPause(position: Int, video: Video) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            // Only an on-screen page bound as a VideoViewHolder can play; otherwise the tap does
            // nothing.
            as? ProductTinyDetailAdapter.VideoViewHolder ?: return
        val player = videoPlayer ?: VideoPlayer(this).also {
            it.setLoop(true)
            it.setSoundMute(adapter.soundMuted)
            videoPlayer = it
        }
        // On the same page this toggles playback, and the play icon shows only while paused.
        if (playingPosition == position) {
            player.togglePlay()
            holder.binding.play.isVisible = !player.isPlaying()
            return
        }
        // For another page the player is reset, detached from the previous page and attached here,
        // so one video plays at a time.
        player.onReset()
        (player.parent as? android.view.ViewGroup)?.removeView(player)
        holder.binding.player.addView(player)
        playingPosition = position
        player.setDataSource(video.vodUrl)
        player.prepareAsync()
        holder.binding.play.isVisible = false
        holder.binding.cover.isVisible = false
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.onResume()
    }

    override fun onDestroy() {
        // Released before super and cleared, so no later call reaches the destroyed player.
        videoPlayer?.onDestroy()
        videoPlayer = null
        super.onDestroy()
    }
}
