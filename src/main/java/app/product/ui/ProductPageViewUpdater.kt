/*
 * Runs one of several product page UI actions, chosen by the kind fixed at construction, with the
 * single argument it is invoked with. Each kind casts that argument to the type it expects, such
 * as a coroutine scope, Unit, a picture list, a swap banner state, banner params, a map or a
 * header binding, so a mismatched argument fails with ClassCastException. The kinds hide or show
 * header views for loading and error states, scroll back to the top, feed the pictures adapter,
 * render the swap banner in its new or old layout, attach the bundle banner child fragment, start
 * observers and detach the pictures list's helpers.
 */
package app.product.ui

import android.view.View
import androidx.fragment.app.FragmentManager
import app.core.model.Error
import buttons.ButtonBindings
import app.palette.DimensionResources
import app.palette.DrawableResources
import app.product.ui3.ProductPictureUiState
import app.productpage.res.ViewIds
import app.resources5.ResourceIds
import app.resources5.UiResources
import app.zaltenia.HasSwap
import app.zaltenia.NoSwap
import app.zaltenia.ZalteNiaState
import app.zaltenia.SwapLoading
import app.zaltenia.SwapState
import app.task.TaskRunnable
import com.jalnerio.features.ecommerce.product.databinding.IncludeProductPageHeaderBinding
import app.ui.click.ClickDispatcher
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import com.jalnerio.shared.components.bundlebanner.ui.BundleBannerFragment
import com.google.android.gms.internal.measurement.V1_2
import kotlinx.coroutines.CoroutineScope
import shared.bundlebanner.nav.BundleBannerParams
import com.google.android.material.color.MaterialColors
import androidx.core.os.bundleOf

