/*
 * Room access to maintenance records: all rows with the newest id first, plus single inserts, and
 * updates matched by primary key.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import entity.MaintenanceBean

@Dao
interface MaintenanceDao {
    @Query("SELECT * FROM maintenance_bean ORDER BY id DESC")
    fun getAll(): List<MaintenanceBean>

    @Insert
    fun insert(bean: MaintenanceBean)

    @Update
    fun update(bean: MaintenanceBean)
}
