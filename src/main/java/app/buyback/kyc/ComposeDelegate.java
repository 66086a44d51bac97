/*
 * Calls one of three composables with two stored arguments, picked by kind: ListenForRequest for
 * kind 0, BottomSheet for kind 1 and showReviewItem for any other kind. The composer comes from
 * the first call argument, and the stored flags, not the call's second argument, are what each
 * composable receives.
 */
package app.buyback.kyc;

import Z0.l_2;

import app.runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.binding3.ErrorState;
import app.binding3.SuccessState;
import app.compose.ToastController;
import app.base6.ReviewsDetailsItemUI;
import contexts.Modifier2;

import app.reviews.details.ReviewsDetailsComposables;

public final class ComposeDelegate implements Function2 {
    public final /* synthetic */ int kind;
    public final Object arg0;
    public final Object arg1;
    public final int changedFlags;

    /**
     * arg0 and arg1 must match the types that the chosen kind casts them to, or invoke throws
     * ClassCastException.
     */
    public /* synthetic */ ComposeDelegate(Object obj, Object obj2, int changedFlags, int kind) {
        this.kind = kind;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.arg1;
        int changed = this.changedFlags;
        l_2 composer = (l_2) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Each branch sets bit 0 on the stored flags before passing them through
                // Composables.updateFlags, so stored flags of 4 become 5 and flags of 1 stay 1.
                int flags = Composables.updateFlags(changed | 1);
                BuybackKycComposables.ListenForRequest((ErrorState) this.arg0, (ToastController) obj3, composer, flags);
                return Unit.a;
            case 1:
                int flags2 = Composables.updateFlags(changed | 1);
                BuybackKycComposables.BottomSheet((SuccessState) this.arg0, (Function0) obj3, composer, flags2);
                return Unit.a;
            default:
                int flags3 = Composables.updateFlags(changed | 1);
                ReviewsDetailsComposables.showReviewItem((ReviewsDetailsItemUI) this.arg0, (Modifier2) obj3, composer, flags3);
                return Unit.a;
        }
    }
}
