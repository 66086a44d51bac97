/*
 * Turns a fetched CMS page into the app's ordered list of displayable items. getBlocks asks the
 * data source for the page and walks its blocks in order, mapping each known block type to its UI
 * model and dropping nulls, unknown kinds and video blocks left empty. Modular cards go through
 * private extension helpers that map cards, sections, slots, rich-text nodes, links and images in
 * turn. Every CMS string that names an enum value is matched by the shared toEnumOrNull helper,
 * and then falls back to a default or stays null.
 */
package cms.mapping

import app.modular.EntryPoint
import app.cms.BackgroundColor
import app.cms.ButtonComponent
import app.cms.ButtonStyle
import app.cms.CmsCta
import app.cms.CmsHighlight
import app.cms.CmsItem
import app.cms.CmsListItem
import app.cms.CmsModularCard
import app.cms.CmsModularCardSection
import app.cms.CmsModularCards
import app.cms.CmsReassurance
import app.cms.CmsReassuranceItem
import app.cms.CmsRecommendationsInfo
import app.cms.CmsRichTextNode
import app.cms.CmsSlider
import app.cms.CmsSliderSlide
import app.cms.CmsStatic
import app.cms.CmsVideo
import app.cms.CmsVideos
import app.cms.ImageSource
import app.cms.InlineStyle
import app.cms.ItemDensity
import app.cms.ItemSize
import app.cms.ItemType
import app.cms.ListItemComponent
import app.cms.ListLayout
import app.cms.AccentColor
import app.cms.MonochromeImage
import app.cms.NodeData
import app.cms.NodeType
import app.cms.ReassuranceAction
import app.cms.RichTextComponent
import app.cms.RoundedImage
import app.cms.Severity
import app.cms.TextAlignment
import app.cms.page.CmsDataSource
import app.theme.ColorRole
import app.theme.ThemeMode
import com.jalnerio.cms.data.api.model.blocks.ApiCmsHighlightResult
import com.jalnerio.cms.data.api.model.blocks.ApiCmsModularCardsResult
import com.jalnerio.cms.data.api.model.blocks.ApiCmsReassurance
import com.jalnerio.cms.data.api.model.blocks.ApiCmsRecommendations
import com.jalnerio.cms.data.api.model.blocks.ApiCmsSliderResult
import com.jalnerio.cms.data.api.model.blocks.ApiCmsStatic
import com.jalnerio.cms.data.api.model.blocks.ApiCmsVideos
import com.jalnerio.cms.data.api.model.blocks.ApiCmsLink
import com.jalnerio.cms.data.api.model.blocks.ApiCmsModularCard
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCMSRichTextNode
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotButton
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotImage
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotListItem
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotRichText
import com.jalnerio.cms.data.api.model.common.ApiCmsImageOptimized
import cmsslot.ApiCmsModularCardSlot

/**
 * Keeps no state besides the injected data source, and each getBlocks call builds a fresh list.
 */
