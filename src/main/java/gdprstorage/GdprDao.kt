/*
 * Declares the suspending Room queries for consent rows, one row for each third-party name.
 */
package gdprstorage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import gdprmodel.ConsentEntity

/**
 * Stored GDPR consents, one row per third party.
 */
@Dao
interface GdprDao {
    /**
     * Returns null when no row matches the name.
     */
    @Query("SELECT * FROM gdpr WHERE thirdPartyName = :thirdPartyName")
    suspend fun readThirdPartyName(thirdPartyName: String): ConsentEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(entity: ConsentEntity)

    /**
     * Finds the row to change by its primary key, the vendor.
     */
    @Update
    suspend fun update(entity: ConsentEntity)
}
