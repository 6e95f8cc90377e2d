/*
 * Orders stations by ascending price using compareValues, so sorted search results put the
 * cheapest first.
 */
package stationsearch

import com.garnetor.withlumpsofoil.data.bean.StationData
import kotlin.comparisons.compareValues

/**
 * 根据油价排序
 */
class PriceComparator : Comparator<StationData> {
    override fun compare(o1: StationData, o2: StationData): Int {
        return compareValues(o1.price, o2.price)
    }
}
