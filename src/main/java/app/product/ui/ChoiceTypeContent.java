/*
 * Composable lambda body over an AddToCartBatch, where kind picks one of two roles. Any kind other
 * than 0 is the outer wrapper: it builds a composable lambda around a new kind-0 instance for the
 * same batch and hands it to O1_2.e. Kind 0 is the inner body: it remembers an ActionDispatcher
 * for the batch and passes it to ColoredTextButton.
 */
package app.product.ui;

import app.collections3.ComposableLambdaFactory;
import app.capture.ComposeHelpers;
import app.ui.dispatch.ActionDispatcher;

import com.google.android.gms.internal.measurement.O1_2;

import cart.AddToCartBatch;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChoiceTypeContent implements Function2 {
    public final int kind;
    public final AddToCartBatch state;

    public ChoiceTypeContent(AddToCartBatch state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl;
                // The body is skipped when the low two bits of the change mask are 2 and the
                // composer allows skipping; for example, a mask of 6 gives 6 & 3 = 2 and skips,
                // while a mask of 1 gives 1 and renders.
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl activeComposer = (ComposerImpl) composer;
                    activeComposer.startReplaceGroup(-5087274);
                    AddToCartBatch batch = this.state;
                    boolean changed = activeComposer.changed(batch);
                    Object value = activeComposer.rememberedValue();
                    // A new dispatcher is built when the batch differs from the last composition
                    // or nothing has been remembered yet, so the callback tracks the current
                    // batch.
                    if (changed || value == ComposerEmpty.Empty) {
                        value = new ActionDispatcher(22, batch);
                        activeComposer.updateRememberedValue(value);
                    }
                    Function0 function = (Function0) value;
                    activeComposer.end(false);
                    ComposeHelpers.ColoredTextButton(0, activeComposer, function, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl;
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    O1_2.e(null, ComposableLambdaFactory.create(-1049976807, composer, new ChoiceTypeContent(this.state, 0)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
