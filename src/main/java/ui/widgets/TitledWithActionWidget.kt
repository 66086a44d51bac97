package ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.providers2.ThemeDimens

/**
 * A clickable row: the title on the left, the value (a price) on the right; a click anywhere on
 * the row runs [onClick]. Written from its one caller (ActionButtonView).
 */
@Composable
fun TitledWithActionWidget(
    text: String,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = ThemeDimens.large, vertical = ThemeDimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = description,
            modifier = Modifier.padding(start = ThemeDimens.small),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
