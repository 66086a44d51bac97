/*
 * Renders one of five screens as a two-argument composable function, choosing the branch by
 * selector and reading the current value from a shared ComposeState on each call. Every branch
 * first checks the incoming change flags, then either draws or tells the composer to skip to the
 * end of its group. Branches that draw conditionally open a replace group and close it with
 * end(false), so each conditional subtree sits in its own group. The last branch dispatches on the
 * runtime type of a recycling state and throws for any type it does not know.
 */
package app.ui.lambdas;

import app.cart.sync.ComposeRenderer;
import app.cart.util.AddressFormErrorMapper;
import app.compose.ComposeState;
import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.ComposerImpl;
import app.data2.RecyclingAvailableInApp;
import app.data2.RecyclingAvailableViaWeb;
import app.data2.RecyclingError;
import app.data2.RecyclingLoading;
import app.data2.RecyclingState;
import app.data2.RecyclingUnavailable;
import app.instances.ShakeOpenEmailUiState;
import app.mapping.TradeInDetailsUiState;
import app.permission.CommonUtils;
import app.share.ShareTextBuilder;
import app.support2.FormUtils;
import app.support2.RecyclingComposables;
import app.ui.state2.ConfirmationUiState;

import devicesync.SetFlagAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    // Chooses which content this lambda renders
    public final int selector;
    /**
     * The value is read inside invoke, so each call sees the latest value, and its runtime type
     * must match the cast in the branch the selector picks.
     */
    public final ComposeState state;

    /**
     * The selector is the second argument; for example, new ComposeContentLambda(s, 2) renders the
     * toggle, and s must then hold a Boolean.
     */
    public ComposeContentLambda(ComposeState state, int i) {
        this.selector = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Each branch draws when the low two flag bits are not 2 or the composer is not
                // skipping; for example, flags 6 give 6 & 3 = 2, so a skipping composer jumps to
                // the group end, while flags 3 always draw.
                Composer composer = (Composer) obj;
                // Skips drawing when the composer reports nothing changed
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposeRenderer.tradeInDetails((TradeInDetailsUiState) this.state.getValue(), null, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ShareTextBuilder.shakeOpenEmailContent((ShakeOpenEmailUiState) this.state.getValue(), null, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    // Reads the checked value before the group opens, so the toggle reflects the
                    // state at this call.
                    boolean checked = ((Boolean) this.state.getValue()).booleanValue();
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    // The replace group scopes the remembered click action, and end(false) must
                    // close it before the toggle is emitted.
                    composerImpl3.startReplaceGroup(-1746420587);
                    boolean stateChanged = composerImpl3.changed(this.state);
                    Object remembered = composerImpl3.rememberedValue();
                    // Builds a new SetFlagAction only when the state object changed or nothing has
                    // been remembered yet; otherwise the stored action is reused.
                    if (stateChanged || remembered == ComposerEmpty.VALUE) {
                        remembered = new SetFlagAction(this.state, 8);
                        composerImpl3.updateRememberedValue(remembered);
                    }
                    composerImpl3.end(false);
                    // The remembered action becomes the toggle's click handler, passed along with
                    // the checked flag.
                    FormUtils.toggleButton(0, composerImpl3, (Function0) remembered, null, checked);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    AddressFormErrorMapper.confirmationScreen((ConfirmationUiState) this.state.getValue(), composer4, 0);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Selector 4, or any value not listed above, lands here, so every unmatched selector
            // renders the recycling screen.
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    RecyclingState recyclingState = (RecyclingState) this.state.getValue();
                    // Each known subtype gets its own replace group key, so the composer can tell
                    // the branches apart when the state switches type.
                    if (recyclingState instanceof RecyclingAvailableInApp) {
                        ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                        composerImpl5.startReplaceGroup(1163633486);
                        RecyclingComposables.availableInApp((RecyclingAvailableInApp) recyclingState, null, composerImpl5, 0);
                        composerImpl5.end(false);
                    } else if (recyclingState instanceof RecyclingUnavailable) {
                        ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                        composerImpl5.startReplaceGroup(1163636715);
                        RecyclingComposables.unavailable((RecyclingUnavailable) recyclingState, null, composerImpl5, 0);
                        composerImpl5.end(false);
                    } else if (recyclingState instanceof RecyclingAvailableViaWeb) {
                        ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                        composerImpl5.startReplaceGroup(1163639983);
                        RecyclingComposables.availableViaWeb((RecyclingAvailableViaWeb) recyclingState, null, composerImpl5, 0);
                        composerImpl5.end(false);
                    } else if (recyclingState instanceof RecyclingLoading) {
                        ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                        composerImpl5.startReplaceGroup(1163642806);
                        // The loading and error renderers take no state, only the composer.
                        RecyclingComposables.loading(null, composerImpl5, 0);
                        composerImpl5.end(false);
                    } else {
                        // Any subtype other than the five listed is turned into an exception by
                        // CommonUtils.unexpectedValue and thrown, which ends this call.
                        if (!(recyclingState instanceof RecyclingError)) {
                            throw CommonUtils.unexpectedValue((ComposerImpl) composer5, 1163630577, false);
                        }
                        ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                        composerImpl5.startReplaceGroup(1163644788);
                        RecyclingComposables.error(null, composerImpl5, 0);
                        composerImpl5.end(false);
                    }
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
