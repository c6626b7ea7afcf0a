package com.ralbeno.efikhynms.ui.moreOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.binding.BottomSheetLayoutForMoreOptionsBinding
import com.ralbeno.efikhynms.binding.LayoutListTileBinding
import com.ralbeno.efikhynms.model.Hymn
import com.ralbeno.efikhynms.ui.moreOptions.model.MoreOptionsHolder
import com.ralbeno.efikhynms.ui.toast.CustomToast
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder
import com.ralbeno.efikhynms.ui.zCustom.BindingAdapter
import com.ralbeno.efikhynms.util.EventObserver
import com.ralbeno.efikhynms.util.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import e.h.d.a

class MoreOptionsBottomSheet : BaseBottomSheet() {

    companion object {
        /**
         * The options travel as a Serializable argument, so they survive recreation of the
         * fragment. i0 reads them back under the same key.
         */
        fun newInstance(
            moreOptionsToRender: MoreOptionsHolder
        ): BottomSheetDialogFragment = MoreOptionsBottomSheet().apply {
            o1(Bundle().apply {
                putSerializable("MORE_OPTIONS_TO_RENDER", moreOptionsToRender)
            })
        }
    }

    private lateinit var binding: BottomSheetLayoutForMoreOptionsBinding
    private val viewModel: MoreOptionsBottomSheetViewModel by viewModels()
    /**
     * This is set in i0. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var parcel: MoreOptionsHolder

    private fun addToFavourite() {
        val hymn = parcel.hymn
        // Only the seventh argument differs from the stored hymn: true here, false in
        // removeFromFavourite.
        val updatedHymn: Hymn = Hymn.create(hymn.title, hymn.number, hymn.lyrics, hymn.chorus, hymn.category, hymn.author, true, hymn.lastRead)
        viewModel.updateFavourite(updatedHymn,MoreOptionsBottomSheetViewModel.UpdateAction.ADD_TO_FAVOURITE)
    }

    private fun removeFromFavourite() {
        val hymn = parcel.hymn
        val updatedHymn: Hymn = Hymn.create(hymn.title, hymn.number, hymn.lyrics, hymn.chorus, hymn.category, hymn.author, false, hymn.lastRead)
        viewModel.updateFavourite(updatedHymn,MoreOptionsBottomSheetViewModel.UpdateAction.REMOVE_FROM_FAVOURITE)
    }

    private fun deleteAndDismiss(){
        viewModel.close()
        this.y1()
    }

    private fun handleOption(option: MoreOption) {
        // Any category not listed does nothing.
        when (option.category) {
            MoreOption.OptionCategory.FIRST -> removeFromFavourite()
            MoreOption.OptionCategory.SECOND -> addToFavourite()
            MoreOption.OptionCategory.THIRD -> deleteHymn()
            MoreOption.OptionCategory.FOURTH -> deleteAndDismiss()
            else -> {}
        }
    }

    /**
     * This is built with the fragment. Its clicks reach handleOption, which reads parcel, so they
     * must not arrive before i0 has run.
     */
    private val adapter =
        object : BindingAdapter<MoreOption>(MoreOptionDiffCallback()) {

            override fun createViewHolder(
                view: View,
                recyclerViewAdapter: BindingAdapter<MoreOption>
            ): BaseViewHolder<MoreOption> {
                val binding = LayoutListTileBinding.bind(view)
                return MoreOptionViewHolder(
                    binding,
                    itemClicked = { option ->
                        handleOption(option)
                    }
                )
            }

            override fun getLayoutRes(model: MoreOption): Int {
                return R.layout.layout_list_tile
            }
        }


    override fun getTheme() = R.style.AppBottomSheetDialogTheme



    override fun i0(savedInstanceState: Bundle?) {
        super.i0(savedInstanceState)
        // The cast throws if the argument is missing or of another type, so this sheet has to be
        // created through newInstance.
        parcel = requireArguments().getSerializable("MORE_OPTIONS_TO_RENDER") as MoreOptionsHolder
        adapter.submitList(parcel.options)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's XML layout params are not applied.
        binding = BottomSheetLayoutForMoreOptionsBinding.inflate(inflater)
        setupRecyclerView()
        observeViewModel()
        return binding.root
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        viewModel.addFavourite.observe(viewLifecycleOwner, EventObserver {
            showAddedToast()
            y1()
        })
        viewModel.removeFavourite.observe(viewLifecycleOwner, EventObserver {
            showRemovedToast()
            y1()
        })
        // Any updateStatus event is treated as a failure.
        viewModel.updateStatus.observe(viewLifecycleOwner, EventObserver {
            toast("Operation failed!")
            y1()
        })
    }

    private fun setupRecyclerView() {
        val divider = a.c(requireContext(), R.drawable.item_divider)
        binding.optionsListView.let {
            it.adapter = adapter
            // When no divider drawable comes back, the list is still shown without dividers.
            if (divider != null) {
                it.h(DividerItemDecoration(mDivider = divider))
            }
        }
    }

    private fun deleteHymn() {
        val hymn = parcel.hymn
        viewModel.share(hymn)
        y1()
    }

    override fun p0() {
        super.p0()
    }

    private fun showAddedToast() {
        // The hymn number fills the string's format placeholder.
        val message = getString(R.string.hymn_added_to_favourite_message, parcel.hymn.number)
        CustomToast(requireContext(), message).show()
    }

    private fun showRemovedToast() {
        val message = getString(R.string.hymn_removed_from_favourite_message, parcel.hymn.number)
        CustomToast(requireContext(), message, onAction = {
            undoRemoval()
        }).show()
    }

    /**
     * parcel.hymn is passed as received, not the updated hymn, so it carries the favourite flag
     * from before the removal.
     */
    private fun undoRemoval() {
        viewModel.updateFavourite(parcel.hymn, MoreOptionsBottomSheetViewModel.UpdateAction.UNDO)
    }

}
