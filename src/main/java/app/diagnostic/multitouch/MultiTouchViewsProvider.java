/*
 * Supplies values that a MultiTouchTestFragment needs on demand, with variant choosing which.
 * Variant 0 wraps the fragment's helper in a Koin parameters holder. Any other variant reads the
 * fragment's view binding and returns its two Lottie animation views.
 */
package app.diagnostic.multitouch;

import app.buyback3.ComponentFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerio.features.diagnostic.tests.testsuites.multitouch.ui.MultiTouchTestFragment;
import org.koin.core.parameter.ParametersHolderKt;

import bindings.MultiTouchState;

import kotlin.jvm.functions.Function0;

public final class MultiTouchViewsProvider implements Function0 {
    public final int variant;
    public final MultiTouchTestFragment fragment;

    public MultiTouchViewsProvider(MultiTouchTestFragment multiTouchTestFragment, int i) {
        this.variant = i;
        this.fragment = multiTouchTestFragment;
    }

    @Override
    public final Object invoke() {
        MultiTouchTestFragment multiTouchTestFragment = this.fragment;
        switch (this.variant) {
            case 0:
                ComponentFactory factory = MultiTouchTestFragment.componentFactory;
                // getHelper is read at each invocation, so the parameters reflect the fragment's
                // helper at that moment.
                return ParametersHolderKt.parametersOf(multiTouchTestFragment.getHelper());
            default:
                ComponentFactory factory2 = MultiTouchTestFragment.componentFactory;
                multiTouchTestFragment.getClass();
                // The binding is looked up twice through the first delegated property; the array
                // always has two entries, firstAnimation then secondAnimation.
                return new LottieAnimationView[]{((MultiTouchState) multiTouchTestFragment.bindingDelegate.getBinding(multiTouchTestFragment, MultiTouchTestFragment.$$delegatedProperties[0])).firstAnimation, ((MultiTouchState) multiTouchTestFragment.bindingDelegate.getBinding(multiTouchTestFragment, MultiTouchTestFragment.$$delegatedProperties[0])).secondAnimation};
        }
    }
}
