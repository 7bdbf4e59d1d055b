/*
 * A bottom-sheet dialog lets the user pick a province and then a city within the country passed in
 * its arguments, and hands both picks to resultCallback when it closes. initView reads the stored
 * province and city, wires the labels, the search box and a two-page ViewPager2 (province page,
 * then city page). initData observes view-model events and requests the province list, plus the
 * city list when a province was already given. Picking a province, from its page or from search
 * results, fetches that province's cities and moves to page 1 on success. Picking a city dismisses
 * the dialog.
 */
package app.address.areacode

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.address.adapter.AreaSearchAdapter
import app.address.ui.AreaSelectFragment
import app.binding2.AreaSelectDialogFragmentBinding
import app.binding2.SearchEmptyBinding
import logging.Logger
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivinix.app.common.utils.ResourceUtils
import com.brivinix.app.common.R
import com.brivinix.app.common.business.address.bean.AreaBean
import com.brivinix.app.common.business.address.vm.AreaSelectDialogFragmentViewModel
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AreaSelectDialogFragment: BaseBottomDialogFragment<AreaSelectDialogFragmentBinding>() {

    /**
     * Read lazily from the arguments and used only for its areaCode; if it or its code is null, no
     * province list is requested and the loading view shown in initView is never hidden.
     */
    private val country: AreaBean? by lazy { requireArguments().getParcelable(EXTRA_COUNTRY_CODE) }
    /**
     * The current selection: it starts from the arguments, is replaced by selectProvince and
     * selectCity, and is passed to resultCallback on dismiss.
     */
    private var province: AreaBean? = null
    private var city: AreaBean? = null

    /**
     * The pending debounced search; each keystroke cancels it, so only the latest text is
     * filtered.
     */
    private var searchJob: Job? = null

    /**
     * Called on every dismissal, including the close icon; city is null when the province was
     * changed and no city was picked afterwards.
     */
    var resultCallback: ((AreaBean?, AreaBean?) -> Unit)? = null

    private val areaAdapter: AreaSearchAdapter by lazy {
        AreaSearchAdapter().apply {
            this.isStateViewEnable = true
            this.stateView = SearchEmptyBinding.inflate(layoutInflater).root
            // The empty view fills the list area.
            this.stateView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A search hit is routed by the visible page: page 0 results are provinces, any other
            // page's results are cities.
            this.setOnItemClickListener { _, _, position ->
                val item = this.getItem(position)
                if (item != null) {
                    if (mBinding.viewPager.currentItem == 0) {
                        selectProvince(item)
                    } else {
                        selectCity(item)
                    }
                    // Hides the results after a pick so the page beneath, or the city page about
                    // to load, is visible.
                    mBinding.recyclerView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Both pages are AreaSelectFragment; only their listener differs, sending a tap to
     * selectProvince here and to selectCity below.
     */
    private val provinceFragment: AreaSelectFragment by lazy {
        AreaSelectFragment().apply {
            this.areaSelectListener = { bean ->
                selectProvince(bean)
            }
        }
    }
    private val cityFragment: AreaSelectFragment by lazy {
        AreaSelectFragment().apply {
            this.areaSelectListener = { bean ->
                selectCity(bean)
            }
        }
    }

    /**
     * Backs the pager adapter: index 0 is the province page, index 1 the city page, the same
     * instances that loadAreas is later called on.
     */
    private val fragments = ArrayList<Fragment>()

    /** The fragment is no Hilt entry point: the host screen's Hilt factory makes its view model. */
    private val viewModel: AreaSelectDialogFragmentViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AreaSelectDialogFragmentBinding {
        return AreaSelectDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun getCustomHeight(): Int {
        // For example, a 2000 px tall screen gives a 1800 px dialog.
        return (DensityUtils.getScreenHeight() * 0.9).toInt()
    }

    override fun initData() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event is AreaSelectDialogFragmentViewModel.AreaSelectEvent.FetchProvinceListSuccessEvent) {
                // 成功获取到了省份列表
                mBinding.systemView.hide()
                // Passing the current province lets the page mark the existing choice.
                provinceFragment.loadAreas(event.list, this.province)
            } else if (event is AreaSelectDialogFragmentViewModel.AreaSelectEvent.FetchProvinceListFailedEvent) {
                // 获取省份列表失败
                mBinding.systemView.showNetworkError {
                    // The retry action repeats the same request, so a later success event hides
                    // the error view.
                    country?.areaCode?.let { code -> viewModel.fetchProvinceList(code) }
                }
            } else if (event is AreaSelectDialogFragmentViewModel.AreaSelectEvent.FetchCityListSuccessEvent) {
                // 成功获取到了城市列表
                dismissLoading()
                cityFragment.loadAreas(event.list, this.city)
                // Swiping between the pages is only allowed once a city list has arrived.
                mBinding.viewPager.isUserInputEnabled = true
                mBinding.viewPager.currentItem = 1
            } else if (event is AreaSelectDialogFragmentViewModel.AreaSelectEvent.FetchCityListFailedEvent) {
                // 获取城市列表失败
                dismissLoading()
                if (event.isServerError) {
                    viewModel.showServerError(event.errorMsg)
                } else {
                    viewModel.showClientError(event.errorMsg)
                }
            }
        }
        Logger.d("Start load")
        // 首先加载省份列表
        country?.areaCode?.let {
            viewModel.fetchProvinceList(it)
        }
        // 如果原本就存在省份，加载城市列表
        province?.areaCode?.let {
            // Only runs if initView has already read EXTRA_PROVINCE into province before initData
            // is called.
            viewModel.fetchCityList(it)
        }
    }

    override fun AreaSelectDialogFragmentBinding.initView() {
        province = requireArguments().getParcelable(EXTRA_PROVINCE)
        city = requireArguments().getParcelable(EXTRA_CITY)

        // Stays visible until FetchProvinceListSuccessEvent hides it.
        systemView.showLoading()

        titleBar.titleText.setText(R.string.common_choose)
        titleBar.closeIcon.setOnClickListener {
            dismiss()
        }

        province?.let {
            provinceLabel.text = it.name
        }
        provinceLabel.setOnClickListener {
            viewPager.currentItem = 0
        }
        city?.let {
            cityLabel.text = it.name
        }
        cityLabel.setOnClickListener {
            viewPager.currentItem = 1
            // Page 0 hides the arrow and city label, so they are shown again when going to the
            // city page.
            arrowIcon.visibility = View.VISIBLE
            cityLabel.visibility = View.VISIBLE
        }

        // The watcher holds the binding and this fragment so it can hide the list and set
        // searchJob.
        searchEdit.addTextChangedListener(SearchTextWatcher(this, this@AreaSelectDialogFragment))
        searchEdit.setHint(R.string.common_search_province_hint)
        recyclerView.adapter = areaAdapter
        // 切换页卡
        val titleColorSelect = ResourceUtils.getColor(
            requireContext(),
            com.brivinix.app.framework.R.color.black
        )
        val titleColorUnselect = ResourceUtils.getColor(
            requireContext(),
            com.brivinix.app.framework.R.color.accent_black
        )
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Returning to the province page hides city controls and any open search results.
                if (position == 0) {
                    provinceLabel.setTextColor(titleColorSelect)
                    cityLabel.setTextColor(titleColorUnselect)
                // 没选省份，城市按钮要隐藏
                    arrowIcon.visibility = View.GONE
                    cityLabel.visibility = View.GONE
                // 因为页卡切换回来了，所以搜索列表应该隐藏起来
                    recyclerView.visibility = View.GONE
                } else if (position == 1) {
                    provinceLabel.setTextColor(titleColorUnselect)
                    cityLabel.setTextColor(titleColorSelect)
                }
            }
        })
        // 正式加载页卡内容
        fragments.clear()
        fragments.add(provinceFragment)
        fragments.add(cityFragment)
        viewPager.adapter = object : FragmentStateAdapter(this@AreaSelectDialogFragment) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // The user cannot swipe to the empty city page until a city list arrives.
        viewPager.isUserInputEnabled = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal with whatever selection is current.
        resultCallback?.invoke(province, city)
    }

    /**
     * Case-insensitive substring match on name against the view model's list for the visible page;
     * for example "an" matches both "Anhui" and "Henan". If that list is still null, nothing is
     * shown; an empty match still shows the list with its empty state view.
     */
    private fun filterAreas(keyword: String) {
        if (mBinding.viewPager.currentItem == 0) {
            // 搜索的是省份
            val areaList = viewModel.provinceList?.filter {
                it.name.contains(keyword, true) == true
            }
            if (areaList != null) {
                areaAdapter.keyword = keyword
                areaAdapter.submitList(areaList)
                mBinding.recyclerView.visibility = View.VISIBLE
            }
        } else {
            // 搜索的是城市
            val areaList = viewModel.cityList?.filter {
                it.name.contains(keyword, true) == true
            }
            if (areaList != null) {
                areaAdapter.keyword = keyword
                areaAdapter.submitList(areaList)
                mBinding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    private fun selectCity(bean: AreaBean) {
        // The same code keeps the existing object; the dialog closes either way, which fires
        // resultCallback.
        if (city?.areaCode != bean.areaCode) {
            city = bean
        }
        dismiss()
    }

    private fun selectProvince(bean: AreaBean) {
        // 省份变动才会重新加载城市列表
        if (province?.areaCode != bean.areaCode && bean.areaCode != null) {
            province = bean
            mBinding.provinceLabel.text = bean.name
            mBinding.cityLabel.setText(R.string.common_city)
            // A new province invalidates the old city, and the label shows the generic city text
            // until one is chosen.
            city = null

            // 开始获取城市列表
            showLoading()
            // On success the city page loads and becomes current; on failure an error is shown and
            // the dialog stays on page 0.
            viewModel.fetchCityList(bean.areaCode)
        }
    }

    companion object {
        const val EXTRA_COUNTRY_CODE = "extra_country_code"
        const val EXTRA_PROVINCE = "extra_province"
        const val EXTRA_CITY = "extra_city"

        /**
         * Province and city may be null; initView reads them back with the same keys.
         */
        fun newInstance(
            country: AreaBean,
            province: AreaBean?,
            city: AreaBean?
        ): AreaSelectDialogFragment {
            return AreaSelectDialogFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putParcelable(EXTRA_COUNTRY_CODE, country)
                    bundle.putParcelable(EXTRA_PROVINCE, province)
                    bundle.putParcelable(EXTRA_CITY, city)
                }
            }
        }
    }

    /**
     * 搜索文字监听
     */
    private class SearchTextWatcher(
        private val binding: AreaSelectDialogFragmentBinding,
        private val fragment: AreaSelectDialogFragment
    ): TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Clearing the text cancels any pending filter so stale results don't reappear.
            if (s == null || s.isEmpty()) {
                // 没有搜索文字，搜索列表应该隐藏起来
                fragment.searchJob?.cancel()
                binding.recyclerView.visibility = View.GONE
            } else {
                // 输入值需要一个Debounce，以减少搜索的次数
                fragment.searchJob?.cancel()
                // Launched on the main dispatcher because filterAreas updates views. Typing "a"
                // then "an" within 200 ms cancels the first job, so only "an" is filtered.
                fragment.searchJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(200)
                    fragment.filterAreas(s.toString())
                }
            }
        }
    }
}
