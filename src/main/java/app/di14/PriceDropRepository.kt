/*
 * Creates, fetches and refreshes price-drop alerts through the remote data source, and keeps a
 * local copy through the local data source. saveAlert turns a remote PriceDropAlert into local
 * model objects, and clearLocalAlerts empties the local store. Creating an alert remotely does not
 * save it locally, so the two are separate calls.
 */
package app.di14

import app.model7.Price2 as Price
import app.pricedrop.model.GradeLocal
import app.pricedrop.model.MelroDexLocal
import app.pricedrop.model.ProductLocal
import com.jalnerio.data.apis.melrodex.model.PriceDropParameters
import local.PriceDropLocalDataSource
import pricedrop.PriceDropAlert
import pricedrop.PriceDropRepository as PriceDropRemoteDataSource

class PriceDropRepository(
    val localDataSource: PriceDropLocalDataSource,
    private val remoteDataSource: PriceDropRemoteDataSource
) {
    suspend fun createMelroDex(
        productId: String,
        currentGrade: Int,
        targetPrice: Price
    ): Result<PriceDropAlert> {
        // The target price goes out as its amount's string form under originalPrice, with
        // currentGrade as gradeId, and the remote Result is returned unchanged.
        return remoteDataSource.createAlert(
            priceDropParameters = PriceDropParameters(
                productId = productId,
                gradeId = currentGrade,
                originalPrice = targetPrice.amount.toString()
            )
        )
    }

    /**
     * The product's uuid becomes the local id, and the grade keeps only its label and state.
     */
    suspend fun saveAlert(entity: PriceDropAlert) =
        localDataSource.saveAlert(
            MelroDexLocal(
                alertId = entity.alertId,
                grade = GradeLocal(entity.grade.label, entity.grade.state),
                product = ProductLocal(
                    id = entity.product.uuid,
                    title = entity.product.title,
                    image = entity.product.image,
                    link = entity.product.link
                )
            )
        )

    suspend fun clearLocalAlerts() =
        localDataSource.clear()

    /**
     * The Long id is narrowed with toInt(), which keeps only its low 32 bits.
     */
    suspend fun fetchMelroDex(alertId: Long) = remoteDataSource.fetch(alertId.toInt())

    suspend fun refreshAlerts() = remoteDataSource.refresh()

}
