/*
 * Shows the favourite hymns as a paged list fed by the activity-scoped HymnViewModel. Tapping a
 * row hands the view model directions to the hymn viewer. A row's more-options button opens a
 * bottom sheet that offers removal from favourites and sharing. The binding is created in
 * onCreateView and the list is wired in onViewCreated, so setUpUI relies on that order.
 */
package com.ralbeno.efikhynms.ui.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.binding.FragmentFavouriteBinding
import com.ralbeno.efikhynms.model.Hymn
import com.ralbeno.efikhynms.ui.HymnViewModel
import com.ralbeno.efikhynms.ui.base.GreetingFragment
import com.ralbeno.efikhynms.ui.hymns.HymnsAdapter
import com.ralbeno.efikhynms.ui.moreOptions.MoreOption
import com.ralbeno.efikhynms.ui.moreOptions.MoreOptionsBottomSheet
import com.ralbeno.efikhynms.ui.moreOptions.actions.MoreOptionsHolder
import com.ralbeno.efikhynms.ui.moreOptions.actions.RemoveFromFavouriteOption
import com.ralbeno.efikhynms.ui.moreOptions.actions.ShareOption
import kotlinx.coroutines.launch

class FavouriteFragment : GreetingFragment() {

    /**
     * Scoped to the host activity, so this is the same HymnViewModel instance that MainActivity
     * created and asked to load hymns.
     */
    private val hymnViewModel : HymnViewModel by activityViewModels()

    /**
     * Reassigned each time the view is recreated; reading it before onCreateView throws.
     */
    private lateinit var binding : FragmentFavouriteBinding

    private fun navigateToHymnViewer(hymn : Hymn) {
        // The hymn travels as the "hymn" argument that FavouriteFragmentDirections puts in the
        // bundle.
        val action = FavouriteFragmentDirections.actionToHymnViewer(hymn = hymn)
        hymnViewModel.navigate(action)
    }

    private fun setUpUI(){
        // Both callbacks receive the Hymn of the row that was clicked.
        val hymnsAdapter = HymnsAdapter(
            itemClick = { navigateToHymnViewer(hymn = it) },
            moreOptionsClicked = { showMoreOptions(hymn = it) })
        with(binding.recyclerViewFav) {
            adapter = hymnsAdapter
            setHasFixedSize(true)
        }

        // The observer and each submitData it launches are tied to the view lifecycle, so they
        // stop when the view is destroyed.
        hymnViewModel.favoritePagingData.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                hymnsAdapter.submitData(it)
            }
        }
    }

    private fun showMoreOptions(hymn: Hymn) {
        val options = buildMoreOptionsArgs(hymn)
        MoreOptionsBottomSheet.newInstance(options)
            .show(parentFragmentManager, "MoreOptionsBottomSheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the fragment is flagged as having options, which makes
        // onCreateOptionsMenu run.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavouriteBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Always builds exactly two actions, remove first and share second, both bound to the
         * given hymn.
         */
        private fun buildMoreOptionsArgs(hymn: Hymn): MoreOptionsHolder {
            val options = listOf<MoreOption>(
                RemoveFromFavouriteOption(),
                ShareOption()
            )
            return MoreOptionsHolder(options, hymn)
        }
    }
}
