package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A list page's view model: `n(type)` loads `loadList()` off the main thread into [list]; `p()` loads again. */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {
    /** Paging state: the page, the pages loaded and the items loaded. */
    var v = 0
    var w = 0
    var x = 0

    val list = MutableLiveData<List<T>>()

    open fun loadList(): List<T>? = null

    fun n(type: LoadType) {
        execute { withContext(Dispatchers.IO) { loadList().orEmpty() } }.onSuccess {
            w++
            x = it.size
            list.value = it
        }
    }

    fun p() {
        v = 0
        w = 0
        x = 0
        n(LoadType.FETCH)
    }
}
