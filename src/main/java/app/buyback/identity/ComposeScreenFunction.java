/*
 * Renders one of two identity screens inside a ScaffoldLayout, as a composable taking a composer
 * and change flags. kind 0 treats store as DrivingLicenceUiState and config as
 * DrivingLicenceErrorState. Any other kind treats them as SsnUiState and Marker, so the
 * constructor's Object arguments must match kind or invoke throws ClassCastException. Each branch
 * wraps a title, an action, a content part and the screen body in composableLambda, then passes
 * all four to ScaffoldLayout.render with the same composer. When the composer can skip, nothing is
 * built and the group is skipped.
 */
package app.buyback.identity;

import app.material.ScaffoldLayout;

import app.collections3.CardTheme;
import app.collections3.ComposableLambdaFactory;

import app.compose.ToastController;
import app.compose.content.ComposeContentLambda;
import app.compose.lambda.ComposeRenderer;
import app.compose.lambda.SwitchedContentLambda;

import app.state7.DrivingLicenceErrorState;
import app.state7.DrivingLicenceUiState;
import app.state7.Marker;
import app.state7.SsnUiState;

import contexts.UiModifier;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenFunction implements Function2 {

    /**
     * 0 selects the DrivingLicenceUiState branch; every other value, negatives included, selects
     * the SsnUiState branch.
     */
    public final int kind;
    /**
     * Cast in invoke to the state type chosen by kind. The same object feeds the title renderer,
     * the action lambda and the body renderer.
     */
    public final Object store;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function0 onRetry;
    /**
     * Goes to SwitchedContentLambda for the content part and to ScreenContentRenderer for the
     * body.
     */
    public final ToastController source;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final UiModifier state;
    /**
     * Cast to DrivingLicenceErrorState when kind is 0 and to Marker otherwise, and handed only to
     * ScreenContentRenderer.
     */
    public final Object config;

    public ComposeScreenFunction(Object store,
                          Function0 onBack,
                          Function0 onSubmit,
                          Function0 onRetry,
                          ToastController source,
                          Function1 onSelect,
                          Function1 onChange,
                          UiModifier state,
                          Object config,
                          int kind) {
        this.kind = kind;
        this.store = store;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.source = source;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.state = state;
        this.config = config;
    }

    /**
     * Only the low two bits of changed are read, to decide between rendering and skipping.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Renders unless the low two bits equal 2 and the composer is skipping. With
                // changed 2 and a skipping composer it goes to skipToGroupEnd. With changed 3, or
                // with 2 on a composer that is not skipping, all four lambdas are rebuilt.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    Function0 sourceFunction1 = this.onBack;
                    Function0 sourceFunction2 = this.onSubmit;
                    DrivingLicenceUiState drivingLicenceUiState = (DrivingLicenceUiState) this.store;
                    // The title gets the state with onBack and onSubmit; onRetry reaches only the
                    // action lambda, and onSelect and onChange only the body.
                    CardTheme title = ComposableLambdaFactory.composableLambda(
                            -1852261859,
                            composer2,
                            new ComposeRenderer(drivingLicenceUiState, sourceFunction1,
                                    sourceFunction2, 10)
                    );
                    Function0 source1 = this.onRetry;
                    CardTheme action = ComposableLambdaFactory.composableLambda(
                            -651120516,
                            composer2,
                            new ComposeContentLambda(drivingLicenceUiState, 21, source1)
                    );
                    ToastController source4 = this.source;
                    CardTheme content = ComposableLambdaFactory.composableLambda(
                            550020827,
                            composer2,
                            new SwitchedContentLambda(source4, 1)
                    );
                    // The body also receives onSubmit, so that callback is reachable from both the
                    // title and the body.
                    ToastController source2 = this.source;
                    Function0 onSubmit1 = this.onSubmit;
                    DrivingLicenceUiState state1 = (DrivingLicenceUiState) this.store;
                    Function1 onSelect1 = this.onSelect;
                    Function1 onChange1 = this.onChange;
                    UiModifier state2 = this.state;
                    DrivingLicenceErrorState config1 = (DrivingLicenceErrorState) this.config;
                    // title, action and content fill the second to fourth arguments, and the body
                    // lambda fills the tenth. The remaining arguments and both trailing ints are
                    // identical in the two branches.
                    ScaffoldLayout.render(
                            null,
                            title,
                            action,
                            content,
                            null,
                            0,
                            0L,
                            0L,
                            null,
                            ComposableLambdaFactory.composableLambda(418059122,
                                    composer2, new ScreenContentRenderer(state1, onSelect1,
                                            onChange1, state2, config1, source2, onSubmit1, 0)),
                            composer2,
                            805309872,
                            497
                    );
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mirrors the kind-0 branch with SSN types. The renderer constructors get 12, 22 and 2
            // instead of 10, 21 and 1, the body renderer gets 1 instead of 0, and the
            // composableLambda keys differ.
            default: {
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    Function0 sourceFunction3 = this.onBack;
                    Function0 sourceFunction4 = this.onSubmit;
                    SsnUiState ssnUiState = (SsnUiState) this.store;
                    CardTheme title = ComposableLambdaFactory.composableLambda(
                            -26529941,
                            composer2,
                            new ComposeRenderer(ssnUiState, sourceFunction3, sourceFunction4, 12)
                    );
                    Function0 source5 = this.onRetry;
                    CardTheme action = ComposableLambdaFactory.composableLambda(
                            -1683638198,
                            composer2,
                            new ComposeContentLambda(ssnUiState, 22, source5)
                    );
                    ToastController source6 = this.source;
                    CardTheme content = ComposableLambdaFactory.composableLambda(
                            954220841,
                            composer2,
                            new SwitchedContentLambda(source6, 2)
                    );
                    ToastController source3 = this.source;
                    Function0 onSubmit2 = this.onSubmit;
                    SsnUiState state3 = (SsnUiState) this.store;
                    Function1 onSelect2 = this.onSelect;
                    Function1 onChange2 = this.onChange;
                    UiModifier state4 = this.state;
                    // A config that is not a Marker fails here with ClassCastException before
                    // anything is rendered.
                    Marker config2 = (Marker) this.config;
                    ScaffoldLayout.render(
                            null,
                            title,
                            action,
                            content,
                            null,
                            0,
                            0L,
                            0L,
                            null,
                            ComposableLambdaFactory.composableLambda(-894323648,
                                    composer2, new ScreenContentRenderer(state3, onSelect2,
                                            onChange2, state4, config2, source3, onSubmit2, 1)),
                            composer2,
                            805309872,
                            497
                    );
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
