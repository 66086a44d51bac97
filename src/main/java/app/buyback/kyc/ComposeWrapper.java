/*
 * Renders buy-back KYC content from a LabelProvider and a click callback, picked by kind. Kind 0
 * renders the provider's label through AddressFormErrorMapper.render with a composable lambda
 * wrapping the callback. Any other kind shows BuybackKycComposables.BottomSheet, but only when the
 * provider is a SuccessState, and otherwise draws nothing.
 */
package app.buyback.kyc;

import Z0.l_2;
import Z0.p_2;

import app.runtime.ComposerEmpty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cart.util.AddressFormErrorMapper;
import app.collections3.ComposableLambdaFactory;
import app.ui.offers.OfferComposableLambda;
import app.binding3.LabelProvider;
import app.binding3.SuccessState;
import app.buyback.identity.IndexedActionFunction;

public final class ComposeWrapper implements Function2 {
    public final /* synthetic */ int kind;
    public final LabelProvider viewModel;
    public final Function0 onClick;

    public /* synthetic */ ComposeWrapper(LabelProvider labelProvider, Function0 function0, int kind) {
        this.kind = kind;
        this.viewModel = labelProvider;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        LabelProvider labelProvider = this.viewModel;
        switch (this.kind) {
            case 0:
                l_2 composer = (l_2) obj;
                // Both kinds return early, drawing nothing, when the low two bits of the flags
                // equal 2 (for example 6 & 3 = 2) and x() on the composer returns true.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.K();
                        return Unit.a;
                    }
                }
                // The slot lambda is keyed 722636695 and wraps the click callback in
                // OfferComposableLambda(12, ...); 24576 and 14 are passed as they stand.
                AddressFormErrorMapper.render(labelProvider.getLabel(), null, null, null, ComposableLambdaFactory.create(722636695, composer, new OfferComposableLambda(12, function0)), composer, 24576, 14);
                return Unit.a;
            default:
                l_2 composer2 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    p_2 composerImpl2 = (p_2) composer2;
                    if (composerImpl2.x()) {
                        composerImpl2.K();
                        return Unit.a;
                    }
                }
                p_2 composerImpl3 = (p_2) composer2;
                composerImpl3.Q(-1418929769);
                // A provider that is not a SuccessState skips the inner block, yet the p(false)
                // after it still runs, pairing with Q(-1418929769) on both paths.
                if (labelProvider instanceof SuccessState) {
                    SuccessState successState = (SuccessState) labelProvider;
                    composerImpl3.Q(211138144);
                    // The IndexedActionFunction wrapper is rebuilt only when f(onClick) returns
                    // true or the slot holds ComposerEmpty.SENTINEL, so the bottom sheet otherwise
                    // receives the same instance.
                    boolean changed = composerImpl3.f(function0);
                    Object remembered = composerImpl3.G();
                    if (changed || remembered == ComposerEmpty.SENTINEL) {
                        remembered = new IndexedActionFunction(11, function0);
                        composerImpl3.a0(remembered);
                    }
                    composerImpl3.p(false);
                    BuybackKycComposables.BottomSheet(successState, (Function0) remembered, composerImpl3, 0);
                }
                composerImpl3.p(false);
                return Unit.a;
        }
    }
}
