/*
 * Builds composable lambdas for the results screen. One picks a row or a column from the width
 * that a BoxWithConstraints reports. The other two re-wrap a toolbar-scope lambda or a
 * focus-requester lambda, so callers get back a value of the expected function type.
 */
package app.revolve2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.providers2.ThemeDimens

// Lays the content out in a row on wide screens and in a full-width column otherwise.
internal fun resultsLayout(content: @Composable () -> Unit): @Composable BoxWithConstraintsScope.() -> Unit = {
    if ((maxWidth > Delivery.rowLayoutMinWidth)) {
        // Only a width strictly above Delivery.rowLayoutMinWidth gets the row. A width equal to it
        // falls through to the column.
        Row(
            horizontalArrangement = Arrangement.spacedBy(ThemeDimens.contentSpacing),
            verticalAlignment = Alignment.Top
        ) { content() }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(ThemeDimens.contentSpacing)
        ) { content() }
    }
}

/**
 * Returns a new lambda that just calls the given content in the same receiver scope.
 */
internal fun collapsingToolbarContent(
    content: @Composable CollapsingToolbarScope.() -> Unit
): @Composable CollapsingToolbarScope.() -> Unit = { content() }

/**
 * Returns a new lambda that passes the given FocusRequester straight through to content.
 */
internal fun focusableContent(
    content: @Composable (FocusRequester) -> Unit
): @Composable (FocusRequester) -> Unit = { focusRequester -> content(focusRequester) }
