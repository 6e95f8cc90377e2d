/*
 * Room access to record_bean: lists all rows, or only rows whose date string equals the argument
 * exactly, sorted by date then time, both descending; insert adds one row.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import entity.RecordBean

@Dao
interface RecordDao {
    @Query("SELECT * FROM record_bean ORDER BY date DESC, time DESC")
    fun getAll(): List<RecordBean>

    @Query("SELECT * FROM record_bean WHERE date = :date ORDER BY time DESC")
    fun getByDate(date: String): List<RecordBean>

    @Insert
    fun insert(bean: RecordBean)
}
