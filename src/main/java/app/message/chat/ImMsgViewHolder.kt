package app.message.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivinix.app.message.bean.im.uimodel.CommonUiModel

/** A row of the chat list; each kind of message binds its own layout. */
abstract class ImMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(position: Int, item: CommonUiModel)
}
