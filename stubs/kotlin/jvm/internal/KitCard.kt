// Stand-in for the design system's kit card composable under the lost package kotlin.jvm.internal
// (the app's own code, not the Kotlin runtime): title, subtitle, tag and price over three slots.
package kotlin.jvm.internal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun KitCard(
    title: String,
    subtitle: String?,
    imageUrl: String?,
    tag: String?,
    priceLabel: String?,
    priceValue: String?,
    modifier: Modifier,
    slot0: @Composable () -> Unit,
    slot1: @Composable () -> Unit,
    slot2: @Composable () -> Unit,
) {
    Column(modifier) {
        if (tag != null) Text(tag)
        Text(title)
        if (subtitle != null) Text(subtitle)
        Row {
            slot0()
            slot1()
            slot2()
        }
        if (priceLabel != null || priceValue != null) Text(listOfNotNull(priceLabel, priceValue).joinToString(" "))
    }
}
