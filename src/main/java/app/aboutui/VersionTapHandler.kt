package app.aboutui

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.about.AboutViewModel

/**
 * The pointer-input block of the version text: each tap goes to the view model. The third
 * argument is the unused continuation slot of the compiled lambda.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VersionTapHandler(
    viewModel: AboutViewModel,
    context: Context,
    unused: Any?
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = { viewModel.onVersionTapped() })
}
