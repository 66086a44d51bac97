/*
 * Adapts CmsPageApi to CmsDataSource by turning the ApiResult of each page request into a Kotlin
 * Result through toResult.
 */
package app.cms.page

import com.jalnerio.cms.data.api.model.ApiCmsResponse

internal class CmsPageRepository(
    private val service: CmsPageApi
) : CmsDataSource {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchPage")
    override suspend fun fetchPage(
        template: String,
        name: String
    ): Result<ApiCmsResponse> = service.fetchPage(template, name).toResult()
}
