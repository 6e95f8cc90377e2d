/*
 * A ConstraintLayout that inflates a RecyclerView and scrolls it sideways in a timed loop tied to
 * the host activity's lifecycle. Resuming restarts the loop and pausing stops it. ScrollRunnable
 * moves the list 5 pixels and reposts itself every 14 ms. BarrageAdapter reports Int.MAX_VALUE
 * items, so the scroll has no reachable end.
 */
package com.garnetor.withlumpsofoil.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.withlumpsofoil.R

class DanMuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val dataList = emptyList<Int>()
    private val recyclerView: RecyclerView?
    private val scrollR = ScrollRunnable()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_dan_mu_view, this)
        recyclerView = findViewById(R.id.rv_content)
        // If the context is not a ComponentActivity, no observer is added and the scroll loop
        // never starts.
        if (context is ComponentActivity) {
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    removeCallbacks(scrollR)
                    visibility = VISIBLE
                }

                override fun onResume(owner: LifecycleOwner) {
                    // Removing the callback first keeps repeated resumes from stacking a second
                    // loop, which would double the scroll speed.
                    removeCallbacks(scrollR)
                    postDelayed(scrollR, 14)
                    visibility = VISIBLE
                }
            })
        }
    }

    fun setRow(row: Int) {

    }


    class BarrageAdapter : RecyclerView.Adapter<BarrageAdapter.ViewDataHolder>() {

        class ViewDataHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = view.findViewById(R.id.tvText)!!
        }

        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_danmu_1, parent, false)
            return ViewDataHolder(v)
        }

        override fun onBindViewHolder(holder: ViewDataHolder, position: Int) {
            throw NullPointerException()
        }
    }

    inner class ScrollRunnable : Runnable {
        override fun run() {
            // At 5 px per 14 ms this is about 357 px per second. A null recyclerView ends the loop
            // because nothing is reposted.
            recyclerView?.apply {
                scrollBy(5, 0)
                postDelayed(this@ScrollRunnable, 14)
            }
        }
    }
}
