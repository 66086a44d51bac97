package app.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The design system's card: a Material 3 card with rounded corners and padded content.
 */
@Composable
fun RevolveCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(modifier = modifier, shape = RoundedCornerShape(8.dp), colors = colors) {
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp), content = content)
    }
}

/** Card colors with the given container color. */
@Composable
fun cardColors(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)
