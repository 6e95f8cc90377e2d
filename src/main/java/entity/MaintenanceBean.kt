package entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** A car maintenance: the car, date, km, store, the items comma-joined, the price and the type (0 small, 1 big). */
@Parcelize
@Entity(tableName = "maintenance_bean")
data class MaintenanceBean(
    var carName: String,
    var date: String,
    var km: String,
    var store: String,
    var items: String,
    var price: String,
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var type: Int,
) : Parcelable
