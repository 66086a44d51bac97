/*
 * Declares the suspend GET call that loads one content page; the template and the name each fill
 * one path segment of the URL, and the reply comes wrapped in ApiResult.
 */
package app.cms.page

import retrofit2.http.GET
import retrofit2.http.Path
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import com.jalnerio.cms.data.api.model.ApiCmsResponse
import com.jalnerio.data.apis.core.model.ApiResult

internal interface CmsPageApi {
    @GET("content/page/{page_template}/{page-name}")
    @AreaAnnotation(FeatureArea.COMMUNITY)
    suspend fun fetchPage(
        @Path("page_template") template: String,
        @Path("page-name") name: String
    ): ApiResult<ApiCmsResponse>
}
