/*
 * Describes one dialog entry with a title, resource id and type, and can be passed around as a
 * Parcelable.
 */
package com.garnetor.withlumpsofoil.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

/**
 * selectStatus is an ObservableBoolean so data-bound views can follow selection changes.
 */
@Keep
@Parcelize
data class DialogBean(
    var title: String,
    var resId: Int = 0,
    var type: Int = 0,
    var selectStatus: ObservableBoolean = ObservableBoolean(false),
) : Parcelable
