/*
 * Shows a full-screen preview of the gallery picker's files, where the user can select or deselect
 * each one and send the selection. All state lives in the shared GalleryPicker instance: its files
 * list feeds the pager, its selected list feeds the thumbnail strip, and its LiveData drives the
 * strip, the send label and the original-picture toggle. Page changes and clicks change the
 * selection through the picker, then refresh the numbered badge and the highlighted thumbnail.
 * Sending only sets RESULT_OK, so the selection itself stays in GalleryPicker.
 */
package com.brivinix.app.common.business.gallery.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.gallery.adapter.GalleryPreviewAdapter
import app.gallery.adapter.SelectedImageAdapter
import app.binding2.GalleryPickerPreviewBinding
import com.brivinix.app.common.R
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.framework.R as FrameworkR
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.viewgroup.SlideCloseLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.didi.drouter.annotation.Router
import gallery.GalleryPicker

@Router(path = "common/gallery_picker_preview")
class GalleryPickerPreviewActivity : BaseActivity<GalleryPickerPreviewBinding>() {

  /**
   * Starting page index, read once from the launching intent; it is 0 when the extra is absent.
   */
  private val position by lazy {
    intent.getIntExtra("extra_position", 0)
  }

  private val pagerAdapter by lazy {
    GalleryPreviewAdapter()
  }

  /**
   * Holds only the selected items, in selection order, so its positions differ from the pager's.
   */
  private val thumbAdapter by lazy {
    SelectedImageAdapter()
  }

  override fun inflateBinding(): GalleryPickerPreviewBinding {
    return GalleryPickerPreviewBinding.inflate(layoutInflater)
  }

