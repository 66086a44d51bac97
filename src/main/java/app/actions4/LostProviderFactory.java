package app.actions4;

import app.bootstrap2.Bootstrap;
import app.cart.adapter.CartItemAdapter;
import app.cart.ui.CartActionViewHolder;
import app.cart.ui.CartItemViewHolderFactory;
import app.comparison.KoinModuleConfigurer;
import app.defaults5.PaymentDefaultsRepository;
import app.diff.DiffCallback;
import app.features.di.ModuleSwitchLambda;
import app.modules.ModuleRegistry;
import app.ui.onboarding.OnboardingState;
import app.ui.pending.PendingState;
import app.util.result.ResultKt;
import diagnostic.model.DeviceFeature;

import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app cases of the R8 lambda group ProviderFactory that no file creates under any name (moved
 * out of it, first-commit bodies unchanged). Cases 10 and 11 register KoinModuleConfigurer's listing
 * (3) and tracking (4) modules. Case 7 registers ModuleSwitchLambda's sales chat module (13); no live
 * file constructs it (app/config6/StateHolder.java, a holder no file reads, builds a lost
 * app.providers.ProviderFactory(7), possibly this case). Cases 18 and 27 register KoinModuleConfigurer's
 * modules 6 and 10; only app/di/registry/RegistryHolder.java and di2/LazyHolder.java, holders no file
 * reads, build them. Cases 5, 6, 13 and 14 return singletons,
 * 9, 16, 17, 20 and 24 Unit; case 19 is the microphone fragment's feature list (MicroPermissionFragment
 * builds it in its own lazy block) and case 25 a cart items adapter (the cart's adapters come from
 * FactoryFunction). Kept out of the build.
 */
public final class LostProviderFactory implements Function0 {
    public final int index;

    public LostProviderFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 5:
                return PendingState.INSTANCE;
            case 6:
                return PaymentDefaultsRepository.INSTANCE;
            case 7:
                // The module goes through ResultKt.lazyValue before registration; the caller gets
                // only Unit back.
                ModuleRegistry.registerModule(ResultKt.lazyValue(new ModuleSwitchLambda(13)));
                return Unit.INSTANCE;
            // Cases 9, 16, 17, 20 and 24 do nothing and return Unit.
            case 9:
                return Unit.INSTANCE;
            case 10:
                ModuleRegistry.registerModule(ResultKt.lazyValue(new KoinModuleConfigurer(3)));
                return Unit.INSTANCE;
            case 11:
                ModuleRegistry.registerModule(ResultKt.lazyValue(new KoinModuleConfigurer(4)));
                return Unit.INSTANCE;
            case 13:
                return OnboardingState.INSTANCE;
            case 14:
                return Bootstrap.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                ModuleRegistry.registerModule(ResultKt.lazyValue(new KoinModuleConfigurer(6)));
                return Unit.INSTANCE;
            case 19:
                {
                    // Reading the field makes sure the fragment class is initialized.
                    int stableFlags = MicroPermissionFragment.stableFlags;
                    return new DeviceFeature[]{DeviceFeature.MICROPHONE};
                }
            case 20:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                {
                    // CartItemAdapter takes the view-holder factory first and the diff callback
                    // second.
                    DiffCallback diffCallback = CartItemAdapter.DIFF_CALLBACK;
                    CartItemViewHolderFactory viewHolderFactory = CartActionViewHolder.FACTORY;
                    return new CartItemAdapter(viewHolderFactory, diffCallback);
                }
            case 27:
                ModuleRegistry.registerModule(ResultKt.lazyValue(new KoinModuleConfigurer(10)));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown index " + this.index);
        }
    }
}
