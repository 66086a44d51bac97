/*
 * Renders content for a BelvoZaVerificationActivity as a composable taking a composer and change
 * flags. kind 0 reads the activity's state and fetch parameters and draws
 * ReviewComposables.renderScreen with them. Any other kind wraps a new kind-0 instance for the
 * same activity in composableLambda and hands it to O1_2.e. Both kinds skip the group when the low
 * change bits are 2 and the composer is skipping.
 */
package app.buyback.identity;

import com.jalnerio.features.buyback.ssn.ui.BelvoZaVerificationActivity;
import com.google.android.gms.internal.measurement.O1_2;

import app.buyback.bankdetails.BankDetailsUiState;
import app.buyback.params.SsnFetchParams;
import app.carousel.CarouselItems;
import app.collections3.ComposableLambdaFactory;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;

import app.core.LazyValue;

import diagnostic.ui.ReviewComposables;

import app.delivery.DeliveryMethodListFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {

    public final int kind;
    public final BelvoZaVerificationActivity activity;

    public ScreenContentFunction(BelvoZaVerificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    // stateHolder must be a LazyValue holding a BankDetailsUiState, and
                    // viewModelLazy must hold an SsnFetchParams or null, or these casts throw
                    // ClassCastException.
                    BankDetailsUiState uiState = (BankDetailsUiState) ((LazyValue) activity.stateHolder).getValue();
                    SsnFetchParams ssnFetchParams = (SsnFetchParams) activity.viewModelLazy.getValue();
                    CarouselItems carouselItems = null;

                    // carouselItems stays null when ssnFetchParams is null or its options list is
                    // null. Only when both are present is DeliveryMethodListFactory.create called
                    // with the options.
                    if (ssnFetchParams != null) {
                        List options = ssnFetchParams.options;
                        CarouselItems options2 = null;
                        if (options != null) {
                            CarouselItems items = DeliveryMethodListFactory.create((Iterable) options);
                            options2 = items;
                        }
                        carouselItems = options2;
                    }

                    // The two null arguments and the trailing 0 are fixed, so only the state and
                    // the carousel items vary between passes.
                    ReviewComposables.renderScreen(
                            uiState,
                            carouselItems,
                            null,
                            null,
                            composer,
                            0
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composerImpl = (Composer) o1;
                if ((((Number) o2).intValue() & 3) != 2 || !((ComposerImpl) composerImpl).isSkipping()) {
                    // The inner instance is built with kind 0, so this path always reaches the
                    // renderScreen branch and never wraps itself again.
                    O1_2.e(null, ComposableLambdaFactory.composableLambda(1719345452,
                            composerImpl, new ScreenContentFunction(activity, 0)), composerImpl, 48, 1);
                } else {
                    ((ComposerImpl) composerImpl).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
