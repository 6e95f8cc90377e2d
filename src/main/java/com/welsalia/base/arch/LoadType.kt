package com.welsalia.base.arch

/** How a list load was asked for. */
enum class LoadType { FETCH }
