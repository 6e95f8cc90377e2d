/*
 * Loads the app config from assets once, on first use, and reads switches from it; a missing or
 * unreadable file leaves the properties empty, so every switch reads false.
 */
package com.welsalia.common.util

import com.rainy.ktx.KtxHolder
import java.util.Properties

/**
 * The app's configuration, read from its asset app_config.properties: `e(key)` is one switch (off when absent),
 * `d()` the VIP service switch, which also keeps the screens secure.
 */
object a_2 {
    internal val config by lazy {
        Properties().apply { runCatching { KtxHolder.app.assets.open("app_config.properties").use { load(it) } } }
    }

    /**
     * Only the text true, in any letter case, turns a switch on; yes or 1 reads false.
     */
    @JvmStatic
    fun e(key: String): Boolean = config.getProperty(key).toBoolean()

    @JvmStatic
    fun d(): Boolean = e("vip_service")
}
