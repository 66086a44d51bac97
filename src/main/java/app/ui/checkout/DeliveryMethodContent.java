/*
 * Compose content for the delivery method screen, chosen by kind. The outer lambda (any nonzero
 * kind) builds a kind-0 instance for the same activity and passes it on as a remembered lambda.
 * The kind-0 lambda reads the activity's view model and remembers an onUiEvent callback bound to
 * it. It then renders FunnelScreen with both.
 */
package app.ui.checkout;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.d_2;

import app.collections3.ComposableLambdaFactory;

import app.favorites.compose.CallbackAdapter;

import app.cart.util.FunnelScreenKt;

import kotlin.Lazy;

import com.jalnerio.ecommerce.checkout.deliverymethod.ui.DeliveryMethodActivity;
import com.google.android.gms.internal.measurement.O1_2;

import delivery.options.BaseScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import reflect.UiEventCallback;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

// kind 0 renders the screen content, any other kind wraps it in the outer container.
public final class DeliveryMethodContent implements Function2 {
    /**
     * Selects the branch in invoke; the outer branch always builds its inner lambda with 0.
     */
    public final int kind;
    public final DeliveryMethodActivity activity;

    public DeliveryMethodContent(DeliveryMethodActivity deliveryMethodActivity, int i) {
        this.kind = i;
        this.activity = deliveryMethodActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ComposerImpl presentationCoordinatorOwner = (ComposerImpl) composer;
                // Skips only when the low two bits of the changed argument equal 2 and the
                // composer reports skipping. For example, 2 with skipping true skips, while 3
                // masks to 3 and renders.
                if ((((Number) obj2).intValue() & 3) != 2 || !presentationCoordinatorOwner.getSkipping()) {
                    DeliveryMethodActivity deliveryMethodActivity = this.activity;
                    int i = DeliveryMethodActivity.DEFAULT_VALUE;
                    BaseScreenViewModel baseScreenViewModel = (BaseScreenViewModel) ((Lazy) deliveryMethodActivity.viewModel).getValue();
                    FillElement fillElement = d_2.c;
                    // Read again to key the remembered callback; the Lazy returns the same
                    // instance it gave above.
                    BaseScreenViewModel baseScreenViewModel1 = (BaseScreenViewModel) ((Lazy) this.activity.viewModel).getValue();
                    presentationCoordinatorOwner.startReplaceGroup(-252103366);
                    boolean f = presentationCoordinatorOwner.changed(baseScreenViewModel1);
                    Object G = presentationCoordinatorOwner.rememberedValue();
                    // A new CallbackAdapter is built only when the view model changed since the
                    // last composition or the slot is still empty, so recompositions reuse the
                    // stored callback.
                    if (f || G == ComposerEmpty.EMPTY) {
                        Object functionReferenceImpl = new CallbackAdapter(1, baseScreenViewModel1, BaseScreenViewModel.class, "onUiEvent", "onUiEvent(Lcom/jalnerio/ecommerce/checkout/deliverymethod/model/state/DeliveryMethodUiEvent;)V", 0, 14);
                        presentationCoordinatorOwner.updateRememberedValue(functionReferenceImpl);
                        G = functionReferenceImpl;
                    }
                    UiEventCallback uiEventCallback = (UiEventCallback) G;
                    // Closes the replace group opened above; start and end must stay paired or the
                    // composer's group structure breaks.
                    presentationCoordinatorOwner.end(false);
                    FunnelScreenKt.FunnelScreen(baseScreenViewModel, (Function1) uiEventCallback, fillElement, composer, 384);
                    return Unit.INSTANCE;
                }
                presentationCoordinatorOwner.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The kind-0 lambda is wrapped by ComposableLambdaFactory under the fixed key
                    // -200171385, so each recomposition looks it up under the same key.
                    O1_2.e(null, ComposableLambdaFactory.rememberComposableLambda(-200171385, composer, new DeliveryMethodContent(this.activity, 0)), composer, 48, 1);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
