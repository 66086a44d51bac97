/*
 * Composable lambda that renders ToastContent for the stored ToastController, with classId
 * choosing the changed flags that are passed on. Each branch first checks whether Compose may skip
 * the call, and otherwise draws the toast. Kind 0 passes 0 as flags. Every other value (1, 2 or
 * anything else) passes 6, so those branches behave the same.
 */
package app.compose.lambda;

import app.compose.ToastController;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screen.ScreenContent;

public final class SwitchedContentLambda implements Function2 {
    /**
     * A value of 0 selects flags 0; every other value selects flags 6.
     */
    public final int classId;
    public final ToastController content;

    public SwitchedContentLambda(ToastController content, int i) {
        this.classId = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) arg;
                    ComposerImpl composerImpl;
                    // Skip the content when nothing changed and the composer may skip.
                    if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Flags of 0 give ToastContent no facts about its arguments, so it must
                        // compare them itself.
                        ScreenContent.ToastContent(content, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) arg;
                    ComposerImpl composerImpl;
                    // Example: arg2 = 2 gives 2 & 3 = 2, so with a skipping composer the group is
                    // skipped. arg2 = 3 gives 3, so the toast is drawn again.
                    if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Passes 6 where case 0 passes 0; the rest of the call is the same.
                        ScreenContent.ToastContent(content, null, composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) arg;
                    ComposerImpl composerImpl;
                    if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ScreenContent.ToastContent(content, null, composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg;
                    ComposerImpl composerImpl;
                    if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ScreenContent.ToastContent(content, null, composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
