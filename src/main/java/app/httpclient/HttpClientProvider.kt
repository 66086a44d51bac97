package app.httpclient

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device's marketing name from the bundled devices-names database (asset
 * "database/devices_names.db", table devices_names), as the devices-names toolkit looks it up: the
 * first row whose product or model matches, ignoring case. Built by app/di12 ModuleDefinitions kind
 * 15; the toolkit's Room database and DAO are lost (devicesnames/LostDeviceNamesWrapper.kt,
 * app/insurance/offer/LostDispatcher.kt).
 */
class HttpClientProvider(private val context: Context) : app.devicename.HttpClientProvider {

    override suspend fun findModel(product: String, model: String): String? =
        withContext(Dispatchers.IO) {
            val db = openDatabase() ?: return@withContext null
            try {
                db.rawQuery(
                    "SELECT marketingName FROM devices_names WHERE product = ? COLLATE NOCASE OR model = ? COLLATE NOCASE LIMIT 1",
                    arrayOf(product, model),
                ).use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            } finally {
                db.close()
            }
        }

    /**
     * Copies the asset to the databases folder on first use, as Room's createFromAsset does; null
     * when the app bundles no such asset.
     */
    private fun openDatabase(): SQLiteDatabase? {
        val file = context.getDatabasePath(DATABASE_NAME)
        if (!file.exists()) {
            try {
                file.parentFile?.mkdirs()
                context.assets.open(ASSET_PATH).use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
            } catch (e: IOException) {
                file.delete()
                return null
            }
        }
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
    }

    private companion object {
        const val DATABASE_NAME = "devices_names.db"
        const val ASSET_PATH = "database/devices_names.db"
    }
}
