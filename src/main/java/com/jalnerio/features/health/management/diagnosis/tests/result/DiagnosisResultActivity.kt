package com.jalnerio.features.health.management.diagnosis.tests.result

import app.state.flag.Toggleable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.health.management.diagnosis.core.R as CoreR
import com.jalnerio.features.health.management.diagnosis.tests.result.databinding.ActivityDiagnosisResultBinding
import extensions.Ext
import app.util.ext.setBindingContent
import app.ui.dispatch2.DispatchLambda as DiagnosisResultObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.serialization.LiveDataUtils
import resultdi.loadDiagnosisResultFeature
import app.diff.DiffCallback
import app.recycler.DiffListAdapter
import app.ui.factory.ViewHolderFactory
import lists.RecyclerViewHelper
import app.home.impressions.ScreenTracker

internal class DiagnosisResultActivity : BaseActivity(), Toggleable {

    internal lateinit var binding: ActivityDiagnosisResultBinding
    private val viewModel: DiagnosisResultViewModel by viewModel()
    // The rows' diff callbacks and holder factories are the merged groups' kinds 27 (result rows,
    // diagnosis.ui.Item) and 28 (tips, TitleColoredItem); DiffListAdapter takes the factory first.
    internal val resultsAdapter =
        DiffListAdapter(ViewHolderFactory(27), DiffCallback(27))
    internal val tipsAdapter =
        DiffListAdapter(ViewHolderFactory(28), DiffCallback(28))

    // region Lifecycle

    @SuppressWarnings("LongMethod")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Binding is inflated and set as content before the feature load and toolbar setup, so
        // every later step reads views that are already attached.
        super.onCreate(savedInstanceState)
        val binding = ActivityDiagnosisResultBinding.inflate(layoutInflater)
        setBindingContent(binding)
        this.binding = binding
        // Triggers the lazy feature initialization
        loadDiagnosisResultFeature

        // Binding of ActionBar.
        setSupportActionBar(this.binding.toolbar)

        // Binding of ResultsBlock.
        binding.resultsBlockView.resultsBlockList.apply {
            adapter = resultsAdapter
            RecyclerViewHelper.configure(this)
        }
        // The listener is given the binding so scroll changes can act on views across the whole
        // layout, not only the scroll view.
        binding.contentScrollView.setOnScrollChangeListener(ContentScrollListener(0, binding))

        // Binding of TipsBlock.
        binding.tipsBlockView.tipsPager.apply {
            adapter = tipsAdapter
            // The pager is configured with fixed arguments 0 and 3 right after its adapter is set.
            LiveDataUtils.configurePager(this, 0, 3)
        }

        // Observe ViewModel.
        viewModel
            .apply {
                // Registration happens inside apply so the view model is the receiver passed along
                // with this activity; the trailing null and 3 are passed through unchanged.
                this@DiagnosisResultActivity.navigateTo(null, null, this)
                ScreenTracker.track(this@DiagnosisResultActivity, this)
                Ext.observeEvents(this, this@DiagnosisResultActivity, DiagnosisResultObserver(10, this@DiagnosisResultActivity))
                // A closed flow (closeResults, or no results to show) ends the screen.
                closeEvents.observe(this@DiagnosisResultActivity) { finish() }
            }
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(CoreR.menu.diagnosis, menu)
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the cancel item is consumed here; any other item falls through to the default
        // handling.
        return when (item.itemId) {
            // The cancel item leaves the results and closes the flow (tracked as the results
            // page's back click).
            CoreR.id.toolbarCancel -> {
                viewModel
                    .closeResults()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // endregion

    override fun isEnabled(): Boolean {
        // Back press is handed to the view model; returning false means this activity does not
        // claim the press itself.
        viewModel
            .closeResults()
        return false
    }

}
