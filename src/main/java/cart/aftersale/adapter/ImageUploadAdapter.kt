/*
 * A multi-item adapter whose list mixes ImageUploadBen items with one Int. The view-type callback
 * sends ImageUploadBen items to the thumbnail row and every other item to the add tile. Each type
 * has its own listener, which inflates a binding-backed holder and binds its item.
 */
package cart.aftersale.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.binding.CartImgAddedBinding
import app.cart.binding.ImgAddItemBinding
import app.framework.extension.loadImage
import base.BaseViewHolder
import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.aftersale.bean.ImageUploadBen
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * The voucher photos of one after-sale line ([ChooseReturnProductAdapter]): each uploaded
 * [ImageUploadBen] as a thumbnail with a delete mark (iv_delete), then one add tile, an Int:
 * 0 while nothing is uploaded, else the number of photos that may still be added.
 */
class ImageUploadAdapter : BaseMultiItemAdapter<Any>() {

    class ImageViewHolder(val binding: CartImgAddedBinding) : BaseViewHolder(binding.root)

    class AddViewHolder(val binding: ImgAddItemBinding) : BaseViewHolder(binding.root)

    init {
        addItemType(TYPE_IMAGE, object : OnMultiItemAdapterListener<Any, ImageViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                ImageViewHolder(CartImgAddedBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: ImageViewHolder, position: Int, item: Any?) {
                // Assumes every item of this type is an ImageUploadBen, as the view-type callback
                // guarantees; its uri is loaded as a string.
                holder.binding.ivCover.loadImage((item as ImageUploadBen).uri.toString())
            }
        })
        addItemType(TYPE_ADD, object : OnMultiItemAdapterListener<Any, AddViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
                AddViewHolder(ImgAddItemBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBind(holder: AddViewHolder, position: Int, item: Any?) {
                // A missing or non-Int item counts as 0.
                val left = item as? Int ?: 0
                // With 2 photos left the tile shows the count text for 2; with 0 it shows the
                // plain add-photo text.
                holder.binding.tvTitle.text = if (left > 0) {
                    holder.itemView.context.getString(R.string.cart_img_count_can_add, left)
                } else {
                    holder.itemView.context.getString(R.string.cart_add_img)
                }
            }
        })
        /**
         * Only ImageUploadBen counts as an image; anything else, including the Int, is drawn as
         * the add tile.
         */
        onItemViewType { position, list -> if (list[position] is ImageUploadBen) TYPE_IMAGE else TYPE_ADD }
    }

    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_ADD = 0
    }
}
