package app.cms.page

import VT.f_2
import VT.s_2
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import com.jalnerio.cms.data.api.model.ApiCmsResponse
import com.jalnerio.data.apis.core.model.ApiResult

interface CmsPageApi {
    /**
     * Both path segments are filled from the annotated parameters by name, so the template and
     * page name must match the placeholders exactly.
     */
    @f_2("content/page/{page_template}/{page-name}")
    @AreaAnnotation(FeatureArea.COMMUNITY)
    suspend fun fetchPage(
        @s_2("page_template") template: String,
        @s_2("page-name") name: String
    ): ApiResult<ApiCmsResponse>
}
