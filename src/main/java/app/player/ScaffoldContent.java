/*
 * Composes a modal bottom sheet with square corners. Its body is a remembered sheet-content lambda
 * built from the UI state, the finish callback and the activity. The dismiss callback is stored in
 * the composer's remembered slot and rebuilt only when the captured request function changes. The
 * sheet state passed in controls the sheet's visibility. The whole body is skipped when the low
 * two bits of the flags are 2 and the composer is skipping.
 */
package app.player;

import androidx.activity.ComponentActivity;

import app.callbacks.InvokeAction;
import app.collections3.CardTheme;
import app.collections3.ComposableLambdaFactory;
import app.material.ModalBottomSheetKt;
import app.material.SheetState;
import app.model5.VideoUiState;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerImpl;
import app.shape.RoundedCornerShape;
import app.shape.RoundedCornerShapeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Function0 onDismissRequest;
    public final SheetState sheetState;
    public final VideoUiState uiState;
    public final Function0 onFinished;
    public final ComponentActivity activity;

    public ScaffoldContent(Function0 function0, SheetState sheetState, VideoUiState videoUiState, Function0 function02, ComponentActivity componentActivity) {
        this.onDismissRequest = function0;
        this.sheetState = sheetState;
        this.uiState = videoUiState;
        this.onFinished = function02;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // A corner size of 0 gives the sheet square corners.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // This replace group brackets the remember steps. It must be closed by the end call
            // before the sheet is composed, or the group structure would no longer match.
            composerImpl.startReplaceGroup(-913900069);
            Function0 onDismissRequest = this.onDismissRequest;
            // The changed check also records the current function, so the next recomposition
            // compares against it.
            boolean changed = composerImpl.changed(onDismissRequest);
            Object remembered = composerImpl.rememberedValue();
            // Reuse the remembered dismiss callback unless the captured function changed.
            if (changed || remembered == ComposerCompanion.EMPTY) {
                // The EMPTY sentinel means nothing has been stored yet, as on the first
                // composition, so a wrapper is created then as well.
                remembered = new InvokeAction(26, onDismissRequest);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 dismiss = (Function0) remembered;
            composerImpl.end(false);
            ComponentActivity activity = this.activity;
            VideoUiState uiState = this.uiState;
            Function0 onFinished = this.onFinished;
            // The content lambda is remembered under a fixed key, so recompositions keep the same
            // lambda object for the sheet body.
            CardTheme content = ComposableLambdaFactory.rememberComposableLambda(-1684238801, composerImpl, new SheetContent(uiState, onFinished, activity));
            // Only the dismiss callback, sheet state, shape and content are supplied. The other
            // arguments are left null or zero, and the last three integers are flag arguments for
            // the composer.
            ModalBottomSheetKt.ModalBottomSheet(dismiss, null, this.sheetState, 0.0F, shape, 0L, 0L, 0.0F, 0L, null, null, null, content, composerImpl, 805306368, 384, 3562);
        }
        return Unit.INSTANCE;
    }
}
