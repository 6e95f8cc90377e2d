/*
 * Keeps a list page's items in the list LiveData. load runs loadList on the IO dispatcher through
 * execute and publishes the result on the main thread. reload zeroes the paging counters before
 * loading again.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A list page's view model: [load] loads `loadList()` off the main thread into [list]; [reload] loads again from the start. */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {
    /** Paging state: the page, the pages loaded and the items loaded. */
    var page = 0
    var pagesLoaded = 0
    var itemsLoaded = 0

    val list = MutableLiveData<List<T>>()

    open fun loadList(): List<T>? = null

    fun load(type: LoadType) {
        // A null from loadList becomes an empty list, so observers get a non-null list; if
        // loadList throws, execute logs it and list keeps its old value.
        execute { withContext(Dispatchers.IO) { loadList().orEmpty() } }.onSuccess {
            // pagesLoaded counts loads, while itemsLoaded is replaced by this load's size: two
            // loads of 10 items leave 2 and 10.
            pagesLoaded++
            itemsLoaded = it.size
            list.value = it
        }
    }

    fun reload() {
        page = 0
        pagesLoaded = 0
        itemsLoaded = 0
        load(LoadType.FETCH)
    }
}
