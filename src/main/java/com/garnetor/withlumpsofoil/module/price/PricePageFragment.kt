/*
 * Draws a line chart of four fixed price series when the page's view is set up. initView binds the
 * layout to this fragment and stores the layout's LineChart in the chart field. It then puts the x
 * axis at the bottom and pins both y axes at zero. Each series has eight hard-coded points at x 0
 * through 7, its own opaque colour, and no point markers or value labels. All four sets go into
 * one LineData, which is handed to the chart and animated; the view model supplies none of the
 * data.
 */
package com.garnetor.withlumpsofoil.module.price

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineDataSet
import com.garnetor.withlumpsofoil.databinding.FragmentPricePageBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import kotlin.math.abs
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import org.koin.androidx.viewmodel.ext.android.viewModel

class PricePageFragment : MYBaseFragment<FragmentPricePageBinding, BaseViewModel>() {

    val viewModel by viewModel<PriceVM>()
    /**
     * Null until initView runs. After that it holds the same LineChart that the binding exposes.
     */
    var chart: LineChart? = null
    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)

        (binding as FragmentPricePageBinding).run {



            page = this@PricePageFragment
            lifecycleOwner = this@PricePageFragment

            // Inside run the binding is the nearest receiver, so the chart on the right is the
            // binding's view. The !! below throws if that view is null.
            this@PricePageFragment.chart = chart
            this@PricePageFragment.chart!!.run {

                description.isEnabled = false
                setDrawGridBackground(false)

                // Here xAxis is the chart's own axis, because the chart is now the run receiver.
                val xAxis = xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM

                xAxis.mDrawGridLines = false
                xAxis.mDrawAxisLine = true

                val leftYAxis = axisLeft
                // Marking the minimum as custom holds it at 0 rather than letting it follow the
                // data, where the lowest point is 6.58. The range is computed from whatever
                // maximum the axis holds before any data is set.
                leftYAxis.mCustomAxisMin = true
                leftYAxis.mAxisMinimum = 0f
                leftYAxis.mAxisRange = abs(leftYAxis.mAxisMaximum - 0f)

                val rightYAxis = axisRight
                // Only the right axis drops its grid lines, so the horizontal grid comes from the
                // left axis alone.
                rightYAxis.mDrawGridLines = false
                rightYAxis.mCustomAxisMin = true
                rightYAxis.mAxisMinimum = 0f
                rightYAxis.mAxisRange = abs(rightYAxis.mAxisMaximum - 0f)

                // x is the point index from 0 to 7 and y is the price. All four series use the
                // same x positions, so their points line up.
                val values = ArrayList<Entry>()
                values.add(Entry(0f, 6.93f))
                values.add(Entry(1f, 6.88f))
                values.add(Entry(2f, 6.93f))
                values.add(Entry(3f, 7.06f))
                values.add(Entry(4f, 7.44f))
                values.add(Entry(5f, 7.44f))
                values.add(Entry(6f, 7.72f))
                values.add(Entry(7f, 7.4f))

                val set1 = LineDataSet(values, "#92")
                set1.setDrawCircles(false);
                set1.setDrawCircleHole(false);
                // One fully opaque ARGB colour sets the line, highlight and circle colour of this
                // set. Setting mDrawValues to false hides the number at each point.
                set1.mHighLightColor = Color.parseColor("#FF52AFF0")
                set1.setColor(Color.parseColor("#FF52AFF0"))
                set1.setCircleColor(Color.parseColor("#FF52AFF0"));
                set1.mDrawValues = false;


                val values1 = ArrayList<Entry>()
                values1.add(Entry(0f, 7.43f))
                values1.add(Entry(1f, 7.37f))
                values1.add(Entry(2f, 7.43f))
                values1.add(Entry(3f, 7.57f))
                values1.add(Entry(4f, 7.97f))
                values1.add(Entry(5f, 7.78f))
                values1.add(Entry(6f, 8.27f))
                values1.add(Entry(7f, 7.92f))



                val set2 = LineDataSet(values1, "#95")
                set2.setDrawCircles(false);
                set2.setDrawCircleHole(false);
                set2.mHighLightColor = Color.parseColor("#FF5CB53D")
                set2.setColor(Color.parseColor("#FF5CB53D"))
                set2.setCircleColor(Color.parseColor("#FF5CB53D"));
                set2.mDrawValues = false;


                // This series rises from 8.87 to 9.07 at x 2 and then stays flat. Its lowest value
                // is above every other series' highest (8.27), so it is the top line at every x.
                val values2 = ArrayList<Entry>()
                values2.add(Entry(0f, 8.87f))
                values2.add(Entry(1f, 8.87f))
                values2.add(Entry(2f, 9.07f))
                values2.add(Entry(3f, 9.07f))
                values2.add(Entry(4f, 9.07f))
                values2.add(Entry(5f, 9.07f))
                values2.add(Entry(6f, 9.07f))
                values2.add(Entry(7f, 9.07f))



                val set3 = LineDataSet(values2, "#98")
                set3.setDrawCircles(false);
                set3.setDrawCircleHole(false);
                set3.mHighLightColor = Color.parseColor("#FFFDB048")
                set3.setColor(Color.parseColor("#FFFDB048"))
                set3.setCircleColor(Color.parseColor("#FFFDB048"));
                set3.mDrawValues = false;


                val values3 = ArrayList<Entry>()
                values3.add(Entry(0f, 6.64f))
                values3.add(Entry(1f, 6.58f))
                values3.add(Entry(2f, 6.64f))
                values3.add(Entry(3f, 6.77f))
                values3.add(Entry(4f, 7.17f))
                values3.add(Entry(5f, 6.98f))
                values3.add(Entry(6f, 7.47f))
                values3.add(Entry(7f, 7.13f))



                val set4 = LineDataSet(values3, "#0")
                set4.setDrawCircles(false);
                set4.setDrawCircleHole(false);
                set4.mHighLightColor = Color.parseColor("#FFBB8FFC")
                set4.setColor(Color.parseColor("#FFBB8FFC"))
                set4.setCircleColor(Color.parseColor("#FFBB8FFC"));
                set4.mDrawValues = false;


// create a data object with the data sets
                val dataSet = ArrayList<LineDataSet>()
                dataSet.add(set1)
                dataSet.add(set2)
                dataSet.add(set3)
                dataSet.add(set4)

                // The sets keep this add order as their indices in LineData, from set1 at 0 to
                // set4 at 3.
                val lineData = LineData(dataSet)

// set data
                setData(lineData)
                // The data is set before the animation starts, so the 750 ms animation runs over
                // the loaded lines along the x axis.
                animateX(750)
            }
        }
    }

    override fun requireViewModel(): BaseViewModel = viewModel
}
