package ui.imagesviewer

import app.recommendations.ImagesViewerParams
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import com.google.android.gms.internal.measurement.V1_2
import intents.IntentExtras
import navdirection.AuthIntentReader

fun ImagesViewerActivity.viewerInitializer(
    kind: Int,
): () -> Any =
    {
        when (kind) {
            // Kind 0 reads the navigation params from the intent.
            0 -> {
                AuthIntentReader.fromIntent(this, intent)
            }
            1 -> {
                // Kind 1 requires the extra; a missing value throws IllegalStateException.
                IntentExtras.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", ImagesViewerParams::class.java)
                    ?: error("This intent must contain navigation param.")
            }
            else -> {
                // Any other kind builds its value from the theme and intent lazies.
                V1_2.z0(
                    themeLazy.value,
                    intentLazy.value,
                )
            }
        }
    }
