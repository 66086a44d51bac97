/*
 * Draws a radio row with a title, an optional description and an optional icon. While the state is
 * checked, it shows a caller-supplied Android view under the row. A tap on the row walks up the
 * hosting view tree and passes the nearest RadioAccordionView to the listener, or the Compose host
 * view if there is none. The expanded view is detached from any earlier parent before it is
 * embedded, so the same view can be shown again after the row is unchecked and checked.
 */
package com.jalnerio.design.system.widget.accordion

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.revolve.RevolveRadioAccordionState

/**
 * The design system's radio accordion: a radio row with the title, the optional description and
 * the optional icon; while checked, [expandedView] is shown under the row. A tap on the row goes to
 * [onClick] with the accordion view that hosts this content.
 */
@Composable
fun RevolveRadioAccordion(
    model: RevolveRadioAccordionState,
    expandedView: View,
    onClick: View.OnClickListener?,
    modifier: Modifier = Modifier,
) {
    // The Compose host view, captured here so the click handler can walk up its parents.
    val hostView = LocalView.current
    Column(modifier.fillMaxWidth()) {
        // The whole row is the click target, with radio semantics. On a tap it follows parents
        // from hostView and stops at the first RadioAccordionView; for example, a ComposeView
        // inside a RadioAccordionView reports that accordion to onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = model.checked,
                    enabled = model.enabled,
                    role = Role.RadioButton,
                    onClick = {
                        val accordion = generateSequence(hostView) { it.parent as? View }
                            .firstOrNull { it is RadioAccordionView } ?: hostView
                        onClick?.onClick(accordion)
                    },
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null so the button takes no clicks of its own, and the row's selectable
            // handles them; the same enabled flag greys out both.
            RadioButton(selected = model.checked, onClick = null, enabled = model.enabled)
            Spacer(Modifier.width(12.dp))
            // The weighted text column takes the remaining width, which keeps the icon at the end
            // of the row.
            Column(Modifier.weight(1f)) {
                Text(text = model.title, style = MaterialTheme.typography.bodyLarge)
                model.description?.let {
                    Text(text = it, style = MaterialTheme.typography.bodyMedium)
                }
            }
            model.icon?.let {
                Spacer(Modifier.width(12.dp))
                // With no tint given, Color.Unspecified keeps the drawable's own colors.
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = model.iconColorTint ?: Color.Unspecified,
                )
            }
        }
        if (model.checked) {
            // A new content view replaces the shown one.
            key(expandedView) {
                // A View can have only one parent, and adding one that already has a parent throws
                // IllegalStateException; the factory therefore removes it from its old parent
                // first, since the factory runs again each time the row is checked.
                AndroidView(
                    factory = {
                        (expandedView.parent as? ViewGroup)?.removeView(expandedView)
                        expandedView
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                )
            }
        }
    }
}
