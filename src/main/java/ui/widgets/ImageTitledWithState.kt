package ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.cart6.ShippingEstimationState
import app.providers2.ThemeDimens

/**
 * The cart's shipping estimation row: the shipping icon, the free delivery delay and, when there
 * is one, the express delay below it. The whole row is clickable and announces the state's
 * accessibility label as its click action. Written from its one caller (StateActionView).
 */
@Composable
fun ImageTitledWithState(
    state: ShippingEstimationState,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClickLabel = state.accessibilityOnClickLabel) { onClick() }
            .padding(horizontal = ThemeDimens.large, vertical = ThemeDimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(state.icon), contentDescription = null)
        Column(modifier = Modifier.padding(start = ThemeDimens.medium).weight(1f)) {
            Text(text = state.shippingFreeDelay, style = MaterialTheme.typography.bodyMedium)
            state.shippingExpressDelay?.let {
                Text(text = it, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
