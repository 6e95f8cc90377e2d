/*
 * Orders stations by ascending distance using compareValues, so sorted search results put the
 * nearest first.
 */
package stationsearch

import com.garnetor.withlumpsofoil.data.bean.StationData
import kotlin.comparisons.compareValues

/**
 * 根据距离排序
 */
class DistanceComparator : Comparator<StationData> {
    override fun compare(o1: StationData, o2: StationData): Int {
        return compareValues(o1.distance, o2.distance)
    }
}
