/*
 * Shows a short toast from whatever is at hand. A fragment, dialog or view lends its context,
 * anything else is cast to Context, and that cast throws for a non-Context.
 */
package message

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows a short message from a fragment, a dialog, a view or a context. */
object MessageHelper {

    @JvmStatic
    fun showMessage(from: Any, text: String) {
        val context = when (from) {
            is Fragment -> from.requireContext()
            is Dialog -> from.context
            is View -> from.context
            else -> from as Context
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
