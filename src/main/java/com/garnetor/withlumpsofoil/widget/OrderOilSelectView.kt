/*
 * A four-way fuel grade selector: tapping one of four labels highlights it, resets the others and
 * shows that grade's discounted price from the stored StationData. setInfo only stores the
 * station, so nothing is shown until a label is tapped. With no station, the highlight still
 * changes but the price fields keep their old text.
 */
package com.garnetor.withlumpsofoil.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.garnetor.withlumpsofoil.databinding.ViewOrderOilSelectBinding

class OrderOilSelectView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    private val binding = ViewOrderOilSelectBinding.inflate(LayoutInflater.from(context), this, true)
    var station: StationData? = null

    init {
        binding.tvNum1.setOnClickListener {
            updateSelection(1)
        }
        binding.tvNum2.setOnClickListener {
            updateSelection(2)
        }
        binding.tvNum3.setOnClickListener {
            updateSelection(3)
        }
        binding.tvNum4.setOnClickListener {
            updateSelection(4)
        }
    }

    companion object{
        private const val defaultIndex = 0
    }

    /**
     * Indexes 1 to 4 map to price, price5, price8 and price0, named 92#, 95#, 98# and 0#. Any
     * other index leaves all four labels unselected.
     */
    private fun updateSelection(index:Int) {
        // All four labels are reset to the unselected style first, so at most one stays
        // highlighted after the when block.
        binding.tvNum1.setTextColor(Color.parseColor("#66000000"))
        binding.tvNum2.setTextColor(Color.parseColor("#66000000"))
        binding.tvNum3.setTextColor(Color.parseColor("#66000000"))
        binding.tvNum4.setTextColor(Color.parseColor("#66000000"))
        binding.tvNum1.setBackgroundResource(R.drawable.bg_ffffff_4)
        binding.tvNum2.setBackgroundResource(R.drawable.bg_ffffff_4)
        binding.tvNum3.setBackgroundResource(R.drawable.bg_ffffff_4)
        binding.tvNum4.setBackgroundResource(R.drawable.bg_ffffff_4)
        when (index){
            1-> {
                binding.tvNum1.setTextColor(Color.parseColor("#000000"))
                binding.tvNum1.setBackgroundResource(R.drawable.bg_bdc7fd_4)
                // The elvis return exits after the highlight is applied, so a missing station or
                // price changes the selection without updating the price text.
                showPrice(station?.price?: return, name = "92#")
            }
            2-> {
                binding.tvNum2.setTextColor(Color.parseColor("#000000"))
                binding.tvNum2.setBackgroundResource(R.drawable.bg_bdc7fd_4)
                showPrice(station?.price5?: return, name = "95#")
            }
            3-> {
                binding.tvNum3.setTextColor(Color.parseColor("#000000"))
                binding.tvNum3.setBackgroundResource(R.drawable.bg_bdc7fd_4)
                showPrice(station?.price8?: return, name = "98#")
            }
            4-> {
                binding.tvNum4.setTextColor(Color.parseColor("#000000"))
                binding.tvNum4.setBackgroundResource(R.drawable.bg_bdc7fd_4)
                showPrice(station?.price0?: return, name = "0#")
            }
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun showPrice(price: Float, name: String) {
        binding.tvName.text = name
        // Shows 90% of the station price to two decimals, so 8.00 becomes 7.20/L. The next line
        // prints the raw Float, such as ¥8.0/L.
        binding.tvUnitPrice.text = String.format("%.2f", price * 0.90f) + "/L"
        binding.tvUnitProvincePrice.text = "油站价格：¥" + price + "/L"
    }

    fun setInfo(data : StationData) {
        this.station = data
    }

}
