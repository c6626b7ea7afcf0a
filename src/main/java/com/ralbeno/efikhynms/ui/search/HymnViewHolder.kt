/*
 * Shows one Hymn as a list row: it fills in the title and the formatted number, sets the row
 * background from its position, and sends row taps and more-options taps to the two callbacks
 * passed in.
 */
package com.ralbeno.efikhynms.ui.search

import com.ralbeno.efikhynms.binding.HymnItemBinding
import com.ralbeno.efikhynms.model.Hymn
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder
import com.ralbeno.efikhynms.util.ViewUtils

 class HymnViewHolder constructor(
    private val binding: HymnItemBinding,
    private val itemCount: Int,
    private val itemClickListener: (Hymn) -> Unit,
    private val moreOptionsClickListener: (Hymn) -> Unit
) : BaseViewHolder<Hymn>(binding.root){

    override fun bind(element: Hymn) {
        binding.apply {
            hymnTitle.text = element.title
            hymnNumber.text = ViewUtils.INSTANCE.formatHymnNumber(element.number.trim())
            // The background depends on adapterPosition against itemCount, and itemCount is the
            // fixed constructor value, so it can differ from the current list size after new lists
            // are submitted.
            ViewUtils.INSTANCE.setItemBackground(root, adapterPosition, itemCount)
            root.setOnClickListener { itemClickListener(element) }
            moreOptions.setOnClickListener { moreOptionsClickListener(element) }
        }
    }
}
