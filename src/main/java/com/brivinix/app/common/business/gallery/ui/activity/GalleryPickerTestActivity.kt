/*
 * Demo screen that exercises the gallery picker against three lists. The photo and video lists
 * hold MediaFileBean items plus a trailing 0 that acts as the add entry. Tapping a file opens the
 * gallery viewer at its position, and tapping the 0 launches the picker. The delete and pick
 * handlers keep the 0 last while fewer than five files are listed, and drop it once five are. The
 * IM list holds only picked files; a multi-pick replaces it and a single pick appends to it.
 */
package com.brivinix.app.common.business.gallery.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.common.R
import com.brivinix.app.common.business.gallery.bean.MediaFileBean
import com.brivinix.app.framework.ui.BaseActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.didi.drouter.annotation.Router
import app.gallery.adapter.MixedMediaAdapter
import gallery.GalleryPicker
import app.binding2.GalleryTestBinding
import app.binding2.MediaAddedItemBinding
import router.Router2
import base.BaseViewHolder

@Router(path = "common/gallery_picker_test")
class GalleryPickerTestActivity : BaseActivity<GalleryTestBinding>() {

    /**
     * Each list gets its own adapter, created on first access in initView.
     */
    private val photoAdapterLazy = lazy { MixedMediaAdapter() }
    private val videoAdapterLazy = lazy { MixedMediaAdapter() }

    private val photoAdapter by photoAdapterLazy
    private val videoAdapter by videoAdapterLazy

    override fun inflateBinding(): GalleryTestBinding {
        return GalleryTestBinding.inflate(layoutInflater)
    }

    override fun GalleryTestBinding.initView(savedInstanceState: Bundle?) {
        titleBar.getBackView().setOnClickListener { view -> onBackClick() }
        titleBar.getTitleView().text = "选择图片"

        // Only taps on the iv_delete child reach the delete handler; taps elsewhere in a row go to
        // the item click listener.
        photoAdapter.addOnItemChildClickListener(R.id.iv_delete) { adapter, view, position -> onPhotoDeleteClick(adapter, view, position) }
        photoAdapter.setOnItemClickListener { adapter, view, position -> onPhotoItemClick(adapter, view, position) }
        recyclerView.adapter = photoAdapter
        // Seeds the list with the lone placeholder 0, so an empty list still shows the add entry.
        photoAdapter.submitList(listOf(0))

        val imAdapter = ImAdapter()
        rvIm.adapter = imAdapter
        // The binding receiver is passed along so the pick callback can update tvImLabel.
        lyGallery.setOnClickListener { view -> onImPickClick(imAdapter, this@initView, view) }
        lyCamera.setOnClickListener { view -> onImSingleClick(imAdapter, view) }

        videoAdapter.addOnItemChildClickListener(R.id.iv_delete) { adapter, view, position -> onVideoDeleteClick(adapter, view, position) }
        videoAdapter.setOnItemClickListener { adapter, view, position -> onVideoItemClick(adapter, view, position) }
        rvMultiMedia.adapter = videoAdapter
        videoAdapter.submitList(listOf(0))
    }

    private fun onBackClick() {
        finish()
    }

    private fun onPhotoDeleteClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        // Checked before removal: a file in the last slot means no placeholder is present, so the
        // 0 is restored after removing. Example: five files, delete one, leaves four files plus 0.
        val hasAddItem = adapter.items.lastOrNull() is MediaFileBean
        adapter.removeAt(position)
        if (hasAddItem) {
            adapter.add(0)
        }
    }

    private fun onPhotoItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        if (item is MediaFileBean) {
            // The placeholder stays last, so a file's adapter position equals its index in this
            // filtered list and can be sent as extra_position.
            val mediaFiles = adapter.items.mapNotNull { it as? MediaFileBean }
            Router2.build("/common/gallery")
                .putParcelableArrayList("extra_list", ArrayList(mediaFiles))
                .putInt("extra_position", position)
                .start()
        } else {
            // Single selection with a cap of 5; a null result leaves the list unchanged.
            GalleryPicker.getInstance().apply {
                isMultiSelect = false
                maxCount = 5
            }.pickImages(this@GalleryPickerTestActivity) { result ->
                result?.also { list ->
                    // Over the limit: drop the trailing add placeholder and append
                    if (adapter.itemCount + list.size > 5) {
                        // itemCount includes the placeholder: three files plus 0 gives 4, and
                        // picking two gives 6, so the 0 is removed and the picks appended, leaving
                        // five files.
                        val last = adapter.items.lastIndex
                        adapter.removeAt(last)
                        adapter.addAll(list)
                    } else {
                        // Inserting at the placeholder's index pushes the 0 back to the end: one
                        // file plus 0 with two picks becomes three files plus 0.
                        adapter.addAll(adapter.items.lastIndex, list)
                    }
                }
            }
        }
    }

    private fun onImPickClick(imAdapter: ImAdapter, binding: GalleryTestBinding, view: View) {
        GalleryPicker.getInstance().apply {
            isMultiSelect = false
        }.pickMultipleResult(this) { result, isOrigin ->
            imAdapter.submitList(result?.toList())
            binding.tvImLabel.text = "IM图片选择，原图：$isOrigin"
        }
    }

    private fun onImSingleClick(imAdapter: ImAdapter, view: View) {
        // Appends the picked file; a null result adds nothing.
        GalleryPicker.getInstance().pickSingle(this) { result ->
            result?.also { imAdapter.add(it) }
        }
    }

    private fun onVideoDeleteClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        // Same rule as the photo list: restore the trailing 0 only when none was there before
        // removal.
        val hasAddItem = adapter.items.lastOrNull() is MediaFileBean
        adapter.removeAt(position)
        if (hasAddItem) {
            adapter.add(0)
        }
    }

    private fun onVideoItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        if (item is MediaFileBean) {
            val mediaFiles = adapter.items.mapNotNull { it as? MediaFileBean }
            Router2.build("/common/gallery")
                .putParcelableArrayList("extra_list", ArrayList(mediaFiles))
                .putInt("extra_position", position)
                .start()
        } else {
            GalleryPicker.getInstance().apply {
                // The cap shrinks with the files already listed: with two files the picker allows
                // three more.
                maxCount = 5 - adapter.items.count { it is MediaFileBean }
                isMultiSelect = true
            }.pickImages(this@GalleryPickerTestActivity) { result ->
                result?.also { list ->
                    // Over the limit: drop the trailing add placeholder and append
                    if (adapter.itemCount + list.size > 5) {
                        val last = adapter.items.lastIndex
                        adapter.removeAt(last)
                        adapter.addAll(list)
                    } else {
                        adapter.addAll(adapter.items.lastIndex, list)
                    }
                }
            }
        }
    }

    /**
     * Plain list of picked files with no placeholder; each row shows its cover and removes itself
     * via its delete button.
     */
    class ImAdapter : BaseQuickAdapter<MediaFileBean, BaseViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = MediaAddedItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(binding.root)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: MediaFileBean?) {
            Glide.with(context).load(item?.uri).into(holder.getView<ImageView>(R.id.iv_cover))

            // The position is read at click time rather than captured at bind time, so it stays
            // correct after earlier rows are removed.
            holder.getView<ImageView>(R.id.iv_delete).setOnClickListener { view -> onItemDeleteClick(holder.bindingAdapterPosition, view) }
        }

        private fun onItemDeleteClick(position: Int, view: View) {
            // NO_POSITION means the holder is no longer bound to an item, so the click is ignored.
            if (position != RecyclerView.NO_POSITION) {
                removeAt(position)
            }
        }
    }
}
