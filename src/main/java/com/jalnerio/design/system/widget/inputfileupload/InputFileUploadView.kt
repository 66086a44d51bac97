/*
 * Wraps a Compose file-upload input in a View. XML attributes or applyUiState fill a single
 * Compose state object, and every setter replaces that object with a modified copy so the content
 * recomposes. applyUiState turns each uploaded file into a document row marked for deletion,
 * remembers the files by uuid, and keeps the add-a-file callback that a tap on the enabled input
 * invokes. The helper set last is saved separately, so clearing an error can restore it.
 */
package com.jalnerio.design.system.widget.inputfileupload

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.gms.internal.measurement.O1_2
import document.DocumentAction
import document.RevolveDocumentState
import app.ui.compose4.RevolveInputFileUploadState
import media.MediaType
import app.palette.StyleableIds
import upload.ui.InputFileUploadUiState
import upload.ui.UploadedFileUiState

class InputFileUploadView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {

    /**
     * Holds the last helper passed to setTextHelper, so that setTextError(null) can put it back
     * after an error message has replaced it.
     */
    private var helperText: String? = null

    // Keep UI Callbacks
    val itemsById = HashMap<String, UploadedFileUiState>()
    /**
     * Set from applyUiState; a tap on the input (while enabled) calls it to add a file.
     */
    var uploadCallback: (() -> Unit)? = null

    /**
     * Structural equality means that assigning an equal copy does not trigger recomposition.
     */
    private val _state = mutableStateOf(RevolveInputFileUploadState(), structuralEqualityPolicy())
    private var state: RevolveInputFileUploadState by _state

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.InputFileUploadView,
            0,
            0
        ).apply {
            getText(StyleableIds.InputFileUploadView_contentText)?.toString()?.let { text ->
                setTextContent(text)
            }

            getText(StyleableIds.InputFileUploadView_helperText)?.toString()?.let { text ->
                setTextHelper(text)
            }
            recycle()
        }
    }

    @Composable
    override fun Content() = O1_2.e {
        // Guess: the whole input is the add-a-file target (the lost composable's add action).
        InputFileUploadComposable(state, Modifier.clickable(enabled = state.enabled) { uploadCallback?.invoke() })
    }

    /** Shows [uiState] and keeps its uploaded files by uuid. */
    fun applyUiState(uiState: InputFileUploadUiState) {
        setTextContent(uiState.title)
        uploadCallback = uiState.addAFileCallback
        // A null helper keeps the helper already shown rather than clearing it.
        uiState.helper?.let {
            setTextHelper(it)
        }

        // The map is rebuilt from scratch on each call, so files absent from uiState drop out. If
        // two files share a uuid, the later one wins in the map, but both still appear in the
        // document list.
        itemsById.clear()
        val newUploadList = uiState.uploadedFiles.map { uploadedFile ->
            itemsById[uploadedFile.uuid] = uploadedFile
            RevolveDocumentState(
                imageUri = uploadedFile.fileUri,
                filename = uploadedFile.fileName,
                mimeType = MediaType.IMAGE,
                id = uploadedFile.uuid,
                actionType = DocumentAction.DELETE,
                errorMessage = null,
            )
        }
        state = state.copy(documents = newUploadList)
        state = state.copy(
            seeMoreLabel = uiState.seeMoreFileTitle ?: "",
            enabled = uiState.isEnabled,
        )
    }

    fun setTextError(error: String?) {
        // Null leaves error mode and restores the saved helper. A string is shown in the helper
        // slot, and the saved helper stays unchanged.
        if (error == null) {
            state = state.copy(isError = false, helper = helperText)
        } else {
            state = state.copy(isError = true, helper = error)
        }
    }

    fun setTextHelper(helper: String?) {
        helperText = helper
        state = state.copy(helper = helper)
    }

    private fun setTextContent(content: String?) {
        // Null content becomes an empty string.
        state = state.copy(value = content ?: "")
    }
}
