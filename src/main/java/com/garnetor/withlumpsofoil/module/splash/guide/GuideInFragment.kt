/*
 * Shows three guide images in a ViewPager and exposes itself to the layout as page. The pager
 * adapter makes one ImageView per position from pages and removes it again when the pager drops
 * it.
 */
package com.garnetor.withlumpsofoil.module.splash.guide

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.databinding.FragmentGuideInBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The guide pages shown at start; the binding's next button moves through them and then opens the home tabs. */
class GuideInFragment : MYBaseFragment<FragmentGuideInBinding, MYBaseViewModel>() {
    /**
     * Provided by Koin and created lazily; requireViewModel hands it to the base fragment.
     */
    private val viewModel by viewModel<MYBaseViewModel>()

    val pages = listOf(R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3)

    override fun requireViewModel(): MYBaseViewModel = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Set before the adapter so the layout's expressions can reach this fragment, pages
        // included.
        binding.page = this
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            // instantiateItem returns the view itself, so identity decides the match.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any = ImageView(container.context).apply {
                // FIT_XY stretches each image to the page's bounds without keeping its aspect
                // ratio.
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(pages[position])
                container.addView(this)
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
    }
}
