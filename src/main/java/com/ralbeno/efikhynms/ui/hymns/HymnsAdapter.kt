package com.ralbeno.efikhynms.ui.hymns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.binding.ItemViewForHymnsBinding
import com.ralbeno.efikhynms.model.Hymn
import com.ralbeno.efikhynms.model.HymnDiffCallback
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder
import com.ralbeno.efikhynms.util.ViewUtils
import com.ralbeno.efikhynms.util.setCardElevation
import e.o.p0

class HymnsAdapter(
    private val itemClick: (Hymn) -> Unit,
    private val moreOptionsClicked: (Hymn) -> Unit
) : p0<Hymn, HymnsAdapter.HymnViewHolder>(HymnDiffCallback()) {

    override fun onBindViewHolder(holder: HymnViewHolder, position: Int) {
        val hymn = D(position)
        // When D(position) returns null, the row is skipped instead of bound.
        hymn?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HymnViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_for_hymns, parent, false)
        view.setCardElevation()
        return HymnViewHolder(view)
    }

    /**
     * The holder is inner so bind can reach the adapter's g() and both click callbacks.
     */
    inner class HymnViewHolder(private val view: View) : BaseViewHolder<Hymn>(view) {

        private var binding = ItemViewForHymnsBinding.bind(view)

        override fun bind(element: Hymn) {
            binding.hymnTitle.text = element.title
            binding.hymnNumber.text = ViewUtils.formatHymnNumber(element.number.trim())
            ViewUtils.setItemBackground(view, k(), this@HymnsAdapter.g())
            // Both listeners are replaced on every bind, so a recycled holder acts on the hymn it
            // now shows.
            binding.root.setOnClickListener { itemClick(element) }
            binding.moreOptions.setOnClickListener {
                moreOptionsClicked(element)
            }
        }

    }
}
