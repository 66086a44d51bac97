package compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.host.ComposeActivityHelper

/**
 * Sets [content] as this activity's Compose content (the activity-compose `setContent`): an existing
 * ComposeView at the content root is reused, else one is added (see [ComposeActivityHelper]).
 */
fun ComponentActivity.setComposeContent(content: @Composable () -> Unit) {
    ComposeActivityHelper.setComposeContent(this, composableLambdaInstance(-1, true, content))
}
