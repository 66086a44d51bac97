package app.braze.deferred;

import android.os.Handler;
import android.os.Looper;


import com.jalnerio.design.system.widget.textfield.creditcard.CreditCardInputLayout;
import com.jalnerio.features.account.notification.ui.NotificationActivity;
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleFragment;
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.jetpackcompose.BrazeStyleKt;
import com.braze.managers.BrazeGeofenceManager;

import categorylist.SearchCategoryAdapter;
import app.di.AppModuleSetup;
import filteredit.FilterEditHelper;
import filterlist.FilterOptionsAdapter;
import app.notifications.list.NotificationAdapter;
import pager.PagerHelper;
import result.ResultKt;
import searchcategory.FragmentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Deferred call without captured values; caseIndex picks the action.
 */
public final class BrazeMiscCall implements Function0 {

    /**
     * Selects the action; anything outside 0..28 reaches the default branch.
     */
    public final int caseIndex;

    public BrazeMiscCall(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return BrazeUser.V();
            // Cases 1, 2, 8, 17 and 22 differ only in the AppModuleSetup argument (1, 2, 6, 11,
            // 15) and all return Unit.
            case 1:
                PagerHelper.register(
                        ResultKt.create(new AppModuleSetup(1))
                );
                return Unit.INSTANCE;
            case 2:
                PagerHelper.register(
                        ResultKt.create(new AppModuleSetup(2))
                );
                return Unit.INSTANCE;
            case 3: return BrazeConfig.Builder.d();
            case 4: return BrazeConfig.Builder.e();
            case 5: return BrazeConfigurationProvider.o();
            case 6: return BrazeConfigurationProvider.k();
            case 7: return RuntimeAppConfigurationProvider.b();
            case 8:
                PagerHelper.register(
                        ResultKt.create(new AppModuleSetup(6))
                );
                return Unit.INSTANCE;
            // Cases 9 and 10 always throw UnsupportedOperationException with a null message;
            // callers must not invoke these indices.
            case 9: throw new UnsupportedOperationException((String) null);
            case 10: throw new UnsupportedOperationException((String) null);
            // Each invoke creates a new Handler bound to the main looper, so messages posted
            // through it run on the main thread.
            case 11: return new Handler(Looper.getMainLooper());
            case 12: return new Handler(Looper.getMainLooper());
            case 13: return DefaultBrazeImageLoader.c();
            case 14: return DefaultBrazeImageLoader.n();
            case 15: return DefaultBrazeImageLoader.o();
            case 16: return Unit.INSTANCE;
            case 17:
                PagerHelper.register(
                        ResultKt.create(new AppModuleSetup(11))
                );
                return Unit.INSTANCE;
            case 18: return BrazeStyleKt.b();
            case 19: return BrazeStyleKt.a();
            // Cases 20 and 21 only read CreditCardInputLayout.DEFAULT_VALUE before returning Unit;
            // the read forces that class to be initialised.
            case 20: {
                int defaultValue = CreditCardInputLayout.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 21: {
                int defaultValue = CreditCardInputLayout.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 22:
                PagerHelper.register(
                        ResultKt.create(new AppModuleSetup(15))
                );
                return Unit.INSTANCE;
            // The static fragmentHelper read happens before the adapter is built, so
            // FilterEditSingleFragment is initialised first.
            case 23: {
                FilterEditHelper fragmentHelper = FilterEditSingleFragment.fragmentHelper;
                return new FilterOptionsAdapter();
            }
            case 24: {
                FragmentHelper fragmentHelper = SearchCategoryFragment.fragmentHelper;
                // Stable ids are switched on before the adapter is returned, so they are fixed
                // before any attachment to a RecyclerView.
                RecyclerView.Adapter adapter = new SearchCategoryAdapter(SearchCategoryAdapter.DIFF_CALLBACK);
                adapter.setHasStableIds(true);
                return adapter;
            }
            // Reads NotificationActivity.DEFAULT_VALUE, initialising that class before the adapter
            // is created.
            case 25: {
                int defaultValue = NotificationActivity.DEFAULT_VALUE;
                return new NotificationAdapter(NotificationAdapter.DIFF_CALLBACK);
            }
            case 26: return BrazeGeofenceManager.v();
            case 27: return BrazeGeofenceManager.G();
            case 28: return BrazeGeofenceManager.g();
            default: return BrazeGeofenceManager.j();
        }
    }
}
