package app.braze.deferred;

import com.jalnerio.features.account.notification.ui.NotificationActivity;
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment;

import categorylist.SearchCategoryAdapter;
import app.di.AppModuleSetup;
import app.notifications.list.NotificationAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.dsl.ModuleDSLKt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Deferred call without captured values; caseIndex picks the action.
 */
public final class BrazeMiscCall implements Function0 {

    /**
     * Selects the action; the kept-out indices and anything outside 0..28 throw.
     */
    public final int caseIndex;

    public BrazeMiscCall(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0, 3 to 7, 9 to 16, 18, 19, 26 to 28 and every index above 28 (the Braze SDK's own
            // suppliers) live in the kept-out library part, and cases 2, 20, 21 and 23 in the kept-out
            // part of this class (outside the build): no app code creates them.
            // Cases 1, 8, 17 and 22 differ only in the AppModuleSetup argument (1, 6, 11, 15) and
            // all return Unit.
            case 1:
                DefaultContextExtKt.loadKoinModules(
                        ModuleDSLKt.module(false, (Function1) new AppModuleSetup(1))
                );
                return Unit.INSTANCE;
            case 8:
                DefaultContextExtKt.loadKoinModules(
                        ModuleDSLKt.module(false, (Function1) new AppModuleSetup(6))
                );
                return Unit.INSTANCE;
            case 17:
                DefaultContextExtKt.loadKoinModules(
                        ModuleDSLKt.module(false, (Function1) new AppModuleSetup(11))
                );
                return Unit.INSTANCE;
            case 22:
                DefaultContextExtKt.loadKoinModules(
                        ModuleDSLKt.module(false, (Function1) new AppModuleSetup(15))
                );
                return Unit.INSTANCE;
            // The first commit's lost searchcategory.FragmentHelper/fragmentHelper is the fragment's
            // (memberless) companion: R8 leaves this read of it, initialising SearchCategoryFragment,
            // as the kept-out case 23 does with FilterEditSingleFragment's.
            case 24: {
                SearchCategoryFragment.Companion companion = SearchCategoryFragment.Companion;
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
                return new NotificationAdapter(NotificationAdapter.Companion.getDiffCallback());
            }
            default:
                throw new IllegalArgumentException("Unknown index " + this.caseIndex);
        }
    }
}
