/*
 * Builds and launches intents from a fragment, an activity or a plain context. Arguments collect
 * in one Bundle that becomes the intent's extras. startFragment adds the fragment class name and
 * routes through FragmentContainerActivity. A null requestCode starts the activity normally; any
 * other value starts it for a result from the fragment or activity it came from.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * The page starter: `PageStarter.from(from)` (from a fragment, an activity or a context), arguments with
 * `withArgument(key, value)`, then `startFragment(fragmentClass, requestCode)` opens the fragment in a [FragmentContainerActivity], or
 * `startActivity(activityClass, requestCode)` opens an activity with [flags].
 */
class PageStarter private constructor(private val from: Any) {
    private val arguments = Bundle()
    /**
     * Intent flags added to every intent this starter launches.
     */
    var flags = 0

    fun withArgument(key: String, value: Parcelable?): PageStarter = apply { arguments.putParcelable(key, value) }

    fun withArgument(key: String, value: Int): PageStarter = apply { arguments.putInt(key, value) }

    fun startFragment(fragment: Class<out Fragment>, requestCode: Int?) {
        arguments.putString(FragmentContainerActivity.FRAGMENT, fragment.name)
        startActivity(FragmentContainerActivity::class.java, requestCode)
    }

    fun startActivity(activity: Class<out Activity>, requestCode: Int?) {
        // Any from that is not a Fragment must be a Context, or the cast throws.
        val context: Context = if (from is Fragment) from.requireContext() else from as Context
        val intent = Intent(context, activity).putExtras(arguments).addFlags(flags)
        when {
            requestCode == null -> {
                // Starting an activity from a non-activity context needs a new task, so the flag
                // is added only then.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // With a request code, from must be a Fragment or an Activity, or the cast below
            // throws; the result returns to whichever of the two started it.
            @Suppress("DEPRECATION") from is Fragment -> from.startActivityForResult(intent, requestCode)
            else -> (from as Activity).startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        @JvmStatic
        fun from(from: Any): PageStarter = PageStarter(from)
    }
}
