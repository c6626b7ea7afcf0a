/*
 * Shows a search box whose debounced text drives hymn searches in the shared view model, and lists
 * the results. Typed text goes to viewModel.searchHymns. Results come back through searchResults,
 * and the searchEmpty flag toggles the no-result view. Row taps navigate to the viewer, and
 * more-options taps open a bottom sheet. hymnsAdapter and binding are lateinit: onCreateView and
 * setupViews must run before onDataReady or onContentReady touch them.
 */
package com.ralbeno.efikhynms.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.binding.FragmentSearchBinding
import com.ralbeno.efikhynms.binding.HymnItemBinding
import com.ralbeno.efikhynms.model.Hymn
import com.ralbeno.efikhynms.model.HymnDiffCallback
import com.ralbeno.efikhynms.ui.HymnViewModel
import com.ralbeno.efikhynms.ui.base.GreetingFragment
import com.ralbeno.efikhynms.ui.moreOptions.MoreOption
import com.ralbeno.efikhynms.ui.moreOptions.MoreOptionsBottomSheet
import com.ralbeno.efikhynms.ui.moreOptions.actions.AddToFavouriteOption
import com.ralbeno.efikhynms.ui.moreOptions.actions.MoreOptionsHolder
import com.ralbeno.efikhynms.ui.moreOptions.actions.ShareOption
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder
import com.ralbeno.efikhynms.ui.zCustom.BindingAdapter
import com.ralbeno.efikhynms.util.EventObserver
import com.ralbeno.efikhynms.util.makeGone
import com.ralbeno.efikhynms.util.makeVisible
import com.ralbeno.efikhynms.util.elevateView
import com.jakewharton.rxbinding.widget.RxTextView
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SearchFragment : GreetingFragment() {

    private lateinit var binding: FragmentSearchBinding
    /**
     * activityViewModels gives every fragment in the same activity the same HymnViewModel
     * instance.
     */
    private val viewModel by activityViewModels<HymnViewModel>()
    private lateinit var hymnsAdapter: BindingAdapter<Hymn>

    private fun showMoreOptionsSheet(hymn: Hymn) {
        MoreOptionsBottomSheet.newInstance(toMoreOptionsArgs(hymn))
            .show(parentFragmentManager, "MoreOptionsBottomSheet")
    }

    private fun setUpRecyclerView() {

        hymnsAdapter = object : BindingAdapter<Hymn>(HymnDiffCallback()) {

            // Every row uses the same layout, whatever the hymn.
            override fun getLayoutRes(model: Hymn): Int {
                return R.layout.item_view_for_hymns
            }

            override fun getViewHolder(
                viewItem: View,
                recyclerAdapter: BindingAdapter<Hymn>
            ): BaseViewHolder<Hymn> {
                viewItem.elevateView()
                val hymnItemBinding = HymnItemBinding.bind(viewItem)
                // itemCount receives the adapter's item count at the moment this holder is
                // created. It is not updated when later lists are submitted.
                return HymnViewHolder(
                    hymnItemBinding,
                    recyclerAdapter.itemCount,
                    { hymn: Hymn -> openHymn(hymn) },
                    { hymn: Hymn -> showMoreOptionsSheet(hymn) }
                )
            }
        }

        binding.searchListView.apply {
            adapter = hymnsAdapter
            // setHasFixedSize tells RecyclerView that changes to its items do not change its own
            // size, so it can skip relayout of the list itself.
            setHasFixedSize(true)
        }
    }

    private fun openHymn(hymn: Hymn) {
        // Navigation is passed to the view model as the action built by HymnViewerDirections, not
        // performed by this fragment.
        viewModel.navigate(HymnViewerDirections.actionToHymnViewer(hymn))
    }

    private fun showNoResultView() {
        binding.noResultFound.makeVisible()
    }

    private fun hideNoResultView() {
        binding.noResultFound.makeGone()
    }

    override fun onDataReady() {
        // Each results event replaces the adapter's whole list with the delivered hymns.
        viewModel.searchResults.observe(viewLifecycleOwner, EventObserver { hymns ->
            hymnsAdapter.submitList(hymns)
        })

        // The no-result view follows only this flag and the clearing branch below, not the size of
        // the submitted list.
        viewModel.searchEmpty.observe(viewLifecycleOwner, EventObserver { isEmpty ->
            if (isEmpty) showNoResultView() else hideNoResultView()
        })
    }

    override fun onContentReady() {
        // RxTextView.textChanges also emits the current text on subscribe. The 500 ms debounce
        // means that quickly typing "abc" yields one search for "abc", not three.
        val subscription = RxTextView.textChanges(binding.inputFieldForSearchHymns)
            .debounce(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toString() }
            .subscribe {
                // Blank input such as three spaces counts as empty and clears the results.
                // Non-blank input is passed to searchHymns untrimmed.
                if (it.trim().toString().isNotEmpty()) {
                    viewModel.searchHymns(it)
                } else {
                    // Clearing is done locally, without asking the view model, so old results
                    // vanish as soon as the box is emptied.
                    hymnsAdapter.submitList(emptyList())
                    hideNoResultView()
                }
            }
        // The subscription is kept nowhere else, so addToLifecycle is the only handle that can
        // later release it.
        addToLifecycle(subscription)
    }

    override fun setupViews() {
        setUpRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this call, onCreateOptionsMenu below is not invoked and menu_main never appears.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,  inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, then stored in the lateinit binding that every
        // other method reads.
        binding = FragmentSearchBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Every hymn's sheet offers the same two options, add to favourites and then share, paired
         * with the chosen hymn.
         */
        private fun toMoreOptionsArgs(hymn: Hymn): MoreOptionsHolder =
            MoreOptionsHolder(listOf<MoreOption>(AddToFavouriteOption(), ShareOption()), hymn)
    }
}
