package app.lazy.providers;

// Kept out of the build: the app kinds 7, 9-15, 17 and 19 of the R8 lambda group FactoryFunction,
// moved here unchanged; no file builds them (FactoryFunction is built only with kinds 0-4, 8
// and 18).

import app.cart.ui.CartInfoBlockViewHolder;
import app.cart.ui.CartItemViewHolder;
import app.cart.ui.CartItemViewHolderFactory;
import app.diagnostic.notification.DiagnosticNotificationHelper;
import app.dialog.VelveRixDialogCompanion;
import app.diff.DiffCallback;
import app.features.di.ModuleSwitchLambda;
import app.listrow.ListRowAdapter;
import app.listrow.ListRowViewHolder;
import app.logging.LogTag;
import app.pager.PagerHelper;
import app.recommendation.RecommendationAdapter;
import app.result.ResultKt;
import app.ui.factory.ViewHolderFactory;

import cart.adapter.CartComposeAdapter;
import cart.adapter.CartInfoBlockAdapter;
import cart.adapter.CartItemAdapter;
import cart.adapter.CartOutOfStockAdapter;

import com.jalnerio.features.diagnostic.tests.notification.leave.DelayedNotificationBroadcastReceiver;
import com.jalnerio.features.ecommerce.cart.ui.CartFragment;
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LostFactoryFunction
implements Function0 {
    public final int id;

    public LostFactoryFunction(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 19: {
                // Ids 8, 18 and 19 load a module as a side effect and return Unit rather than an
                // instance.
                PagerHelper.loadModule(ResultKt.createModule(new ModuleSwitchLambda(6)));
                return Unit.INSTANCE;
            }
            case 17: {
                // Ids 7 and 17 do nothing and return Unit.
                return Unit.INSTANCE;
            }
            case 15: {
                // Reading these statics forces their owning classes to initialise before the
                // adapter is built; the local values themselves are unused.
                VelveRixDialogCompanion velveRixDialogCompanion = FilterListFragment.dialogCompanion;
                ViewHolderFactory viewHolderFactory = ListRowViewHolder.FACTORY;
                DiffCallback diffCallback = ListRowAdapter.DIFF_CALLBACK;
                // Each call returns a new adapter, so callers do not share instances.
                return new ListRowAdapter(viewHolderFactory, diffCallback);
            }
            case 14: {
                // The cart adapters below likewise touch the fragment's static tag first, then
                // build a new adapter with its own diff callback and view holder factory.
                LogTag logTag = CartFragment.logTag;
                return new RecommendationAdapter();
            }
            case 13: {
                LogTag logTag = CartFragment.logTag;
                DiffCallback diffCallback = CartComposeAdapter.DIFF_CALLBACK;
                CartItemViewHolderFactory viewHolderFactory = CartInfoBlockViewHolder.COMPOSE_FACTORY;
                return new CartComposeAdapter(viewHolderFactory, diffCallback);
            }
            case 12: {
                LogTag logTag = CartFragment.logTag;
                DiffCallback diffCallback = CartInfoBlockAdapter.DIFF_CALLBACK;
                CartItemViewHolderFactory viewHolderFactory = CartInfoBlockViewHolder.INFO_BLOCK_FACTORY;
                return new CartInfoBlockAdapter(viewHolderFactory, diffCallback);
            }
            case 11: {
                LogTag logTag = CartFragment.logTag;
                DiffCallback diffCallback = CartItemAdapter.DIFF_CALLBACK;
                CartItemViewHolderFactory viewHolderFactory = CartItemViewHolder.FACTORY;
                return new CartItemAdapter(viewHolderFactory, diffCallback);
            }
            case 10: {
                LogTag logTag = CartFragment.logTag;
                DiffCallback diffCallback = CartOutOfStockAdapter.DIFF_CALLBACK;
                return new CartOutOfStockAdapter(diffCallback);
            }
            case 9: {
                // Reading the request code initialises the receiver class before the helper is
                // created.
                int n = DelayedNotificationBroadcastReceiver.REQUEST_CODE;
                return new DiagnosticNotificationHelper();
            }
            case 7: {
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown id " + this.id);
        }
    }
}
