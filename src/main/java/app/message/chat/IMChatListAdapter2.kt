/*
 * Binds a chat message list in which every row inflates one layout holding both an official-side
 * and a user-side bubble; binding shows one of them and fills it. onBindViewHolder compares each
 * item with the one before it to decide the time label and whether the official avatar and name
 * repeat. bindMessageContent then switches the text, image and order-card views by the item's
 * model type. Images load through Glide and resize their view to the bitmap. Image, card and
 * resend clicks pass an 800 ms per-view debounce before opening the gallery, the card detail or a
 * resend event; item times are in seconds.
 */
package app.message.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.message.R
import com.brivinix.app.message.bean.im.uimodel.AfterSaleCardMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import com.brivinix.app.message.bean.im.uimodel.ImgMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.OrderCardMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.OrderChartCard
import com.brivinix.app.message.bean.im.uimodel.TextMsgUiModel

import com.bumptech.glide.Glide

import com.chad.library.adapter4.BaseQuickAdapter

import media.MediaType

import app.framework.extension.KotlinExtendUtils
import app.framework.extension.dpToPx
import app.framework.extension.loadRoundedImage

import app.image.RoundedCornersTransform
import app.message.chat.ImageLoadTarget
import app.image.transition.ImageTransition

import logging.Logger

import app.message.binding.MsgItemChatListBinding
import app.message.binding.OrderCardBinding

import router.Router2

/**
 * imAction is the outlet for row events; in this adapter only ResendClickListener calls it, with a
 * ResendAction.
 */
