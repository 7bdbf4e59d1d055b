/*
 * Shows the search entry page from two lists kept by SearchFragmentViewModel, history and popular
 * words, each drawn as tappable chips in a FlowLayout. The view model belongs to this fragment but
 * is built with the activity's factory. A chip tap hands its word to SearchActivity.search. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.brivinix.app.common.business.search.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding2.ItemKeywordBinding
import app.binding2.SearchFragmentBinding
import com.brivinix.app.common.business.search.ui.activity.SearchActivity
import com.brivinix.app.common.business.search.vm.SearchFragmentViewModel
import com.brivinix.app.framework.widget.viewgroup.FlowLayout
import dagger.hilt.android.AndroidEntryPoint

/** The search entry page: the user's history (with a clear button) and the shop's popular words. */
@AndroidEntryPoint
class SearchFragment : Fragment() {

    private val viewModel: SearchFragmentViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /**
     * Cleared in onDestroyView so the fragment does not keep a dead view; onViewCreated stops
     * early if it is null.
     */
    private var binding: SearchFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SearchFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.ivDelete.setOnClickListener { viewModel.clearSearchHistory() }
        viewModel.getHistoryLiveData().observe(viewLifecycleOwner) { words ->
            binding.lyHistory.isVisible = words.isNotEmpty()
            fill(binding.lyHistoryWords, words)
        }
        viewModel.getPopularLiveData().observe(viewLifecycleOwner) { words ->
            binding.lyPopular.isVisible = words.isNotEmpty()
            fill(binding.lyPopularWords, words)
        }
        // Both lists are fetched each time the view is made, for example when an emptied box
        // brings this page back in place of the suggestions.
        viewModel.fetchSearchHistory()
        viewModel.fetchPopularWords()
    }

    private fun fill(layout: FlowLayout, words: List<String>) {
        // Each emission rebuilds the chips from scratch, so a cleared history leaves no old chips
        // behind.
        layout.removeAllViews()
        words.forEach { word ->
            val item = ItemKeywordBinding.inflate(layoutInflater, layout, false)
            item.keywordText.text = word
            // Outside SearchActivity the tap does nothing.
            item.root.setOnClickListener { (activity as? SearchActivity)?.search(word) }
            layout.addView(item.root)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
