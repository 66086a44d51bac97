package zl

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.O1_2

/**
 * Hosts design system content inside the app's Compose theme.
 */
@Composable
fun ComposeContainer(content: @Composable () -> Unit) {
    O1_2.e(null, content)
}
