/*
 * Draws a TitleBar with the given title, using colors read from the palette composition local.
 * Kind 0 uses the palette's toolbarColor and fills the slot with a kind 0 ActionLambda2, which
 * draws a padded navigation button. Any other kind uses toolbarAltColor and a kind 11
 * ActionLambda2, which draws an action button. onAction is handed through unchanged, so the nested
 * lambda's remember decides when its callback is rebuilt.
 */
package app.account;

import app.colors.RevolveColors;
import app.colors.ThemeRegistry;
import app.cart.util.AddressFormErrorMapper;
import app.collections3.CardTheme;
import app.collections3.ComposableLambdaFactory;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.CompositionLocalKey;
import app.ui.topbar.TopBarColors;
import app.ui.topbar.TopBarDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    /**
     * Only 0 is special; every other value, negative ones included, takes the default branch.
     */
    public final int kind;
    public final String title;
    public final Function1 onAction;

    public TitledContentLambda(int kind, String title, Function1 onAction) {
        this.kind = kind;
        this.title = title;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        // Read once and shared by both branches, so the nested ActionLambda2 sees the same
        // reference on each pass and can keep its remembered callback.
        Function1 onActionLocal = this.onAction;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ComposerImpl impl;
                    // Unlike ActionLambda2, this casts to ComposerImpl and calls isSkipping, so
                    // the composer passed in must be a ComposerImpl or the cast throws.
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        float elevation = TopBarDefaults.elevation;
                        CompositionLocalKey paletteKey = ThemeRegistry.palette;
                        // The palette comes from a composition local read through
                        // ComposerImpl.consume and is cast to RevolveColors; the bar's container
                        // colors are built from its toolbar color.
                        TopBarColors colors = TopBarDefaults.containerColors(((RevolveColors) ((ComposerImpl) composer).consume(paletteKey)).background.toolbarColor, composer);
                        // rememberLambda with a fixed key keeps one nested lambda for this call
                        // site across recompositions.
                        CardTheme cardTheme = ComposableLambdaFactory.rememberLambda(-422679264, composer, new ActionLambda2(0, onActionLocal));
                        AddressFormErrorMapper.TitleBar(title, null, colors, cardTheme, null, composer, 3072, 18);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ComposerImpl impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        float elevation = TopBarDefaults.elevation;
                        CompositionLocalKey paletteKey = ThemeRegistry.palette;
                        // Same steps as kind 0, but with toolbarAltColor, a different remember key
                        // and a kind 11 action button in the slot.
                        TopBarColors colors = TopBarDefaults.containerColors(((RevolveColors) ((ComposerImpl) composer).consume(paletteKey)).background.toolbarAltColor, composer);
                        CardTheme cardTheme = ComposableLambdaFactory.rememberLambda(-1923769292, composer, new ActionLambda2(11, onActionLocal));
                        AddressFormErrorMapper.TitleBar(title, null, colors, cardTheme, null, composer, 3072, 18);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
