package com.welsalia.base.arch.list.loadmore

/** Whether a list loads further pages at its end. */
enum class LoadMoreType { NONE }
