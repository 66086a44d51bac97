package app.lazy.providers;

// Kept out of the build: the app kinds 7, 9, 15 and 17 of the R8 lambda group FactoryFunction,
// moved here unchanged; no file builds them (FactoryFunction is built only with kinds 0-4, 8,
// 10-14, 18 and 19; kinds 10-14, the cart fragment's adapters, and 19, the add-bundle sheet's
// module loader, are back in FactoryFunction).

import app.diagnostic.notification.DiagnosticNotificationHelper;
import app.dialog.VelveRixDialogCompanion;
import app.diff.DiffCallback;
import app.listrow.ListRowAdapter;
import app.listrow.ListRowViewHolder;
import app.logging.LogTag;
import app.ui.factory.ViewHolderFactory;


import com.jalnerio.features.diagnostic.tests.notification.leave.DelayedNotificationBroadcastReceiver;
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
