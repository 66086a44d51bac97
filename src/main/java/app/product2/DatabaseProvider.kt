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

    suspend fun getBestOffers(productId: String, page: Int?): Result<List<DomainModel>>

    suspend fun getExcludedAccessories(productId: String): Result<ApiExcludedAccessories>

    suspend fun getExcludedAccessoriesLegacy(productId: String): Result<ApiExcludedAccessories>

    suspend fun getFAQ(productId: String, productId2: Long): Result<List<FaqQuestion>>

    suspend fun getGradeDescriptions(productId: String): Result<List<GradeDescription>>

    suspend fun getInsurances(productId: Long): Result<List<Insurance>>

    suspend fun getProducts(productId: String, page: Int?, perPage: Int?): Result<ApiPickersResult>

    suspend fun getProductsLegacy(productId: String, page: Int?, perPage: Int?): Result<ApiPickersResultLegacy>

    suspend fun getProductDetail(productId: String, lite: Boolean): Result<ApiGetProductResult>

    suspend fun getProductDetailLegacy(productId: String, lite: Boolean): Result<Product>

    suspend fun getSpecifications(productId: String): Result<ProductSpecifications>

    suspend fun getVariants(productId: String, reference: Int?): Result<ProductVariants>

    suspend fun getWarrantyServices(productId: String, productId2: Long): Result<ServiceGroup>
}
