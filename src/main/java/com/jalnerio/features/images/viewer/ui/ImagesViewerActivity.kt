/*
 * Shows a swipeable set of images. onCreate sets the theme from the screen config, inflates the
 * layout and postpones the enter transition. It then wires a paging RecyclerView, a snap helper
 * and a page indicator. The view model is added as a lifecycle observer, and its items and current
 * index are observed with the activity as owner.
 */
package com.jalnerio.features.images.viewer.ui

import app.account.MultiActionLambda as ActivityViewModelInitializer
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import carousel.PagerPositionTracker
import app.ui.click.ClickDispatcher as ClickCallbacks
import com.jalnerio.features.base.BaseActivity
import app.images.adapter.ImagesAdapter as ImagesPagerAdapter
import app.resources.ids.StyleIds as ImagesStyles
import imagesviewer.ImagesViewerObservers
import imagesviewer.ImagesViewerProviders
import com.jalnerio.features.images.viewer.model.ImagesViewerViewModel
import injection.ImagesViewerInjection
import kotlinx.coroutines.launch
import listeners.OneShotLayoutListener as LayoutChangeCallbacks
import listeners.FunctionObserver as ObserverCallbacks
import app.actions4.ProviderFactory as PagerAdapterFactory
import app.recommendations.ImagesViewerParameters as ScreenConfig
import transitions.PostponedTransitionBlock
import viewerbinding.ActivityImagesViewerBinding
import ui.ScreenExtensions
import androidx.recyclerview.widget.PagerSnapHelper

class ImagesViewerActivity : BaseActivity() {

    internal val intentLazy = lazy(ImagesViewerProviders(this, 0))

    // The providers and factories answer Any; each lazy is read as the type its kind gives.
    @Suppress("UNCHECKED_CAST")
    internal val themeLazy: Lazy<ScreenConfig> = lazy(ImagesViewerProviders(this, 1)) as Lazy<ScreenConfig>

    /**
     * Created on first read with no locking; every read here happens on the main thread in
     * onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: ImagesViewerViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ActivityViewModelInitializer(this, 17, ImagesViewerProviders(this, 2)),
    ) as Lazy<ImagesViewerViewModel>

    @Suppress("UNCHECKED_CAST")
    internal val pagerAdapter: ImagesPagerAdapter by lazy(PagerAdapterFactory(26)) as Lazy<ImagesPagerAdapter>

    lateinit var binding: ActivityImagesViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme from the screen config, else the viewer's own theme.
        val themeRes = themeLazy.value.theme
        // The theme must be set before super.onCreate so that the window and every view inflated
        // afterwards use it.
        setTheme(themeRes ?: ImagesStyles.ImagesViewerActivity_Theme)
        super.onCreate(savedInstanceState)

        // Forces the static lazy value to initialise.
        ImagesViewerInjection.modules.value

        val inflated = ActivityImagesViewerBinding.inflate(layoutInflater)
        ScreenExtensions.setBindingContent(this, inflated)
        // binding is lateinit and is assigned only here, so it must not be read before this point
        // in onCreate.
        binding = inflated

        // The enter transition waits until startPostponedEnterTransition is called. The block
        // launched next runs in lifecycleScope, which cancels it if the activity is destroyed.
        postponeEnterTransition()
        lifecycleScope.launch(block = PostponedTransitionBlock(this, null))

        with(binding) {
            toolbar.setNavigationOnClickListener(
                ClickCallbacks(21, this@ImagesViewerActivity),
            )

            viewPager.adapter = pagerAdapter
            val snapHelper = PagerSnapHelper()
            // attachToRecyclerView makes each fling settle on a single page. It throws
            // IllegalStateException if the list already has another fling listener.
            snapHelper.attachToRecyclerView(viewPager)
            pagerIndicator.indicatorModel = PagerPositionTracker(viewPager, pagerAdapter, snapHelper)
            viewPager.addOnLayoutChangeListener(LayoutChangeCallbacks(2, this@ImagesViewerActivity))
        }

        with(viewModel) {
            lifecycle.addObserver(this)

            items.observe(
                this@ImagesViewerActivity,
                ObserverCallbacks(12, ImagesViewerObservers(this@ImagesViewerActivity, 0)),
            )
            currentIndex.observe(
                this@ImagesViewerActivity,
                ObserverCallbacks(12, ImagesViewerObservers(this@ImagesViewerActivity, 1)),
            )
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
