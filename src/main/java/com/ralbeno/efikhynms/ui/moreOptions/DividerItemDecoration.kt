/*
 * Draws the given drawable as a divider under each visible child of a RecyclerView except the
 * last, inset 16 pixels on each side.
 */
package com.ralbeno.efikhynms.ui.moreOptions

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // These 16s are raw pixels, not dp.
        val left = 16
        val right = parent.width - 16

        // No divider is drawn below the last child
        val childCount = parent.childCount - 1
        // With 3 visible children the loop draws under children 0 and 1; with no children the
        // range 0 until -1 is empty.
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts at the outer edge of the child's bottom margin and is as tall as
            // the drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight

            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }


}
