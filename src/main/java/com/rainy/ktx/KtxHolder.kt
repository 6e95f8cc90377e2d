/*
 * Keeps the Application for library code, plus a lazily built store over the main_sp preferences.
 */
package com.rainy.ktx

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/** The application and its one preference store; `init` is called by the Application. */
object KtxHolder {
    lateinit var app: Application
        private set

    val spStore by lazy { SpStore(app) }

    fun init(application: Application) {
        app = application
    }

    class SpStore(context: Context) {
        val mainSp: SharedPreferences = context.getSharedPreferences("main_sp", Context.MODE_PRIVATE)
        /**
         * Each access calls edit() anew, so hold one editor for a set of changes and commit or
         * apply that one.
         */
        val editor: SharedPreferences.Editor get() = mainSp.edit()
    }
}
