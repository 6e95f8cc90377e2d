/*
 * Lets one callback serve many views: each handler keeps the id it was built with, and the
 * callback tells clicks apart by that id.
 */
package clickcallback

import android.view.View

/** A binding's click listener: hands the click to the binding with the [sourceId] it was made with. */
class ClickCallbackHandler(private val callback: ClickCallback, private val sourceId: Int) : View.OnClickListener {

    interface ClickCallback {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(view: View?) {
        callback._internalCallbackOnClick(sourceId, view)
    }
}
