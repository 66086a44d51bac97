package app.colors

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The theme palette local (ThemeRegistry.palette) with its value type.
 */
@Suppress("UNCHECKED_CAST")
val LocalColorPalette: ProvidableCompositionLocal<RevolveColors>
    get() = (ThemeRegistry.palette as Any) as ProvidableCompositionLocal<RevolveColors>
