/*
 * Room access to like_bean: getAll returns every row with the highest id first, and insert, update
 * and delete each take one row.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import entity.LikeBean

@Dao
interface LikeDao {
    @Query("SELECT * FROM like_bean ORDER BY id DESC")
    fun getAll(): List<LikeBean>

    @Insert
    fun insert(bean: LikeBean)

    @Update
    fun update(bean: LikeBean)

    @Delete
    fun delete(bean: LikeBean)
}
