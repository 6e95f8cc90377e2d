/*
 * A (Boolean) -> Unit that drops false and runs the action on every true.
 */
package com.garnetor.withlumpsofoil.util

/** Runs [action] when the rewarded ad reports success. */
class SuccessActionWrapper(private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) action()
    }
}
