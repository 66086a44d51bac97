/*
 * Drives the attachment screen for the front and back camera tests. Construction chooses the view
 * state from the test type's ordinal and throws for any other type. The two actions it builds
 * handle tracking, validation and retaking. File picking goes to the injected FilePicker, and
 * failures during a retake are logged and shown as an error message.
 */
package com.jalnerio.features.diagnostic.attachments.model.impl

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ar.AttachmentAction
import ar.AttachmentViewState
import br.of
import com.jalnerio.R
import com.jalnerio.features.diagnostic.attachments.model.PickAttachmentViewModel
import d5.describe
import gp0.Logger
import j5.Analytics
import j5.Tracker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import lc.DiagnosticTest
import r5.BackCameraUiConfig
import r5.FrontCameraUiConfig
import r5.ScreenTrackingEvent
import r80.UploadResult
import event.SingleUseEvent as Event
import ug.FilePicker
import vg.PickedFile
import xe.Message
import zq.ParentAttachmentViewModel

/**
 * Any FilePicker member that is not overridden here forwards to pickFile through Kotlin class
 * delegation.
 */
internal class PickAttachmentViewModelImpl(

    private val parentViewModel: ParentAttachmentViewModel,

    private val diagnosticTest: DiagnosticTest,

    private val res: Resources,

    override val analytics: Analytics,

    private val pickFile: FilePicker

) : PickAttachmentViewModel(),
    FilePicker by pickFile {

    // 16 and 17 are the ordinals of the front and back camera test types
    override val testUiConfig: Tracker
        get() = when (diagnosticTest.type.ordinal) {
            16 -> FrontCameraUiConfig
            17 -> BackCameraUiConfig
            else -> throw UnsupportedOperationException()
        }

    // region Implement StatefulViewModel
    override val state = MutableLiveData<AttachmentViewState>()
    /**
     * Unlike state, events receives no value anywhere in this class.
     */
    override val events = MutableLiveData<Event<Message>>()
    // endregion

    // region Implement FilePicker
    override val pickedFiles: LiveData<Event<PickedFile>>
        get() = pickFile.pickedFiles
    /**
     * Each access reads through to the delegate, so observers get pickFile's own LiveData
     * instances.
     */
    override val uploadResults: LiveData<Event<UploadResult>>
        get() = pickFile.uploadResults
    // endregion

    // region Init
    init {
        // Ordinals 16 and 17 produce the same state shape and differ only in the description
        // string. Any other type throws here, so the object never finishes constructing.
        when (diagnosticTest.type.ordinal) {

            16 -> {

                // A null result from describe falls back to an empty title. The actions are built
                // now, but their lambdas run only on later taps.
                state.value = AttachmentViewState(
                    title = describe(diagnosticTest) ?: "",
                    description = res.getString(R.string.customer_request_attachment_camera_front_description),
                    primaryAction = buildPrimaryAction(),
                    secondaryAction = buildSecondaryAction()
                )
            }

            17 -> {

                state.value = AttachmentViewState(
                    title = describe(diagnosticTest) ?: "",
                    description = res.getString(R.string.customer_request_attachment_camera_back_description),
                    primaryAction = buildPrimaryAction(),
                    secondaryAction = buildSecondaryAction()
                )
            }

            else -> throw UnsupportedOperationException("Unsupported test type: ${diagnosticTest.type}")
        }
    }
    // endregion

    // region Error handling
    private val exceptionHandler = CoroutineErrorHandler(this)

    /**
     * Because it is registered under CoroutineExceptionHandler.Key, passing it as launch context
     * routes that coroutine's uncaught failures to handleException.
     */
    private class CoroutineErrorHandler(
        private val impl: PickAttachmentViewModelImpl
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {

        // Logs the throwable and then shows the generic document data error. The exception's own
        // message never reaches the user.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(exception)

            impl.run {
                showError(res.getString(R.string.document_data_error))
            }
        }
    }
    // endregion

    // region Build actions
    private fun buildPrimaryAction(): AttachmentAction {
        // The label is read once, during init, so a later change to isValidationEnabled does not
        // relabel the button.
        val description = if (parentViewModel.isValidationEnabled) {
            res.getString(R.string.common_validate)
        } else {
            res.getString(R.string.customer_request_attachment_camera_validate_title)
        }
        return AttachmentAction(description = description) {

            sendScreen(
                ScreenTrackingEvent(
                    name = of(this@PickAttachmentViewModelImpl),
                    action = 3
                )
            )

            parentViewModel.validate()
        }
    }

    private fun buildSecondaryAction(): AttachmentAction {
        val description = res.getString(R.string.customer_request_attachment_camera_retake_title)
        return AttachmentAction(description = description) {

            sendScreen(
                ScreenTrackingEvent(
                    name = of(this@PickAttachmentViewModelImpl),
                    action = 1
                )
            )

            // exceptionHandler is declared after init, and this lambda runs only on a later tap.
            // So the property is already set when it is read here.
            viewModelScope.launch(context = exceptionHandler) {

                retakeAttachment(this@PickAttachmentViewModelImpl)
            }
        }
    }
    // endregion
}
