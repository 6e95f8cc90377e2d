package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * The page starter: `e.b(from)` (from a fragment, an activity or a context), arguments with `b(key, value)`, then
 * `a(fragmentClass, requestCode)` opens the fragment in a [FragmentContainerActivity], or
 * `startActivity(activityClass, requestCode)` opens an activity with [flags].
 */
class e private constructor(private val from: Any) {
    private val arguments = Bundle()
    var flags = 0

    fun b(key: String, value: Parcelable?): e = apply { arguments.putParcelable(key, value) }

    fun b(key: String, value: Int): e = apply { arguments.putInt(key, value) }

    fun a(fragment: Class<out Fragment>, requestCode: Int?) {
        arguments.putString(FragmentContainerActivity.FRAGMENT, fragment.name)
        startActivity(FragmentContainerActivity::class.java, requestCode)
    }

    fun startActivity(activity: Class<out Activity>, requestCode: Int?) {
        val context: Context = if (from is Fragment) from.requireContext() else from as Context
        val intent = Intent(context, activity).putExtras(arguments).addFlags(flags)
        when {
            requestCode == null -> {
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            @Suppress("DEPRECATION") from is Fragment -> from.startActivityForResult(intent, requestCode)
            else -> (from as Activity).startActivityForResult(intent, requestCode)
        }
    }

    companion object a_2 {
        @JvmStatic
        fun b(from: Any): e = e(from)
    }
}
