package filter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Holds the title text of one popup row: the row's text view (the row itself, or the first text
 * view inside it).
 */
class FilterViewHolder(view: View) {
    /**
     * Searched once at construction; a row without any text view fails at once.
     */
    val titleText: TextView = findText(view)
        ?: throw IllegalStateException("filter row has no text view")

    private fun findText(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            // The search is depth-first in child order, so the first text view found wins.
            for (i in 0 until view.childCount) {
                findText(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
