/*
 * Builds the price-filter editing screen. It styles a bar chart that sits behind a range slider,
 * then connects two view models' LiveData streams to observers that redraw the screen. Both view
 * models are created lazily on first use. The price view model is also cast to PriceRangeViewModel
 * to reach its reset, range and item streams. Every observer is bound to viewLifecycleOwner, so
 * registrations end with the view and are made again on each new view. User input comes back
 * through the slider's range listeners and the min/max fields' editor actions. onCreateView must
 * assign the binding before onViewCreated reads it.
 */
package com.jalnerio.features.ecommerce.filter.edit.price.ui

import app.pricefilter.BaseViewModel
import app.pricefilter.PriceRangeViewModel
import app.filters.ui.FilterBaseViewModel
import app.filters.ui.SearchContract
import listeners.PriceParamsProvider
import app.compose.content.FactoryLambda
import app.viewmodel.factory.ViewModelInitializer
import app.batch.EditorActionListener
import binding.ViewBindingCallback as ModuleBlocks // kind 13: d_2.Y's empty onClear (as BindingLambda(13) in the BelvoZa fragments)
import app.payment8.UiActionRunnable
import com.github.mikephil.charting.animation.Easing
import app.support2.FormUtils
import viewutils.observeOwner
import listeners.FragmentActivityProvider
import listeners.FunctionObserver
import listeners.OneShotLayoutListener
import listeners.PriceFieldClickAction
import listeners.PriceFilterStateObserver
import listeners.PriceRangeListener
import app.serialization.LiveDataUtils
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.ecommerce.filter.databinding.FragmentPriceEditFilterBinding
import com.bumptech.glide.d_2
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FilterEditPriceFragment : BaseFragment(0),
    SearchContract {

    /**
     * Assigned in onCreateView; every access in onViewCreated relies on that assignment having
     * already happened.
     */
    internal var binding: FragmentPriceEditFilterBinding by d_2.Y(this, ModuleBlocks(13))

    /**
     * LazyThreadSafetyMode.NONE skips locking, which only holds up while first reads happen on one
     * thread, as the main-thread lifecycle callbacks here do.
     */
    internal val filtersViewModel: FilterBaseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FactoryLambda(this, 5, FragmentActivityProvider(this, 0)) as () -> FilterBaseViewModel,
    )
    // Public so PriceFieldClickAction (Java) can call getViewModel(); an internal getter is renamed on the JVM.
    val viewModel: BaseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FragmentActivityProvider(this, 1), PriceParamsProvider(this, 1), 2) as () -> BaseViewModel,
    )

    /**
     * Unlike the delegated properties above, this holds the Lazy object itself, so readers must go
     * through params.value.
     */
    internal val params = lazy(PriceParamsProvider(this, 0))


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated root is not attached to the container, because the fragment manager adds
        // the returned view itself.
        binding = FragmentPriceEditFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            seekBarChart.run {
                description.isEnabled = false
                setDrawBarShadow(false)
                setDrawValueAboveBar(false)
                setPinchZoom(false)
                setScaleEnabled(false)
                setDrawBorders(false)
                setDrawGridBackground(false)
                // Animate both chart phases from 0 to 1; the Y animation drives the redraws
                val chartAnimator = animator
                // Guess: Easing.Linear - the R8 name (wL.c_2.a) shows only an interpolator.
                val easing = Easing.Linear
                // Both animators share one duration and easing, so the X and Y phases reach 1
                // together after 500 ms.
                val animatorX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0.0f, 1.0f)
                animatorX.interpolator = easing
                val duration = 500L
                animatorX.duration = duration
                val animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f)
                animatorY.interpolator = easing
                animatorY.duration = duration
                animatorY.addUpdateListener(chartAnimator.mListener)
                animatorX.start()
                animatorY.start()
                // With this flag set, the chart's own offset calculation no longer overwrites the
                // viewport offsets.
                mCustomViewPortEnabled = true
                // post queues the action on the view's message queue, so it runs after this setup
                // has finished.
                post(UiActionRunnable(5, this))
                // Guess: the R8 switches o/p are the grid lines and the labels; w is the Y axes' bottom space.
                xAxis.run {
                    setDrawGridLines(false)
                    setDrawLabels(false)
                }
                axisLeft.run {
                    setDrawGridLines(false)
                    setDrawLabels(false)
                    // Zero bottom space keeps the axis minimum at the chart's bottom edge, so the
                    // bars start flush with it; the right axis gets the same value to match.
                    spaceBottom = 0f
                }
                axisRight.run {
                    setDrawGridLines(false)
                    setDrawLabels(false)
                    spaceBottom = 0f
                }
                legend.isEnabled = false
            }
            // Guess: setupFragment(viewModel, null) is the fragment progress binder called on this fragment.
            bindProgress(this@FilterEditPriceFragment, viewModel, null)
            viewModel.observeOwner(viewLifecycleOwner, PriceFilterStateObserver(this@FilterEditPriceFragment, 0))
            // Throws ClassCastException unless the lazily built view model is also a
            // PriceRangeViewModel.
            val priceRangeViewModel = viewModel as PriceRangeViewModel
            priceRangeViewModel.resetState.observe(
                viewLifecycleOwner,
                FunctionObserver(0, PriceFilterStateObserver(this@FilterEditPriceFragment, 1))
            )
            LiveDataUtils.observe(
                priceRangeViewModel.priceRangeState,
                viewLifecycleOwner,
                PriceFilterStateObserver(this@FilterEditPriceFragment, 2)
            )
            // requireView returns the view passed to this callback, since a view exists for the
            // whole of onViewCreated.
            FormUtils.attach(this@FilterEditPriceFragment, viewModel, requireView())
            LiveDataUtils.observe(
                viewModel.derivedState,
                viewLifecycleOwner,
                PriceFilterStateObserver(this@FilterEditPriceFragment, 3)
            )
            // The chosen range (single-use events) goes to the sheet: the observer's mode 2, setFilterList.
            LiveDataUtils.observeEvent(
                priceRangeViewModel.filterItems,
                viewLifecycleOwner,
                PriceFilterStateObserver(this@FilterEditPriceFragment, 2)
            )
            // The chart's bars: the observer's mode 4.
            viewModel.chartState.observe(
                viewLifecycleOwner,
                FunctionObserver(0, PriceFilterStateObserver(this@FilterEditPriceFragment, 4))
            )

            // The sheet's filter state (a FilterStateModel, mode 6's input; its button state is not one).
            filtersViewModel.getFilterState().observe(
                viewLifecycleOwner,
                FunctionObserver(0, PriceFilterStateObserver(this@FilterEditPriceFragment, 6))
            )
            slider.onRangeChangeListener = PriceRangeListener(this@FilterEditPriceFragment, 0)
            slider.onRangeFinishedListener = PriceRangeListener(this@FilterEditPriceFragment, 1)
            // Shift the chart down by half the slider's height, waiting for the slider's layout if needed
            if (slider.isLaidOut && !slider.isLayoutRequested) {
                val chart: View = binding.seekBarChart
                chart.y = chart.y + slider.height / 2
            } else {
                // Otherwise the same shift waits for the slider's next layout pass, when a real
                // height is known.
                slider.addOnLayoutChangeListener(OneShotLayoutListener(0, this@FilterEditPriceFragment))
            }
            // Editor actions from each text field's soft keyboard go through the same wrapper, and
            // the last argument tells the two fields apart.
            minValueTxt.setOnEditorActionListener(
                EditorActionListener(0, PriceFieldClickAction(this@FilterEditPriceFragment, this, 0))
            )
            maxValueTxt.setOnEditorActionListener(
                EditorActionListener(0, PriceFieldClickAction(this@FilterEditPriceFragment, this, 1))
            )
        }
    }

    companion object
}
