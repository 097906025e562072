/*
 * Adds configurable spacing around only the first item of a RecyclerView, and every other item
 * keeps the zero offsets the base decoration sets.
 */
package app.di

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(
    private val spacingLeft: Int = 0,
    private val spacingTop: Int = 0,
    private val spacingRight: Int = 0,
    private val spacingBottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Only the first item gets the offsets
        if (parent.getChildAdapterPosition(view) == 0) {
            // Any side left at its default of 0 adds no space.
            outRect.set(spacingLeft, spacingTop, spacingRight, spacingBottom)
        }
    }
}
