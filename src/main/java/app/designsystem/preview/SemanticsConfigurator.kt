package app.designsystem.preview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.semantics.properties.SemanticsValue
import app.semantics.properties.semanticsValue

// Semantics block that publishes the given value on the node.
internal fun SemanticsConfigurator(
    config: SemanticsValue,
): (SemanticsPropertyReceiver.() -> Unit) =
    { semanticsValue = config }
