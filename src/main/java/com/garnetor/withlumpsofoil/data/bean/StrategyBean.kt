package com.garnetor.withlumpsofoil.data.bean

/** The drive route preferences: avoid congestion, save cost, avoid highways, prefer highways. */
data class StrategyBean(
    var isCongestion: Boolean,
    var isCost: Boolean,
    var isAvoidhightspeed: Boolean,
    var isHightspeed: Boolean,
)
