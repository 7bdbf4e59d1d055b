/*
 * Shows a swipeable full-screen pager of the GalleryBean images passed in "extra_list", opened at
 * the page given in "extra_position". The list is read lazily from the intent and handed to
 * GalleryImageAdapter, which binds one image and its description per page. A page callback keeps
 * the "n/total" counter current. Every exit goes through finish, which returns the current page.
 * In initViews the adapter and list are set before the jump to the start page, so the pager has
 * items to land on. The callback is registered before that jump, so the jump updates the counter.
 */
package com.brivinix.app.common.media.gallery.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.ActivityGalleryBinding
import app.binding2.GalleryImageBinding
import app.framework.extension.loadImage
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.widget.viewgroup.SlideCloseLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.didi.drouter.annotation.Router

/**
 * Full-screen viewer of the images in "extra_list", opened on "extra_position". On leaving, the page
 * shown is handed back as "extra_position", so the SKU sheet can select it.
 */
@Router(path = "/common/gallery")
class GalleryActivity : BaseActivity<ActivityGalleryBinding>() {

    /**
     * Android 13 and later use the typed overload, and older versions use the untyped one. The
     * list is null when the extra is missing.
     */
    private val galleryList: ArrayList<GalleryBean>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("extra_list", GalleryBean::class.java)
        } else {
            intent.getParcelableArrayListExtra("extra_list")
        }
    }

    /**
     * Created together with the activity, so it already exists when initViews attaches it to the
     * pager.
     */
    val adapter = GalleryImageAdapter()

    override fun inflateBinding(): ActivityGalleryBinding = ActivityGalleryBinding.inflate(layoutInflater)

    override fun ActivityGalleryBinding.initViews(savedInstanceState: Bundle?) {
        ivClose.setOnClickListener { finish() }
        lySlideClose.setLayoutScrollListener(object : SlideCloseLayout.LayoutScrollListener {
            override fun onLayoutClosed() {
                finish()
            }
        })
        viewPager.adapter = adapter
        // This is the first read of the lazy galleryList, so the intent is parsed here.
        adapter.submitList(galleryList)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Counts from one: position 2 of 5 pages shows "3/5".
                tvPosition.text = "${position + 1}/${adapter.itemCount}"
            }
        })
        // Jumps without animation. The page defaults to 0 when no position was passed.
        viewPager.setCurrentItem(intent.getIntExtra("extra_position", 0), false)
    }

    /**
     * The close icon and slide-to-close both call finish, so each hands back the page. The result
     * is set before super.finish so that it is delivered with the close.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().putExtra("extra_position", binding.viewPager.currentItem))
        super.finish()
    }

    class GalleryImageAdapter : BaseQuickAdapter<GalleryBean, GalleryImageAdapter.ImageViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            ImageViewHolder(GalleryImageBinding.inflate(LayoutInflater.from(context), parent, false))

        /**
         * Hides the loading bar at once. The item may be null, so the url and description passed
         * on may be null.
         */
        override fun onBindViewHolder(holder: ImageViewHolder, position: Int, item: GalleryBean?) {
            holder.binding.loadingBar.isVisible = false
            holder.binding.photoView.loadImage(item?.url)
            holder.binding.description.text = item?.desc
        }

        class ImageViewHolder(val binding: GalleryImageBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
