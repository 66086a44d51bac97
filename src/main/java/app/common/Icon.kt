package app.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * A decorative drawable, drawn in its own colours.
 */
@Composable
fun Icon(@DrawableRes icon: Int) {
    Image(painter = painterResource(icon), contentDescription = null)
}
