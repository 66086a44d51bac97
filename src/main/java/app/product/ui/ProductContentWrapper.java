/*
 * Composable lambda over a PriceFormatter whose kind selects either a body or a wrapper. Kinds 0,
 * 2 and 4 render O1_2.f with the formatter. Kinds 1 and 3 and the default each build a composable
 * lambda around a new instance of another kind and pass it to O1_2.e. The pairs are 1 to 0, 3 to 2
 * and default to 4, so every wrapper holds a body that renders the same O1_2.f content.
 */
package app.product.ui;

import app.collections3.ComposableLambdaFactory;
import app.price.PriceFormatter;

import com.google.android.gms.internal.measurement.O1_2;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductContentWrapper implements Function2 {
    public final int kind;
    public final PriceFormatter content;

    public ProductContentWrapper(PriceFormatter content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl;
                // Every branch first checks the change mask: when its low two bits are 2 and the
                // composer is skipping, the group is skipped. For example, a mask of 2 skips,
                // while a mask of 3 gives 3 and renders.
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    O1_2.f(content, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl;
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The wrapped instance shares this content reference, so the body renders the
                    // same PriceFormatter.
                    O1_2.e(null, ComposableLambdaFactory.create(-2019124200, composer, new ProductContentWrapper(content, 0)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl;
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    O1_2.f(content, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl;
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kind 3 nests a kind-2 instance, and that instance, when invoked, renders
                    // O1_2.f with the same formatter.
                    O1_2.e(null, ComposableLambdaFactory.create(-1747061130, composer, new ProductContentWrapper(content, 2)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl;
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    O1_2.f(content, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                ComposerImpl composerImpl;
                if ((((Number) arg2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The default case covers every kind other than 0 to 4, so kind 7, for
                    // example, also wraps a kind-4 instance.
                    O1_2.e(null, ComposableLambdaFactory.create(-898324618, composer, new ProductContentWrapper(content, 4)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
