// Stand-in for the AMap search SDK, which needs AMap's servers: searches the station data file stubs/stations.json
// (a copy of it on the class path) by city, type code and keyword, returning at most pageSize results, and answers on
// the main thread as the SDK does. rCode 1000 is success; a query without city and keyword is refused with 1901.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PoiResultV2(val pois: ArrayList<PoiItemV2>)

class PoiSearchV2(context: Context, private val query: Query) {
    private var listener: OnPoiSearchListener? = null

    class Query(val queryString: String, val category: String, val city: String) {
        var pageSize = 20
    }

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResultV2, rCode: Int)
        fun onPoiItemSearched(item: PoiItemV2?, rCode: Int)
    }

    fun setOnPoiSearchListener(listener: OnPoiSearchListener) {
        this.listener = listener
    }

    fun searchPOIAsyn() {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val found = search()
            main.post { listener?.onPoiSearched(PoiResultV2(found ?: ArrayList()), if (found == null) 1901 else 1000) }
        }.start()
    }

    private fun search(): ArrayList<PoiItemV2>? {
        if (query.city.isBlank() && query.queryString.isBlank()) return null
        return stations.filter { poi ->
            (query.city.isBlank() || poi.cityName == query.city) &&
                (query.category.isBlank() || query.category.split("|").any { poi.typeCode.startsWith(it) }) &&
                (query.queryString.isBlank() || poi.title.contains(query.queryString) || poi.snippet.contains(query.queryString))
        }.take(query.pageSize).toCollection(ArrayList())
    }

    private class Station(val name: String, val address: String, val city: String, val type: String, val lat: Double, val lon: Double)

    companion object {
        private val stations: List<PoiItemV2> by lazy {
            val text = PoiSearchV2::class.java.getResourceAsStream("/stations.json")!!.reader(Charsets.UTF_8).use { it.readText() }
            Gson().fromJson<List<Station>>(text, object : TypeToken<List<Station>>() {}.type).map {
                PoiItemV2(it.name, it.address, LatLonPoint(it.lat, it.lon), it.type, it.city, mutableListOf())
            }
        }
    }
}
