/*
 * Gives view models a coroutine helper. execute starts the block at once in viewModelScope, which
 * is cancelled with the view model, and returns a Coroutine handle. Chaining onSuccess on that
 * handle receives the block's value whether the block ends before or after the callback is
 * attached.
 */
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A page's view model: its application [app], the app [context], and background work with `execute{}.onSuccess{}`. */
open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    val context: Context get() = app.applicationContext

    /** Runs [block] in the view model's scope on the main thread (it may suspend); its result reaches the handle's onSuccess callback. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(viewModelScope, block)
}

/** The handle of one background task started by [BaseViewModel.execute]. */
class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    /**
     * success holds the callback attached so far, and result holds the outcome once the block has
     * ended; both are read and written on the main thread.
     */
    private var success: ((T) -> Unit)? = null
    private var result: Result<T>? = null

    init {
        scope.launch(Dispatchers.Main) {
            // runCatching turns a thrown exception into a failed Result, so a failure is only
            // logged and the onSuccess callback is not called.
            val outcome = runCatching { block() }
            result = outcome
            outcome.onSuccess { success?.invoke(it) }.onFailure { Log.e("Coroutine", "task failed", it) }
        }
    }

    fun onSuccess(callback: (T) -> Unit): Coroutine<T> {
        success = callback
        // If the block has already finished, the callback runs right here with the stored value;
        // otherwise the launched coroutine calls it when the block ends.
        result?.onSuccess(callback)
        return this
    }
}
