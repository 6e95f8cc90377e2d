/*
 * Checks runtime permissions for an activity: true only when each one checks as granted, and true
 * for an empty list, since all over nothing holds.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {

    /** Whether every one of [permissions] is granted. */
    @JvmStatic
    fun hasPermissions(activity: Activity, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
}
