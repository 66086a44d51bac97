/*
 * Composable lambda over CarouselItems in two roles chosen by kind. Kind 0 renders
 * AddToCartBatch.Carousel with the items. Any other kind wraps a fresh kind-0 instance in a
 * composable lambda and passes it to O1_2.e, so the outer call nests the inner one.
 */
package app.product.ui;

import app.collections3.ComposableLambdaFactory;

import com.google.android.gms.internal.measurement.O1_2;

import cart.AddToCartBatch;

import runtime.Composer;
import runtime.ComposerImpl;

import carousel.CarouselItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final CarouselItems content;

    public ContentWrapper(CarouselItems content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl;
                // The body is skipped only when the change mask's low two bits equal 2 and the
                // composer is skipping; for example, a mask of 2 skips and a mask of 0 renders.
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AddToCartBatch.Carousel(content, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl;
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The inner instance is created with the same items, so both layers draw from
                    // one CarouselItems.
                    O1_2.e(null, ComposableLambdaFactory.create(-2040777006, composer, new ContentWrapper(content, 0)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
