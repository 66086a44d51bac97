/*
 * Turns a content block into UI state for a grid or carousel of sections. mapBlock picks the
 * layout and maps each section. mapSection works out the container style, padding, minimum width
 * and theme, then maps each row. mapItems maps each element in a row, and mapElement dispatches on
 * the element type. HTML elements go through the shared richTextMapper on Dispatchers.Default,
 * using a link colour taken from the section's theme and a resolver that wraps the router.
 */
package app.home.modules

import android.content.res.Resources
import button.ButtonModel
import app.revolve.button.ButtonSize
import app.cms.ButtonStyle
import content.BlockLayout
import content.ButtonElement
import content.ButtonSizeType
import modularcards.ButtonVariant
import content.ColorBackground
import content.ContentElement
import content.HtmlElement
import content.ImageBackground
import content.ImageElement
import content.LinkElement
import content.ModuleBlock
import content.RowStyle
import content.Section
import content.SectionRow
import content.SectionSize
import com.jalnerio.R
import app.cms.ImageSource
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layout.EdgePadding
import navigation.Router
import styling.ContainerStyle
import styling.backgroundColor
import styling.imageBackgroundColor
import styling.themeFor
import styling.toContainerStyle
import styling.toItemSpacing
import styling.toLink
import theme.ContentTheme
import theme.ThemePalettes
import uistate.ButtonElementState
import uistate.ColorContainer
import uistate.ElementState
import uistate.GridLayout
import uistate.HtmlElementState
import uistate.ImageContainer
import uistate.ImageElementState
import uistate.LinkElementState
import uistate.ModuleBlockState
import uistate.ModuleLayout
import uistate.Rail
import uistate.SectionState

/**
 * res is used only by mapBlock, which passes it to every section. richTextMapper is a single
 * instance shared by every HtmlElement this mapper handles.
 */
class RichTextStateMapper(
    val res: Resources,
    val richTextMapper: SpanTreeRenderer,
) {

    suspend fun mapSection(
        section: Section,
        size: SectionSize,
        withPaddingAroundItems: Boolean,
        r: Resources,
        router: Router
    ): SectionState {
        val contentLabelStyle = section.background
        // An ImageBackground becomes an ImageContainer, and a ColorBackground becomes a
        // ColorContainer themed from its colour. Any other background gives null, so the section
        // has no container style.
        val contentContainerStyle: ContainerStyle? = when (contentLabelStyle) {
            is ImageBackground -> ImageContainer(
                imageBackgroundColor(contentLabelStyle.color),
                ImageSource(contentLabelStyle.image)
            )
            is ColorBackground -> ColorContainer(
                backgroundColor(contentLabelStyle.color),
                themeFor(contentLabelStyle.color)
            )
            else -> null
        }

        // With no container the theme falls back to MAIN. This theme is passed to every element as
        // colorAccent and chooses the link palette for HTML.
        val colorAccent = contentContainerStyle?.theme() ?: ContentTheme.MAIN
        // The padding is 16f on all four edges when the block asks for it, otherwise zero.
        val contentPadding = if (withPaddingAroundItems) {
            EdgePadding(16f, 16f, 16f, 16f)
        } else {
            EdgePadding(0f, 0f, 0f, 0f)
        }
        // For example, SMALL gives SectionState a minimum width of 160f and MEDIUM gives 216f.
        val minWidth = when (size) {
            SectionSize.SMALL -> 160
            SectionSize.MEDIUM -> 216
        }

        // Each row becomes its own immutable list, so the content is a list of rows in source
        // order.
        val newContentBody = section.rows.map { mapItems(it, r, colorAccent, router).toImmutableList() }

        val content = newContentBody.toImmutableList()
        return SectionState(contentContainerStyle, contentPadding, minWidth.toFloat(), content)
    }


    suspend fun mapItems(
        body: SectionRow,
        resources: Resources,
        colorAccent: ContentTheme,
        router: Router
    ): List<ElementState> {
        // Every element in the row is given the row's style.
        return body.elements.map { mapElement(it, resources, body.style, colorAccent, router) }
    }

    suspend fun mapBlock(block: ModuleBlock, router: Router): ModuleBlockState {
        // GRID carries the block's column count, while CAROUSEL maps to Rail and ignores the
        // columns.
        val newLayout: ModuleLayout = when (block.layout) {
            BlockLayout.GRID -> GridLayout(block.columns)
            BlockLayout.CAROUSEL -> Rail
        }
        val title = block.title
        val subtitle = block.subtitle
        val caption = block.caption
        val footer = block.footer
        // The sections are mapped one at a time in order. All of them share the block's section
        // size and padding flag.
        val newBody =
            block.sections.map {
                mapSection(
                    section = it,
                    size = block.sectionSize,
                    withPaddingAroundItems = block.withPaddingAroundItems,
                    r = res,
                    router = router
                )
            }

        return ModuleBlockState(title, subtitle, caption, footer, newLayout, newBody.toImmutableList())
    }


    /**
     * For an ImageElement, rounded picks radius_lg and otherwise raw_0. A null url gives no
     * redirect lambda, and a non-null one calls router with the URL only when the lambda is
     * invoked.
     */
    suspend fun mapElement(
        content: ContentElement, resources: Resources, style: RowStyle, colorAccent: ContentTheme, router: Router
    ): ElementState =
        when (content) {
            is ImageElement -> ImageElementState(
                attachedImage = ImageSource(content.image),
                imageCornerRadius = if (content.rounded) R.dimen.radius_lg else R.dimen.raw_0,
                containerStyle = toContainerStyle(style),
                redirectionUrl = content.url?.let { url -> { router(url) } },
            )

            is HtmlElement -> {
                val html = content.html
                // The resolver's apply casts the router to RouteFunction, calls it with each link,
                // and casts the result to NavigationTarget.
                val linkResolver = ActivityResultLambda(0, router)
                // linkColor lives on the shared renderer, so it must be set before map runs for
                // this element's palette to apply. The next HtmlElement overwrites it.
                richTextMapper.linkColor = ThemePalettes.of(colorAccent).text.link
                // The rich text is built off the calling thread.
                val items = withContext(Dispatchers.Default) { richTextMapper.map(html, linkResolver) }
                HtmlElementState(
                    items = items,
                    itemSpacing = toItemSpacing(style),
                    containerStyle = toContainerStyle(style)
                )
            }


            is ButtonElement -> ButtonElementState(
                item = ButtonModel(
                    imageUrl = content.button.imageUrl,
                    buttonStyle = when (content.button.variant) {
                        // A null variant falls back to PRIMARY.
                        ButtonVariant.PRIMARY -> ButtonStyle.PRIMARY
                        ButtonVariant.SECONDARY -> ButtonStyle.SECONDARY
                        null -> ButtonStyle.PRIMARY
                    },
                    buttonSize = when (content.button.size) {
                        ButtonSizeType.MEDIUM -> ButtonSize.MEDIUM
                        ButtonSizeType.SMALL -> ButtonSize.SMALL
                        // A null size falls back to MEDIUM. The redirect lambda passes the whole
                        // ButtonElement to the router, and only when it is tapped.
                        null -> ButtonSize.MEDIUM
                    },
                    redirectionUrl = { router(content) }
                ),
                containerStyle = toContainerStyle(style)
            )

            is LinkElement -> LinkElementState(
                title = content.link.title,
                iconUrl = ContainerStyle.resolveIconUrl(resources, content.link.icon),
                linkUrl = toLink(content.link.url),
                containerStyle = toContainerStyle(style)
            )
        }
}
