package app.actions4;

import app.comparison.KoinModuleConfigurer;
import app.features.di.ModuleSwitchLambda;
import app.images.adapter.ImagesAdapter;
import app.lists.ItemsAdapter;

import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity;
import com.jalnerio.shared.components.bundlebanner.addbundle.ui.AddBundleDialogFragment;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.dsl.ModuleDSLKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Selects one fixed supplier by index. Only the kinds some file creates are here: the Koin module
 * loaders 8 and 15 and the adapters 21 and 26. The other app kinds (5, 6, 7, 9, 10, 11, 13, 14, 16,
 * 17, 18, 19, 20, 24, 25 and 27) are in LostProviderFactory.java, and the Braze SDK's log lambdas
 * (0 to 4, 12, 22, 23, 28 and the default branch) in LibraryProviderFactory.java, both outside the
 * build; those indexes, like any other, throw here.
 */
public final class ProviderFactory implements Function0 {
    public final int index;

    public ProviderFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 8:
                // The sellers comment dialog's module (its view model), loaded through
                // sellerscommentdi.DiHolder.
                // Guess: the lost ModuleRegistry.registerModule(ResultKt.lazyValue(block)) is Koin's
                // loadKoinModules(module(false, block)), as in FactoryFunction.
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new ModuleSwitchLambda(14)));
                return Unit.INSTANCE;
            case 15:
                // Guess: as case 8.
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new KoinModuleConfigurer(5)));
                return Unit.INSTANCE;
            case 21:
                {
                    // Reading the field initializes the fragment class before the adapter is built.
                    int stableFlags = AddBundleDialogFragment.defaultFlags;
                    return new ItemsAdapter(ItemsAdapter.Companion.getDIFF_CALLBACK());
                }
            case 26:
                {
                    // Reading the field initializes the activity class first.
                    int stableFlags = ImagesViewerActivity.DEFAULT_FLAGS;
                    return new ImagesAdapter(ImagesAdapter.DIFF_CALLBACK);
                }
            default:
                throw new IllegalArgumentException("Unknown index " + this.index);
        }
    }
}
