/*
 * Turns every row of the favorite_product query into a FavoriteProductLocal, for the Flow that
 * FavoriteDaoHolder.observeFavorites builds around it. call runs the query on the holder's
 * database and resolves each column index once. It then walks the cursor, assembling the flat
 * price columns and the prefixed backBox columns into nested price, grade and backBox objects. The
 * query must live as long as this callable, because the Flow can invoke call again after each
 * table change; finalize returns it to Room's query pool. kind picks a branch in both methods, and
 * both branches do the same work.
 */
package favorites

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import app.favoriteproduct.FavoriteProductBackBoxLocal
import app.favoriteproduct.FavoriteProductGradeLocal
import app.favoriteproduct.FavoriteProductLocal
import app.favoriteproduct.FavoriteProductPriceLocal
import java.util.concurrent.Callable

/**
 * holder supplies the database; FavoriteDaoHolder passes kind 0, and any other value lands in the
 * else branches.
 */
class FavoriteQueryCallable(
    val holder: FavoriteDaoHolder,
    val query: RoomSQLiteQuery,
    val kind: Int,
) : Callable<ArrayList<FavoriteProductLocal>> {
    /**
     * Each call returns a new list, and the cursor is closed in finally whether mapping succeeds
     * or throws, so a bad row never leaves it open.
     */
    override fun call(): ArrayList<FavoriteProductLocal> = when (kind) {
        0 -> {
            val db = holder.database
            val cursor = androidx.room.util.query(db, query, false)
            try {
                // Indices are looked up once per call, not per row; each lookup throws if the
                // column is missing, so a schema mismatch fails before any row is mapped.
                val iFavoriteId = getColumnIndexOrThrow(cursor, "favoriteId")
                val iProductUUID = getColumnIndexOrThrow(cursor, "productUUID")
                val iGradeId = getColumnIndexOrThrow(cursor, "gradeId")
                val iTitle = getColumnIndexOrThrow(cursor, "title")
                val iModel = getColumnIndexOrThrow(cursor, "model")
                val iImageURL = getColumnIndexOrThrow(cursor, "imageURL")
                val iSubTitleElements = getColumnIndexOrThrow(cursor, "subTitleElements")
                val iIsDisabled = getColumnIndexOrThrow(cursor, "isDisabled")
                val iOfferType = getColumnIndexOrThrow(cursor, "offerType")
                val iPriceAmount = getColumnIndexOrThrow(cursor, "price_amount")
                val iPriceCurrency = getColumnIndexOrThrow(cursor, "price_currency")
                // The backBox_ columns hold an optional nested object flattened into the row, and
                // backBox_latestPrice_ and backBox_grade_ are its own optional price and grade.
                val iBackBoxListingId = getColumnIndexOrThrow(cursor, "backBox_listingId")
                val iBackBoxLatestPriceAmount = getColumnIndexOrThrow(cursor, "backBox_latestPrice_amount")
                val iBackBoxLatestPriceCurrency = getColumnIndexOrThrow(cursor, "backBox_latestPrice_currency")
                val iBackBoxGradeLabel = getColumnIndexOrThrow(cursor, "backBox_grade_label")
                val iBackBoxGradeState = getColumnIndexOrThrow(cursor, "backBox_grade_state")
                // Sized to the row count so the list need not grow while rows are added.
                val result = ArrayList<FavoriteProductLocal>(cursor.count)
                while (cursor.moveToNext()) {
                    val favoriteId = cursor.getString(iFavoriteId)
                    val productUUID = cursor.getString(iProductUUID)
                    val gradeId = cursor.getInt(iGradeId)
                    val title = cursor.getString(iTitle)
                    val model = cursor.getString(iModel)
                    // imageURL is the only top-level column checked for null; the others are read
                    // directly.
                    val imageURL = if (cursor.isNull(iImageURL)) null else cursor.getString(iImageURL)
                    // The column stores one comma-joined string, so "a,b,c" becomes a list of
                    // three elements.
                    val subTitleElements = cursor.getString(iSubTitleElements).split(",")
                    // Stored as an integer: 0 gives false, and any other value, such as 1, gives
                    // true.
                    val isDisabled = cursor.getInt(iIsDisabled) != 0
                    val offerType = cursor.getInt(iOfferType)
                    // The main price comes from two flat columns and is always built, never null.
                    val priceAmt = cursor.getDouble(iPriceAmount)
                    val priceCur = cursor.getString(iPriceCurrency)
                    val price = FavoriteProductPriceLocal(priceAmt, priceCur)
                    // backBox is null only when all five of its columns are null; a single
                    // non-null column, for example just backBox_grade_label, yields a backBox
                    // object.
                    val backBox = if (
                        cursor.isNull(iBackBoxListingId) &&
                        cursor.isNull(iBackBoxLatestPriceAmount) &&
                        cursor.isNull(iBackBoxLatestPriceCurrency) &&
                        cursor.isNull(iBackBoxGradeLabel) &&
                        cursor.isNull(iBackBoxGradeState)
                    ) null else {
                        // listingId has no null check of its own; it is read whenever any backBox
                        // column is non-null.
                        val listingId = cursor.getLong(iBackBoxListingId)
                        // latestPrice follows the same rule one level down: it is null only if
                        // both amount and currency are null, so one set column is enough to build
                        // it.
                        val latestPrice = if (
                            cursor.isNull(iBackBoxLatestPriceAmount) &&
                            cursor.isNull(iBackBoxLatestPriceCurrency)
                        ) null else {
                            val latestAmt = cursor.getDouble(iBackBoxLatestPriceAmount)
                            val latestCur = cursor.getString(iBackBoxLatestPriceCurrency)
                            FavoriteProductPriceLocal(latestAmt, latestCur)
                        }
                        // grade is likewise null only when both label and state are null.
                        val grade = if (
                            cursor.isNull(iBackBoxGradeLabel) &&
                            cursor.isNull(iBackBoxGradeState)
                        ) null else {
                            val label = cursor.getString(iBackBoxGradeLabel)
                            val state = cursor.getInt(iBackBoxGradeState)
                            FavoriteProductGradeLocal(label, state)
                        }
                        // The argument order here is latestPrice, listingId, grade, not the column
                        // order.
                        FavoriteProductBackBoxLocal(latestPrice, listingId, grade)
                    }
                    // Arguments go by position in the FavoriteProductLocal constructor's order,
                    // which differs from the column order: price comes fourth and backBox seventh.
                    result.add(
                        FavoriteProductLocal(
                            favoriteId, productUUID, gradeId, price, title, model,
                            backBox, imageURL, subTitleElements, isDisabled, offerType,
                        )
                    )
                }
                // The list is the value of the when, and the finally still closes the cursor after
                // it is produced.
                result
            } finally {
                cursor.close()
            }
        }
        else -> {
            // Maps rows exactly as kind 0 does, column for column, so a schema change must be
            // applied to both branches.
            val db = holder.database
            val cursor = androidx.room.util.query(db, query, false)
            try {
                val iFavoriteId = getColumnIndexOrThrow(cursor, "favoriteId")
                val iProductUUID = getColumnIndexOrThrow(cursor, "productUUID")
                val iGradeId = getColumnIndexOrThrow(cursor, "gradeId")
                val iTitle = getColumnIndexOrThrow(cursor, "title")
                val iModel = getColumnIndexOrThrow(cursor, "model")
                val iImageURL = getColumnIndexOrThrow(cursor, "imageURL")
                val iSubTitleElements = getColumnIndexOrThrow(cursor, "subTitleElements")
                val iIsDisabled = getColumnIndexOrThrow(cursor, "isDisabled")
                val iOfferType = getColumnIndexOrThrow(cursor, "offerType")
                val iPriceAmount = getColumnIndexOrThrow(cursor, "price_amount")
                val iPriceCurrency = getColumnIndexOrThrow(cursor, "price_currency")
                val iBackBoxListingId = getColumnIndexOrThrow(cursor, "backBox_listingId")
                val iBackBoxLatestPriceAmount = getColumnIndexOrThrow(cursor, "backBox_latestPrice_amount")
                val iBackBoxLatestPriceCurrency = getColumnIndexOrThrow(cursor, "backBox_latestPrice_currency")
                val iBackBoxGradeLabel = getColumnIndexOrThrow(cursor, "backBox_grade_label")
                val iBackBoxGradeState = getColumnIndexOrThrow(cursor, "backBox_grade_state")
                val result = ArrayList<FavoriteProductLocal>(cursor.count)
                while (cursor.moveToNext()) {
                    val favoriteId = cursor.getString(iFavoriteId)
                    val productUUID = cursor.getString(iProductUUID)
                    val gradeId = cursor.getInt(iGradeId)
                    val title = cursor.getString(iTitle)
                    val model = cursor.getString(iModel)
                    val imageURL = if (cursor.isNull(iImageURL)) null else cursor.getString(iImageURL)
                    val subTitleElements = cursor.getString(iSubTitleElements).split(",")
                    val isDisabled = cursor.getInt(iIsDisabled) != 0
                    val offerType = cursor.getInt(iOfferType)
                    val priceAmt = cursor.getDouble(iPriceAmount)
                    val priceCur = cursor.getString(iPriceCurrency)
                    val price = FavoriteProductPriceLocal(priceAmt, priceCur)
                    val backBox = if (
                        cursor.isNull(iBackBoxListingId) &&
                        cursor.isNull(iBackBoxLatestPriceAmount) &&
                        cursor.isNull(iBackBoxLatestPriceCurrency) &&
                        cursor.isNull(iBackBoxGradeLabel) &&
                        cursor.isNull(iBackBoxGradeState)
                    ) null else {
                        val listingId = cursor.getLong(iBackBoxListingId)
                        val latestPrice = if (
                            cursor.isNull(iBackBoxLatestPriceAmount) &&
                            cursor.isNull(iBackBoxLatestPriceCurrency)
                        ) null else {
                            val latestAmt = cursor.getDouble(iBackBoxLatestPriceAmount)
                            val latestCur = cursor.getString(iBackBoxLatestPriceCurrency)
                            FavoriteProductPriceLocal(latestAmt, latestCur)
                        }
                        val grade = if (
                            cursor.isNull(iBackBoxGradeLabel) &&
                            cursor.isNull(iBackBoxGradeState)
                        ) null else {
                            val label = cursor.getString(iBackBoxGradeLabel)
                            val state = cursor.getInt(iBackBoxGradeState)
                            FavoriteProductGradeLocal(label, state)
                        }
                        FavoriteProductBackBoxLocal(latestPrice, listingId, grade)
                    }
                    result.add(
                        FavoriteProductLocal(
                            favoriteId, productUUID, gradeId, price, title, model,
                            backBox, imageURL, subTitleElements, isDisabled, offerType,
                        )
                    )
                }
                result
            } finally {
                cursor.close()
            }
        }
    }

    /**
     * Runs when the garbage collector finalizes this callable; releasing the query after a single
     * call would break later Flow reruns, which reuse the same query. Both branches release it the
     * same way.
     */
    fun finalize() {
        when (kind) {
            0 -> query.release()
            else -> query.release()
        }
    }
}
