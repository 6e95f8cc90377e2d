/*
 * Uses elapsedRealtime, so changing the wall clock can neither block clicks nor let them through.
 */
package clicks

import android.os.SystemClock
import android.view.View

/** Passes a click on to [listener] unless the previous one it passed was less than [interval] ms ago. */
class ClickListenerWrapper(private val listener: View.OnClickListener, private val interval: Long = 500) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click has been forwarded yet. Dropped clicks leave lastClick unchanged:
        // with 500 ms, clicks at 1000, 1300 and 1600 are passed, dropped and passed.
        if (lastClick != 0L && now - lastClick < interval) return
        lastClick = now
        listener.onClick(view)
    }
}
