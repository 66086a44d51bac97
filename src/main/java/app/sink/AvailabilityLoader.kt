/*
 * Fetches a product's variants and grade availabilities concurrently through the owner's
 * repository, then merges them into one CodecBase. StockRepositoryAdapter trims colours and
 * storages to available options and picks the grade. The result is OutOfStock, Success with the
 * ordered grades plus the chosen price and discount, or LoadFailure when anything inside
 * runCatching throws.
 */
package app.sink

import app.alerts.priceDrop.MelroDexConfig
import app.catalog.model.EnabledAvailability
import app.catalog.model.Grade
import app.logging.util.log
import app.product.ProductRemoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import shop.product.ProductVariants

class AvailabilityLoader(
    private val owner: StockRepositoryAdapter,
    private val productId: String,
    private val variantId: Int?,
    private val gradeId: Int
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun CoroutineScope.load(): CodecBase {
        val productDeferred = async {
            (owner.repository as ProductRemoteRepository).fetchByCode(productId, variantId)
        }

        val gradesDeferred = async {
            (owner.repository as ProductRemoteRepository).fetchByIdAndVariant(productId, variantId)
        }

        // Both deferreds must be finished here, since getCompleted throws on an unfinished one.
        listOf(productDeferred, gradesDeferred).joinAll()

        return runCatching {
            // getOrThrow rethrows a failed fetch, which runCatching turns into LoadFailure.
            val productVariants: ProductVariants = productDeferred.getCompleted().getOrThrow()
            val rawGrades: List<RawGradeAvailability> = gradesDeferred.getCompleted().getOrThrow()

            val availableColors = owner.filterAvailable(productVariants.colors)
            val availableStorages = owner.filterAvailable(productVariants.storages)
            val filteredVariants = productVariants.copy(colors = availableColors, storages = availableStorages)

            val selected = owner.selectVariant(rawGrades, gradeId)
            if (selected == null) {
                MelroDexConfig.instance.log("The product $productId is out of stock")
                return@runCatching OutOfStock(filteredVariants)
            }

            val grades = rawGrades
                .filterIsInstance<EnabledAvailability>()
                .sortedWith(SelectionComparator(selected))
                .map { it.grade } as ArrayList<Grade>

            Success(filteredVariants, grades, selected.price, selected.discount)
        }.getOrElse { LoadFailure }
    }
}
