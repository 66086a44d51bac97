/*
 * Zero-argument callback that reads the link's URL and asks the view model to open it, then
 * returns Unit. Mode 0 and every other mode run the same steps, so the result does not depend on
 * mode.
 */
package app.ui.actions2;

import app.model7.Link2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTitleAction implements Function0 {
    public final int mode;

    public final AlriLinViewModel target;

    public final Link2 source;

    public SetTitleAction(final AlriLinViewModel target, final Link2 source, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The URL is read when invoke runs, not when the action is built.
                String url = source.getUrl();
                target.openUrl(url);
                return Unit.INSTANCE;
            }
            default: {
                String url = source.getUrl();
                target.openUrl(url);
                return Unit.INSTANCE;
            }
        }
    }
}