class IMChatListAdapter2(
    val imAction: (ChatUiEvent) -> Unit
) : BaseQuickAdapter<CommonUiModel, IMChatListAdapter2.MessageViewHolder2>() {

    /**
     * Every view type inflates the same layout, so one holder can show either side; the inflate
     * time is logged.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MessageViewHolder2 {
        val start = System.currentTimeMillis()
        val binding = MsgItemChatListBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = MessageViewHolder2(binding)
        Logger.log(" create official holder consume time: " + (System.currentTimeMillis() - start))
        return holder
    }

    class MessageViewHolder2(val binding: MsgItemChatListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns 1 for user messages and 0 for official ones or an index outside the list. Since the
     * layout is the same, the types only keep user and official holders in separate recycle pools.
     */
    override fun getItemViewType(position: Int, list: List<CommonUiModel>): Int {
        val item = list.getOrNull(position)
        if (item == null) return 0
        return if (item.isFromUser) 1 else 0
    }

    /**
     * Shrinks the bitmap to a bounded size that keeps its aspect ratio. Wide or square images are
     * capped at a third of the screen width, and tall ones at a quarter of the screen height. On a
     * 1080x2340 screen, 1200x600 gives ratio 2.0, width 360 and height 180, while 600x1200 gives
     * height 585 and width 292. A zero-height bitmap keeps its raw size.
     */
    private fun fitImageToBitmap(imageView: ImageView, bitmap: Bitmap) {
        val maxWidthPx: Int = DensityUtils.getScreenWidth() / 3
        val maxHeightPx: Int = DensityUtils.getScreenHeight() / 4

        var originWidth: Int = bitmap.width
        var originHeight: Int = bitmap.height

        if (originHeight != 0) {
            val ratio = originWidth.toDouble() * 1.0f / originHeight.toDouble()

            if (originWidth >= originHeight) {
                if (originWidth > maxWidthPx) originWidth = maxWidthPx
                originHeight = (originWidth / ratio).toInt()
            } else {
                if (originHeight > maxHeightPx) originHeight = maxHeightPx
                originWidth = (originHeight * ratio).toInt()
            }
        }

        val params = imageView.layoutParams
        params.width = originWidth
        params.height = originHeight
        imageView.layoutParams = params
        imageView.setImageBitmap(bitmap)
    }

    private fun loadImage(imageView: ImageView, currentPosition: Int, msg: ImgMsgUiModel) {

        // A non-empty local path wins over the remote url; openGallery picks paths the same way so
        // both show the same file.
        val imagePath = if (msg.msgImg.local.isNullOrEmpty()) msg.msgImg.url else msg.msgImg.local

        imageView.visibility = if (imagePath.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The listener is replaced on every bind, so a recycled holder never keeps the position of
        // an earlier item.
        imageView.setOnClickListener(ImageClickListener(imageView, 800L, this@IMChatListAdapter2, currentPosition))

        if (imagePath == null) return

        // The bitmap is requested after the 12-pixel rounded-corner transform, so fitImageToBitmap
        // sizes the view from the transformed result.
        Glide.with(imageView.context).asBitmap().load(imagePath)
            .transform(RoundedCornersTransform(12))
            .into(object : ImageLoadTarget(imageView) {
                override fun onResourceReady(bitmap: Bitmap, transition: ImageTransition<in Bitmap>?) {
                    fitImageToBitmap(view as ImageView, bitmap)

                    // Resizing the view changes the row height after layout, so the last message
                    // is scrolled back into view once its image arrives.
                    if (currentPosition == items.size - 1) {
                        recyclerView.layoutManager?.scrollToPosition(currentPosition)
                    }
                }

                // A failed load gets a fixed 200dp square with the failure drawable instead of the
                // bitmap-based size.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    val params = imageView.layoutParams
                    params.width = dpToPx(200)
                    params.height = dpToPx(200)
                    imageView.layoutParams = params
                    imageView.setImageResource(R.drawable.msg_icon_im_load_img_failed)
                }
            })
    }

    /**
     * position is the adapter index over all items, while the list holds only image messages. For
     * items [text, img, text, img] and position 3, clickedIndex is 1.
     */
    private fun openGallery(position: Int) {
        val galleryList = ArrayList<GalleryBean>()
        var clickedImage: GalleryBean? = null
        var count = 0

        // count advances for every item, not only images, so it matches the adapter position that
        // the click handler passes in.
        for (item in items) {
            if (item is ImgMsgUiModel) {
                val imagePath = if (item.msgImg.local.isNullOrEmpty()) item.msgImg.url else item.msgImg.local
                Logger.log(" current image: $imagePath")
                // A missing path becomes an empty string, and the size is passed as null when the
                // message has no size.
                val galleryBean = GalleryBean(MediaType.IMAGE.type, imagePath ?: "", null, null, item.msgImg.size?.width, item.msgImg.size?.height)
                galleryList.add(galleryBean)

                if (count == position) {
                    clickedImage = galleryList.last()
                }
            }
            count++
        }
        // -1 when the clicked position is not an image message
        val clickedIndex = galleryList.indexOf(clickedImage)

        // The gallery receives all image messages in list order plus the index of the one that was
        // clicked.
        Router2.build("/common/gallery")
            .withList("extra_list", galleryList)
            .withInt("extra_position", clickedIndex)
            .navigation()
    }

    /**
     * Fills a card from an order or after-sale model. Each text comes from the model using the
     * adapter's context, and a null model leaves the texts null and the amount empty.
     */
    private fun bindOrderCard(item: OrderCardBinding, orderChart: OrderChartCard?) {
        item.root.visibility = View.VISIBLE
        item.root.setOnClickListener(OrderCardClickListener(item.root, 800L, orderChart))

        // order title
        item.tvOrderTitle.text = orderChart?.getTitle(context)

        // order serial number
        item.tvOrderSerialTip.text = orderChart?.getSerialNumber(context)

        // order create time
        item.tvOrderCommitTip.text = orderChart?.getCreateTime(context)

        // order price
        val amount = orderChart?.amount ?: ""
        item.tvOrderCount.setPrice(price = amount)

        // order after sale type
        item.tvOrderType.visibility = if (orderChart is AfterSaleCardMsgUiModel) View.VISIBLE else View.GONE
        item.tvOrderType.text = orderChart?.getAfterSaleType(context)
        // order product images
        val images = orderChart?.images()
        item.productListImage.visibility = if (images.isNullOrEmpty()) View.GONE else View.VISIBLE

        val size = images?.size ?: 0
        val imageMore = size - 3

        // Every child starts INVISIBLE so unused slots keep their space. A slot becomes visible
        // only if an image exists at its index. A child that is not an ImageView hands its url to
        // productImageMore instead.
        for ((i, imageItem) in item.productListImage.children.withIndex()) {
            imageItem.visibility = View.INVISIBLE
            if (size <= i) continue

            imageItem.visibility = View.VISIBLE

            if (imageItem is ImageView) {
                val url = images?.getOrNull(i) ?: ""
                imageItem.loadRoundedImage(url, 12)
            } else {
                val url = images?.getOrNull(i) ?: ""
                item.productImageMore.loadRoundedImage(url, 12)
            }
        }

        // Only counts above three show a badge, so five images show "+2" and three show none.
        val ifShowMore = imageMore > 0
        item.tvProductImgSize.visibility = if (ifShowMore) View.VISIBLE else View.GONE

        if (ifShowMore) {
            item.tvProductImgSize.text = "+$imageMore"
        }
    }


    /**
     * messageTime and now are in seconds. formatDate gets milliseconds, while formatFlashSaleDate
     * is given the seconds value as is. The first two branches rely on formatDate returning a date
     * and a time separated by a space. For example, a message 3600 seconds old shows only the time
     * part.
     */
    private fun formatMessageTime(messageTime: Long, now: Long = System.currentTimeMillis() / 1000): String {
        val timeInterval = now - messageTime
        val date = messageTime * 1000
        val formatDate = TimeUtils.formatDate(date)
        Logger.log("current format time: $formatDate")
        val secondsInDay = 86400L

        return when {
            timeInterval < secondsInDay -> { // show time
                val dateParts = formatDate.split(" ")
                dateParts[1]
            }

            // A gap of 90000 seconds falls in the second day, so the time is placed in the
            // "yesterday" string resource.
            timeInterval > secondsInDay && timeInterval <= secondsInDay * 2 -> { // show yesterday
                val dateParts = formatDate.split(" ")
                val yesterdayTime = dateParts[1]
                context.getString(R.string.msg_yesterday_time_tip, yesterdayTime)
            }

            TimeUtils.isCurrentWeek(date) -> { // show weeks
                TimeUtils.formatFlashSaleDate(messageTime)
            }

            else -> { // show date
                TimeUtils.formatDate(date)
            }
        }
    }

    /*
     * Whether the time label is shown: the gap to the previous message exceeds 60 seconds.
     */
    private fun isTimeGapVisible(position: Int, item: CommonUiModel): Boolean {
        // The first item never shows a label because it has no predecessor. Previous at 1000 and
        // current at 1075 give a gap of 75, which shows the label.
        if (position > 0 && position < items.size) {
            val messageItem = items[position - 1]
            val timeGap = item.time - messageItem.time
            Logger.log(" msg gap time :$timeGap")
            return timeGap > 60  // whether display
        }
        return false
    }

    /*
     * Whether the official avatar and name are shown: they are hidden when the previous message
     * comes from the same side and was sent less than 60 seconds earlier.
     */
    private fun isSameSenderGroup(position: Int, item: CommonUiModel): Boolean {
        // Returns true when the avatar and name should show. It returns false only for a message
        // on the same side as the previous one and less than 60 seconds after it; for example, two
        // official messages 30 seconds apart give false. The first item always returns true.
        if (position > 0 && position < items.size) {
            val messageItem = items[position - 1]
            val isSameUser = item.isFromUser == messageItem.isFromUser
            val timeGap = item.time - messageItem.time
            if (isSameUser && timeGap < 60) return false
        }

        return true
    }

    @SuppressLint("CutPasteId")
    private fun bindMessageContent(position: Int, item: CommonUiModel, contentView: View, orderBinding: OrderCardBinding) {
        val start = System.currentTimeMillis()
        val msgContent = contentView.findViewById<TextView>(R.id.tv_msg_content)
        val msgImage = contentView.findViewById<ImageView>(R.id.im_msg_content)

        val isTextType = item is TextMsgUiModel
        msgContent.visibility = if (isTextType) View.VISIBLE else View.GONE

        val isImageType = item is ImgMsgUiModel
        msgImage.visibility = if (isImageType) View.VISIBLE else View.GONE

        val isCardType = item is OrderCardMsgUiModel || item is AfterSaleCardMsgUiModel
        orderBinding.root.visibility = if (isCardType) View.VISIBLE else View.GONE

        if (isTextType) msgContent.text = (item as TextMsgUiModel).text

        // keep long content within the screen: screen width minus 104dp
        msgContent.maxWidth = DensityUtils.getScreenWidth() - dpToPx(104)

        if (isImageType) loadImage(msgImage, position, item as ImgMsgUiModel)

        // Card content is bound through the OrderChartCard interface, while visibility above is
        // decided by the two concrete card classes.
        if (item is OrderChartCard) bindOrderCard(orderBinding, item)

        Logger.log(" official msg consume time: " + (System.currentTimeMillis() - start))
    }

    override fun onBindViewHolder(holder: MessageViewHolder2, position: Int, item: CommonUiModel?) {
        if (item == null) return
        val binding = holder.binding

        // Group by sender --> show icon and name
        val isSameSenderGroup = isSameSenderGroup(position, item)
        // Show the time label when the gap to the previous message exceeds 60 seconds
        val timeGapVisible = isTimeGapVisible(position, item)

        binding.tvMsgTime.visibility = if (timeGapVisible) View.VISIBLE else View.GONE
        // The time text is formatted only when the label is visible.
        if (binding.tvMsgTime.visibility == View.VISIBLE) {
            binding.tvMsgTime.text = formatMessageTime(item.time)
        }
        // show official message
        binding.officialMsg.root.visibility = if (item.isFromUser) View.GONE else View.VISIBLE
        // show custom message
        binding.customMsg.root.visibility = if (item.isFromUser) View.VISIBLE else View.GONE

        // root and orderBinding point at whichever side the item belongs to, so bindMessageContent
        // fills only that bubble.
        val root: View
        val orderBinding: OrderCardBinding
        if (item.isFromUser) {
            orderBinding = binding.customMsg.cardLayout
            root = binding.customMsg.root
            // send status
            val status = item.sendStatus
            // Any status other than SendSuccess shows the resend button.
            binding.customMsg.btnReSendMsg.visibility = if (status == CommonUiModel.SendStatus.SendSuccess) View.GONE else View.VISIBLE
            binding.customMsg.btnReSendMsg.setOnClickListener(ResendClickListener(binding.customMsg.btnReSendMsg, 800L, this, item))
        } else {
            orderBinding = binding.officialMsg.cardLayout
            root = binding.officialMsg.root
            // grouping does not repeat the icons and names
            binding.officialMsg.iconOfficial.visibility = if (isSameSenderGroup) View.VISIBLE else View.INVISIBLE
            binding.officialMsg.tvOfficial.visibility = if (isSameSenderGroup) View.VISIBLE else View.GONE
        }

        bindMessageContent(position, item, root, orderBinding)
    }

    /**
     * Opens the card detail at most once per interval, using the last click time stored for the
     * view. A null card makes the click do nothing.
     */
    class OrderCardClickListener(private val view: View, private val interval: Long, private val orderChart: OrderChartCard?) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - KotlinExtendUtils.getLastClickTime(view) > interval) {
                KotlinExtendUtils.setLastClickTime(view, currentTime)
                // The cast requires the card root to be a FrameLayout; any other view throws
                // ClassCastException.
                view as FrameLayout
                orderChart?.navCardDetail()
            }
        }
    }

    /**
     * position is the adapter index at bind time; the holder's current index is passed to
     * openGallery when it is known, and position otherwise.
     */
    class ImageClickListener(private val view: View, private val interval: Long, private val adapter: IMChatListAdapter2, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - KotlinExtendUtils.getLastClickTime(view) > interval) {
                KotlinExtendUtils.setLastClickTime(view, currentTime)
                view as ImageView
                // Items inserted above the row after it was bound make the stored position stale.
                // A detached view or a pending adapter update gives NO_POSITION, and then the
                // stored position is used.
                val current = adapter.recyclerView.findContainingViewHolder(view)?.bindingAdapterPosition ?: RecyclerView.NO_POSITION
                adapter.openGallery(if (current == RecyclerView.NO_POSITION) position else current)
            }
        }
    }

    /**
     * Holds the item it was bound with and sends it in a ResendAction after the same debounce. The
     * cast requires the button to be an ImageView.
     */
    class ResendClickListener(private val view: View, private val interval: Long, private val adapter: IMChatListAdapter2, private val item: CommonUiModel) : View.OnClickListener {
        //点击事件
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - KotlinExtendUtils.getLastClickTime(view) > interval) {
                KotlinExtendUtils.setLastClickTime(view, currentTime)
                view as ImageView

                adapter.imAction(ChatUiEvent.ResendAction(item))
            }
        }
    }
}
