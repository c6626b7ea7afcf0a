/*
 * Shows a paged list of Hymn rows, diffed with HymnDiffCallback. onCreateViewHolder inflates and
 * elevates each row view, and onBindViewHolder passes the hymn at a position to the holder's bind.
 * bind fills in the title and number, sets the background from the position and the item count,
 * sends row clicks to itemClick and sends the more-options button to moreOptionsClicked.
 */
package com.ralbeno.efikhynms.ui.hymns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.binding.HymnItemBinding
import com.ralbeno.efikhynms.model.Hymn
import com.ralbeno.efikhynms.model.HymnDiffCallback
import com.ralbeno.efikhynms.ui.zCustom.BaseViewHolder
import com.ralbeno.efikhynms.util.ViewUtils
import com.ralbeno.efikhynms.util.elevateView
import androidx.paging.PagingDataAdapter

class HymnsAdapter(
    private val itemClick: (Hymn) -> Unit,
    private val moreOptionsClicked: (Hymn) -> Unit
) : PagingDataAdapter<Hymn, HymnsAdapter.HymnViewHolder>(HymnDiffCallback()) {

    override fun onBindViewHolder(holder: HymnViewHolder, position: Int) {
        val hymn = getItem(position)
        // When getItem(position) returns null, the row is skipped instead of bound.
        hymn?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HymnViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_for_hymns, parent, false)
        view.elevateView()
        return HymnViewHolder(view)
    }

    /**
     * The holder is inner so bind can reach the adapter's itemCount and both click callbacks.
     */
    inner class HymnViewHolder(private val view: View) : BaseViewHolder<Hymn>(view) {

        /**
         * The binding is made once per row view and reused on every rebind of that holder.
         */
        private var binding = HymnItemBinding.bind(view)

        override fun bind(element: Hymn) {
            binding.hymnTitle.text = element.title
            binding.hymnNumber.text = ViewUtils.INSTANCE.formatHymnNumber(element.number.trim())
            // The adapter's itemCount is read at bind time, so the background reflects the list
            // size at the moment this row is bound.
            ViewUtils.INSTANCE.setItemBackground(view, adapterPosition, this@HymnsAdapter.itemCount)
            binding.root.setOnClickListener { itemClick(element) }
            binding.moreOptions.setOnClickListener {
                moreOptionsClicked(element)
            }
        }

    }
}
