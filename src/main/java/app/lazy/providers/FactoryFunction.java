package app.lazy.providers;

import app.cart.ui.CartInfoBlockViewHolder;
import app.cart.ui.CartItemViewHolder;
import app.cart.ui.CartItemViewHolderFactory;
import app.diff.DiffCallback;
import app.features.di.ModuleSwitchLambda;
import app.parcel2.PspCode;
import app.recommendation.RecommendationAdapter;

import cart.adapter.CartComposeAdapter;
import cart.adapter.CartInfoBlockAdapter;
import cart.adapter.CartItemAdapter;
import cart.adapter.CartOutOfStockAdapter;

import com.jalnerio.features.ecommerce.cart.ui.CartFragment;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.dsl.ModuleDSLKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One lazy factory whose behaviour is chosen by id; each id maps to a fixed provider or side
 * effect.
 */
public final class FactoryFunction
implements Function0 {
    public final int id;

    public FactoryFunction(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 4 all return the same PROCESSOUT value; case 0 falls through to the final
        // return. Ids 5, 6, 16, 20-28 and the default branch (Braze library code) are kept out in
        // LibraryFactoryFunction, and 7, 9, 15, 17 and 19 (app code no file builds) in
        // LostFactoryFunction; those ids, like any other unknown id, throw here. Ids 10-14 build
        // the cart fragment's adapters.
        switch (this.id) {
            default: {
                throw new IllegalArgumentException("Unknown id " + this.id);
            }
            case 14: {
                // The cart adapters below touch the fragment's companion first (R8's class-init
                // read), then build a new adapter with its own diff callback and view holder
                // factory.
                CartFragment.Companion companion = CartFragment.Companion;
                return new RecommendationAdapter();
            }
            case 13: {
                CartFragment.Companion companion = CartFragment.Companion;
                DiffCallback diffCallback = CartComposeAdapter.DIFF_CALLBACK;
                CartItemViewHolderFactory viewHolderFactory = CartInfoBlockViewHolder.COMPOSE_FACTORY;
                return new CartComposeAdapter(viewHolderFactory, diffCallback);
            }
            case 12: {
                CartFragment.Companion companion = CartFragment.Companion;
                DiffCallback diffCallback = CartInfoBlockAdapter.DIFF_CALLBACK;
                CartItemViewHolderFactory viewHolderFactory = CartInfoBlockViewHolder.INFO_BLOCK_FACTORY;
                return new CartInfoBlockAdapter(viewHolderFactory, diffCallback);
            }
            case 11: {
                CartFragment.Companion companion = CartFragment.Companion;
                DiffCallback diffCallback = CartItemAdapter.DIFF_CALLBACK;
                CartItemViewHolderFactory viewHolderFactory = CartItemViewHolder.FACTORY;
                return new CartItemAdapter(viewHolderFactory, diffCallback);
            }
            case 10: {
                CartFragment.Companion companion = CartFragment.Companion;
                DiffCallback diffCallback = CartOutOfStockAdapter.DIFF_CALLBACK;
                return new CartOutOfStockAdapter(diffCallback);
            }
            case 18: {
                // Ids 8, 18 and 19 load a module as a side effect and return Unit rather than an
                // instance.
                // Guess: the lost PagerHelper.loadModule(ResultKt.createModule(block)) is Koin's
                // loadKoinModules(module(false, block)), as in LazyContentCardsFactory.
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new ModuleSwitchLambda(3)));
                return Unit.INSTANCE;
            }
            case 8: {
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new ModuleSwitchLambda(1)));
                return Unit.INSTANCE;
            }
            case 19: {
                // The add-bundle sheet's module (AddBundleModules.loader): its view model and the
                // swap cart use cases it adds the bundle with.
                DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, (Function1) new ModuleSwitchLambda(6)));
                return Unit.INSTANCE;
            }
            case 4: {
                return ParametersHolderKt.parametersOf(PspCode.PROCESSOUT);
            }
            case 3: {
                return ParametersHolderKt.parametersOf(PspCode.PROCESSOUT);
            }
            case 2: {
                return ParametersHolderKt.parametersOf(PspCode.PROCESSOUT);
            }
            case 1: {
                return ParametersHolderKt.parametersOf(PspCode.PROCESSOUT);
            }
            case 0: 
        }
        return ParametersHolderKt.parametersOf(PspCode.PROCESSOUT);
    }
}
