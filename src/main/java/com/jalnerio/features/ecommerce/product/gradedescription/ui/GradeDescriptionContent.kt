package com.jalnerio.features.ecommerce.product.gradedescription.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.alert.InfoBlock
import app.ui.screens.BaseStatefulScreen
import app.util.ext.GlideImage
import com.google.android.gms.internal.measurement.O1_2
import gradepicker.GradePickerState
import kotlinx.coroutines.flow.StateFlow

/**
 * The grade description screen in the app theme: a back button, one chip per grade and the
 * selected grade's pictures, quality lines and note, all read from the view model's document state.
 */
// Guess: plain form, the original layout is lost (app/grade/modal keeps the old Java bodies).
@Composable
fun GradeDescriptionContent(viewModel: BaseStatefulScreen, onBack: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val documentState = viewModel.documentState as StateFlow<GradePickerState>
    val state = documentState.collectAsState().value
    O1_2.e {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                state.items.forEach { item ->
                    FilterChip(
                        selected = item.state.isSelected,
                        onClick = item.onClick,
                        label = { Text(item.state.label) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
            // Sections sit at the same index as their chips; an index outside the list shows none.
            state.sections.getOrNull(state.selectedIndex)?.let { section ->
                LazyRow(Modifier.fillMaxWidth().height(240.dp)) {
                    items(section.carousel.images) { image ->
                        GlideImage(
                            model = image.imageResource.url,
                            contentDescription = null,
                            modifier = Modifier.height(240.dp).padding(8.dp),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
                section.quality?.forEach { line ->
                    Text(line, Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                }
                section.note?.let { InfoBlock(it) }
            }
        }
    }
}
