/*
 * Declares the Room database over three entity tables and gives out one lazily built, shared
 * instance through the companion, which callers use to reach the three DAOs. The builder allows
 * queries on the main thread.
 */
package com.garnetor.withlumpsofoil.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import entity.LikeBean
import entity.MaintenanceBean
import entity.RecordBean
import app.db.dao.LikeDao
import dao.MaintenanceDao
import app.db.dao.RecordDao
import com.garnetor.withlumpsofoil.MyApplication

@Database(
    entities = [LikeBean::class, MaintenanceBean::class, RecordBean::class],
    version = 1,
    exportSchema = true
)
abstract class RoomManager : RoomDatabase() {

    companion object DatabaseHolder {
        @Volatile
        private lateinit var instance: RoomManager

        /**
         * Synchronized so that several first calls at once cannot each build a database; once the
         * instance exists, every later call returns the cached one.
         */
        @Synchronized
        fun getInstance(): RoomManager {
            if (!::instance.isInitialized) {
                instance = Room.databaseBuilder(
                    MyApplication.INSTANCE,
                    RoomManager::class.java, "note_db"
                )
                    .addCallback(DatabaseCallback())
                    .allowMainThreadQueries().build()
            }
            return instance
        }
    }


    /**
     * 获取对应数据库操作类
     */
    abstract fun noteDao(): LikeDao

    abstract fun stationDao(): MaintenanceDao

    abstract fun photoDao(): RecordDao


    /**
     * Both hooks only call the base implementation, so creating or opening the database adds no
     * setup of its own.
     */
    class DatabaseCallback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
        }
    }


}
