/*
 * Chooses GuideInFragment as the container's fragment by putting its class name under FRAGMENT in
 * the intent before super.onCreate runs.
 */
package com.garnetor.withlumpsofoil.module.splash

import android.os.Bundle
import com.garnetor.withlumpsofoil.module.splash.guide.GuideInFragment
import com.welsalia.base.util.FragmentContainerActivity

/** The launcher: shows the guide pages. */
class SplashActivity : FragmentContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra(FRAGMENT, GuideInFragment::class.java.name)
        super.onCreate(savedInstanceState)
    }
}
