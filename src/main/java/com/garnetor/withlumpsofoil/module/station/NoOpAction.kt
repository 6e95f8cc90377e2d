/*
 * A shared zero-argument action that does nothing when invoked.
 */
package com.garnetor.withlumpsofoil.module.station

object NoOpAction : () -> Unit {
    override fun invoke() {
        // Does nothing
    }
}
