/*
 * Gives every page a single back action that pops the fragment manager's stack or, with an empty
 * stack, ends the activity.
 */
package com.welsalia.base.arch

import androidx.fragment.app.Fragment

/** A page: [navigateBack] closes it (its own back stack entry, else the activity that holds it). */
open class BaseFragment : Fragment() {

    fun navigateBack() {
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
        else requireActivity().finish()
    }
}
