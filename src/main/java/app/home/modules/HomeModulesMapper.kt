/*
 * Turns the CMS home modules into the ordered list of UI states the home screen renders.
 * mapModules puts the title state first, then maps each CMS item by its runtime type and drops
 * items that map to null. A running counter counts only the modules actually added, and its value
 * is handed to the click actions built for each module, so analytics positions skip dropped items.
 * Highlights, sign-up cards and category tiles get view-model-backed actions, while recommendation
 * modules take their products from the separately fetched recommendation lists.
 */
package app.home.modules

import android.content.res.Resources
import app.model5.CategoriesUiState
import app.model5.DiffableUiState
import app.model5.HighlightUiState
import app.model5.HomeTitleUiState
import app.model5.ReassuranceUiState
import app.model5.RecommendationsUiState
import app.model5.SignUpUiState
import app.model5.SliderCardUiState
import app.model5.SliderSlideUiState
import app.model5.VideoUiState
import app.model5.VideosUiState
import app.cms.CmsHighlight
import app.cms.CmsItem
import app.cms.CmsModularCards
import app.cms.CmsReassurance
import app.cms.CmsRecommendationsInfo
import app.cms.CmsSlider
import app.cms.CmsStatic
import app.cms.CmsVideos
import app.cms.CategoriesNavigation
import app.cms.ItemType
import app.flow6.HomeViewModel
import app.flow5.UserFetcher
import app.home.impressions.ViewTag
import app.listing.ProductRecommendation
import app.state9.ViewStateMarker
import app.state9.ViewStateVariant
import app.braze.tasks.BrazeFileOrJsonTask
import app.home.actions.ClickAction
import app.callbacks4.SwitchCallback
import app.image.UrlImageResource
import app.theme.ThemeMode
import app.soldator.JalnerioUrlHandler
import com.jalnerio.R
import com.jalnerio.shared.components.recommendation.ProductRecommendationsView.ProductRecommendationsMode
import com.jalnerio.shared.components.recommendation.RecommendationsConfig
import product.recommendation.card.RecommendationCardMapper
import app.recommendations4.RecommendationsTracker
import app.seeall.SeeAllRecommendations
import ui.radiolist.ActionHandler as VideoErrorCallback
import app.categories.CategoryItemUiState
import kotlinx.collections.immutable.toImmutableList
import app.reassurance.getBackgroundSurfaceColor
import app.reassurance.getSurfaceColorForState
import app.reassurance.getTextColorForState
import app.reassurance.toViewState
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each dependency serves particular module types: resources for category strings, isUserLogged for
 * the sign-up card, the recommendation mapper for product cards, isDeeplinkSupportedUseCase and
 * cmsColorMapper for highlights, and modularCardMapper for modular cards.
 */
