package app.actions4;

import app.bootstrap2.Bootstrap;
import app.cart.adapter.CartItemAdapter;
import app.cart.ui.CartActionViewHolder;
import app.cart.ui.CartItemViewHolderFactory;
import app.comparison.KoinModuleConfigurer;
import app.defaults5.PaymentDefaultsRepository;
import app.diff.DiffCallback;
import app.features.di.ModuleSwitchLambda;
import app.images.adapter.ImagesAdapter;
import app.lists.ItemsAdapter;
import app.modules.ModuleRegistry;
import app.ui.onboarding.OnboardingState;
import app.ui.pending.PendingState;
import app.util.result.ResultKt;
import diagnostic.model.DeviceFeature;

import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment;
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity;
import com.jalnerio.shared.components.bundlebanner.addbundle.ui.AddBundleDialogFragment;
import com.braze.ui.actions.NewsfeedAction;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selects one fixed supplier by index; any index outside 0 to 28, negatives included, takes the
 * default branch.
 */
public final class ProviderFactory implements Function0 {
    public final int index;

    public ProviderFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return NewsfeedAction.a();
            case 1:
                return UriAction.m();
            case 2:
                return UriAction.h();
            case 3:
                return UriAction.l();
            case 4:
                return UriAction.b();
            case 5:
                return PendingState.INSTANCE;
            case 6:
                return PaymentDefaultsRepository.INSTANCE;
            // Case 7 (the sales chat module; no live file constructs it: app/config6/StateHolder.java, a
            // holder no file reads, builds a lost app.providers.ProviderFactory(7), possibly this case)
            // is in LostProviderFactory.java, outside the build.
            case 7:
                throw new IllegalArgumentException("Unknown index " + this.index);
            case 8:
                ModuleRegistry.registerModule(ResultKt.lazyValue(new ModuleSwitchLambda(14)));
                return Unit.INSTANCE;
            // Cases 9, 16, 17, 20 and 24 do nothing and return Unit.
            case 9:
                return Unit.INSTANCE;
            // Cases 10 and 11 (module registrations no file creates) are in
            // LostProviderFactory.java, outside the build.
            case 10:
            case 11:
                throw new IllegalArgumentException("Unknown index " + this.index);
            case 12:
                return BrazeActionParser.e();
            case 13:
                return OnboardingState.INSTANCE;
            case 14:
                return Bootstrap.INSTANCE;
            case 15:
                ModuleRegistry.registerModule(ResultKt.lazyValue(new KoinModuleConfigurer(5)));
                return Unit.INSTANCE;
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
            case 21:
                {
                    // As in case 19, reading the field initializes the fragment class before the
                    // adapter is built.
                    int stableFlags = AddBundleDialogFragment.stableFlags;
                    return new ItemsAdapter(ItemsAdapter.DIFF_CALLBACK);
                }
            case 22:
                return BannerJavascriptInterface.d();
            case 23:
                return BannerJavascriptInterface.e();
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
            case 26:
                {
                    // Reading the field initializes the activity class first.
                    int stableFlags = ImagesViewerActivity.stableFlags;
                    return new ImagesAdapter(ImagesAdapter.DIFF_CALLBACK);
                }
            case 27:
                ModuleRegistry.registerModule(ResultKt.lazyValue(new KoinModuleConfigurer(10)));
                return Unit.INSTANCE;
            case 28:
                return DefaultBannerWebViewClientListener.c();
            // Handles 29 and every other unlisted index.
            default:
                return DefaultBannerWebViewClientListener.b();
        }
    }
}
