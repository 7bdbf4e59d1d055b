package share

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ShareChannelItemBinding
import app.binding2.ShareDialogBinding
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.ShareBean
import com.brivinix.app.framework.utils.ShareUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 分享弹窗 of a web page (JS `share`): the page's poster image when it sends one, and the ways to
 * share: save the poster to the gallery, or hand title, text and link to the system share sheet.
 * [onShared] runs once something was shared or saved. The page's bean is kept in the arguments; a
 * lambda cannot go into the Bundle, so after the system recreates the sheet [onShared] is null: it
 * still shares, and answers no page.
 */
class ShareDialog : BottomSheetDialogFragment() {

    private val bean: ShareBean by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<ShareBean>("extra_bean")!!
    }

    private var onShared: (() -> Unit)? = null

    private class Channel(val icon: Int, val name: Int, val action: () -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShareDialogBinding.inflate(inflater, container, false)
        val poster = decodePoster()
        binding.ivPost.isVisible = poster != null
        poster?.let { binding.ivPost.setImageBitmap(it) }
        val channels = listOfNotNull(
            poster?.let { Channel(R.drawable.icon_share_save, R.string.common_share_save) { savePoster(it) } },
            Channel(R.drawable.icon_share_system, R.string.common_share_system) { shareToSystem() },
        )
        binding.rvShare.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvShare.adapter = ChannelAdapter(channels)
        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    /** The poster is sent as base64 image data (optionally as a data: URL). */
    private fun decodePoster(): Bitmap? {
        val data = bean.imageData?.substringAfter("base64,")?.takeIf { it.isNotBlank() } ?: return null
        return runCatching {
            val bytes = Base64.decode(data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }.getOrNull()
    }

    private fun shareToSystem() {
        val text = listOfNotNull(bean.title, bean.content, bean.url).filter { it.isNotBlank() }.joinToString("\n")
        ShareUtils.shareText(requireActivity(), text)
        onShared?.invoke()
        dismiss()
    }

    private fun savePoster(poster: Bitmap) {
        val resolver = requireContext().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val saved = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            resolver.openOutputStream(uri)?.use { poster.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } == true
        if (saved) {
            ToastUtils.showToast(getString(R.string.common_share_sve_success))
            onShared?.invoke()
            dismiss()
        } else {
            ToastUtils.showToast(getString(R.string.common_image_save_failed))
        }
    }

    private class ChannelAdapter(private val channels: List<Channel>) : RecyclerView.Adapter<ChannelAdapter.Holder>() {
        class Holder(val binding: ShareChannelItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ShareChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = channels.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val channel = channels[position]
            holder.binding.shareIcon.setImageResource(channel.icon)
            holder.binding.shareNameText.setText(channel.name)
            holder.binding.root.setOnClickListener { channel.action() }
        }
    }

    companion object {
        fun newInstance(bean: ShareBean, onShared: () -> Unit): ShareDialog = ShareDialog().apply {
            arguments = Bundle().apply { putParcelable("extra_bean", bean) }
            this.onShared = onShared
        }
    }
}
