/*
 * Renders one of several screen bodies picked by caseIndex, casting target to the type that case
 * needs: a bottom bar, an insurance row, an annotated text, a product reviews section, an inbox
 * screen, and review sort chips for every other index. The activity-backed cases collect their
 * view model's flows as Compose state, so an emission recomposes that case with the new values.
 * Index 4 has no branch of its own and so renders the sort chips. Nothing checks target before its
 * cast, so an index paired with the wrong target type throws ClassCastException while composing.
 */
package ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.paging.compose.collectAsLazyPagingItems
import app.util3.AppUtils
import com.jalnerio.features.ecommerce.reviews.listing.ui.ProductReviewsActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.util.IconCaption
import app.cart.util.IconWithLabel
import app.cart6.SelectedInsurance
import app.data2.RecyclingAvailableInApp
import app.providers.LocalAppTypography
import app.providers2.ThemeDimens
import app.resources10.StringResourceIds
import app.reviews.sort.ReviewsSortUi
import app.search.ui.FilterChipComposables
import app.support.BottomBar
import app.inbox.InboxScreens
import com.jalnerio.features.appInbox.ui.AppInboxActivity
import com.google.android.gms.internal.measurement.O1_2

/**
 * Cases of the R8-merged composable-content group ScreenContentLambda that no file constructs (screen contents whose creators are lost or build other lambdas), and case 3, which needs the unserved paging-compose. Moved out unchanged, kept out of the build.
 */
class LostScreenContentLambda(private val caseIndex: Int, private val target: Any) {
    @Composable
    operator fun invoke() {
        // Only caseIndex picks the branch; keeping it consistent with the runtime class of target
        // is up to whoever builds this object.
        when (caseIndex) {
            0 -> BottomBar(target as RecyclingAvailableInApp)
            1 -> {
                // The SelectedInsurance's description goes into a labelled icon fixed at 180 dp
                // wide, and its price goes into a caption beside it.
                val dataLens = target as SelectedInsurance
                // The row takes the full width and spaces its children evenly, so the fixed 180 dp
                // label and the price share the space left around them.
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(ThemeDimens.spacingLarge),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconWithLabel(dataLens.description, Modifier.width(180.dp))
                    IconCaption(dataLens.price)
                }
            }

            // Here target must itself be the AnnotatedString, and the text is sized to its own
            // content and styled with body2 from the app typography local.
            2 -> O1_2.c(
                text = target as AnnotatedString,
                modifier = Modifier.wrapContentWidth(),
                color = com.bumptech.glide.d_2.W(),
                style = LocalAppTypography.current.body2
            )

            // Kind 3, moved out: ProductReviewsActivity builds it, but paging-compose is not served.
            3 -> {
                val activity = target as ProductReviewsActivity
                // The reviews paging flow becomes lazy paging items, and each collectAsState call
                // below subscribes to one flow, so any new emission recomposes this case.
                val reviews = activity.viewModel.getReviews().collectAsLazyPagingItems()
                val title = activity.viewModel.getTitle().collectAsState()
                val headerState = activity.viewModel.getHeaderState().collectAsState()
                val filterState = activity.viewModel.getFilterState().collectAsState()
                val sortState = activity.viewModel.getSortState().collectAsState()
                // The bound reference sends every event raised by the section straight to this
                // view model's uiEventHandler.
                val viewModelRef = activity.viewModel

                // The states are unwrapped here, so the reads, and the recomposition they trigger,
                // belong to this composable, and the section only receives plain values.
                AppUtils.renderItemsSection(
                    reviews,
                    title.value,
                    headerState.value,
                    filterState.value,
                    sortState.value,
                    viewModelRef::uiEventHandler
                )
            }

            5 -> {
                val activity = target as AppInboxActivity
                val viewModelRef = activity.viewModelLazy
                val headerState = viewModelRef.value.createHeaderBinding().collectAsState()
                // The footer is collected with false as its first value, so fixed stays false
                // until the flow emits; the header has no initial value, which collectAsState
                // allows only for a StateFlow.
                val footerState = viewModelRef.value.createFooterBinding().collectAsState(false)
                // The title is read from string resources, so it follows the device locale.
                val stringVal = stringResource(StringResourceIds.inbox_page_title)
                val base = viewModelRef.value

                InboxScreens.showInboxScreen(
                    stringVal = stringVal,
                    fixed = footerState.value,
                    state = headerState.value,
                    uiEventHandler = base::uiEventHandler
                )
            }

            else -> {
                val options = target as ReviewsSortUi

                // rememberSaveable keeps the chosen sort across recomposition and configuration
                // change; it is seeded from options.selected only once, so a later change there is
                // not picked up while this stays composed.
                val selection = rememberSaveable {
                    mutableStateOf(options.selected)
                }

                Column(
                    modifier = Modifier.padding(
                        start = ThemeDimens.spacingSmall,
                        top = ThemeDimens.spacingExtraLarge,
                        end = ThemeDimens.spacingSmall,
                        bottom = ThemeDimens.spacingLarge
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A chip tap first updates the local selection, so the chips redraw at once,
                    // and then reports the sort to options.onSortSelected.
                    FilterChipComposables.showFilterChips(
                        options = options.options,
                        selected = selection.value,
                        onReviewField = { sort ->
                            selection.value = sort
                            options.onSortSelected(sort)
                        }
                    )
                }
            }
        }
    }
}
