/*
 * Returns, per kind, a deferred factory for the images viewer's inputs: kind 0 reads the
 * navigation context from the intent, kind 1 the screen-parameters extra, and any other kind a
 * Koin parameter holder of the theme and intent lazies. The intent is read only when the lambda
 * runs.
 */
package ui.imagesviewer

import app.recommendations.ImagesViewerParameters as ImagesViewerParams
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat
import navdirection.AuthIntentReader

fun ImagesViewerActivity.viewerInitializer(
    kind: Int,
): () -> Any =
    {
        when (kind) {
            0 -> {
                AuthIntentReader.fromIntent(this, intent)
            }
            1 -> {
                // Throws IllegalStateException when the extra is missing or not of this type.
                IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", ImagesViewerParams::class.java)
                    ?: error("This intent must contain navigation param.")
            }
            else -> {
                parametersOf(
                    themeLazy.value,
                    intentLazy.value,
                )
            }
        }
    }
