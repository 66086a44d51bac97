package app.ui

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.image.UriImageResource
import com.bumptech.glide.Glide

/** Draws the image a uri points at, loaded by Glide into a cropped ImageView. */
@Composable
fun UriImage(image: UriImageResource, modifier: Modifier = Modifier, contentDescription: String? = null) {
    AndroidView(
        factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = modifier,
        update = { view ->
            view.contentDescription = contentDescription
            Glide.with(view).load(image.uri).into(view)
        },
    )
}
