/*
 * Groups the RecordBean entries that share a single date string.
 */
package com.garnetor.withlumpsofoil.data.bean

import entity.RecordBean

data class RecordClass(val date: String, val list: List<RecordBean>)
