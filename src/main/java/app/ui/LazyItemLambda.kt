/*
 * Extensions on LazyListScope that add string items and document rows, plus a factory for the
 * composable that renders a navigation back-stack entry inside an animated transition. The list
 * helpers only emit items, and the state they write and the click handling belong to the caller.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.components.DocumentItem
import app.insurance.offer.DocumentState

// Each item is shown together with its position in the full list
internal fun LazyListScope.indexedItems(
    values: List<String>,
    allValues: List<String>,
    content: @Composable (Int, String) -> Unit,
) {
    // indexOf gives the first matching position, so duplicate strings share one index and a value
    // missing from allValues gets -1; values ["b"] with allValues ["a","b","b"] gives index 1.
    items(values) { value ->
        content(allValues.indexOf(value), value)
    }
}

internal fun LazyListScope.documentItems(
    documents: List<DocumentState>,
    onItemClick: (Int, DocumentState) -> Unit,
    itemHeight: MutableIntState,
) {
    // Every row writes its measured height into the same itemHeight, so it holds whatever height
    // was reported last; index is the position within documents.
    itemsIndexed(documents) { index, document ->
        DocumentItem(
            document,
            Modifier.onSizeChanged { itemHeight.intValue = it.height }.fillParentMaxWidth(),
            null,
            { onItemClick(index, document) },
        )
    }
}

// Outside predictive back, the shown entry is the last visible entry equal to the target
internal fun navEntryContent(
    saveableStateHolder: SaveableStateHolder,
    inPredictiveBack: MutableState<Boolean>,
    visibleEntries: State<List<NavBackStackEntry>>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { targetEntry ->
    val currentEntry = if (!inPredictiveBack.value) {
        // When the target is not among the visible entries this is null and nothing is rendered.
        visibleEntries.value.lastOrNull { entry -> targetEntry == entry }
    } else {
        // During predictive back the target is rendered directly, even if it is not in the visible
        // list.
        targetEntry
    }
    currentEntry?.LocalOwnersProvider(saveableStateHolder) {
        (currentEntry.destination as ComposeNavigator.Destination).content(this, currentEntry)
    }
}
