/*
 * Makes an image view copy its parent's drawable state, so selecting the tab indicator also
 * selects the icon.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A tab's icon: its drawable's selected state follows the tab's. */
class SimpleMenuItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        isDuplicateParentStateEnabled = true
    }
}
