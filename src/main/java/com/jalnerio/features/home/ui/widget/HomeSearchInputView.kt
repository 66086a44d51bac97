package com.jalnerio.features.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.O1_2
import com.jalnerio.R

/**
 * The home page's search input: a search field in the app's theme whose tap clicks this view
 * (the body of app.home.ui2 ViewActionFunction kind 0, a group that stays out of the build with its
 * other kind's VisitorIdInitializer), so the page's click listener opens the search. The decompiled view
 * draws it through lost compose groups (the composeview.Holder base, the SearchInputContent lambda,
 * whose body app.util3.WidgetContent kind 2 keeps, and the design system's SearchField); written
 * with Compose's own API.
 */
class HomeSearchInputView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {

    @Composable
    override fun Content() {
        O1_2.e {
            // The click action is kept across recompositions and rebuilt only for a new view.
            val onClick = remember(this) { { performClick() } }
            SearchField(onClick)
        }
    }
}

/**
 * The search field (the design system's SearchBar.SearchField is lost). Guess: a full-width row
 * with the search icon and the home search placeholder, tapped as a whole.
 */
@Composable
private fun SearchField(onClick: () -> Any?) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
    ) {
        Icon(Icons.Filled.Search, contentDescription = null)
        Text(stringResource(R.string.home_search_bar_placeholder), Modifier.padding(start = 8.dp))
    }
}
