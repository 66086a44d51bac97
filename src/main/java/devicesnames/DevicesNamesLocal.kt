/*
 * Room entity for one devices_names row: a marketing name keyed by the product and model pair
 * together.
 */
package devicesnames

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "devices_names", primaryKeys = ["product", "model"])
data class DevicesNamesLocal(
    @ColumnInfo(name = "product")
    val product: String,

    @ColumnInfo(name = "marketingName")
    val marketingName: String,

    @ColumnInfo(name = "model")
    val model: String,

)
