package com.jalnerio.features.diagnostic.details.ui

import android.os.Bundle
import app.resources10.StringResourceIds
import com.jalnerio.features.base.BaseActivity
import diagnosticbinding.DiagnosticDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import diagnostic.details.DetailActivityLazy
import app.device.capabilities.DiagnosticResultsViewModel
import testdetail.ui.TestDetailAdapter

class TestsDetailActivity : BaseActivity() {

    /**
     * Read lazily because the intent is only available once the activity has been created.
     */
    private val extras by lazy { intent.extras }
    // The view model's definition takes the diagnostic that the results screen puts in the intent
    // (DetailActivityLazy 1 reads it and hands it on as the parameters).
    private val viewModel: DiagnosticResultsViewModel by viewModel { DetailActivityLazy(this, 1).invoke() as ParametersHolder }
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DiagnosticDetailBinding.inflate(layoutInflater)
    }
    /**
     * The diff callback lets submitList update only the rows that changed.
     */
    private val adapter = TestDetailAdapter(TestDetailAdapter.DIFF_CALLBACK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.testsDetailList.adapter = adapter

        with(binding) {
            with(viewModel) {
                // The view model observes the activity lifecycle; the LiveData below are tied to
                // this activity.
                lifecycle.addObserver(this)
                resultItems.observe(this@TestsDetailActivity) { adapter.submitList(it) }
                // The toolbar title is set once the source value is emitted. Guess: the source
                // (alert, warning or clear) carries no text in this version; the details title stands.
                source.observe(this@TestsDetailActivity) { supportActionBar?.setTitle(StringResourceIds.diagnostic_results_details_title) }
            }
        }
    }
}
