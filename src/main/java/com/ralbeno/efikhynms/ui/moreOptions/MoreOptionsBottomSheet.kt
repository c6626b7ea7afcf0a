/*
 * Shows a bottom sheet listing the options held in a MoreOptionsHolder and acts on the hymn inside
 * it. newInstance stores the holder in the arguments. onCreate restores it into parcel and submits
 * its options to the adapter, and onCreateView sets up the list and observes the activity-scoped
 * view model. A tapped option maps by category to a favourite update, a share or opening settings.
 * Favourite results come back as events that show a toast and then dismiss the sheet.
 */
package com.ralbeno.efikhynms.ui.moreOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.binding.BottomSheetLayoutForMoreOptionsBinding
import com.ralbeno.efikhynms.binding.IconTextItemBinding
import com.ralbeno.efikhynms.model.Hymn
import com.ralbeno.efikhynms.ui.moreOptions.actions.MoreOptionsHolder
import com.ralbeno.efikhynms.ui.toast.CustomToast
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder
import com.ralbeno.efikhynms.ui.zCustom.BindingAdapter
import com.ralbeno.efikhynms.util.EventObserver
import com.ralbeno.efikhynms.util.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat

class MoreOptionsBottomSheet : BaseBottomSheet() {

    companion object {
        /**
         * The options travel as a Serializable argument, so they survive recreation of the
         * fragment. onCreate reads them back under the same key.
         */
        fun newInstance(
            moreOptionsToRender: MoreOptionsHolder
        ): BottomSheetDialogFragment = MoreOptionsBottomSheet().apply {
            setArguments(Bundle().apply {
                putSerializable("MORE_OPTIONS_TO_RENDER", moreOptionsToRender)
            })
        }
    }

    /**
     * Assigned in onCreateView before setupRecyclerView and observeViewModel use it.
     */
    private lateinit var binding: BottomSheetLayoutForMoreOptionsBinding
    // Activity-scoped: the removed toast's Undo runs after this sheet is dismissed and destroyed.
    private val viewModel: MoreOptionsBottomSheetViewModel by activityViewModels()
    /**
     * This is set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var parcel: MoreOptionsHolder

    private fun addToFavourite() {
        val hymn = parcel.hymn
        // All other fields are passed through in constructor order, so only the seventh parameter
        // differs from the original, and here it is true.
        val updatedHymn: Hymn = hymn.copy(hymn.title, hymn.number, hymn.position, hymn.text, hymn.id, hymn.date, true, hymn.timeLastViewed)
        viewModel.updateFavourite(updatedHymn,MoreOptionsBottomSheetViewModel.UpdateAction.ADD_TO_FAVOURITE)
    }

    private fun removeFromFavourite() {
        val hymn = parcel.hymn
        // This is the same copy with that parameter set to false. parcel.hymn itself keeps its
        // original value, which undoRemoval later sends back.
        val updatedHymn: Hymn = hymn.copy(hymn.title, hymn.number, hymn.position, hymn.text, hymn.id, hymn.date, false, hymn.timeLastViewed)
        viewModel.updateFavourite(updatedHymn,MoreOptionsBottomSheetViewModel.UpdateAction.REMOVE_FROM_FAVOURITE)
    }

    private fun openSettingsAndDismiss(){
        viewModel.openSettings()
        // The favourite actions wait for an observed event before dismissing; this one dismisses
        // at once.
        this.dismiss()
    }

    private fun handleOption(option: MoreOption) {
        // Any category not listed falls to the empty else branch, so tapping it does nothing and
        // the sheet stays open.
        when (option.category) {
            MoreOption.OptionCategory.FIRST -> removeFromFavourite()
            MoreOption.OptionCategory.SECOND -> addToFavourite()
            MoreOption.OptionCategory.THIRD -> shareHymn()
            MoreOption.OptionCategory.FOURTH -> openSettingsAndDismiss()
            else -> {}
        }
    }

    /**
     * This is built with the fragment. Its clicks reach handleOption, which reads parcel, so they
     * must not arrive before onCreate has run.
     */
    private val adapter =
        object : BindingAdapter<MoreOption>(MoreOptionDiffCallback()) {

            override fun getViewHolder(
                view: View,
                recyclerViewAdapter: BindingAdapter<MoreOption>
            ): BaseViewHolder<MoreOption> {
                val binding = IconTextItemBinding.bind(view)
                // Each holder gets a lambda that routes its clicks into handleOption.
                return MoreOptionViewHolder(
                    binding,
                    { option ->
                        handleOption(option)
                    }
                )
            }

            // Every option uses the same row layout, whatever the model.
            override fun getLayoutRes(model: MoreOption): Int {
                return R.layout.layout_list_tile
            }
        }


    override fun getTheme() = R.style.AppBottomSheetDialogTheme



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the argument is missing or of another type, so the sheet has to be
        // built through newInstance.
        parcel = requireArguments().getSerializable("MORE_OPTIONS_TO_RENDER") as MoreOptionsHolder
        // The list is submitted once per fragment instance, before any view exists.
        adapter.submitList(parcel.options)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetLayoutForMoreOptionsBinding.inflate(inflater)
        setupRecyclerView()
        observeViewModel()
        return binding.root
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are removed along with the view; each
        // one shows its own message and then dismisses.
        viewModel.addFavourite.observe(viewLifecycleOwner, EventObserver {
            showAddedToast()
            dismiss()
        })
        viewModel.removeFavourite.observe(viewLifecycleOwner, EventObserver {
            showRemovedToast()
            dismiss()
        })
        viewModel.updateStatus.observe(viewLifecycleOwner, EventObserver {
            // Any failed update shows this same fixed message, whichever action was tried.
            toast("Operation failed!")
            dismiss()
        })
    }

    private fun setupRecyclerView() {
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)
        binding.optionsListView.let {
            it.adapter = adapter
            // If the drawable can't be loaded, the list is shown without dividers.
            if (divider != null) {
                it.addItemDecoration(DividerItemDecoration(mDivider = divider))
            }
        }
    }

    private fun shareHymn() {
        val hymn = parcel.hymn
        viewModel.share(hymn)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showAddedToast() {
        val message = getString(R.string.hymn_added_to_favourite_message, parcel.hymn.number)
        // This toast gets no callback, unlike the removal toast, which offers undo.
        CustomToast(requireContext(), message, 0, false, 0, null, 0x3c, null).show()
    }

    private fun showRemovedToast() {
        val message = getString(R.string.hymn_removed_from_favourite_message, parcel.hymn.number)
        // This lambda is the toast's action, and it calls undoRemoval.
        CustomToast(requireContext(), message, 0, false, 0, {
            undoRemoval()
        }, 0x1c, null).show()
    }

    private fun undoRemoval() {
        // parcel.hymn is the hymn as it was passed in, before removeFromFavourite copied it, so
        // sending it back restores its earlier state.
        viewModel.updateFavourite(parcel.hymn, MoreOptionsBottomSheetViewModel.UpdateAction.UNDO)
    }

}
