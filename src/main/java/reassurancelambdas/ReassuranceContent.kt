package reassurancelambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core.viewmodel.Item
import com.google.android.gms.internal.measurement.O1_2
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment

/**
 * The reassurance dialog's Compose content (kind 5, the only one built): the header image, then one
 * row (icon, title, description) a reassurance item of the dialog's view model state.
 */
fun ReassuranceContent(kind: Int, fragment: CartReassuranceDialogFragment): @Composable () -> Unit = {
    // Guess: spacing, icon size and text styles follow the cart's reassurance block
    // (CartReassuranceBlock); no file shows the dialog's own.
    O1_2.e {
        val uiState by fragment.reassuranceViewModel.uiState.collectAsState()
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(uiState.headerImage), contentDescription = null)
            uiState.items.forEach { ReassuranceRow(it) }
        }
    }
}

@Composable
private fun ReassuranceRow(item: Item) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(painter = painterResource(item.icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = item.title, style = MaterialTheme.typography.titleSmall)
            Text(text = item.description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
