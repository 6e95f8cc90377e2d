/*
 * Maps a boolean to a visibility; JvmOverloads also gives Java callers a two-argument form that
 * hides with GONE.
 */
package bindingadapters

import android.view.View

object ViewVisibility {

    /** Shows [view], or hides it with [hidden] (View.GONE unless given). */
    @JvmStatic
    @JvmOverloads
    fun setVisible(view: View, visible: Boolean, hidden: Int = View.GONE) {
        view.visibility = if (visible) View.VISIBLE else hidden
    }
}