class HomeModulesMapper(
    private val resources: Resources,
    private val isUserLogged: UserFetcher,
    private val productRecommendationUIMapper: RecommendationCardMapper,
    private val isDeeplinkSupportedUseCase: ViewStateMarker,
    private val cmsColorMapper: ColorRoleMapper,
    private val modularCardMapper: ResolveMarketContinuation,
) : CmsUiMapper {

    /**
     * Suspends because the sign-up and highlight mappers make suspending checks; modules are
     * mapped one after another in list order, so output order follows CMS order. When
     * recommendations is null, every recommendations module is dropped.
     */
    override suspend fun mapModules(
        homeTitleUiState: HomeTitleUiState,
        modules: List<CmsItem>,
        viewModel: HomeViewModel,
        recommendations: List<List<ProductRecommendation>>?,
        viewTag: ViewTag
    ): List<DiffableUiState> = buildList {
        // The title is added before the counter exists and takes no position, so the first CMS
        // module that maps gets position 0.
        add(homeTitleUiState)
        // Read with get() while a module's actions are built and incremented only after that
        // module is added. Example: for [highlight, OTHER static, slider] the highlight gets 0,
        // the static item is dropped without counting, and the slider gets 1.
        val position = AtomicInteger()
        modules.forEach {
            // Unlisted types fall to else and are skipped. Videos and reassurance items use their
            // own zero-based index within the module, while highlight, sign-up and category
            // actions use the module counter.
            val viewState = when (it) {
                is CmsHighlight -> mapProductCard(it, position.get(), viewModel)
                is CmsSlider ->  SliderCardUiState(
                    id = it.id,
                    technicalName = it.technicalName,
                    headerTitle = it.headerTitle,
                    slides = it.slides.map { slide ->
                        SliderSlideUiState(
                            title =  slide.title,
                            image = slide.imageResource,
                            description = slide.description
                        )
                    },
                )
                is CmsStatic -> when (it.kind) {
                    // Yields null for logged-in users, so the sign-up card appears, and takes a
                    // position, only for logged-out users.
                    ItemType.SIGNUP -> mapSignupItem(it, position.get(), viewModel)
                    // A static item of this kind produces nothing; category tiles come only from
                    // CategoriesNavigation items.
                    ItemType.CATEGORIES_NAVIGATION -> null
                    ItemType.OTHER -> {
                        // Besides dropping the item, mapping it clears RecommendationsTracker as a
                        // side effect.
                        RecommendationsTracker.clear()
                        null
                    }
                }

                is CategoriesNavigation -> {
                    // This header string is also the analytics blockIdentifier for every tile in
                    // the block, and all tiles share the block's counter position rather than
                    // their own index.
                    val title = resources.getString(R.string.home_shop_categories_header_title)
                    CategoriesUiState(
                        id = it.id,
                        headerTitle = title,
                        headerDescription = resources.getString(R.string.home_shop_categories_header_description),
                        pages = it.categories.map { category ->
                            CategoryItemUiState(
                                id = category.id,
                                imageUrl = category.imageUrl.orEmpty(),
                                name = category.name,
                                onClick = CategoryClickAction(
                                    viewModel = viewModel,
                                    productCategory = category,
                                    position = position.get(),
                                    blockIdentifier = title
                                )
                            )
                        }
                    )
                }

                is CmsRecommendationsInfo -> {
                    // Takes the first list containing any product whose widgetId equals this
                    // module's; with no match the module is dropped. Product positions are
                    // zero-based indices within that list, and the See all action gets the whole
                    // list.
                    recommendations
                        ?.find { recommendation -> recommendation.any { product -> product.widgetId == it.widgetId } }
                        ?.let { recommendation ->
                            RecommendationsUiState(
                                id = it.widgetId,
                                technicalName = it.technicalName,
                                config = RecommendationsConfig(
                                    sectionTitle = it.subtitle,
                                    sectionHeader = it.title,
                                    mode = ProductRecommendationsMode.TITLE_AND_HEADER,
                                    products = recommendation.mapIndexed { productPosition, productRecommendation ->
                                        productRecommendationUIMapper.mapRecommendation(
                                            recommendation = productRecommendation,
                                            clickAction = ProductRecommendationClickAction(
                                                viewModel = viewModel,
                                                position = productPosition,
                                            ),
                                            null,
                                        )
                                    },
                                    viewTag = viewTag,
                                    onSeeAllClicked = SeeAllRecommendations(
                                        viewModel = viewModel,
                                        2,
                                        recommendation = recommendation,
                                    ),
                                ),
                            )
                        }
                }

                is CmsVideos -> VideosUiState(
                    id = it.id,
                    technicalName = it.technicalName,
                    title = it.title,
                    videos = it.videos.mapIndexed { videoPosition,  video ->
                        VideoUiState(
                            image = UrlImageResource(video.thumbnail),
                            videoUrl = video.videoUrl,
                            description = video.title,
                            onClick = ClickAction(
                                context = viewModel,
                                argument = video,
                                index = videoPosition,
                                2,
                            ),
                            onTimeElapsed = SwitchCallback(viewModel, 1, video),
                            onPlayerError = VideoErrorCallback(viewModel, 3, video),
                        )
                    },
                )

                is CmsReassurance -> ReassuranceUiState(
                    id = it.id,
                    technicalName = it.technicalName,
                    reassuranceBackgroundColor = getBackgroundSurfaceColor(
                        hexColor = it.theme,
                        hasBackground = it.hasBackground,
                    ),
                    surfaceColor = getSurfaceColorForState(
                        hexColor = it.theme,
                        hasBackground = it.hasBackground,
                    ),
                    textColor = getTextColorForState(hexColor = it.theme),
                    columnsCount = it.columnsCount,
                    items = it.items
                        .mapIndexed { reassurancePosition, reassuranceItem ->
                            reassuranceItem
                                .toViewState(
                                    resources = resources,
                                    columnsCount = it.columnsCount,
                                    viewModel = viewModel,
                                    position = reassurancePosition,
                                )
                        }
                        .toImmutableList(),
                )

                is CmsModularCards -> modularCardMapper.mapModularCard(
                    modularCards = it,
                    viewModel = viewModel,
                )

                else -> null
            }
            // Adding and incrementing together keeps the counter equal to the number of CMS
            // modules already emitted.
            viewState?.let {
                add(it)
                position.incrementAndGet()
            }
        }
    }

    /**
     * Builds the sign-up state only when fetchUser() reports no logged-in user; its tap action
     * carries the module position.
     */
    suspend fun mapSignupItem(
        it: CmsStatic,
        position: Int,
        viewModel: HomeViewModel,
    ): DiffableUiState? = if (isUserLogged.fetchUser().not()) SignUpUiState(
        id = it.id,
        action = BrazeFileOrJsonTask(
            viewModel = viewModel,
            position = position,
        )
    ) else null

    /**
     * Returns null when the CTA link resolves to ViewStateVariant.Empty; otherwise the CMS colour
     * values go through cmsColorMapper and the text and button colour resources are chosen from
     * colorTheme.
     */
    suspend fun mapProductCard(
        it: CmsHighlight,
        position: Int,
        viewModel: HomeViewModel,
    ): HighlightUiState? {
        // Highlights whose link can't be opened in the app are skipped
        // The use case is the app-link handler (JalnerioUrlHandler); its unsupported answer is the
        // variant its resolver gives for an UnsupportedOperationException (Empty).
        if ((isDeeplinkSupportedUseCase as JalnerioUrlHandler).handleJalnerioUrl(it.cta.link) == ViewStateVariant.Empty) return null
        // The CTA action carries the block's analytics id and module position, which
        // LinkClickAction reports one-based.
        return HighlightUiState(
            id = it.id,
            imageResource = it.imageResource,
            title = it.title,
            subtitle = it.subtitle,
            backgroundColor = it.backgroundColor
                .let(cmsColorMapper::themeFor),
            // The block's theme mode picks the colours. The decompiled branches name another
            // version's themes (POSITIVE, then WARNING and URGENCY); this mapper's compiled switch
            // (ItemTypeSwitchMap's ThemeMode table) numbers DARK first, then OTHER and LIGHT.
            ctaTextColor = when (it.colorTheme) {
                // DARK and the OTHER/LIGHT pair pick opposite button colours; the when has
                // no else, so a new theme value must be added here.
                ThemeMode.DARK -> R.color.text_onaction_default_hi
                ThemeMode.OTHER, ThemeMode.LIGHT -> R.color.text_action_default_hi
            },
            textColor = when (it.colorTheme) {
                // On DARK the body text uses the static colour; the other themes use the on-action
                // colour that DARK uses for its CTA label.
                ThemeMode.DARK -> R.color.text_static_default_hi
                ThemeMode.OTHER, ThemeMode.LIGHT -> R.color.text_onaction_default_hi
            },
            ctaBackgroundColor = when (it.colorTheme) {
                // DARK takes the low action background to sit under its on-action label; the other
                // themes take the high one.
                ThemeMode.DARK -> R.color.background_action_default_low
                ThemeMode.OTHER, ThemeMode.LIGHT -> R.color.background_action_default_hi
            },
            borderStrokeColor = it.borderStrokeColor
                .let(cmsColorMapper::themeFor),
            ctaLabel = it.cta.label,
            analyticsId = it.analyticsId,
            technicalName = it.technicalName,
            ctaAction = LinkClickAction(
                viewModel = viewModel,
                linkBlock = it,
                position = position,
            ),
        )
    }
}
