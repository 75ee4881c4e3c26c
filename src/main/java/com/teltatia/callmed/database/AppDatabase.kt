/*
 * Keeps one shared Room database over the cart entity; callers get it through AppDatabase(context)
 * and then use appDao() for every cart read and write.
 */
package com.teltatia.callmed.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.teltatia.callmed.model.LocalCartData

@Database(entities = [LocalCartData::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun appDao(): AppDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        private val LOCK = Any()

        // Lazily creates the single shared database instance (double-checked locking)
        operator fun invoke(context: Context) =
            instance ?: synchronized(LOCK){
                instance ?: buildDatabase(context).also{
                    instance = it
                }
            }

        /**
         * Builds on the application context so no activity is kept alive, and permits main-thread
         * queries because the DAO's writes are plain blocking calls.
         */
        private fun buildDatabase(context: Context):AppDatabase
        = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            "oms.db"
        ).allowMainThreadQueries().build()

    }
}
