/*
 * Turns a list of keyword strings into row views for an adapter-backed container, reusing inflated
 * rows through a holder kept in each view's tag. Assigning keywords refreshes the container, and
 * tapping a row passes that row's shown text to onKeywordClick.
 */
package keyword

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.brivinix.app.framework.R

class KeywordViewFlipperAdapter : BaseAdapter() {

    var keywords: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds a color resource id, not a color value; getView resolves it on every bind.
     */
    var textColor: Int = R.color.black
    var onKeywordClick: ((String) -> Unit)? = null

    override fun getCount(): Int = keywords.size
    override fun getItem(position: Int): Any = keywords[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: KeywordViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(parent.context)
                .inflate(com.brivinix.app.common.R.layout.item_keyword, parent, false)
            holder = KeywordViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Reused rows carry the holder stored when they were inflated.
            holder = convertView.tag as KeywordViewHolder
        }

        // Falls back to empty text if the position is past the list's end.
        holder.keywordText.text = keywords.getOrNull(position).orEmpty()
        holder.keywordText.setTextColor(view.context.getColor(textColor))
        return view
    }

    inner class KeywordViewHolder(itemView: View) {
        val keywordText: TextView = itemView.findViewById(com.brivinix.app.common.R.id.tv_keyword)

        init {
            itemView.setOnClickListener {
                // Reads the text bound at click time, so a recycled row reports its current
                // keyword.
                onKeywordClick?.invoke(keywordText.text.toString())
            }
        }
    }
}
