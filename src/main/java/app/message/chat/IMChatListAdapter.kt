/*
 * Renders a chat conversation in a RecyclerView and chooses one of eight row layouts from who sent
 * each message and whether it is text, image or order card. getItemViewType maps each
 * CommonUiModel to a UiMsgItemType id, onCreateViewHolder builds the matching inner holder, and
 * onBindViewHolder passes the row to that holder's bind. The holders share the adapter's helpers:
 * shouldShowTime and shouldShowAvatar compare a row with the row before it in items,
 * formatMessageTime turns epoch seconds into a label, and resizeImage and loadImage size and fill
 * image bubbles. Image taps open a gallery of every image message, and resend taps are reported
 * through the imAction callback. Holder creation and binding times are logged through
 * measureTimeMillis.
 */
package app.message.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.dpToPx
import app.framework.extension.loadCircleWithBorder
import app.framework.extension.loadRoundedImage
import app.message.binding.CustomerImgItemBinding
import app.message.binding.CustomerTxtItemBinding
import app.message.binding.MsgItemCustomerImBinding
import app.message.binding.MsgItemCustomerImCardBinding
import app.message.binding.OfficialImCardItemBinding
import app.message.binding.OfficialImItemBinding
import app.message.binding.OfficialImgItemBinding
import app.message.binding.OfficialTxtItemBinding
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
import logging.Logger
import media.MediaType
import router.Router2
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.system.measureTimeMillis

/**
 * Rows come from BaseQuickAdapter's items. imAction receives the ChatUiEvent values that rows
 * raise, and in this class the only such value is ResendAction from resend buttons.
 */
