/*
 * Builds the refurbished modal's top bar from Compose lambdas keyed by switching_field. Any value
 * other than 0 draws a titled top app bar whose background is the current palette's surface color
 * and whose composable content argument is a case-0 instance. Case 0 draws a back button whose
 * click action is remembered by the composer and rebuilt only when the text model changes.
 */
package refurbished.ui.state;

import app.buyback.navigation.ScreenActionDispatcher;
import app.cart.util.AddressFormErrorMapper;
import app.colors.RevolveColors;
import app.colors.ThemeRegistry;
import app.common.AppBarComposables;
import app.compose.action.ComposeAction;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.CompositionLocalKey;
import app.collections3.ComposableLambdaFactory;
import app.resources10.StringResourceIds;
import app.serialization.LiveDataUtils;
import app.ui.appbar.AppBarDefaults;
import refurbished.modal.TextModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Top app bar of the refurbished modal and its back button
public final class RefurbishedModalLambda implements Function2 {

    public final int switching_field;
    public final TextModel nope;

    public RefurbishedModalLambda(TextModel textModel, int i) {
        this.switching_field = i;
        this.nope = textModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TextModel textModel = this.nope;
        switch (switching_field) {
            case 0: {
                Composer composer = (Composer) p1;
                int i = ((Number) p2).intValue();
                ComposerImpl composerImpl;
                // Same skip rule as the default branch: low flag bits equal to 2 plus a skipping
                // composer skip the whole body.
                if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl groupComposer = (ComposerImpl) composer;
                    // This group, opened with a fixed key, must be closed by the endGroup call
                    // below before BackButton runs.
                    groupComposer.startReplaceableGroup(1410579917);
                    Object modelRef = textModel;
                    boolean changed = groupComposer.changed(modelRef);
                    Object nextSlot = groupComposer.rememberedValue();
                    // Rebuild when the composer sees a different model or the slot holds the empty
                    // marker, as on the first composition; otherwise the remembered dispatcher is
                    // reused.
                    if (changed || nextSlot == ComposerEmpty.INSTANCE) {
                        // The dispatcher refers to TextModel's onNavigationBack method by name and
                        // signature on the remembered model.
                        ScreenActionDispatcher dispatcher = new ScreenActionDispatcher(
                                0, modelRef, TextModel.class, "onNavigationBack", "onNavigationBack()V", 0, 25
                        );
                        nextSlot = dispatcher;
                        groupComposer.updateRememberedValue(dispatcher);
                    }
                    ComposeAction onNavigationBack = (ComposeAction) nextSlot;
                    groupComposer.endGroup(false);
                    // The remembered action is passed as a Function0, so BackButton calls it with
                    // no arguments.
                    AppBarComposables.BackButton(null, (Function0) onNavigationBack, groupComposer, 0, 1);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) p1;
                int i = ((Number) p2).intValue();
                ComposerImpl composerImpl;
                if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    int titleRes = StringResourceIds.verified_refurbished_new_modal_main_title;
                    String title = LiveDataUtils.stringResource(composer, titleRes);
                    float elevation = AppBarDefaults.elevation;
                    CompositionLocalKey paletteKey = ThemeRegistry.palette;
                    ComposerImpl innerComposerImpl = (ComposerImpl) composer;
                    // The palette comes from the theme composition local in effect at this point,
                    // not from a fixed color.
                    RevolveColors palette = (RevolveColors) innerComposerImpl.consume(paletteKey);
                    long background = palette.background.surface;
                    int flags = 3072;
                    // The title comes from the string resource, and the colors come from
                    // AppBarDefaults built on the surface color.
                    AddressFormErrorMapper.TopAppBarWithTitle(title, null, AppBarDefaults.colors(background, composer),
                            ComposableLambdaFactory.composableLambda(1428776296, composer, new RefurbishedModalLambda(textModel, 0)),
                            null, composer, flags, 18);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
