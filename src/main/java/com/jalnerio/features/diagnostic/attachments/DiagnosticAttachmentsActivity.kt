/*
 * Hosts the diagnostic attachments flow. It reads a Diagnostic from the launch intent and obtains
 * a ParentAttachmentViewModel from Koin with that diagnostic as its parameter. It sends the
 * model's directions either to a fragment or to a new activity. The model's result becomes this
 * activity's result.
 */
package com.jalnerio.features.diagnostic.attachments

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import attachment.ParentAttachmentViewModel
import base.BaseActivity
import databinding.ActivityDiagnosticAttachmentsBinding
import direction.Direction
import entities.Diagnostic
import matching.doWhen
import observation.observeValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import transitions.applyCloseTransition

public class DiagnosticAttachmentsActivity : BaseActivity() {

    /**
     * Lazy, so the extra is first read when onCreate resolves the view model. The cast throws if
     * the extra is missing or is not a Diagnostic.
     */
    private val diagnostic = lazy { intent.getParcelableExtra<Parcelable>(":ARG_DIAGNOSTIC") as Diagnostic }
    private val viewModel: Lazy<ParentAttachmentViewModel> =
        viewModel { parametersOf(diagnostic.value) }
    private val binding = lazy(LazyThreadSafetyMode.NONE) { ActivityDiagnosticAttachmentsBinding.inflate(layoutInflater) }

    override fun navigate(direction: Direction) {
        doWhen(direction) {
            onFragment { showFragment(direction) }
            onActivity { startDirection(direction) }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.value.onBackPressed()
        applyCloseTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        setSupportActionBar(binding.value.toolbar)
        val vm = viewModel.value
        vm.bindNavigation()
        vm.getResult()
            .observeValue(this) {
                val intent = Intent().apply { putExtra("parameters", it.second as Parcelable) }
                setResult(it.first, intent)
            }
    }

    public companion object {
        public const val DEFAULT_VALUE: Int = 0
    }
}
