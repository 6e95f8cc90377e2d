/*
 * Turns a POI search response into a list of StationData and passes it to the optional onResult
 * callback, or shows a failure message through the view model's context when rCode is not the
 * success code. Each POI's title, snippet, coordinates and photos are copied over, along with a
 * generated rating and a distance from its coordinates.
 */
package app.station.search

import android.annotation.SuppressLint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.garnetor.withlumpsofoil.module.station.vm.StationVM
import kotlin.random.Random
import java.util.Locale
import message.MessageHelper
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel

class StationSearchListener(
    private val onResult: ((List<StationData>) -> Unit)?,
    private val stationVm: StationVM
) : PoiSearchV2.OnPoiSearchListener {
    @SuppressLint("DefaultLocale")
    override fun onPoiSearched(result: PoiResultV2, rCode: Int) {
        // 1000 is the search service's success code
        if (rCode == 1000) {
            val stationList = java.util.ArrayList<StationData>()
            for (poi in result.pois) {
                // The rating is random, not taken from the POI: a draw such as 7.4567 becomes
                // "7.46" and then 7.46f, and Locale.US keeps a dot separator so toFloat can parse
                // it.
                val rating = String.format(Locale.US, "%.2f", Random.nextDouble(7.0, 8.0))
                val stationData = StationData(
                    poi.title,
                    poi.snippet,
                    rating.toFloat(),
                    MYBaseViewModel.calculateDistanceKm(
                        poi.latLonPoint.latitude,
                        poi.latLonPoint.longitude
                    ),
                    poi.latLonPoint.latitude,
                    poi.latLonPoint.longitude,
                    poi.photos
                )
                stationList.add(stationData)
            }
            // If onResult is null, the list is built and then dropped.
            onResult?.invoke(stationList)
        } else {
            MessageHelper.showMessage(stationVm.context, "加油站搜索失败")
        }
    }

    /**
     * Single-item lookups are ignored.
     */
    override fun onPoiItemSearched(item: PoiItemV2?, rCode: Int) {}
}
