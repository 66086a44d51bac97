/*
 * Wraps one of five composables that take a Function0 into a single Function2. The constructor
 * stores flags, kind and content. invoke casts its first argument to Composer, then calls the
 * composable chosen by kind with content, the composer and the flags with bit 0 set, passed
 * through Composables.updateChangedFlags. The second argument is unboxed and then ignored.
 */
package app.ui.animation;

import app.compose.Composer;
import app.compose.Composables;
import app.favorites2.CardComposables;
import app.keyevent.ContinuationHelper;
import app.insets.SpacingHelper;
import app.search.ui.SortFilterComposables;
import app.support2.ContentComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of several composables, chosen by {@code kind}, with {@code content} and updated flags.
 */
public final class ScreenComposable implements Function2 {
    /**
     * Values 0 to 3 pick CardWithAction, ContinuationHelper.ActionContent,
     * ContentComposables.ActionContent and ActionSpacer in that order; any other value calls
     * showRetryError.
     */
    public final int kind;
    /**
     * Handed unchanged to whichever composable kind selects; it is never invoked here.
     */
    public final Function0 content;
    /**
     * Stays fixed; each call computes flags | 1 afresh, so 2 becomes 3 every time.
     */
    public final int flags;

    /**
     * The constructor order is flags, kind, content; the two ints can be swapped by mistake
     * without any compile error.
     */
    public ScreenComposable(int flags, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Throws ClassCastException if the first argument is not a Composer; the unboxing after it
        // fails on a null or non-Integer changed value.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch(kind) {
            case 0: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                CardComposables.CardWithAction(content, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                ContinuationHelper.ActionContent(content, composer, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                ContentComposables.ActionContent(content, composer, changedFlags);
                break;
            }
            case 3: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                SpacingHelper.ActionSpacer(content, composer, changedFlags);
                break;
            }
            // Reached for kind 4 and for every value outside 0 to 3, including negatives, so an
            // unknown kind shows the retry error instead of throwing.
            default: {
                int changedFlags = Composables.updateChangedFlags(flags | 1);
                SortFilterComposables.showRetryError(content, composer, changedFlags);
            }
        }

        // Returns Unit for every kind.
        return Unit.INSTANCE;
    }
}
