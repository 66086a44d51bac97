/*
 * Composable body that remembers a form state holder, an address form state and a boolean flag. It
 * builds a measure policy and content from them. It then renders a decorated modifier with a
 * bottom bar whose content is a ButtonVariation over the stored edge, seed and label. Each
 * remembered object is created on the first pass and reused afterwards.
 */
package app.designsystem.preview;

import layout.BoxMeasurePolicy;

import runtime.ComposeBooleanState;
import runtime.ComposeDefaults;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.Composables;

import diagnostic.ui.ReviewComposables;

import app.util4.AppUtils;

import app.collections3.ComposableLambdaFactory;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import contexts.Modifier2;

import forms.AddressFormState;
import forms.FormStateHolder;

import modifiers.ModifierDecorations;

public final class PreviewBody implements Function2 {
    public final Modifier2 modifier;
    public final EdgeAnchor edge;
    public final long seed;
    public final String label;

    public PreviewBody(Modifier2 modifier, EdgeAnchor edge, long seed, String label) {
        this.modifier = modifier;
        this.edge = edge;
        this.seed = seed;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole body when the low two changed bits equal 2 and the composer reports that
        // it can skip; for example, changed 6 gives 6 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            ComposerImpl c = (ComposerImpl) composer;
            c.startReplaceableGroup(-270267587);
            c.startReplaceableGroup(-3687241);
            Object holderObj = c.rememberedValue();
            ComposeDefaults empty = ComposerEmpty.empty;
            // The empty sentinel means nothing has been remembered here yet, so a new holder is
            // created and stored, and later passes get the stored one back; the two groups below
            // follow the same pattern.
            if (holderObj == empty) {
                holderObj = new FormStateHolder();
                c.updateRememberedValue(holderObj);
            }
            c.end(false);
            FormStateHolder formStateHolder = (FormStateHolder) holderObj;
            c.startReplaceableGroup(-3687241);
            Object stateObj = c.rememberedValue();
            if (stateObj == empty) {
                stateObj = new AddressFormState();
                c.updateRememberedValue(stateObj);
            }
            c.end(false);
            AddressFormState addressFormState = (AddressFormState) stateObj;
            c.startReplaceableGroup(-3687241);
            Object boolObj = c.rememberedValue();
            if (boolObj == empty) {
                // The flag starts false and uses the default mutation policy.
                boolObj = Composables.mutableStateOf(Boolean.FALSE, ComposeDefaults.defaultPolicy);
                c.updateRememberedValue(boolObj);
            }
            c.end(false);
            // First is the measure policy and second a no-argument content function, both built
            // from the three remembered values.
            Pair pair = ReviewComposables.rememberMeasurePolicy(addressFormState, (ComposeBooleanState) boolObj, formStateHolder, c);
            BoxMeasurePolicy measurePolicy = (BoxMeasurePolicy) pair.getFirst();
            Function0 content = (Function0) pair.getSecond();
            ButtonType buttonType = new ButtonType(formStateHolder, 0);
            Modifier2 decorated = ModifierDecorations.decorate(this.modifier, false, buttonType);
            String label = this.label;
            EdgeAnchor edge = this.edge;
            long seed = this.seed;
            AppUtils.renderContentWithBottomBar(decorated, ComposableLambdaFactory.create(-819894182, c, new ButtonVariation(addressFormState, content, edge, seed, label)), measurePolicy, c, 48);
            // Closes the group opened at the start of the else branch, after each inner group has
            // been closed by its own end call.
            c.end(false);
        }
        return Unit.INSTANCE;
    }
}
