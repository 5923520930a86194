/*
 * Upgrades a version-4 database to version 5, adding the group tables and a user avatar column.
 */
package com.example.gpstracker.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Group` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL DEFAULT 0)")
        // The composite primary key lets a securityCode appear in a given group only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupUserCrossRef` (`groupId` INTEGER NOT NULL, `securityCode` TEXT NOT NULL, PRIMARY KEY(`groupId`, `securityCode`))")
        // Existing TrackingUser rows get ic_user_pin, because a NOT NULL column added to filled
        // rows needs a default.
        db.execSQL("ALTER TABLE TrackingUser ADD COLUMN avatarName TEXT NOT NULL DEFAULT 'ic_user_pin'")
    }
}
