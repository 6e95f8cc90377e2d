/*
 * Static helpers that recolour or round a view only when its background is a
 * QMUIRoundButtonDrawable; any other background makes the as? cast yield null, and the call then
 * does nothing.
 */
package bindingadapters

import android.content.res.ColorStateList
import android.view.View
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

/** Colours of QMUI round widgets (their background is a QMUIRoundButtonDrawable) and of plain views. */
object BindingAdapters {

    @JvmStatic
    fun setFillColor(view: View, color: Int) {
        (view.background as? QMUIRoundButtonDrawable)?.setBgData(ColorStateList.valueOf(color))
    }

    @JvmStatic
    fun setStrokeColor(view: View, color: Int) {
        // Stroke width is the screen density truncated to whole pixels and never under 1: density
        // 2.75 gives 2, and density 0.75 gives 1.
        val width = view.resources.displayMetrics.density.toInt().coerceAtLeast(1)
        (view.background as? QMUIRoundButtonDrawable)?.setStrokeData(width, ColorStateList.valueOf(color))
    }

    /** Rounds the widget's corners to half its height. */
    @JvmStatic
    fun applyRoundBackground(view: View) {
        (view.background as? QMUIRoundButtonDrawable)?.setIsRadiusAdjustBounds(true)
    }
}