class ProductPageViewUpdater(
    private val fragment: ProductPageFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Stays null unless kind 6 finds no attached banner, and only a non-null value lets the
        // transaction run.
        var fragmentManager: FragmentManager? = null
        val productPage = this.fragment
        when (this.kind) {
            // Loading state: hides pictures, header, extra content, the pick model button and the
            // error view.
            0 -> {
                p1 as CoroutineScope
                productPage.headerBinding.picturesList.setVisibility(View.GONE)
                productPage.binding.content.infoProductHeader.setVisibility(View.GONE)
                productPage.binding.content.extraContent.setVisibility(View.GONE)
                productPage.binding.pickModelBtn.setVisibility(View.GONE)
                productPage.binding.errorView.setVisibility(View.GONE)
            }
            1 -> {
                // Hides only the product info header and leaves pictures, extra content and
                // buttons as they are.
                p1 as CoroutineScope
                productPage.binding.content.infoProductHeader.setVisibility(View.GONE)
            }
            // Shows the header only when the current UI state is not an Error,
            // so an error screen keeps it hidden.
            2 -> {
                p1 as CoroutineScope
                val value = productPage.component.uiState.value
                if (value !is Error) {
                    productPage.binding.content.infoProductHeader.setVisibility(View.VISIBLE)
                }
            }
            3 -> {
                p1 as Unit
                val scrollView = productPage.binding.scrollView
                // Scrolls by the negative of the current offsets, so from an offset of (0, 840) it
                // scrolls smoothly by (0, -840) back to the top-left corner.
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY())
            }
            4 -> {
                val list = p1 as List<*>
                val headerBinding = productPage.headerBinding
                val picturesAdapter = productPage.picturesAdapter
                picturesAdapter.submitList(list as List<ProductPictureUiState>)
                // Posting to the pictures list runs kind 5 of TaskRunnable in a later pass of the
                // view's message queue, after this method returns.
                val task = TaskRunnable(5, productPage)
                headerBinding.picturesList.post(task)
            }
            5 -> {
                val state = p1 as ZalteNiaState
                val zalteNia = productPage.binding.content.zalteNia
                // Loading hides both banner layouts, and only SwapState values go on to show one
                // of them; any other state type throws.
                if (state is SwapLoading) {
                    zalteNia.binding.zalteNiaContainer.setVisibility(View.GONE)
                    zalteNia.binding.oldZalteNiaContainer.setVisibility(View.GONE)
                } else if (state is SwapState) {
                    // isNewBanner picks the layout: the new stroked container is colored by the
                    // swap outcome, while the old container gets a fixed rounded background and
                    // padding.
                    if (state.isNewBanner) {
                        zalteNia.binding.zalteNiaContainer.setVisibility(View.VISIBLE)
                        val noSwap = state is NoSwap
                        val swapImageView = zalteNia.binding.swapImageView
                        val zalteNiaContent = zalteNia.binding.zalteNiaContent
                        val strokedContainer = zalteNia.binding.zalteNiaContainer
                        // NoSwap takes the brand border, brand icon tint and a fixed purple
                        // background; HasSwap takes the success border, background and tint; any
                        // other SwapState subtype throws.
                        if (noSwap) {
                            // If the theme attribute cannot be resolved, the fallback 0 gives a
                            // fully transparent stroke.
                            strokedContainer.setStrokeColor(MaterialColors.getColor(zalteNia.context, ResourceIds.border_static_brand_mid, 0))
                            zalteNiaContent.setBackgroundColor(zalteNia.context.getColor(UiResources.raw_mid_purple_95))
                            swapImageView.setImageTintList(MaterialColors.getColorStateListOrNull(zalteNia.context, ResourceIds.text_static_brand_mid))
                        } else if (state is HasSwap) {
                            strokedContainer.setStrokeColor(MaterialColors.getColor(zalteNia.context, ResourceIds.border_static_success_hi, 0))
                            zalteNiaContent.setBackgroundColor(MaterialColors.getColor(zalteNia.context, ResourceIds.background_static_success_low, 0))
                            swapImageView.setImageTintList(MaterialColors.getColorStateListOrNull(zalteNia.context, ResourceIds.text_static_success_hi))
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                        val topUiState = state.topUiState
                        val title = topUiState.title
                        val swapTitle = zalteNia.binding.swapTitle
                        swapTitle.setText(title)
                        val swapCta = zalteNia.binding.swapCta
                        ButtonBindings.bindState(swapCta, topUiState.swapButton)
                        val bottomUiState = state.bottomUiState
                        val subtitleText = bottomUiState.subtitleText
                        val swapSubtitle = zalteNia.binding.swapSubtitle
                        swapSubtitle.setText(subtitleText)
                        // A new listener is built for each state, so the info button always acts
                        // on the latest bottomUiState.
                        val clickListener = ClickDispatcher(27, bottomUiState)
                        val swapInfoButton = zalteNia.binding.swapInfoButton
                        swapInfoButton.setOnClickListener(clickListener)
                    } else {
                        zalteNia.binding.oldZalteNiaContainer.setVisibility(View.VISIBLE)
                        val girth_shape = DrawableResources.bg_corner_12dp
                        val oldBanner = zalteNia.binding.oldZalteNiaContainer
                        val context = oldBanner.getContext()
                        val drawable = context.getDrawable(girth_shape)
                        oldBanner.setBackground(drawable)
                        // The 24dp margin is converted to whole pixels and applied to all four
                        // sides, for example 72 px at a density of 3.
                        val padding = oldBanner.getResources().getDimensionPixelSize(DimensionResources.margin_24dp)
                        oldBanner.setPadding(padding, padding, padding, padding)
                        val title = state.topUiState.title
                        val oldSwapTitle = zalteNia.binding.oldSwapTitle
                        oldSwapTitle.setText(title)
                        val subtitleText = state.bottomUiState.subtitleText
                        val oldSwapSubtitle = zalteNia.binding.oldSwapSubtitle
                        oldSwapSubtitle.setText(subtitleText)
                        val oldSwapCta = zalteNia.binding.oldSwapCta
                        ButtonBindings.bindState(oldSwapCta, state.topUiState.swapButton)
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                // Builds a one-entry argument bundle that stores the params under the key
                // :ARG_PARAMS.
                val pairs = arrayOfNulls<Pair<String?, Any?>>(1)
                val params = p1 as BundleBannerParams
                val bundleBanner = ViewIds.bundleBanner
                val bannerFragment = BundleBannerFragment()
                pairs[0] = Pair(":ARG_PARAMS", params)
                val arguments = bundleOf(*(pairs as Array<Pair<String, Any?>>))
                bannerFragment.setArguments(arguments)
                // The banner's tag is BundleBannerFragment's own (BundleBannerParams carries none).
                val tag = BundleBannerFragment.TAG
                val childFragmentManager = productPage.getChildFragmentManager()
                val existing = childFragmentManager.findFragmentByTag(tag)
                // Only add the banner when none with this tag is attached yet
                if (existing == null) {
                    fragmentManager = childFragmentManager
                }
                // When a banner with this tag is already attached, the transaction is skipped and
                // the new params are dropped, so repeated emissions do not replace it.
                if (fragmentManager != null) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(bundleBanner, bannerFragment, tag)
                    transaction.commit()
                }
            }
            7 -> {
                p1 as Unit
                // Ignores its Unit argument and only starts the component's observer setup.
                productPage.component.setupObservers()
            }
            8 -> {
                val linkedHashMap = p1 as Map<*, *>
                // Hands the received map to V1_2.y0 as it is, together with the page component.
                V1_2.y0(productPage.component, linkedHashMap)
            }
            // The header binding's teardown (ProductPageFragment.headerBinding's delegate).
            else -> {
                val recyclerBinding = p1 as IncludeProductPageHeaderBinding
                // Clearing the adapter, detaching the snap helper and removing the scroll listener
                // leaves the list with none of the fragment's helpers still attached before the
                // binding is dropped.
                recyclerBinding.picturesList.setAdapter(null)
                productPage.pagerSnapHelper.attachToRecyclerView(null)
                val scrollListener = productPage.picturesScrollListener
                recyclerBinding.picturesList.removeOnScrollListener(scrollListener)
            }
        }
    }
}
