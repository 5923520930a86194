/*
 * Defines the app's Room database, with tables for tracking users, SOS contacts, alerts, battery
 * services, location reminders, zones, groups and group membership links. It hands out one shared
 * instance through getDatabase, and callers reach each table through that instance's DAO
 * properties. The schema version comes from MyApplication.DB_VERSION. Opening an older file runs
 * MIGRATION_4_5 for a version-4 database, and any upgrade without a migration path drops and
 * recreates the tables, so stored rows are lost.
 */
package com.example.gpstracker.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.gpstracker.MyApplication
import com.example.gpstracker.data.AlertItem
import com.example.gpstracker.data.BatteryServiceItem
import com.example.gpstracker.data.LocationReminder
import com.example.gpstracker.data.SOSContact
import com.example.gpstracker.data.TrackingUser
import com.example.gpstracker.data.groupentities.Group
import com.example.gpstracker.data.groupentities.GroupUserCrossRef
import com.example.gpstracker.data.types.UserZones
import com.example.gpstracker.database.migrations.MIGRATION_4_5
import com.example.gpstracker.database.usertrackingdao.AlertHistoryDao
import com.example.gpstracker.database.usertrackingdao.BatteryServiceDao
import com.example.gpstracker.database.usertrackingdao.GroupDao
import com.example.gpstracker.database.usertrackingdao.LocationReminderDao
import com.example.gpstracker.database.usertrackingdao.SOSContactDao
import com.example.gpstracker.database.usertrackingdao.UserTrackingDao
import com.example.gpstracker.database.usertrackingdao.UserZoneDao

@Database(
    entities = [
        TrackingUser::class,
        SOSContact::class,
        AlertItem::class,
        BatteryServiceItem::class,
        LocationReminder::class,
        UserZones::class,
        Group::class,
        GroupUserCrossRef::class,
    ],
    version = MyApplication.DB_VERSION
)
abstract class AppDatabase : androidx.room.RoomDatabase() {
    abstract val trackingUserDao: UserTrackingDao
    abstract val sosContactDao: SOSContactDao
    abstract val alertHistoryDao: AlertHistoryDao
    abstract val batteryServiceDao: BatteryServiceDao
    abstract val locationReminderDao: LocationReminderDao
    abstract val userZoneDao: UserZoneDao
    abstract val groupDao: GroupDao

    companion object {
        /**
         * Cached database, null until the first getDatabase call builds it.
         */
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // A cached instance is returned without taking the lock; only the first callers enter
            // the synchronized block on the companion object.
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the database from holding on to an Activity; every
                // call opens the same GPS_TRACKER file.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "GPS_TRACKER"
                )
                    .addMigrations(MIGRATION_4_5)
                    .fallbackToDestructiveMigration()
                    .build()
                // Storing the instance before returning it lets later calls skip the lock and the
                // build.
                INSTANCE = instance
                instance
            }
        }
    }
}
