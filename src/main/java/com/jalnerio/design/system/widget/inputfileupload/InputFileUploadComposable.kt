package com.jalnerio.design.system.widget.inputfileupload

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.compose4.RevolveInputFileUploadState
import document.RevolveDocumentState

/**
 * The file upload input of the design system: its text, the documents already attached (by file
 * name, with their error when they have one) and the helper text, shown as an error when the
 * state is in error. A disabled input is drawn faded.
 */
@Composable
fun InputFileUploadComposable(state: RevolveInputFileUploadState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (state.enabled) 1f else 0.5f)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (state.value.isNotEmpty()) {
            Text(text = state.value, style = MaterialTheme.typography.bodyLarge)
        }
        state.documents.filterIsInstance<RevolveDocumentState>().forEach { document ->
            Column {
                Text(
                    text = document.filename,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                document.errorMessage?.let {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
        }
        state.helper?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodySmall,
                color = if (state.isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
