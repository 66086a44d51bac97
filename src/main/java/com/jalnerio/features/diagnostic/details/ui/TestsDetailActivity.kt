package com.jalnerio.features.diagnostic.details.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import diagnosticbinding.DiagnosticDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.device.capabilities.DiagnosticResultsViewModel
import testdetail.ui.TestDetailAdapter

class TestsDetailActivity : BaseActivity() {

    /**
     * Read lazily because the intent is only available once the activity has been created.
     */
    private val extras by lazy { intent.extras }
    private val viewModel: DiagnosticResultsViewModel by viewModel { parametersOf(extras) }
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
                // The toolbar title follows the source value, so it only shows after that value is
                // emitted.
                source.observe(this@TestsDetailActivity) { supportActionBar?.title = it }
            }
        }
    }
}
