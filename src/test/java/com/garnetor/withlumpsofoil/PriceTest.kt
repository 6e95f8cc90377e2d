/*
 * Opens the price tab on a freshly launched home screen and checks its chart: four data sets
 * labelled by grade with eight points each, values at both ends, one fixed colour per set, the x
 * axis at the bottom, both y axes from zero and no description.
 */
package com.garnetor.withlumpsofoil

import com.garnetor.withlumpsofoil.databinding.FragmentPricePageBinding
import com.garnetor.withlumpsofoil.module.price.PricePageFragment
import com.github.mikephil.charting.components.XAxis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The price tab's chart of the four grades. */
@RunWith(RobolectricTestRunner::class)
class PriceTest {

    @Test
    fun chartShowsTheFourGrades() {
        val home = launchHome()
        // Tab index 2 carries the tag price; openTab idles so the fragment exists before the
        // lookup.
        val page = home.openTab<PricePageFragment>(2, "price")
        val chart = (page.binding as FragmentPricePageBinding).chart
        val sets = chart.data.dataSets
        assertEquals(listOf("#92", "#95", "#98", "#0"), sets.map { it.label })
        assertEquals(listOf(8, 8, 8, 8), sets.map { it.entries.size })
        assertEquals(listOf(6.93f, 6.88f, 6.93f, 7.06f, 7.44f, 7.44f, 7.72f, 7.4f), sets[0].entries.map { it.y })
        // Spot checks: the last point of the fourth set and the first point of the third.
        assertEquals(listOf(7.13f, 8.87f), listOf(sets[3].entries.last().y, sets[2].entries.first().y))
        // These hex literals exceed Int's range and are Longs in Kotlin; toInt wraps each one to
        // the signed ARGB Int that the chart stores.
        assertEquals(listOf(0xFF52AFF0, 0xFF5CB53D, 0xFFFDB048, 0xFFBB8FFC).map { it.toInt() }, sets.map { it.color })
        assertEquals(XAxis.XAxisPosition.BOTTOM, chart.xAxis.position)
        assertEquals(listOf(0f, 0f), listOf(chart.axisLeft.mAxisMinimum, chart.axisRight.mAxisMinimum))
        assertFalse(chart.description.isEnabled)
    }
}
