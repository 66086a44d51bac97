/*
 * Turns a fetched CMS page into UI CmsItems, one for each block it can show. getBlocks asks
 * CmsDataSource for the page and, on success, walks its blocks in order, building each API block
 * type into its CmsItem. Null blocks, Delivery blocks and video blocks with no usable video are
 * dropped. A failed fetch passes through unchanged.
 */
package cms.mapping

// Out of the build: the first-commit body of CmsBlockRepository, unchanged. It targets another version's
// CmsItem constructors and ApiCms* fields, and lost mappers (toCmsModularCards, toCmsReassurance, the
// colour extensions B/C, cmsblock.Delivery); CmsBlockRepository.kt holds this version's mapping.
import cmsblock.Delivery
import app.modular.EntryPoint
import app.cms.CmsCta
import app.cms.CmsHighlight
import app.cms.CmsItem
import app.cms.CmsRecommendationsInfo
import app.cms.CmsSlider
import app.cms.CmsSliderSlide
import app.cms.CmsStatic
import app.cms.CmsVideo
import app.cms.CmsVideos
import app.cms.ItemType
import app.cms.page.CmsDataSource
import com.jalnerio.cms.data.api.model.blocks.ApiCmsHighlightResult
import com.jalnerio.cms.data.api.model.blocks.ApiCmsModularCardsResult
import com.jalnerio.cms.data.api.model.blocks.ApiCmsReassurance
import com.jalnerio.cms.data.api.model.blocks.ApiCmsRecommendations
import com.jalnerio.cms.data.api.model.blocks.ApiCmsSliderResult
import com.jalnerio.cms.data.api.model.blocks.ApiCmsStatic
import com.jalnerio.cms.data.api.model.blocks.ApiCmsVideos
import com.bumptech.glide.B
import com.bumptech.glide.C
import modularcards.toCmsModularCards
import reassurance.toCmsReassurance

class CmsBlockRepository(
    private val dataSource: CmsDataSource,
) : CmsPageRepository {

    /**
     * Result.map does not catch, so an exception thrown while mapping a block propagates out of
     * getBlocks instead of becoming a failed Result.
     */
    override suspend fun getBlocks(pageId: String, pageName: String): Result<List<CmsItem?>> = dataSource.fetchPage(pageId, pageName).map { res ->
        buildList<CmsItem> {
            // Blocks are handled in page order, so the output keeps that order, minus the dropped
            // blocks.
            res.blocks.forEach { block ->
                val cmsItem: CmsItem? = when (block) {
                    null -> null
                    is ApiCmsHighlightResult -> {
                        // A null borderStrokeColor stays null; the other colours and fields are
                        // required.
                        CmsHighlight(
                            id = block.id,
                            colorTheme = block.data.colorTheme.C(),
                            backgroundColor = block.data.backgroundColor.B(),
                            borderStrokeColor = block.data.borderStrokeColor?.B(),
                            image = block.data.image.url,
                            title = block.data.title,
                            subtitle = block.data.subtitle,
                            cta = CmsCta(label = block.data.cta.label, uri = block.data.cta.uri),
                            analyticsId = block.data.analytics.id,
                            technicalName = block.data.technicalName,
                        )
                    }
                    is ApiCmsStatic ->
                        CmsStatic(
                            id = block.id,
                            type = when (block.data.entryPoint) {
                                // Each entry point maps to the ItemType of the same name.
                                EntryPoint.SIGNUP -> ItemType.SIGNUP
                                EntryPoint.CATEGORIES_NAVIGATION -> ItemType.CATEGORIES_NAVIGATION
                                EntryPoint.OTHER -> ItemType.OTHER
                            },
                        )
                    is ApiCmsVideos -> {
                        // Only videos that have both a file and a thumbnail are kept
                        val videos = block.data.videos
                            .map {
                                // Both the file URL and the thumbnail URL must be present; when
                                // file is non-null, video is known to be non-null, so the title
                                // can be read without a null check.
                                val file = it.video?.file?.url
                                val image = it.image?.url
                                // For example, three videos where one lacks an image give a block
                                // with two videos.
                                if (file != null && image != null) CmsVideo(it.video.title, file, image) else null
                            }
                            .filterNotNull()
                        // If no video survives the filter, the whole block yields no item.
                        if (videos.isNotEmpty()) {
                            CmsVideos(
                                id = block.id,
                                technicalName = block.data.technicalName,
                                title = block.data.title,
                                videos = videos,
                            )
                        } else {
                            null
                        }
                    }
                    is ApiCmsReassurance ->
                        block.toCmsReassurance()
                    is ApiCmsRecommendations -> {
                        // The id comes from technicalName, falling back to title, not from
                        // block.id; with technicalName null and title "Top picks", the id is "Top
                        // picks".
                        CmsRecommendationsInfo(
                            id = block.data.technicalName ?: block.data.title,
                            subtitle = block.data.subtitle,
                            title = block.data.title,
                            widgetId = block.data.widgetId,
                            maxCount = block.data.maxCount,
                        )
                    }
                    is ApiCmsSliderResult -> {
                        // Slides are mapped one to one, keeping their order.
                        CmsSlider(
                            id = block.id,
                            technicalName = block.data.technicalName,
                            headerTitle = block.data.headerTitle,
                            slides = block.data.slides.map {
                                // Each slide's description becomes the slide's action.
                                CmsSliderSlide(
                                    title = it.title,
                                    image = it.image.url,
                                    action = it.description,
                                )
                            },
                        )
                    }
                    is ApiCmsModularCardsResult ->
                        block.toCmsModularCards()
                    is Delivery,
                    -> null
                }

                // Only non-null items are added, so the returned list holds no nulls even though
                // its type allows them.
                if (cmsItem != null) add(cmsItem)
            }
        }
    }
}
