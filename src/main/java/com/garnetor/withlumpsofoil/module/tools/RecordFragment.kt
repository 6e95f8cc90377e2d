/*
 * Record screen that pairs a calendar with a list of record groups from RecordVM. On start and on
 * each RecordUpdateEvent it loads the groups, submits them to the adapter and marks each key in
 * classKeys as a dot on the calendar. Selecting a day sets the header text and a zero-padded
 * searchText, then reloads through RecordListObserver. markRecordDates runs inside the load
 * callback, so it reads classKeys only after the load has delivered its list.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.garnetor.withlumpsofoil.data.bean.RecordClass
import com.garnetor.withlumpsofoil.databinding.FragmentRecordBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.tools.vm.RecordVM
import com.garnetor.withlumpsofoil.util.AdUtils
import event.RecordUpdateEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordFragment : MYBaseFragment<FragmentRecordBinding, RecordVM>() {
    companion object {
        /**
         * Builds one calendar entry with a white "." scheme per key and replaces the calendar's
         * scheme dates with the whole map.
         */
        fun markRecordDates(fragment: RecordFragment) {
            val map = HashMap<String, Calendar>()

            fragment.requireViewModel().classKeys.forEach { key ->
                val date = key.split("-")
                val year = date[0].toInt()
                val month = date[1].toInt()
                val day = date[2].toInt()
                val color = Color.parseColor("#FFFFFF")

                val calendar = Calendar().apply {
                    this.year = year
                    this.month = month
                    this.day = day
                    this.schemeColor = color
                    this.schemes = arrayListOf(Calendar.Scheme(color, "."))
                }
                // Keys that yield the same calendar string collapse into one entry.
                map[calendar.toString()] = calendar

            }

            fragment.binding.calendarView.setSchemeDate(map)
        }
    }

    private val viewModel: RecordVM by viewModel()

    /**
     * Lazy, so the adapter is created when initView first sets it on the RecyclerView.
     */
    val adapter by lazy { RecordClassAdapter(this) }

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        binding.page = this
        binding.viewModel = requireViewModel()
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        val observer: (List<RecordClass>) -> Unit = {
            adapter.submitList(it)
            markRecordDates(this)
        }
        // Initial load; the callback both refreshes the list and redraws the calendar markers.
        requireViewModel().loadRecordClasses(observer)

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar?) {
                calendar?.apply {
                    // 设置顶部文本
                    requireViewModel().dateLive.value =
                        "${this.year}年${this.month}月${this.day}日"

                    // Zero-padding turns month 3 and day 9 into "03" and "09", so searchText ends
                    // in "-03-09".
                    val month =
                        if (this.month < 10) "0${this.month}" else this.month.toString()

                    val day = if (this.day < 10) "0${this.day}" else this.day.toString()

                    requireViewModel().searchText = "${this.year}-$month-$day"
                    requireViewModel().loadRecordClasses(RecordListObserver(this@RecordFragment))
                }
            }

            // Out-of-range picks are ignored.
            override fun onCalendarOutOfRange() {

            }

        })
        // Shows this interstitial on every call to initView().
        AdUtils.showInterstitialAd(requireActivity(), "inter_record_ad")
    }

    override fun requireViewModel(): RecordVM {
        return viewModel
    }

    /**
     * Runs on the main thread, so the adapter and calendar updates in the callback happen on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: RecordUpdateEvent) {
        val observer: (List<RecordClass>) -> Unit = {
            adapter.submitList(it)
            markRecordDates(this)
        }
        requireViewModel().loadRecordClasses(observer)
    }
}
