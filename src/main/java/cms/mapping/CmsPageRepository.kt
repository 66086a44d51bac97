package cms.mapping

import app.cms.CmsItem

/**
 * Source of a CMS page's blocks as UI items (its name was lost; [CmsBlockRepository] is the one
 * implementation).
 */
interface CmsPageRepository {
    suspend fun getBlocks(pageId: String, pageName: String): Result<List<CmsItem?>>
}
