/*
 * Declares the product requests of a remote data source as suspend functions whose outcome is a
 * Result, so a failed request comes back as a value the caller must unwrap or fold. Several calls
 * pair with a Legacy twin that takes the same arguments but may return another type.
 */
package app.product2

import app.catalog.model.FaqQuestion
import app.catalog.model.GradeDescription
import app.catalog.model.Product
import app.catalog.model.ProductSpecifications
import app.catalog.model.ServiceGroup
import app.mapper.DomainModel
import com.jalnerio.data.apis.product.model.response.ApiExcludedAccessories
import com.jalnerio.data.apis.product.model.response.ApiGetProductResult
import com.jalnerio.data.apis.product.model.response.pickers.ApiPickersResult
import com.jalnerio.data.apis.product.model.response.pickers.legacy.ApiPickersResultLegacy
import insurance.Insurance
import shop.product.ProductVariants

/**
 * The product data source behind ProductRemoteRepository (ProductRepositoryImpl is the ProductService
 * side of it). Each call returns the outcome of one request as a Result; the value types are what the
 * API responses map to (the mapToDomain/toPairs of the response classes), the raw responses where the
 * repository maps them itself.
 */
interface DatabaseProvider {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getBestOffers")
    suspend fun getBestOffers(productId: String, page: Int?): Result<List<DomainModel>>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getExcludedAccessories")
    suspend fun getExcludedAccessories(productId: String): Result<ApiExcludedAccessories>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getExcludedAccessoriesLegacy")
    suspend fun getExcludedAccessoriesLegacy(productId: String): Result<ApiExcludedAccessories>

    /**
     * Takes the id twice, once as a String and once as a Long; nothing here converts one to the
     * other, so the caller supplies both.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getFAQ")
    suspend fun getFAQ(productId: String, productId2: Long): Result<List<FaqQuestion>>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getGradeDescriptions")
    suspend fun getGradeDescriptions(productId: String): Result<List<GradeDescription>>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getInsurances")
    suspend fun getInsurances(productId: Long): Result<List<Insurance>>

    /**
     * A null page or perPage leaves paging to the implementation; the Legacy twin returns a
     * different result class, so swapping them changes the caller's mapping.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProducts")
    suspend fun getProducts(productId: String, page: Int?, perPage: Int?): Result<ApiPickersResult>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductsLegacy")
    suspend fun getProductsLegacy(productId: String, page: Int?, perPage: Int?): Result<ApiPickersResultLegacy>

    /**
     * Returns the raw response, while the Legacy twin returns an already mapped Product, so only
     * this path needs mapping by the caller.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductDetail")
    suspend fun getProductDetail(productId: String, lite: Boolean): Result<ApiGetProductResult>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductDetailLegacy")
    suspend fun getProductDetailLegacy(productId: String, lite: Boolean): Result<Product>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getSpecifications")
    suspend fun getSpecifications(productId: String): Result<ProductSpecifications>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getVariants")
    suspend fun getVariants(productId: String, reference: Int?): Result<ProductVariants>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getWarrantyServices")
    suspend fun getWarrantyServices(productId: String, productId2: Long): Result<ServiceGroup>
}
