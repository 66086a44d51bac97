/*
 * Supplies the two composable bodies of a RadioAccordionView, chosen by variant. Any variant other
 * than 0 reads the accordion's state, remembers a RadioAccordionCallback built with 0, and passes
 * both to ShareTextBuilder.render with a keyed lambda that wraps a variant-0 instance, so the
 * variant-0 body runs nested inside. Variant 0 opens a movable group keyed by the expanded view
 * and passes a remembered RadioAccordionCallback built with 1 to viewinterop a_2.a.
 */
package app.accordion;

import sharing.ShareTextBuilder;

import app.collections3.ComposableLambdaFactory;

import app.revolve.RevolveRadioAccordionState;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

import android.view.View;

import com.jalnerio.design.system.widget.accordion.RadioAccordionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccordionContentLambda implements Function2 {
    // Selects which of the two composable bodies this lambda runs.
    public final int variant;
    /**
     * Both bodies read this view and use it as the changed key for their remembered callback.
     */
    public final RadioAccordionView accordion;

    public AccordionContentLambda(RadioAccordionView radioAccordionView, int i) {
        this.variant = i;
        this.accordion = radioAccordionView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the inner body; 1 or any other value falls through to default.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // With intValue 6, 6 & 3 is 2, so a skipping composer reuses the earlier output;
                // intValue 3 gives 3 and the body runs.
                if ((intValue & 3) == 2 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    RadioAccordionView radioAccordionView = this.accordion;
                    View expandedViewOf = RadioAccordionView.getExpandedViewOf(radioAccordionView);
                    // Keying the group by the expanded view ties the content's composition state
                    // to that view object.
                    composerImpl.startMovableGroup(380562000, expandedViewOf);
                    composerImpl.startGroup(380563903);
                    boolean changed = composerImpl.changed(radioAccordionView);
                    Object remembered = composerImpl.rememberedValue();
                    // A new callback is built only when the accordion instance changed or the slot
                    // is still empty; otherwise the stored one is reused.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new RadioAccordionCallback(radioAccordionView, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remember group closes first and the movable group after the call, the
                    // reverse of the order they opened.
                    composerImpl.endGroup(false);
                    androidx.compose.ui.viewinterop.a_2.a((Function1) remembered, null, null, composerImpl, 0, 6);
                    composerImpl.endGroup(false);
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if ((intValue2 & 3) == 2 && composerImpl2.isSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    RadioAccordionView radioAccordionView2 = this.accordion;
                    RevolveRadioAccordionState revolveRadioAccordionState = radioAccordionView2.getState();
                    composerImpl2.startGroup(-17084863);
                    boolean changed2 = composerImpl2.changed(radioAccordionView2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                        remembered2 = new RadioAccordionCallback(radioAccordionView2, 0);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Function1 function1 = (Function1) remembered2;
                    composerImpl2.endGroup(false);
                    // The nested variant-0 lambda gets this same accordion, so both bodies work on
                    // one view.
                    ShareTextBuilder.render(revolveRadioAccordionState, function1, null, ComposableLambdaFactory.create(1965203640, composerImpl2, new AccordionContentLambda(radioAccordionView2, 0)), composerImpl2, 3072);
                }
                return Unit.a;
        }
    }
}
