package app.lazy.providers;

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
import app.parcel2.PspCode;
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
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.support.HtmlUtils;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        // return, and ids above 28 or below 0 use the default branch.
        switch (this.id) {
            default: {
                return JsonUtils.a();
            }
            case 28: {
                return JsonUtils.c();
            }
            case 27: {
                return JsonUtils.g();
            }
            case 26: {
                return BrazeImageUtils.u();
            }
            case 25: {
                return BrazeImageUtils.n();
            }
            case 24: {
                return BrazeImageUtils.a();
            }
            case 23: {
                return BrazeImageUtils.w();
            }
            case 22: {
                return BrazeImageUtils.o();
            }
            case 21: {
                return BrazeImageUtils.e();
            }
            case 20: {
                return BrazeFileUtils.g();
            }
            case 19: {
                // Ids 8, 18 and 19 load a module as a side effect and return Unit rather than an
                // instance.
                PagerHelper.loadModule(ResultKt.createModule(new ModuleSwitchLambda(6)));
                return Unit.INSTANCE;
            }
            case 18: {
                PagerHelper.loadModule(ResultKt.createModule(new ModuleSwitchLambda(3)));
                return Unit.INSTANCE;
            }
            case 17: {
                // Ids 7 and 17 do nothing and return Unit.
                return Unit.INSTANCE;
            }
            case 16: {
                return HtmlUtils.a();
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
            case 8: {
                PagerHelper.loadModule(ResultKt.createModule(new ModuleSwitchLambda(1)));
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 6: {
                return BrazeNotificationPayload.Companion.e();
            }
            case 5: {
                return BrazeNotificationPayload.Companion.h();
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
