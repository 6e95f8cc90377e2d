/*
 * Turns a POI search result into a list of station records, sorts it by the view model's chosen
 * order and hands it to the callback. Each station takes its name, address and coordinates from
 * the POI, a distance computed from those coordinates, and four randomly generated prices. A
 * failed search shows a message instead and never invokes the callback.
 */
package stationsearch

import android.annotation.SuppressLint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.garnetor.withlumpsofoil.module.home.vm.HomePageViewModel
import kotlin.random.Random
import java.util.Locale
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel
import message.MessageHelper

/**
 * 加油站搜索监听
 */
class StationSearchListener(
    private val viewModel: HomePageViewModel, private val callback: ((List<StationData>) -> Unit)?
) : PoiSearchV2.OnPoiSearchListener {

    @SuppressLint("DefaultLocale") override fun onPoiSearched(result: PoiResultV2, rCode: Int) {
        with(viewModel) {
            if (rCode == 1000) { // 请求成功
                val list = arrayListOf<StationData>()
                result.pois.forEach { poi ->
                    val randomNum1 = "%.2f".format(Locale.US, Random.nextDouble(6.8, 8.0))
                    val randomNum2 = "%.2f".format(Locale.US, Random.nextDouble(randomNum1.toDouble(), 9.0))
                    val randomNum3 = "%.2f".format(Locale.US, Random.nextDouble(randomNum2.toDouble(), 9.2))
                    val randomNum4 = "%.2f".format(Locale.US, Random.nextDouble(6.5, 8.0))
                    list.add(
                        StationData(
                            stationName = poi.title,
                            stationAddress = poi.snippet,
                            price = randomNum1.toFloat(),
                            distance = MYBaseViewModel.calculateDistanceKm(
                                poi.latLonPoint.latitude, poi.latLonPoint.longitude
                            ),
                            lat = poi.latLonPoint.latitude,
                            lon = poi.latLonPoint.longitude,
                            stationPics = poi.photos,
                            price5 = randomNum2.toFloat(),
                            price8 = randomNum3.toFloat(),
                            price0 = randomNum4.toFloat()
                        )
                    )
                }
                if (list.isNotEmpty()) { //在最此处排序 确保后面算完距离后排序
                    // Any sortType other than 1 sorts by price, which is the randomNum1 value.
                    if (sortType == 1) { //按照距离排序
                        if (list.size > 1) list.sortWith(DistanceComparator())
                    } else { //按照价格排序
                        if (list.size > 1) list.sortWith(PriceComparator())
                    }
                }
                // An empty POI list still reaches the callback, as an empty list.
                callback?.invoke(list)
            } else {
                MessageHelper.showMessage(context, "加油站搜索失败")
            }
        }
    }

    override fun onPoiItemSearched(item: PoiItemV2?, rCode: Int) {
    }

}
