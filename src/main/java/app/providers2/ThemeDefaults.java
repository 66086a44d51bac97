package app.providers2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.theme3.RevolveTypography;

/**
 * The typography composition local; its default comes from ProviderFactory kind 1 (a
 * RevolveTypography).
 */
public abstract class ThemeDefaults {
    @SuppressWarnings("unchecked")
    public static final ProvidableCompositionLocal<RevolveTypography> LocalTypography =
            (ProvidableCompositionLocal<RevolveTypography>) (ProvidableCompositionLocal<?>)
                    CompositionLocalKt.staticCompositionLocalOf(new ProviderFactory(1));
}