internal class CmsBlockRepository(
    private val dataSource: CmsDataSource,
) : CmsPageRepository {

    /**
     * Result.map runs the mapping only on success, so a failed fetch is returned as that same
     * failure; an exception thrown while mapping is not caught by map and propagates out of this
     * call. The built list never holds null, despite the nullable element type.
     */
    override suspend fun getBlocks(pageId: String, pageName: String): Result<List<CmsItem?>> = dataSource.fetchPage(pageId, pageName).map { res ->
        buildList<CmsItem> {
            // Block order is kept and the output can only be shorter; for example, five blocks
            // with one null entry and one unhandled kind give three items.
            res.blocks.forEach { block ->
                val cmsItem: CmsItem? = when (block) {
                    null -> null
                    is ApiCmsHighlightResult -> {
                        // An unmatched colorTheme falls back to ThemeMode.OTHER, while
                        // borderStrokeColor stays null when the CMS sends none or an unknown name;
                        // the CTA carries no variant or size.
                        CmsHighlight(
                            id = block.id,
                            colorTheme = block.data.colorTheme.name.toEnumOrNull<ThemeMode>() ?: ThemeMode.OTHER,
                            // Guess: the colour mapping is lost; a CMS colour with no role of its
                            // name is drawn white.
                            backgroundColor = block.data.backgroundColor.name.toEnumOrNull<ColorRole>() ?: ColorRole.WHITE,
                            borderStrokeColor = block.data.borderStrokeColor?.name?.toEnumOrNull<ColorRole>(),
                            imageResource = block.data.image.url,
                            title = block.data.title,
                            subtitle = block.data.subtitle,
                            cta = CmsCta(label = block.data.cta.label, link = block.data.cta.uri, variant = null, size = null),
                            analyticsId = block.data.analytics.id,
                            technicalName = block.data.technicalName,
                        )
                    }
                    is ApiCmsStatic ->
                        CmsStatic(
                            id = block.id,
                            kind = when (block.data.kind) {
                                // With no else branch, this when compiles only while it covers
                                // every EntryPoint value, so a new value needs a branch here.
                                EntryPoint.SIGNUP -> ItemType.SIGNUP
                                EntryPoint.CATEGORIES_NAVIGATION -> ItemType.CATEGORIES_NAVIGATION
                                EntryPoint.OTHER -> ItemType.OTHER
                            },
                        )
                    is ApiCmsVideos -> {
                        // Only videos that have both a file and a thumbnail are kept
                        val videos = block.data.videos
                            .map {
                                // Either a missing video file or a missing thumbnail drops that
                                // entry; a video with a file URL but no thumbnail yields null and
                                // is filtered out below.
                                val file = it.video?.file?.url
                                val image = it.thumbnail?.url
                                if (file != null && image != null) CmsVideo(it.video.title, file, image) else null
                            }
                            .filterNotNullTo(ArrayList())
                        // When every video was dropped, the whole block maps to null and
                        // disappears, so an empty video list is never shown; three videos all
                        // lacking thumbnails remove the block.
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
                        CmsReassurance(
                            id = block.id,
                            technicalName = block.data.technicalName,
                            // Guess: the lost mapper's default; a block without a theme is white.
                            theme = block.data.theme?.name?.toEnumOrNull<BackgroundColor>() ?: BackgroundColor.WHITE,
                            hasBackground = block.data.hasBackground,
                            columnsCount = block.data.mobileScreenCols,
                            // Guess: an entry without a title is left out (the item needs one); an
                            // action only when both the link and its position are given.
                            items = block.data.blocks.mapNotNullTo(ArrayList()) {
                                // toLink prefers the deep link, so link is null only when both the
                                // deep link and href are absent.
                                val link = it.link?.toLink()
                                val position = it.linkPosition
                                // Only the title decides whether an entry survives; description
                                // and icon pass through as given, even when missing.
                                it.title?.let { title ->
                                    CmsReassuranceItem(
                                        title = title,
                                        description = it.description,
                                        icon = it.icon,
                                        action = if (link != null && position != null) ReassuranceAction(link, position) else null,
                                    )
                                }
                            },
                        )
                    is ApiCmsRecommendations -> {
                        // Unlike the other blocks, no block id is passed; the item carries only
                        // the widget settings and texts.
                        CmsRecommendationsInfo(
                            technicalName = block.data.technicalName,
                            subtitle = block.data.subtitle,
                            title = block.data.title,
                            widgetId = block.data.widgetID,
                            maxCount = block.data.maxCount,
                        )
                    }
                    is ApiCmsSliderResult -> {
                        CmsSlider(
                            id = block.id,
                            technicalName = block.data.technicalName,
                            headerTitle = block.data.headerTitle,
                            slides = block.data.slides.map {
                                CmsSliderSlide(
                                    title = it.title,
                                    description = it.description,
                                    imageResource = it.image.url,
                                )
                            },
                        )
                    }
                    is ApiCmsModularCardsResult ->
                        CmsModularCards(
                            id = block.id,
                            title = block.data.title,
                            subtitle = block.data.subtitle,
                            // Guess: sizes and layouts the app does not know fall back to the first.
                            size = block.data.size.toEnumOrNull<ItemSize>() ?: ItemSize.MEDIUM,
                            cardsHavePadding = block.data.cardsHavePadding,
                            layout = block.data.layout.toEnumOrNull<ListLayout>() ?: ListLayout.CAROUSEL,
                            nbColumns = block.data.mobileScreenColumns,
                            cards = block.data.cards.mapTo(ArrayList()) { it.toCmsModularCard() },
                            technicalName = block.data.technicalName,
                        )
                    // Block kinds with no UI form here.
                    else -> null
                }

                // Skipped blocks leave no placeholder, so item positions do not match block
                // positions.
                if (cmsItem != null) add(cmsItem)
            }
        }
    }

    /**
     * Background resolution: with an image, the URL comes from toUrl and an unknown mode becomes
     * ThemeMode.OTHER; otherwise a theme matching an AccentColor gives a MonochromeImage; a theme
     * that matches nothing, or no background at all, leaves it null. Sections keep their order,
     * and slots whose conversion returns null are dropped.
     */
    private fun ApiCmsModularCard.toCmsModularCard() = CmsModularCard(
        // An image background wins over a plain colour theme.
        background = background?.let { bg ->
            bg.image?.let { ImageSource(it.toUrl(), bg.mode?.name?.toEnumOrNull<ThemeMode>() ?: ThemeMode.OTHER) }
                ?: bg.theme?.toEnumOrNull<AccentColor>()?.let { MonochromeImage(it) }
        },
        sections = sections.mapTo(ArrayList()) { section ->
            CmsModularCardSection(
                // Guess: an unknown alignment is drawn left.
                alignment = section.alignment.toEnumOrNull<TextAlignment>() ?: TextAlignment.LEFT,
                slots = section.slots.mapNotNullTo(ArrayList()) { it.toComponent() },
            )
        },
    )

    // Unknown slot types decode to null in the response and are left out here.
    private fun ApiCmsModularCardSlot?.toComponent() = when (this) {
        is ApiCmsModularCardSlotImage -> RoundedImage(data.image.toUrl(), data.rounded, data.link?.toLink())
        is ApiCmsModularCardSlotButton -> data.ctaLink.link.toLink()?.let {
            // A button is built only when toLink finds a deep link or href; variant and size stay
            // null when their names match no ButtonStyle or ItemDensity value, with no fallback.
            ButtonComponent(
                CmsCta(
                    label = data.ctaLink.label,
                    link = it,
                    variant = data.variant.toEnumOrNull<ButtonStyle>(),
                    size = data.size.toEnumOrNull<ItemDensity>(),
                ),
            )
        }
        is ApiCmsModularCardSlotListItem -> ListItemComponent(
            // Guess: an unknown icon colour is drawn as the primary one.
            CmsListItem(data.text, data.icon.icon, data.icon.color.toEnumOrNull<Severity>() ?: Severity.PRIMARY),
        )
        is ApiCmsModularCardSlotRichText -> data.richText.toNode()?.let { RichTextComponent(it) }
        else -> null
    }

    // Nodes of an unknown type are left out with their children.
    private fun ApiCMSRichTextNode.toNode(): CmsRichTextNode? = nodeType.toEnumOrNull<NodeType>()?.let {
        // Conversion recurses through content, with missing marks or content becoming empty lists.
        // Unknown marks are dropped one by one, while an unknown child drops its whole subtree; a
        // paragraph holding one unknown-type child keeps the paragraph and its other children.
        CmsRichTextNode(
            nodeType = it,
            value = value,
            data = data?.let { d -> NodeData(d.uri) },
            marks = marks.orEmpty().mapNotNull { mark -> mark.type.toEnumOrNull<InlineStyle>() },
            children = content.orEmpty().mapNotNull { child -> child.toNode() },
        )
    }

    // The app's own deep link is preferred over the web address.
    private fun ApiCmsLink.toLink() = deepLink ?: href

    /**
     * The mobile source is preferred and src is used only when srcMobile is null.
     */
    private fun ApiCmsImageOptimized.toUrl() = srcMobile ?: src
}

/**
 * The CMS's names ("light", "unordered-list", "heading-1") matched to an enum's constants by name,
 * ignoring case, dashes and underscores; null when none matches.
 */
private inline fun <reified E : Enum<E>> String.toEnumOrNull(): E? {
    // Uppercases the input and strips dashes and underscores; constant names lose only
    // underscores. "heading-1" becomes "HEADING1" and matches HEADING_1, and "unordered-list"
    // becomes "UNORDEREDLIST" and matches UNORDERED_LIST.
    val key = uppercase().replace("-", "").replace("_", "")
    // Constants whose names differ only by underscores would share a key, and firstOrNull returns
    // the one declared first.
    return enumValues<E>().firstOrNull { it.name.replace("_", "") == key }
}
