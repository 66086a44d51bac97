package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.inbox.InboxScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The last branch (kind 13) of the R8 lambda group ActionLambda2 (moved out of it, first-commit body
 * unchanged): the inbox screen's content, InboxScreens.InboxContent. AppInboxActivity draws its
 * screen with its own setContent { AppInboxScreen(viewModel) } block, and no file creates
 * ActionLambda2(13, ..). Kept out of the build.
 */
public final class LostActionLambda2 implements Function2 {
    public final int kind;
    public final Function1 onAction;

    public LostActionLambda2(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (kind) {
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ComposerImpl impl;
                    if ((((Number) flags).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Reached for kind 13 and any other unlisted value, so a typo in kind
                        // silently renders the inbox instead of failing.
                        InboxScreens.InboxContent(this.onAction, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
