/*
 * Adapts a list of keyword strings to row views for an AdapterView, reusing each inflated row
 * through a holder stored in its tag and reporting taps on a row to listener.
 */
package category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.brivinix.app.discovery.R

class KeywordViewFlipperAdapter(
    var data: List<String>,
) : BaseAdapter() {

    var listener: ((String) -> Unit)? = null

    inner class KeywordViewHolder(itemView: View) {
        val keywordText: TextView = itemView.findViewById(R.id.tv_keyword)

        init {
            itemView.setOnClickListener {
                // The keyword is read from the TextView at click time, so a reused row reports the
                // text it was last bound with, and a listener assigned later still applies.
                listener?.invoke(keywordText.text.toString())
            }
        }
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    /**
     * Ids are just positions, so they change whenever data is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        var view = convertView
        val holder: KeywordViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_discovery_search_keyword, parent, false)
            holder = KeywordViewHolder(view)
            view.tag = holder
        } else {
            holder = view!!.tag as KeywordViewHolder
        }

        holder.keywordText.text = data[position]

        return view!!
    }
}
