/*
 * Implements DatabaseProvider by passing each request straight to the injected ProductService and
 * turning the response into a Kotlin Result with toResult. Some methods then convert a successful
 * payload to domain types, either through each response's mapToDomain, FAQResult::toPairs or
 * O1_2.G. Others return the API model unchanged. The class keeps no state of its own, so calls can
 * be made in any order.
 */
package app.product2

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
import app.util3.fetchPickers
import app.util3.fetchPickersLegacy
import app.util3.fetchProductDetailLegacy
import com.jalnerio.data.apis.product.ProductService
import com.jalnerio.data.apis.product.model.response.ApiGetProductResultLegacy
import com.jalnerio.data.apis.product.model.response.GetSpecificationsResult
import com.jalnerio.data.apis.product.model.response.GetVariantsResult
import com.jalnerio.data.apis.product.model.response.WarrantyServicesResult
import com.jalnerio.data.apis.product.model.response.faq.FAQResult
import com.google.android.gms.internal.measurement.O1_2

class ProductRepositoryImpl(
    private val service: ProductService
) : DatabaseProvider {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getBestOffers")
    override suspend fun getBestOffers(
        productId: String,
        page: Int?
    ): Result<List<DomainModel>> {
        // Result.map runs O1_2.G only on success; a failure passes through untouched. An exception
        // thrown inside the transform is not caught into a Result, since that would need
        // mapCatching, so it reaches the caller.
        return service.getBestOffers(productId, page).toResult().map { O1_2.G(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getExcludedAccessories")
    override suspend fun getExcludedAccessories(
        productId: String
    ): Result<ApiExcludedAccessories> {
        // No mapping step here, so callers get the raw ApiExcludedAccessories payload inside the
        // Result.
        return service.getExcludedAccessories(productId).toResult()
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getExcludedAccessoriesLegacy")
    override suspend fun getExcludedAccessoriesLegacy(
        productId: String
    ): Result<ApiExcludedAccessories> {
        return service.getExcludedAccessoriesLegacy(productId).toResult()
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getFAQ")
    override suspend fun getFAQ(productId: String, productId2: Long) = service.getFAQ(productId, productId2).toResult().map(FAQResult::toPairs)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getGradeDescriptions")
    override suspend fun getGradeDescriptions(
        productId: String
    ): Result<List<GradeDescription>> {
        return service.getGradeDescriptions(productId).toResult().map { O1_2.G(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getInsurances")
    override suspend fun getInsurances(productId: Long): Result<List<Insurance>> {
        return service.getInsurances(productId).toResult().map { O1_2.G(it) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProducts")
    override suspend fun getProducts(
        productId: String,
        page: Int?,
        perPage: Int?
    ): Result<ApiPickersResult> {
        // The call goes through the fetchPickers extension from app.util3 rather than a
        // ProductService member. page and perPage are forwarded as given, nulls included.
        return service.fetchPickers(productId, page, perPage).toResult()
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductsLegacy")
    override suspend fun getProductsLegacy(
        productId: String,
        page: Int?,
        perPage: Int?
    ): Result<ApiPickersResultLegacy> {
        return service.fetchPickersLegacy(productId, page, perPage).toResult()
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductDetail")
    override suspend fun getProductDetail(
        productId: String,
        lite: Boolean
    ): Result<ApiGetProductResult> {
        // Unlike the legacy variant below, this returns ApiGetProductResult with no domain
        // mapping.
        return service.getProductDetail(productId, lite).toResult()
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductDetailLegacy")
    override suspend fun getProductDetailLegacy(
        productId: String,
        lite: Boolean
    ): Result<Product> {
        // Uses the fetchProductDetailLegacy extension, then maps the legacy response to the domain
        // Product. The two detail methods therefore return different types for the same productId
        // and lite inputs.
        return service.fetchProductDetailLegacy(productId, lite).toResult().map(ApiGetProductResultLegacy::mapToDomain)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getSpecifications")
    override suspend fun getSpecifications(
        productId: String
    ): Result<ProductSpecifications> {
        return service.getSpecifications(productId).toResult().map(GetSpecificationsResult::mapToDomain)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getVariants")
    override suspend fun getVariants(
        productId: String,
        reference: Int?
    ): Result<ProductVariants> {
        // reference is nullable and is forwarded unchanged to the service.
        return service.getVariants(productId, reference).toResult().map(GetVariantsResult::mapToDomain)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getWarrantyServices")
    override suspend fun getWarrantyServices(
        productId: String,
        productId2: Long
    ): Result<ServiceGroup> {
        // productId and productId2 go to the service in this order; swapping them would still
        // compile, because their types differ only for the second argument.
        return service.getWarrantyServices(productId, productId2).toResult().map(WarrantyServicesResult::mapToDomain)
    }
}
