/*
 * Wraps a DatabaseProvider as a thin remote repository: each suspend method forwards its arguments
 * unchanged to a single provider call, and the last five also pass that call's return through map
 * with an imported mapping function. The provider is the only state held, so the methods can be
 * called in any order.
 */
package app.product

import app.product2.DatabaseProvider
import diagnostic.ui.toPickers as mapLegacyPickers
import diagnostic.ui.toPickers as mapPickers
import diagnostic.ui.mapExcludedAccessories
import mapping.toProduct

class ProductRemoteRepository(private val remoteDataSource: DatabaseProvider): GradeSource {

    suspend fun fetchByTimestamp(key: String, timestamp: Long) = remoteDataSource.getWarrantyServices(key, timestamp)

    suspend fun fetchByKey(key: String) = remoteDataSource.getGradeDescriptions(key)

    suspend fun fetchById(id: Long) = remoteDataSource.getInsurances(id)

    suspend fun fetchByLongKey(key: String, timestamp: Long) = remoteDataSource.getFAQ(key, timestamp)

    suspend fun fetchFlagged(id: String, avgPrice: Boolean) = remoteDataSource.getProductDetailLegacy(id, avgPrice)

    suspend fun fetchByCode(code: String, limit: Int?) = remoteDataSource.getVariants(code, limit)

    suspend fun fetchByName(name:String) = remoteDataSource.getSpecifications(name)

    suspend fun fetchByIdAndVariant(id:String, bestOffers: Int?) = remoteDataSource.getBestOffers(id, bestOffers)

    /**
     * mapLegacyPickers and mapPickers are both aliases of diagnostic.ui.toPickers, so which
     * overload runs depends on the element type each provider call yields.
     */
    suspend fun getLegacyPickers(key: String, page: Int?, codings: Int?) = remoteDataSource.getProductsLegacy(key, page,codings).map{ it.mapLegacyPickers() }

    suspend fun getPickers(key: String, page: Int?, codings: Int?) = remoteDataSource.getProducts(key, page,codings).map{ it.mapPickers() }

    suspend fun getProduct(id: String, avgPrice: Boolean) = remoteDataSource.getProductDetail(id, avgPrice).map{ it.toProduct() }

    /**
     * Applies the same mapExcludedAccessories mapping as getExcludedAccessories, but to the
     * provider's legacy call.
     */
    suspend fun getExcludedAccessoriesV2(id: String) = remoteDataSource.getExcludedAccessoriesLegacy(id).map{ mapExcludedAccessories(it) }

    suspend fun getExcludedAccessories(id: String) = remoteDataSource.getExcludedAccessories(id).map { mapExcludedAccessories(it) }
}
