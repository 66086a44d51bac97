/*
 * Adapts one of six draw calls to a two-argument function taking a composer and a changed value,
 * and picks the call by kind. A constructor stores the callee's inputs in target, extra and flag.
 * Each invoke forwards them along with the stored changed value, which gets its low bit set and
 * then passes through Composables.updateChangedFlags. The second invoke argument must be a
 * non-null Integer, or the cast or unboxing throws.
 */
package app.compose3;

import account.AccountItemUI;
import app.capture.ComposeHelpers;
import app.cart.util.AddressFormErrorMapper;
import app.checkout5.CartSwapItem;
import app.jalmedex.JalmeDexStatus;
import app.favorites2.UiComposables;
import home.ui.content.AnalyticsMappers;
import app.ui.theme3.RadioButtonState;
import app.ui.components.ListItemState;
import diagnostic.ui.UiHelpers;
import contexts.Modifier2;
import diagnostics.DiagnosticTracker;
import composition.Composables;
import composition.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final int changed;
    /**
     * Per kind this is an AccountItemUI, JalmeDexStatus, CartSwapItem, ListItemState, String or
     * RadioButtonState. Invoke casts it without a check, so a mismatch throws ClassCastException
     * only when invoked.
     */
    public final Object target;
    public final Object extra;

    public ComposableLambda(int changed, int kind, Object target, Object extra, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fills the same fields as the other constructor but takes its parameters in another order,
     * and extra always holds a Modifier2. Every kind reads extra as a Modifier2 except kind 2,
     * which casts it to Function1.
     */
    public ComposableLambda(Object target, Modifier2 modifier2, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = modifier2;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing 1 sets the lowest bit whatever was stored, so a changed of 6 becomes 7 and
                // a changed of 7 stays 7.
                int updateChangedFlags = Composables.updateChangedFlags(this.changed | 1);
                ComposeHelpers.AccountMenuItem((AccountItemUI) this.target, this.flag, (Modifier2) this.extra, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                // Unlike kinds 0, 2 and 3, this callee takes the modifier before the flag, as kind
                // 4 and the default branch also do.
                DiagnosticTracker.DrawJalmeDexStatus((JalmeDexStatus) this.target, (Modifier2) this.extra, this.flag, composer3, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                UiComposables.DrawSwapSection((CartSwapItem) this.target, this.flag, (Function1) this.extra, composer4, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                ((Integer) changed).intValue();
                int updateChangedFlags2 = Composables.updateChangedFlags(this.changed | 1);
                AnalyticsMappers.DrawListItem((ListItemState) this.target, this.flag, (Modifier2) this.extra, composer5, updateChangedFlags2);
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                ((Integer) changed).intValue();
                int updateChangedFlags3 = Composables.updateChangedFlags(this.changed | 1);
                UiHelpers.SubtitleText((String) this.target, (Modifier2) this.extra, this.flag, composer6, updateChangedFlags3);
                return Unit.INSTANCE;
            // Any kind outside 0 to 4, for example 5 or -1, lands here and draws the address form.
            default:
                Composer composer7 = (Composer) composer;
                ((Integer) changed).intValue();
                AddressFormErrorMapper.DrawAddressForm((RadioButtonState) this.target, (Modifier2) this.extra, this.flag, composer7, Composables.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
