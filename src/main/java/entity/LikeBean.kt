package entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** A saved favourite: the plate's characters comma-joined, the oil type, the amount and the new-energy flag. */
@Parcelize
@Entity(tableName = "like_bean")
data class LikeBean(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var plateNumber: String,
    var oilType: String,
    var price: String,
    var isNew: Boolean,
) : Parcelable
