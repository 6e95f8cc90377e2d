package entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** A fuel or transport record: type 1..7, date yyyy-MM-dd, time HH:mm and the amount paid. */
@Parcelize
@Entity(tableName = "record_bean")
data class RecordBean(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var type: Int,
    var date: String,
    var time: String,
    var price: String,
) : Parcelable
