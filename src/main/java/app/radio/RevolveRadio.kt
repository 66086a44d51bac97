/*
 * Draws one selectable radio row from a RevolveRadioState. The whole row owns the click and the
 * selection semantics, while the inner RadioButton only mirrors checked and enabled. Optional
 * texts and images show only when the state holds them. A trailing image comes either from a
 * drawable resource or, for a url, through Glide into a classic ImageView.
 */
package app.radio

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.image.DrawableImageResource
import app.image.UrlImageResource
import app.ui.theme3.RevolveRadioState
import com.bumptech.glide.Glide

/**
 * The design system's radio row: optional leading image, the radio, label, description and tag,
 * and the optional trailing image. A tap on the row calls the state's onClick while enabled.
 */
@Composable
fun RevolveRadio(state: RevolveRadioState, modifier: Modifier = Modifier) {
    // The selectable modifier makes the full row the tap target and reports it to accessibility as
    // a radio button; with enabled false, taps do nothing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = state.checked,
                enabled = state.enabled,
                role = Role.RadioButton,
                onClick = state.onClick,
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading image is a drawable id, and its 12 dp spacer is added only together with it,
        // so a row without one starts at the radio.
        state.leadingImage?.let {
            Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(12.dp))
        }
        // A null onClick gives the button no click handling of its own, so taps reach only the
        // row's selectable.
        RadioButton(selected = state.checked, onClick = null, enabled = state.enabled)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column the width left after the fixed 24 dp images and 12 dp
        // spacers, which pushes the trailing image to the end.
        Column(Modifier.weight(1f)) {
            Text(text = state.label, style = MaterialTheme.typography.bodyLarge)
            state.description?.let {
                Text(text = it, style = MaterialTheme.typography.bodyMedium)
            }
            state.tag?.let {
                Text(text = it, style = MaterialTheme.typography.labelSmall)
            }
        }
        // Only a drawable or a url resource draws an image; null or any other type draws nothing
        // and leaves no spacer.
        when (val image = state.trailingImage) {
            is DrawableImageResource -> {
                Spacer(Modifier.width(12.dp))
                Image(painter = painterResource(image.resId), contentDescription = null, modifier = Modifier.size(24.dp))
            }
            is UrlImageResource -> {
                Spacer(Modifier.width(12.dp))
                // update runs again on recomposition, and Glide loads the url into the same
                // ImageView each time.
                AndroidView(
                    factory = { ImageView(it) },
                    update = { Glide.with(it).load(image.url).into(it) },
                    modifier = Modifier.size(24.dp),
                )
            }
            else -> Unit
        }
    }
}
