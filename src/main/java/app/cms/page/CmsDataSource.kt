package app.cms.page

import com.jalnerio.cms.data.api.model.ApiCmsResponse

/**
 * Source of CMS pages: fetches one page by its template and name.
 */
internal interface CmsDataSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchPage")
    suspend fun fetchPage(template: String, name: String): Result<ApiCmsResponse>
}
