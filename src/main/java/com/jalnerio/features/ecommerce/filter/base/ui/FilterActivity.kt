package com.jalnerio.features.ecommerce.filter.base.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import com.jalnerio.features.ecommerce.filter.databinding.ActivityFilterBinding as ProductDetailBinding // the filter sheet's own binding (activity_filter)
import callbacks.FilterClickListener
import filter.ui.FilterStateHandler as FilterStateCallback // the sheet's observers (store, metadata, button state, action item)
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.serialization.LiveDataUtils
import app.nav.context.EventHandler as NavigationDirection
import viewutils.observeOwner
import app.util.ext.overrideTransition
import app.util.ext.setBindingContent
import app.filters.ui.FilterBaseViewModel
import app.filters.ui.SearchContract
import app.state.flag.Toggleable // the lost interface with handleBack: BaseActivity's back callback asks it first
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.CombinedLiveData
import listeners.FunctionObserver // the (kind, function) form these calls use, as the sibling filter fragments import it
import app.palette.AnimationResources
import app.filter.resources.FilterViewIds
import app.sync2.ViewUpdateLambda as NavigationAction
import app.dispatch5.DispatchThunk as ActivityScopeProducer
import app.ui.sheet.BottomSheetStateCallback
import app.talvino.ViewModelInitializer

class FilterActivity : BaseActivity(),
    Toggleable {

    internal lateinit var binding: ProductDetailBinding

    /**
     * Created on first access from the main thread only, so no lazy locking is used.
     */
    internal val viewModel: FilterBaseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, 14, ActivityScopeProducer(22, this)) as () -> FilterBaseViewModel
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedBinding = ProductDetailBinding.inflate(layoutInflater)
        setBindingContent(inflatedBinding)
        binding = inflatedBinding

        // Slides the screen in from the bottom to match the bottom sheet layout.
        overrideTransition(AnimationResources.bottom_sheet_slide_in, 0, false)

        binding.toolbar.setNavigationOnClickListener(FilterClickListener(this, 1))
        binding.toolbar.setTitle("")

        // The sheet starts expanded, and the callback is given the expanded state as its reference
        // state.
        BottomSheetBehavior.from(binding.filterLayout).apply {
            // Material's R8 names (J(state), J, w(callback)) as BottomSheetShowListener's twin lines read them.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            // Guess: H(true) is setHideable(true); the callback below reports STATE_HIDDEN, which only a hideable sheet reaches.
            isHideable = true
            addBottomSheetCallback(BottomSheetStateCallback(BottomSheetBehavior.STATE_EXPANDED, this@FilterActivity))
        }

        navigateTo(null, null, viewModel)
        lifecycle.addObserver(viewModel)
        viewModel.observeOwner(this, FilterStateCallback(this, 1))

        // Kind 2 takes the toolbar metadata, kind 3 the confirm button's state (FilterStateHandler).
        viewModel.getFilterMetadataLiveData().observe(this, FunctionObserver(2, FilterStateCallback(this, 2)))
        viewModel.getFilterUiStateLiveData().observe(this, FunctionObserver(2, FilterStateCallback(this, 3))) // the base declares them as functions

        // Emits the metadata's toolbar action visibility whenever either the metadata or a
        // navigation event changes, so navigation also re-applies it. The navigation events are
        // the view model's MutableLiveData (FiltersViewModel.navigationState).
        @Suppress("UNCHECKED_CAST")
        CombinedLiveData(viewModel.getFilterMetadataLiveData(), viewModel.getNavigationEvents() as MutableLiveData<Any?>) { metadata, _ ->
            // No metadata yet: the action stays hidden (the handler takes a Boolean).
            metadata?.isToolbarActionVisible == true
        }
            .observe(this, FunctionObserver(2, FilterStateCallback(this, 0)))

        // A tap outside the sheet goes through its own click listener, separate from the toolbar
        // navigation button.
        binding.touchOutside.setOnClickListener(FilterClickListener(this, 0))
    }

    override fun isEnabled(): Boolean {
        // The filter screen itself is showing only when no fragment is on the back stack;
        // otherwise back pops the fragment and the search is kept.
        val isFilterVisible = supportFragmentManager.backStackEntryCount == 0
        if (isFilterVisible) {
            viewModel.clearSearch()
        }
        return isFilterVisible
    }

    override fun showContent(direction: NavigationDirection) {
        LiveDataUtils.resolveDirection(direction, NavigationAction(this, 8, direction))
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide-out animation applies to this closing activity.
        overrideTransition(0, AnimationResources.bottom_sheet_slide_out, true)
    }

    fun findToolbarActionItem(): MenuItem =
        binding.toolbar.menu.findItem(FilterViewIds.toolbarActionBtn)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val searchContract = supportFragmentManager.findFragmentById(FilterViewIds.container) as? SearchContract
        if (searchContract != null) {
            // This cast throws if the fragment in the container implements SearchContract but is
            // not a FilterEditPriceFragment.
            val fragment = searchContract as FilterEditPriceFragment
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                val focusedView = fragment.activity?.currentFocus
                // On touch down, pass the focused price input's text on, telling whether the other input was hit
                if (focusedView is EditText) {
                    val r1 = Rect()
                    fragment.binding.minValueTxt.getGlobalVisibleRect(r1)
                    val r2 = Rect()
                    fragment.binding.maxValueTxt.getGlobalVisibleRect(r2)
                    val firstClicked = r1.contains(event.rawX.toInt(), event.rawY.toInt())
                    val secondClicked = r2.contains(event.rawX.toInt(), event.rawY.toInt())
                    val firstPriceInput = fragment.binding.minValueTxt
                    // The flag is true unless the touch landed on the second input, so moving
                    // focus between the two inputs is reported differently from tapping elsewhere.
                    if (focusedView == firstPriceInput) {
                        fragment.viewModel.onMinPriceChanged(
                            firstPriceInput.text.toString(),
                            !secondClicked
                        )
                    }
                    val secondPriceInput = fragment.binding.maxValueTxt
                    // Mirrors the first-input case: the flag is true unless the touch landed on
                    // the first input.
                    if (focusedView == secondPriceInput) {
                        fragment.viewModel.onMaxPriceChanged(
                            secondPriceInput.text.toString(),
                            !firstClicked
                        )
                    }
                }
            }
        }
        // The touch is always passed on after the price values are pushed, so the view model sees
        // the text before focus moves.
        return super.dispatchTouchEvent(event)
    }

}
