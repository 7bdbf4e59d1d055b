/*
 * Lists suggestions for the word the user is typing. SearchActivity creates the fragment through
 * newInstance and later calls suggest on it as the text changes, rather than replacing it. Each
 * call records the word in keyword and asks SearchSuggestViewModel, and the LiveData observer
 * applies only the replies that match the recorded word. Accepted lists go to a small adapter that
 * swaps out all of its rows at once.
 */
package com.brivinix.app.common.business.search.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentSearchSuggestBinding
import app.binding2.SearchSuggestItemBinding
import com.brivinix.app.common.business.search.ui.activity.SearchActivity
import com.brivinix.app.common.business.search.vm.SearchSuggestViewModel
import com.brivinix.app.common.business.search.vm.SearchSuggestViewModel.SearchSuggestEvent
import dagger.hilt.android.AndroidEntryPoint

/** Suggestions for the word being typed; a tap searches the suggestion. */
@AndroidEntryPoint
class SearchSuggestFragment : Fragment() {

    /**
     * Scoped to this fragment but built with the activity's factory, so it is cleared when the
     * fragment is replaced.
     */
    private val viewModel: SearchSuggestViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    private val adapter = SuggestAdapter()

    /**
     * The word last asked for; every reply is checked against it.
     */
    private var keyword: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchSuggestBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getSuggestLiveData().observe(viewLifecycleOwner) { event ->
            // Replies to an older word than the one in the box are dropped.
            if (event is SearchSuggestEvent.FetchSearchSuggestEvent && event.keyword == keyword) {
                adapter.submit(event.list.orEmpty())
            }
        }
        // The first word comes from the arguments; with none, suggestions are fetched for the
        // empty string.
        suggest(arguments?.getString(KEY_KEYWORD).orEmpty())
    }

    fun suggest(word: String) {
        keyword = word
        viewModel.fetchSearchSuggest(word)
    }

    private inner class SuggestAdapter : RecyclerView.Adapter<SuggestAdapter.Holder>() {
        /**
         * Replaced whole on each submit, with no diffing, so every row is redrawn.
         */
        private var words: List<String> = emptyList()

        inner class Holder(val binding: SearchSuggestItemBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(list: List<String>) {
            words = list
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(SearchSuggestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = words.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val word = words[position]
            holder.binding.suggest.text = word
            // Hands the word to SearchActivity.search, which leaves the screen.
            holder.binding.root.setOnClickListener { (activity as? SearchActivity)?.search(word) }
        }
    }

    companion object {
        private const val KEY_KEYWORD = "extra_key_word"

        fun newInstance(keyword: String) = SearchSuggestFragment().apply {
            arguments = Bundle().apply { putString(KEY_KEYWORD, keyword) }
        }
    }
}
