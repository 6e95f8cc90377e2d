/*
 * Inflates its card layout into itself and fills it from a StationData through setInfo.
 */
package com.garnetor.withlumpsofoil.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.garnetor.withlumpsofoil.databinding.ViewOrderStationInfoBinding

/** The order page's station card: name, address and distance. */
class OrderStationInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * attachToRoot is true, so the card's views become this FrameLayout's children.
     */
    private val binding = ViewOrderStationInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInfo(data: StationData) {
        binding.tvName.text = data.stationName
        binding.tvAddress.text = data.stationAddress
        // A distance of 2.5 shows as 2.5km.
        binding.tvNav.text = "${data.distance}km"
    }
}