  override fun GalleryPickerPreviewBinding.initViews(savedInstanceState: Bundle?) {
    val binding = this
    binding.titleBar.getBackView().setImageResource(FrameworkR.drawable.ic_nav_back_white)
    binding.titleBar.getBackView().setOnClickListener {
      onBackClick(it)
    }

    // Swiping the layout closed ends the screen, the same as tapping back.
    binding.slideCloseLayout.setLayoutScrollListener(object : SlideCloseLayout.LayoutScrollListener {
      override fun onLayoutClosed() {
        finish()
      }
    })

    binding.selectorText.setOnClickListener {
      onSelectClick(binding, it)
    }

    binding.viewPager.adapter = pagerAdapter
    pagerAdapter.submitList(GalleryPicker.getInstance().files)
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      // Keeps the badge and the thumbnail highlight on the item now shown; a position with no item
      // skips both.
      override fun onPageSelected(position: Int) {
        val bean = pagerAdapter.getItem(position) ?: return
        updateIndexBadge(binding, bean)
        revealThumb(bean)
      }
    })
    // Jumps without animation, and the page callback above is already registered when this runs.
    binding.viewPager.setCurrentItem(position, false)

    thumbAdapter.setOnItemClickListener { adapter, view, position ->
      onThumbClick(binding, adapter, view, position)
    }
    thumbAdapter.addOnItemChildClickListener(R.id.iv_delete) { adapter, view, position ->
      onThumbDeleteClick(binding, adapter, view, position)
    }
    binding.recyclerView.adapter = thumbAdapter
    thumbAdapter.submitList(GalleryPicker.getInstance().selected)
    // The strip is hidden while nothing is selected; the observer in onViewReady keeps this
    // current afterwards.
    binding.selectedMediaLayout.isVisible = GalleryPicker.getInstance().selected.isNotEmpty()

    // Only flips the picker's enabled flag; the label and selector follow through the
    // confirmEnabledLiveData observer.
    binding.originalPictureLayout.setOnClickListener {
      onClearClick(it)
    }

    binding.completeText.setOnClickListener {
      onSendClick(it)
    }
  }

  private fun onBackClick(view: View) {
    finish()
  }

  private fun onSelectClick(binding: GalleryPickerPreviewBinding, view: View) {
    // Acts on the page now shown, not on a thumbnail.
    val bean = pagerAdapter.getItem(binding.viewPager.currentItem) ?: return
    val picker = GalleryPicker.getInstance()
    // Only adding is blocked at the limit; deselecting is always allowed. With maxCount 9 and 9
    // selected, tapping a selected item removes it, while tapping an unselected one shows a toast.
    if (!picker.isSelected(bean) && !picker.canSelectMore()) {
      // Limit reached: explain why the item cannot be selected
      when (picker.mode) {
        // Mode 0 picks the single or multi wording by comparing columnCount with maxCount; mode 1
        // always uses the single wording, and other modes show nothing.
        0 -> {
          if (picker.columnCount == picker.maxCount) {
            showToastIfNotEmpty(getString(R.string.common_media_single_select_count_limit_tips, picker.maxCount))
          } else {
            showToastIfNotEmpty(getString(R.string.common_media_multi_select_count_limit_tips, picker.maxCount))
          }
        }
        1 -> {
          showToastIfNotEmpty(getString(R.string.common_media_single_select_count_limit_tips, picker.maxCount))
        }
      }
    } else {
      picker.toggleSelection(bean)
      updateIndexBadge(binding, bean)
      revealThumb(bean)
    }
  }

  private fun onThumbClick(
    binding: GalleryPickerPreviewBinding,
    adapter: BaseQuickAdapter<MediaFileBean, *>,
    view: View,
    position: Int
  ) {
    val bean = adapter.getItem(position) ?: return
    adapter.notifyItemChanged(position, true)
    // Thumbnail positions do not match pager positions, so the page is found by looking the bean
    // up in the pager's list.
    val index = pagerAdapter.items.indexOf(bean)
    if (binding.viewPager.currentItem != index) {
      binding.viewPager.setCurrentItem(index, false)
    }
  }

  private fun onThumbDeleteClick(
    binding: GalleryPickerPreviewBinding,
    adapter: BaseQuickAdapter<MediaFileBean, *>,
    view: View,
    position: Int
  ) {
    val bean = adapter.getItem(position) ?: return
    // Removal reaches the strip through the selectedLiveData observer. The badge is recomputed for
    // the current page because later numbers shift: with A, B and C selected while viewing C, the
    // badge goes from 3 to 2 after A is deleted.
    GalleryPicker.getInstance().toggleSelection(bean)
    val current = pagerAdapter.getItem(binding.viewPager.currentItem) ?: return
    updateIndexBadge(binding, current)
  }

  private fun onClearClick(view: View) {
    GalleryPicker.getInstance().toggleEnabled()
  }

  private fun onSendClick(view: View) {
    setResult(Activity.RESULT_OK)
    finish()
  }

  private fun revealThumb(bean: MediaFileBean) {
    // The highlight is always set, but the strip only scrolls when the bean is actually selected.
    thumbAdapter.setSelectedBean(bean)
    if (thumbAdapter.items.contains(bean)) {
      val index = thumbAdapter.items.indexOf(bean)
      binding.recyclerView.scrollToPosition(index)
    }
  }

  private fun updateIndexBadge(binding: GalleryPickerPreviewBinding, bean: MediaFileBean) {
    val picker = GalleryPicker.getInstance()
    val selected = picker.selected
    // The badge shows the item's 1-based place in selection order, so the second selected item
    // reads 2.
    if (selected.contains(bean)) {
      binding.selectorText.setBackgroundResource(FrameworkR.drawable.bg_shape_circle)
      binding.selectorText.text = (selected.indexOf(bean) + 1).toString()
    } else {
      binding.selectorText.setBackgroundResource(FrameworkR.drawable.shape_circle_border_white40_1d5)
      binding.selectorText.text = ""
    }
  }

  private fun updateOriginalLabel(binding: GalleryPickerPreviewBinding) {
    val picker = GalleryPicker.getInstance()
    // A null value counts as off, so the plain label is shown.
    if (picker.confirmEnabledLiveData.value == true) {
      binding.originalPictureText.text = getString(
        R.string.common_original_picture_with_size,
        picker.selectedSizeText
      )
    } else {
      binding.originalPictureText.setText(R.string.common_original_picture)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarUtils.setColor(this, FrameworkR.color.black)
  }

  override fun onViewReady() {
    val picker = GalleryPicker.getInstance()
    // Each selection change resubmits the strip, updates its visibility and sets the send label,
    // for example to the amount 3 when three items are selected.
    picker.selectedLiveData.observe(this) {
      thumbAdapter.submitList(it)
      binding.selectedMediaLayout.isVisible = it.isNotEmpty()
      binding.completeText.text = if (it.isEmpty()) {
        getText(FrameworkR.string.action_send)
      } else {
        getString(R.string.common_send_with_amount, it.size)
      }
    }
    // The selector's selected state mirrors the flag, and the label adds the selected size while
    // the flag is on.
    picker.confirmEnabledLiveData.observe(this) {
      binding.originalPictureSelector.isSelected = it
      updateOriginalLabel(binding)
    }
  }
}
