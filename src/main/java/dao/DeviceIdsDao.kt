package dao

import androidx.room.Dao

/**
 * Room access to the device_ids table of AppDatabase; no query is made through it yet.
 */
@Dao
interface DeviceIdsDao
