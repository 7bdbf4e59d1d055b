/*
 * The view model loads the order's items and sends the rating, while the adapter collects each
 * item's stars in ratingLiveData, and that list decides whether the send button is enabled. A tap
 * on send either posts the rating at once or first saves a nickname through
 * NicknameDialogFragmentViewModel, whose success event then sends the rating. Both view models
 * answer through LiveData events observed in onViewReady, and each of those paths hides the
 * loading shown before its request.
 */
package com.brivinix.app.common.business.rating.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.binding2.WaitingRatingActivityBinding
import com.brivinix.app.common.R
import com.brivinix.app.common.business.rating.bean.RatingItemBean
import com.brivinix.app.common.business.rating.bean.RatingRequestBean
import com.brivinix.app.common.business.rating.vm.NicknameDialogFragmentViewModel
import com.brivinix.app.common.business.rating.vm.WaitingRatingViewModel
import com.brivinix.app.common.business.rating.vm.WaitingRatingViewModel.RatingEvent
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import dialog.NicknameDialog
import ui.rating.WaitingRatingAdapter
import userinfo.UserInfoManager

/**
 * Rating an order's items (user/waiting_rating from the order list, /cart/order_rating from the order
 * detail; extra_id is the order): each item gets stars and a review, and the rating is sent once every
 * item has its stars. A user without a nickname is asked for one first, since reviews show it. An order
 * already rated shows its reviews without the send button.
 */
@AndroidEntryPoint
@Router(path = "user/waiting_rating")
class WaitingRatingActivity : Hilt_WaitingRatingActivity<WaitingRatingActivityBinding>() {

    private val viewModel: WaitingRatingViewModel by viewModels()
    private val nicknameViewModel: NicknameDialogFragmentViewModel by viewModels()
    private val adapter = WaitingRatingAdapter()
    /**
     * Without the extra the order id is the empty string, which is still sent to both requests.
     */
    private val orderId by lazy { intent.getStringExtra("extra_id").orEmpty() }

    override fun inflateBinding() = WaitingRatingActivityBinding.inflate(layoutInflater)

    override fun WaitingRatingActivityBinding.initView(savedInstanceState: Bundle?) {
        titleBar.getTitleView().setText(R.string.common_rating_title)
        titleBar.getBackView().setOnClickListener { finish() }
        recyclerView.adapter = adapter
        // Stays off until the adapter reports a rating for every item.
        commitText.isEnabled = false
        // Enabled only when the rated count equals the row count: with 3 items and 2 rated it
        // stays disabled.
        adapter.ratingLiveData.observe(this@WaitingRatingActivity) { commitText.isEnabled = it.size == adapter.itemCount }
        commitText.setOnClickListener {
            val user = UserInfoManager.getUserInfo()
            // A user whose info has not loaded (null) goes straight to commit; only a known user
            // with a blank nickname is asked first.
            if (user != null && user.nickname.isNullOrBlank()) {
                NicknameDialog.newInstance("").also { dialog ->
                    dialog.setOnConfirmListener { showLoading(); nicknameViewModel.fetchUpdateUserInfo(it) }
                    dialog.show(supportFragmentManager, NicknameDialog::class.java.simpleName)
                }
            } else {
                commit()
            }
        }
    }

    private fun commit() {
        showLoading()
        viewModel.fetchCommitRating(RatingRequestBean(orderId, adapter.items.map {
            // An item without stars would be sent as 0 and a missing review as empty text.
            RatingItemBean(it.productCode, it.skuCode, it.rate ?: 0, it.review.orEmpty())
        }.toMutableList()))
    }

    override fun onViewReady() {
        viewModel.ratingEvents.observe(this) { event ->
            hideLoading()
            when (event) {
                is RatingEvent.FetchRatingDataEvent -> {
                    val data = event.data
                    // A null payload means the fetch failed; the retry asks again for the same
                    // order.
                    if (data == null) {
                        binding.systemView.showNetworkError { viewModel.fetchRatingData(orderId) }
                        return@observe
                    }
                    binding.systemView.hide()
                    val items = data.reviewList.orEmpty()
                    binding.actionText.text = getString(R.string.common_rating_with_count_label, items.size.toString())
                    // The footer holding the send button shows only for status 0; any other status
                    // hides it.
                    binding.footer.isVisible = data.evaluateStatus == 0
                    adapter.submitList(items)
                }
                is RatingEvent.FetchCommitRatingEvent -> if (event.isSuccess) {
                    showToastRes(R.string.common_rating_success)
                    finish()
                } else if (event.isServerError) {
                    showServerError(event.msg)
                } else {
                    showClientError(event.msg)
                }
            }
        }
        nicknameViewModel.events.observe(this) { event ->
            if (event is NicknameDialogFragmentViewModel.UiEvent.FetchUpdateUserInfoEvent) {
                // Success goes on to send the rating, which shows loading again; failure stops
                // here with the server's message.
                if (event.isSuccess) commit() else { hideLoading(); showServerError(event.msg) }
            }
        }
        // The observers are registered before the first fetch starts.
        showLoading()
        viewModel.fetchRatingData(orderId)
    }
}
