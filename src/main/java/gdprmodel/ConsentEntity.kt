package gdprmodel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import consent.ConsentStatus
import consent.Vendor

/**
 * One row of the gdpr table: the consent stored for one third party. Both enums are stored as
 * their raw values.
 */
@Entity(tableName = "gdpr")
data class ConsentEntity(
    @PrimaryKey
    @ColumnInfo(name = "thirdPartyName")
    val vendor: Vendor,
    @ColumnInfo(name = "status")
    val status: ConsentStatus,
)
