/*
 * Holds a mutable name and num pair as a plain data class.
 */
package com.garnetor.withlumpsofoil.data.bean

import androidx.annotation.Keep

@Keep
data class CarBean(
    var name: String, var num: String
)
