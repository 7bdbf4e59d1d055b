/*
 * Shows areas grouped under letter headers, with a side index bar that follows scrolling.
 * loadAreas turns a flat area list into headers and rows and posts it to LiveData. The observer
 * registered in initData then fills the side bar, the adapter list and the starting selection.
 * Tapping an area highlights it and reports it through areaSelectListener, and touching a letter
 * jumps to its header.
 */
package app.address.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.adapter.AreaAdapter
import app.binding2.AreaSelectBinding
import app.framework.ui.BaseFragment
import com.brivinix.app.common.business.address.bean.AreaBean
import com.brivinix.app.common.business.address.widget.IndexSideBar
import com.brivinix.app.common.utils.StringUtils
import timber.log.Timber

class AreaSelectFragment : BaseFragment<AreaSelectBinding>() {

    /**监听用户选择省份*/
    var areaSelectListener: ((AreaBean) -> Unit)? = null

    private val adapter by lazy { AreaAdapter() }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): AreaSelectBinding {
        return AreaSelectBinding.inflate(inflater, container, false)
    }

    override fun AreaSelectBinding.initView() {
        // Adapter items mix header Strings with AreaBean rows; only AreaBean taps move the
        // highlight and notify the listener, while header taps are ignored.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val area = baseQuickAdapter.getItem(position)
            if (area is AreaBean) {
                adapter.selectedPosition = position
                areaSelectListener?.invoke(area)
            }
        }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Keeps the side bar on the section of the topmost visible row: a header selects
                // its own letter, and an area row selects the first letter of its name.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisableItemPosition = layoutManager.findFirstVisibleItemPosition()
                val area: Any? = adapter.getItem(firstVisableItemPosition)
                if (area is String) {
                    sideBar.setSelect(area)
                } else if (area is AreaBean) {
                    sideBar.setSelect(StringUtils.getFirstLetter(area.name))
                }
            }
        })
        sideBar.setOnTouchLetterChangeListener(object :
            IndexSideBar.OnTouchLetterChangeListener {
            override fun onTouchLetterChange(letter: String) {
                // Linear scan for the header equal to the touched letter; offset 0 puts it at the
                // top of the list. The loop does not stop at a match, so a letter present twice
                // ends on its last header.
                for (i in 0 until adapter.items.size) {
                    val item = adapter.getItem(i)
                    if (item == letter) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)
                    }
                }
            }
        })
    }

    //用于侧边栏数据
    private val areaData = MutableLiveData<Triple<ArrayList<Any>, List<String>, AreaBean?>>()

    /**
     * Expects areas sorted by first letter, because a header is added only when the letter differs
     * from the previous area's. Letters A, A, B give [A, a1, a2, B, b1] with side letters [A, B],
     * while unsorted A, B, A repeats the A header.
     */
    fun loadAreas(areas: List<AreaBean>, currentArea: AreaBean?) {
        val modifyAreaData = ArrayList<Any>()
        val letters = ArrayList<String>()
        var tempFirstLetter = ""
        for (area in areas) {
            val firstLetter = StringUtils.getFirstLetter(area.name)
            Timber.d("Temp: $firstLetter")
            if (tempFirstLetter != firstLetter) {
                tempFirstLetter = firstLetter
                modifyAreaData.add(firstLetter)

                letters.add(firstLetter)
            }
            modifyAreaData.add(area)
        }
        areaData.value = Triple(modifyAreaData, letters, currentArea)
    }

    override fun initData() {
        areaData.observe(viewLifecycleOwner, Observer { data ->
            mBinding.sideBar.setLetters(data.second)
            // 当前选中地区所在位置，未找到时为 -1
            val index = data.first.indexOfFirst { item ->
                item is AreaBean && item.name.equals(
                    other = data.third?.name,
                    ignoreCase = true
                )
            }
            // A null currentArea also finds no match, so the same -1 goes to both the scroll and
            // selectedPosition.
            mBinding.recyclerView.scrollToPosition(index)
            adapter.selectedPosition = index
            adapter.submitList(data.first)
            Timber.d("Finish load")
        })
    }
}
