package storage

import androidx.room.RoomDatabase
import dao.DeviceIdsDao

/**
 * Room's implementation of [DeviceIdsDao] for AppDatabase_Impl. DeviceIdsDao declares no queries,
 * so it has no methods; it only keeps the database it was created for.
 */
class DeviceIdsDao_Impl(private val __db: RoomDatabase) : DeviceIdsDao
