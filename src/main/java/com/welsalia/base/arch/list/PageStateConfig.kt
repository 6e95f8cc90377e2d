/*
 * Holds the page's empty-state layout id; the default 0 shows none.
 */
package com.welsalia.base.arch.list

/** A list page's state config: [emptyLayout] is the layout shown in the page's state container when the list is empty. */
class PageStateConfig {
    var emptyLayout: Int = 0
}
