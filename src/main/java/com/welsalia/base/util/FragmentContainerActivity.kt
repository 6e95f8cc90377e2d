/*
 * Hosts one fragment chosen by class name. onCreate sets a FrameLayout as content. On first
 * creation it reads the FRAGMENT extra, instantiates that class through the fragment factory,
 * gives it all the intent extras as arguments and adds it synchronously.
 */
package com.welsalia.base.util

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.garnetor.withlumpsofoil.R

/** Shows the fragment that the page starter names, with the starter's arguments. */
open class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(container)
        // After re-creation the fragment manager restores the fragment itself, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            val arguments = intent.extras ?: Bundle()
            // Without the FRAGMENT extra the !! throws.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, arguments.getString(FRAGMENT)!!)
            fragment.arguments = arguments
            supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }
    }

    companion object {
        const val FRAGMENT = "fragment_class"
    }
}