class IMChatListAdapter(private val imAction: (ChatUiEvent) -> Unit) :
    BaseQuickAdapter<CommonUiModel, ImMsgViewHolder>() {

    /**
     * Builds a gallery list from every ImgMsgUiModel in items, in adapter order, and opens it at
     * the tapped image. position is an adapter index over all rows, but the gallery needs an index
     * over images only, so the tapped bean is remembered and looked up in the list afterwards.
     * Example: rows [text, image, text, image] with position 3 give a two-entry list and
     * extra_position 1. When position is not an image row, lookItem stays null and indexOf yields
     * -1.
     */
    private fun openGallery(position: Int) {
        var lookItem: GalleryBean? = null
        val lookList = arrayListOf<GalleryBean>()
        for (index in 0 until items.size) {
            val item = items[index]
            if (item is ImgMsgUiModel) {
                // A local path is kept only while its file still exists on disk. A missing file
                // falls back to the remote url, and a null local path also reaches the url below.
                val filePath =
                    if (item.msgImg.local != null && !File(item.msgImg.local).exists()
                    ) null else item.msgImg.local

                // Preference order is existing local file, then remote url, then an empty string,
                // so every image row yields exactly one bean and the gallery indices stay aligned
                // with the image rows.
                val url = filePath ?: item.msgImg.url ?: ""

                val lookItemBean = GalleryBean(
                    MediaType.IMAGE.type, url, null, null,
                    item.msgImg.size?.width,
                    item.msgImg.size?.height
                )
                if (position == index) {
                    lookItem = lookItemBean
                }
                lookList.add(lookItemBean)
            }
        }

        val lookIndex = lookList.indexOf(lookItem)

        // The list and the image-only index are passed to the "/common/gallery" route as the
        // "extra_list" and "extra_position" extras.
        Router2.build("/common/gallery")
            .withList("extra_list", lookList)
            .withInt("extra_position", lookIndex)
            .navigation()
    }

    /**
     * 两个message的间隔超过1分钟，会显示时间
     */
    private fun shouldShowTime(position: Int, message: CommonUiModel): Boolean {
        // 第一条消息一定显示
        if (position == 0) {
            return true
        }
        // Times are compared in seconds, the same unit formatMessageTime receives, and the gap
        // must be strictly more than 60. For example, with a previous time of 1000, a current time
        // of 1061 shows a label and 1060 does not. A position outside items shows no label.
        if (position > 0 && position < items.size) {
            val previewMessage = items[position - 1]
            val timeGap = message.time - previewMessage.time
            Logger.d(" msg gap time :" + timeGap + " cur msg: " + message + " preview: " + previewMessage)
            if (timeGap > 60) {
                return true
            }
        }
        return false
    }

    /**
     * Hides the avatar only when the previous row has the same sender and arrived less than 60
     * seconds earlier. Position 0 and out-of-range positions always show it. A gap of exactly 60
     * shows the avatar, while shouldShowTime needs more than 60 to show a time label, so that row
     * gets an avatar but no time. Example: two user rows at 500 and 530 hide the second avatar.
     */
    private fun shouldShowAvatar(position: Int, message: CommonUiModel): Boolean {
        if (position > 0 && position < items.size) {
            val previewMessage = items[position - 1]
            // The value is true when both rows come from the same side, user or staff, and not
            // only when both are the user's.
            val isPreviewUserMsg = (message.isFromUser == previewMessage.isFromUser)
            val timeGap = message.time - previewMessage.time
            if (isPreviewUserMsg && timeGap < 60) {
                return false
            }
        }
        return true
    }

    /**
     * Null items are skipped, so the holder keeps whatever it showed last. Otherwise the adapter
     * position and the model go to the holder's own bind.
     */
    override fun onBindViewHolder(holder: ImMsgViewHolder,position: Int, item: CommonUiModel?) {
        if (item == null) {
            return
        }
        holder.bind(position, item)
    }

    /**
     * Each branch builds one holder type for the id from getItemViewType and logs how long
     * construction took. measureTimeMillis runs its block exactly once in place, which lets the
     * val holder be assigned inside the lambda.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ImMsgViewHolder {
        when (viewType) {
            UiMsgItemType.CUSTOMER_TEXT_MSG.type ->{
                val holder: ImMsgViewHolder
                measureTimeMillis {
                    holder = CustomerTxtMsgViewHolder(parent)
                }.apply {
                    Logger.d(" create customer text holder consume time: $this")
                }
                return holder
            }

            UiMsgItemType.OFFICIAL_TEXT_MSG.type -> {
                val holder: ImMsgViewHolder
                measureTimeMillis {
                    holder = OfficialTxtMsgViewHolder(parent)
                }.apply {
                    Logger.d(" create official text holder consume time: $this")
                }
                return holder
            }

            UiMsgItemType.CUSTOMER_IMG_MSG.type -> {
                val holder: ImMsgViewHolder
                measureTimeMillis {
                    holder = CustomerImgMsgViewHolder(parent)
                }.apply {
                    Logger.d(" create customer img holder consume time: $this")
                }
                return holder
            }

            UiMsgItemType.OFFICIAL_IMG_MSG.type -> {
                val holder: ImMsgViewHolder
                measureTimeMillis {
                    holder = OfficialImgMsgViewHolder(parent)
                }.apply {
                    Logger.d(" create official img holder consume time: $this")
                }
                return holder
            }

            UiMsgItemType.OFFICIAL_CARD_MSG.type -> {
                val holder: ImMsgViewHolder
                measureTimeMillis {
                    holder = OfficialCardMsgViewHolder(parent)
                }.apply {
                    Logger.d(" create official card holder consume time: $this")
                }
                return holder
            }

            UiMsgItemType.CUSTOMER_CARD_MSG.type -> {
                val holder: ImMsgViewHolder
                measureTimeMillis {
                    holder = CustomerCardMsgViewHolder(parent)
                }.apply {
                    Logger.d(" create customer card holder consume time: $this")
                }
                return holder
            }
            UiMsgItemType.OFFICIAL_MSG.type -> {
                val holder: ImMsgViewHolder
                measureTimeMillis {
                    holder = OfficialMsgViewHolder(parent)
                }.apply {
                    Logger.d(" create official holder consume time: $this")
                }
                return holder
            }
            UiMsgItemType.CUSTOMER_MSG.type -> {
                val holder: ImMsgViewHolder
                measureTimeMillis {
                    holder = CustomerMsgViewHolder(parent)
                }.apply {
                    Logger.d(" create customer holder consume time: $this")
                }
                return holder
            }
            else -> {
                // Ids with no branch of their own get the generic customer holder, and its
                // creation is not timed.
                return CustomerMsgViewHolder(parent)
            }
        }
    }

    /**
     * The sender side chooses between the customer and official families, then the model class
     * chooses the layout, checked in the order text, image, OrderChartCard, then generic. A
     * position outside the list maps to OFFICIAL_MSG. Example: an ImgMsgUiModel with isFromUser
     * false becomes OFFICIAL_IMG_MSG, id 7.
     */
    override fun getItemViewType(position: Int, list: List<CommonUiModel>): Int {
        val message = list.getOrNull(position) ?: return UiMsgItemType.OFFICIAL_MSG.type
        if (message.isFromUser) {
            // 用户自己发的消息
            return when (message) {
                is TextMsgUiModel -> UiMsgItemType.CUSTOMER_TEXT_MSG.type
                is ImgMsgUiModel -> UiMsgItemType.CUSTOMER_IMG_MSG.type
                is OrderChartCard -> UiMsgItemType.CUSTOMER_CARD_MSG.type
                else -> UiMsgItemType.CUSTOMER_MSG.type
            }

        }
        // 运营人员发的消息
        return when (message) {
                is TextMsgUiModel -> UiMsgItemType.OFFICIAL_TEXT_MSG.type
                is ImgMsgUiModel -> UiMsgItemType.OFFICIAL_IMG_MSG.type
                is OrderChartCard -> UiMsgItemType.OFFICIAL_CARD_MSG.type
                else -> UiMsgItemType.OFFICIAL_MSG.type
            }
    }

    /**
     * Sets the view's layout size from the image's pixel size, keeping the aspect ratio and
     * capping the longer side. The width cap, 30% of screen width, applies to landscape or square
     * images, and the height cap, a quarter of screen height, applies to portrait ones. Images
     * under the cap keep their size and are never scaled up. On a 1080×2400 screen the caps are
     * 324 and 600, so 800×400 becomes 324×162, 300×900 becomes 200×600, and 200×100 stays 200×100.
     * A zero height skips scaling and writes the width and 0 straight to the params.
     */
    private fun resizeImage(imageView: ImageView, size: Size) {
        var width = size.width
        var height = size.height
        val maxWidth = (kotlin.run { (DensityUtils.getScreenWidth() * 0.3f).toInt() })
        val maxHeight = kotlin.run { DensityUtils.getScreenHeight() / 4 }
        if (height != 0) {
            val ratio: Double = width * 1.0 / height
            if (width >= height) {
                if (width > maxWidth) {
                    width = maxWidth
                }
                height = (width / ratio).toInt()
            } else {
                if (height > maxHeight) {
                    height = maxHeight
                }
                width = (height * ratio).toInt()
            }
        }
        // Assigning the params back makes the view request a new layout. loadImage later reads
        // this same width and height as Glide's override size.
        val imageLayoutParams = imageView.layoutParams
        imageLayoutParams.width = width
        imageLayoutParams.height = height
        imageView.layoutParams = imageLayoutParams
    }

    /**
     * Fills the customer order card from an OrderChartCard. With a null model the text fields get
     * null, the price is empty and the thumbnail row is hidden. Because it is a member extension
     * on the binding, it reads like part of the binding but needs an adapter instance in scope to
     * be called.
     */
    fun MsgItemCustomerImCardBinding.bindCustomerCard(
        orderModel: OrderChartCard?
    ) {
        // The listener is replaced on every bind, so a recycled card navigates for the model it
        // now shows and not for an earlier one.
        cardLayout.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            orderModel?.navCardDetail()
        }
        tvOrderTitle.text = orderModel?.getTitle(context)
        tvOrderSerialTip.text = orderModel?.getSerialNumber(context)
        tvOrderCommitTip.text = orderModel?.getCreateTime(context)
        tvOrderCount.setPrice(
            price = orderModel?.getAmount() ?: ""
        )
        // The after-sale type label shows only for AfterSaleCardMsgUiModel. Its text is still set
        // for other cards while it stays hidden.
        tvOrderType.isVisible =
            orderModel is AfterSaleCardMsgUiModel
        tvOrderType.text = orderModel?.getAfterSaleType(context)
        val productListVisible = !orderModel?.images().isNullOrEmpty()
        productListImage.isVisible = productListVisible
        val totalImgSize = orderModel?.images()?.size ?: 0
        // Images beyond the first three are summarised as a count: 5 images give "+2", and 3 or
        // fewer give zero or less, which hides the badge below.
        val moreSize = totalImgSize - 3
        // Every child is first made invisible, so slots filled by an earlier binding do not linger
        // after recycling. Then the first totalImgSize children are shown and loaded. Using
        // invisible rather than gone keeps empty slots taking space. A child that is not an
        // ImageView loads its image into productImageMore instead.
        productListImage.children.forEachIndexed { index, view ->
            view.isInvisible = true
            if (totalImgSize > index) {
                view.isVisible = true
                if (view is ImageView) {
                    view.loadRoundedImage(orderModel?.images()?.getOrNull(index) ?: "", 12)
                } else {
                    productImageMore.loadRoundedImage(
                        orderModel?.images()?.getOrNull(index) ?: "", 12
                    )
                }
            }
        }
        tvProductImgSize.isVisible = moreSize > 0
        if (moreSize > 0) {
            tvProductImgSize.text = "+$moreSize"
        }
    }

    /**
     * Performs the same card binding as bindCustomerCard for the official card layout, taking the
     * binding as a parameter instead of as the receiver. The two must change together for both
     * sides to show cards alike.
     */
    private fun bindOfficialCard(binding: OfficialImCardItemBinding, orderModel: OrderChartCard?) {
        binding.cardLayout.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            orderModel?.navCardDetail()
        }
        binding.tvOrderTitle.text = orderModel?.getTitle(context)
        binding.tvOrderSerialTip.text = orderModel?.getSerialNumber(context)
        binding.tvOrderCommitTip.text = orderModel?.getCreateTime(context)
        binding.tvOrderCount.setPrice(
            price = orderModel?.getAmount() ?: ""
        )
        binding.tvOrderType.isVisible = orderModel is AfterSaleCardMsgUiModel
        binding.tvOrderType.text = orderModel?.getAfterSaleType(context)
        val productListVisible = !orderModel?.images().isNullOrEmpty()
        binding.productListImage.isVisible = productListVisible
        val totalImgSize = orderModel?.images()?.size ?: 0
        val moreSize = totalImgSize - 3
        binding.productListImage.children.forEachIndexed { index, view ->
            view.isInvisible = true
            if (totalImgSize > index) {
                view.isVisible = true
                if (view is ImageView) {
                    view.loadRoundedImage(orderModel?.images()?.getOrNull(index) ?: "", 12)
                } else {
                    binding.productImageMore.loadRoundedImage(
                        orderModel?.images()?.getOrNull(index) ?: "", 12
                    )
                }
            }
        }
        binding.tvProductImgSize.isVisible = moreSize > 0
        if (moreSize > 0) {
            binding.tvProductImgSize.text = "+$moreSize"
        }
    }

    /**
     * Turns a message time in epoch seconds into a label relative to curSec, which defaults to the
     * current clock in seconds. After today's midnight it returns the second space-separated part
     * of formatDate's output. Within the 24 hours before midnight it wraps that part in the
     * yesterday string. Otherwise, under seven days old it uses formatFlashSaleDate, and anything
     * older gets the full formatDate text.
     */
    private fun formatMessageTime(
        sec: Long,
        curSec: Long = System.currentTimeMillis() / 1000,
    ): String {
        val gapSec = curSec - sec
        // formatDate receives milliseconds, and todayTime is converted back to seconds, so every
        // comparison below is made in seconds.
        val formatTime = TimeUtils.formatDate(sec * 1000)
        val todayTime = TimeUtils.getTodayZeroTime() / 1000
        Logger.d("current format time: $formatTime")
        // A time exactly at midnight, or exactly 24 hours before it, matches neither of the first
        // two branches and falls through to the seven-day check.
        if (sec > todayTime) {
            return formatTime.split(" ")[1]
        } else if (sec < todayTime && sec > todayTime - 24 * 3600) {
            return context.getString(
                R.string.msg_yesterday_time_tip, formatTime.split(" ")[1]
            )
        } else if (gapSec < 24 * 3600 * 7L) {
            // 一周以内
            return TimeUtils.formatFlashSaleDate(sec * 1000)
        }
        return formatTime
    }

    /**
     * Binds the tap and the content for an image bubble. Glide's override uses the view's
     * layout-param size at the moment of the call, so the decode size is whatever resizeImage last
     * set on that view.
     */
    private fun loadImage(
        imMsgContent: ImageView,
        position: Int,
        model: ImgMsgUiModel
    ) {
        // The local path wins whenever it is non-empty. The view is hidden only when neither path
        // is present.
        val imgMsgUrl = if (model.msgImg.local.isNullOrEmpty()) model.msgImg.url else model.msgImg.local
        imMsgContent.isVisible =
            !imgMsgUrl.isNullOrEmpty()
        imMsgContent.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            // The gallery opens at the row's current adapter position (position, from bind time,
            // when it is not known), which openGallery converts to an image-only index.
            val current = recyclerView.findContainingViewHolder(imMsgContent)?.bindingAdapterPosition ?: RecyclerView.NO_POSITION
            openGallery(if (current == RecyclerView.NO_POSITION) position else current)
        }
        // A load is issued only for a non-null path; with no path the view stays hidden.
        imgMsgUrl?.let {
            Glide.with(imMsgContent.context).asBitmap()
                .load(it)
                .override(
                    imMsgContent.layoutParams.width, imMsgContent.layoutParams.height
                )
                .into(object : BitmapImageViewTarget(imMsgContent) {
                    // On failure the view becomes a fixed 200 dp square showing the failed-image
                    // drawable, which replaces the size resizeImage chose.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        imMsgContent.updateLayoutParams {
                            width = dpToPx(200)
                            height = dpToPx(200)
                        }
                        imMsgContent.setImageResource(R.drawable.msg_icon_im_load_img_failed)
                    }

                    // The bitmap is set directly, so any transition Glide passes in is not
                    // applied.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        imMsgContent.setImageBitmap(resource)
                    }
                })
        }
    }

    /**
     * Text bubble for the user's own messages, with an avatar, name, time label and resend button.
     */
    inner class CustomerTxtMsgViewHolder(
        parent: ViewGroup,
        private val binding: CustomerTxtItemBinding =
            CustomerTxtItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) : ImMsgViewHolder(binding.root) {
        override fun bind(position: Int, item: CommonUiModel) {
            measureTimeMillis {
                binding.tvMsgContent.text = (item as TextMsgUiModel).text
                // The text width is capped at screen width minus 104 dp and is recomputed on every
                // bind.
                binding.tvMsgContent.maxWidth = DensityUtils.getScreenWidth() - dpToPx(104)

                // isInvisible keeps the avatar's space, so consecutive bubbles stay aligned. The
                // name follows the same rule but is taken out of the layout when hidden.
                binding.ivUserIcon.isInvisible = !shouldShowAvatar(position, item)
                binding.tvName.isVisible = shouldShowAvatar(position, item)
                // An empty userName falls back to the msg_customer string.
                binding.tvName.text =
                    item.userName.ifEmpty { context.getString(R.string.msg_customer) }

                // The avatar loads only while its view is visible, so grouped messages skip the
                // load.
                if (binding.ivUserIcon.isVisible) {
                    binding.ivUserIcon.loadCircleWithBorder(item.avatar)
                }
                binding.tvMsgTime.isVisible = shouldShowTime(position, item)
                if (binding.tvMsgTime.isVisible) {
                    binding.tvMsgTime.text = formatMessageTime(item.time)
                }

                // 重新发送图标
                binding.btnReSendMsg.isVisible =
                    item.sendStatus != CommonUiModel.SendStatus.SendSuccess
                // The resend button shows for any status other than SendSuccess. A tap reports
                // ResendAction with this row's model to imAction, and the listener is reset on
                // each bind so it refers to the current item.
                binding.btnReSendMsg.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    imAction(ChatUiEvent.ResendAction(item))
                }
            }.apply {
                Logger.d(" bind customer txt msg consume: $this")
            }
        }
    }

    /**
     * Image bubble for the user's own messages. It uses the same header logic as the text holder,
     * then sizes and loads the image.
     */
    inner class CustomerImgMsgViewHolder(
        parent: ViewGroup,
        private val binding: CustomerImgItemBinding =
            CustomerImgItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) : ImMsgViewHolder(binding.root) {
        override fun bind(position: Int, item: CommonUiModel) {
            measureTimeMillis {
                binding.ivUserIcon.isInvisible = !shouldShowAvatar(position, item)
                binding.tvName.isVisible = shouldShowAvatar(position, item)

                binding.tvName.text =
                    item.userName.ifEmpty { context.getString(R.string.msg_customer) }

                if (binding.ivUserIcon.isVisible) {
                    binding.ivUserIcon.loadCircleWithBorder(item.avatar)
                }
                binding.tvMsgTime.isVisible = shouldShowTime(position, item)
                if (binding.tvMsgTime.isVisible) {
                    binding.tvMsgTime.text = formatMessageTime(item.time)
                }
                val imgMsg = item as ImgMsgUiModel

                // Without a known size, the bubble starts as 200×200 before resizeImage applies
                // its caps.
                val size = item.msgImg.size ?: Size(200, 200)
                resizeImage(binding.imMsgContent, size)

                binding.btnReSendMsg.isVisible = item.sendStatus != CommonUiModel.SendStatus.SendSuccess
                // loadImage runs after resizeImage, so Glide's override reads the capped bubble
                // size.
                loadImage(binding.imMsgContent, position, imgMsg)
                binding.btnReSendMsg.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    imAction(ChatUiEvent.ResendAction(item))
                }
            }.apply {
                Logger.d(" bind customer img msg consume: $this")
            }
        }
    }

    /**
     * Text bubble from the official side. It shows the official icon and label instead of a user
     * avatar and has no resend button.
     */
    inner class OfficialTxtMsgViewHolder(
        parent: ViewGroup,
        private val binding: OfficialTxtItemBinding =
            OfficialTxtItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) : ImMsgViewHolder(binding.root) {
        override fun bind(position: Int, item: CommonUiModel) {
            measureTimeMillis {
                binding.iconOfficial.isInvisible = !shouldShowAvatar(position, item)
                binding.tvOfficial.isVisible = shouldShowAvatar(position, item)
                binding.tvMsgTime.isVisible = shouldShowTime(position, item)
                if (binding.tvMsgTime.isVisible) {
                    binding.tvMsgTime.text = formatMessageTime(item.time)
                }

                binding.tvMsgContent.text = (item as TextMsgUiModel).text
                binding.tvMsgContent.maxWidth = DensityUtils.getScreenWidth() - dpToPx(104)
            }.apply {
                Logger.d(" bind official txt msg consume: $this")
            }
        }
    }

    /**
     * Image bubble from the official side. It sizes the view with resizeImage before loadImage and
     * has no resend control.
     */
    inner class OfficialImgMsgViewHolder(
        parent: ViewGroup,
        private val binding: OfficialImgItemBinding =
            OfficialImgItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) : ImMsgViewHolder(binding.root) {
        override fun bind(position: Int, item: CommonUiModel) {
            measureTimeMillis {
                binding.iconOfficial.isInvisible = !shouldShowAvatar(position, item)
                binding.tvOfficial.isVisible = shouldShowAvatar(position, item)
                binding.tvMsgTime.isVisible = shouldShowTime(position, item)
                if (binding.tvMsgTime.isVisible) {
                    binding.tvMsgTime.text = formatMessageTime(item.time)
                }

                val model = (item as ImgMsgUiModel)
                val size = model.msgImg.size ?: Size(200, 200)
                resizeImage(binding.imMsgContent, size)

                loadImage(binding.imMsgContent, position, item)
            }.apply {
                Logger.d(" bind official img msg consume: $this")
            }
        }
    }

    /**
     * Order card sent by the user, filled through bindCustomerCard, with resend support.
     */
    inner class CustomerCardMsgViewHolder(
        parent: ViewGroup,
        private val binding: MsgItemCustomerImCardBinding =
            MsgItemCustomerImCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : ImMsgViewHolder(binding.root) {
        override fun bind(position: Int, item: CommonUiModel) {
            measureTimeMillis {
                binding.ivUserIcon.isInvisible = !shouldShowAvatar(position, item)
                binding.tvName.isVisible = shouldShowAvatar(position, item)
                binding.tvName.text =
                    item.userName.ifEmpty { context.getString(R.string.msg_customer) }

                if (binding.ivUserIcon.isVisible) {
                    binding.ivUserIcon.loadCircleWithBorder(item.avatar)
                }
                binding.tvMsgTime.isVisible = shouldShowTime(position, item)
                if (binding.tvMsgTime.isVisible) {
                    binding.tvMsgTime.text = formatMessageTime(item.time)
                }

                // The cast holds because getItemViewType picks this layout only for OrderChartCard
                // models sent by the user.
                binding.bindCustomerCard(item as OrderChartCard)

                // 重新发送
                binding.btnReSendMsg.isVisible =
                    item.sendStatus != CommonUiModel.SendStatus.SendSuccess
                binding.btnReSendMsg.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    imAction(ChatUiEvent.ResendAction(item))
                }
            }.apply {
                Logger.d(" bind customer card msg consume: $this")
            }
        }
    }

    /**
     * Order card from the official side, filled through bindOfficialCard.
     */
    inner class OfficialCardMsgViewHolder(
        parent: ViewGroup,
        private val binding: OfficialImCardItemBinding =
            OfficialImCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : ImMsgViewHolder(binding.root) {
        override fun bind(position: Int, item: CommonUiModel) {
            measureTimeMillis {
                binding.iconOfficial.isInvisible = !shouldShowAvatar(position, item)
                binding.tvOfficial.isVisible = shouldShowAvatar(position, item)
                binding.tvMsgTime.isVisible = shouldShowTime(position, item)
                if (binding.tvMsgTime.isVisible) {
                    binding.tvMsgTime.text = formatMessageTime(item.time)
                }

                bindOfficialCard(binding, item as OrderChartCard)
            }.apply {
                Logger.d(" bind official card msg consume: $this")
            }
        }
    }

    /**
     * Generic customer row for models that no other customer layout claims, and for ids that
     * onCreateViewHolder does not know. It shows or hides the text, image and card sections by
     * model class, so only the matching section is visible.
     */
    inner class CustomerMsgViewHolder(
        parent: ViewGroup,
        private val binding: MsgItemCustomerImBinding =
            MsgItemCustomerImBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : ImMsgViewHolder(binding.root) {
        override fun bind(position: Int, item: CommonUiModel) {
            measureTimeMillis {
                binding.tvMsgContent.isVisible = item is TextMsgUiModel
                binding.imMsgContent.isVisible = item is ImgMsgUiModel
                binding.tvMsgContent.maxWidth = DensityUtils.getScreenWidth() - dpToPx(104)
                binding.cardLayout.root.isVisible =
                    item is OrderCardMsgUiModel || item is AfterSaleCardMsgUiModel
                if (item is TextMsgUiModel) {
                    // An empty text hides the text view even for a text model.
                    binding.tvMsgContent.isVisible = item.text.isNotEmpty()
                    binding.tvMsgContent.text = item.text
                }
                binding.ivUserIcon.isInvisible = !shouldShowAvatar(position, item)
                binding.tvMsgTime.isVisible = shouldShowTime(position, item)
                if (binding.tvMsgTime.isVisible) {
                    binding.tvMsgTime.text = formatMessageTime(item.time)
                }

                // 重新发送
                binding.btnReSendMsg.isVisible =
                    item.sendStatus != CommonUiModel.SendStatus.SendSuccess

                // The default user icon is set first, which clears any avatar left from a recycled
                // row before loadCircleWithBorder runs.
                binding.ivUserIcon.setImageResource(R.drawable.msg_icon_im_user_default)
                binding.ivUserIcon.loadCircleWithBorder(item.avatar)

                if (item is ImgMsgUiModel) {
                    val imgMsg = item
                    val size = item.msgImg.size ?: Size(200, 200)
                    resizeImage(binding.imMsgContent, size)
                    loadImage(binding.imMsgContent, position, imgMsg)
                }
                if (item is AfterSaleCardMsgUiModel) {
                } else if (item is OrderCardMsgUiModel) {
                }

                binding.btnReSendMsg.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    imAction(ChatUiEvent.ResendAction(item))
                }
            }.apply {
                Logger.d(" customer msg consume time: $this")
            }
        }
    }

    /**
     * Generic official row for models that no other official layout claims. It shows or hides the
     * text, image and card sections by model class.
     */
    inner class OfficialMsgViewHolder(
        parent: ViewGroup,
        private val binding: OfficialImItemBinding =
            OfficialImItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) : ImMsgViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int, item: CommonUiModel) {
            measureTimeMillis {
                binding.tvMsgContent.isVisible = item is TextMsgUiModel
                binding.imMsgContent.isVisible = item is ImgMsgUiModel
                // Order cards and after-sale cards both show the card section.
                binding.cardLayout.root.isVisible =
                    item is OrderCardMsgUiModel || item is AfterSaleCardMsgUiModel

                if (item is TextMsgUiModel) {
                    binding.tvMsgContent.text = item.text
                }
                binding.tvMsgContent.maxWidth = DensityUtils.getScreenWidth() - dpToPx(104)
                binding.iconOfficial.isInvisible = !shouldShowAvatar(position, item)
                binding.tvOfficial.isVisible = shouldShowAvatar(position, item)
                binding.tvMsgTime.isVisible = shouldShowTime(position, item)
                if (binding.tvMsgTime.isVisible) {
                    binding.tvMsgTime.text = formatMessageTime(item.time)
                }
                if (item is ImgMsgUiModel) {
                    val model = (item as ImgMsgUiModel)
                    loadImage(binding.imMsgContent, position, item)
                    val size = model.msgImg.size ?: Size(200, 200)
                    resizeImage(binding.imMsgContent, size)
                }
                if (item is OrderChartCard) {
                    kotlin.run {
                    }
                }

            }.apply {
                Logger.d(" official msg consume time: $this")
            }
        }
    }
}

/**
 * Row layout ids returned by getItemViewType and matched in onCreateViewHolder. The values must
 * stay distinct, and they do not follow declaration order: the customer text id is 5 and the
 * official text id is 4.
 */
enum class UiMsgItemType(val type: Int) {
    OFFICIAL_MSG(0),
    CUSTOMER_MSG(1),
    CUSTOMER_TEXT_MSG(5),
    OFFICIAL_TEXT_MSG(4),
    CUSTOMER_IMG_MSG(6),
    OFFICIAL_IMG_MSG(7),
    OFFICIAL_CARD_MSG(8),
    CUSTOMER_CARD_MSG(9),
}
