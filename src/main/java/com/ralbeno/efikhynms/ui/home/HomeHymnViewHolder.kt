/*
 * Binds one Hymn into a last-read row: the title, the trimmed and formatted number, and a
 * background chosen by ViewUtils from the row position and the itemCount given at construction. A
 * click passes the hymn to itemClick.
 */
package com.ralbeno.efikhynms.ui.home

import com.ralbeno.efikhynms.binding.LastReadItemBinding
import com.ralbeno.efikhynms.model.Hymn
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder
import com.ralbeno.efikhynms.util.ViewUtils
import com.ralbeno.efikhynms.util.makeGone
import com.ralbeno.efikhynms.util.makeVisible

class HomeHymnViewHolder(
    private val binding: LastReadItemBinding,
    private val itemCount: Int,
    private val itemClick: (Hymn) -> Unit
) : BaseViewHolder<Hymn>(binding.root) {

        override fun bind(element: Hymn) {
            binding.hymnTitle.text = element.title
            binding.hymnNumber.text = ViewUtils.INSTANCE.formatHymnNumber(element.number.trim())
            // Only the row at adapter position 0 shows the label; every other row hides it, which
            // also resets a recycled view that once sat at position 0.
            if (adapterPosition == 0) {
                binding.lastReadLabel.makeVisible()
            } else {
                binding.lastReadLabel.makeGone()
            }
            ViewUtils.INSTANCE.setItemBackground(binding.root, adapterPosition, itemCount)
            binding.root.setOnClickListener {  itemClick(element) }
        }
}
