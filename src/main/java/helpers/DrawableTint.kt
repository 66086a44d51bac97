package helpers

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints the drawable in place with the given colour. */
fun Drawable.tintDrawable(color: Int) {
    DrawableCompat.setTint(this, color)
}
