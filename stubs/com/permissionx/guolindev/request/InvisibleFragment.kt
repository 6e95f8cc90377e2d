// Stand-in for PermissionX's headless permission fragment (com.permissionx.guolindev), whose own build the app's R8
// output named `j_2` and `e`: a fragment with no view that asks the system for permissions and reports whether all of
// them were granted. Its result callbacks are the app's `b` (several permissions) and `a_2` (one permission), as the
// first commit wires them.
package com.permissionx.guolindev.request

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.internal.compat.workaround.b
import androidx.camera.core.impl.utils.futures.a_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class InvisibleFragment : Fragment() {
    private var permissions = listOf<String>()
    private var callback: (Boolean) -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    private val requestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), b(this) as ActivityResultCallback<Map<String, Boolean>>)

    @Suppress("UNCHECKED_CAST")
    private val singleLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), a_2(this, 0) as ActivityResultCallback<Boolean>)

    /** Runs a result task while this fragment is still attached. */
    fun a(task: () -> Unit) {
        if (isAdded) task()
    }

    /**
     * Reports only whether all permissions are granted now, with no rationale or settings step;
     * PermissionX's callback also gets the granted and denied lists.
     */
    internal fun report() {
        val granted = permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        callback(granted)
    }

    companion object {
        /** Asks for [permissions] over [activity]; [callback] gets whether all were granted. */
        fun request(activity: FragmentActivity, permissions: List<String>, callback: (Boolean) -> Unit) {
            val fragment = InvisibleFragment()
            fragment.permissions = permissions
            fragment.callback = callback
            activity.supportFragmentManager.beginTransaction().add(fragment, "InvisibleFragment").commitNow()
            if (permissions.size == 1) fragment.singleLauncher.launch(permissions[0])
            else fragment.requestLauncher.launch(permissions.toTypedArray())
        }
    }
}

/** The task for the result of a several-permission request. */
class j_2(private val fragment: InvisibleFragment) : () -> Unit {
    override fun invoke() = fragment.report()
}

/** The task for the result of a one-permission request. */
class e(private val fragment: InvisibleFragment) : () -> Unit {
    override fun invoke() = fragment.report()
}
