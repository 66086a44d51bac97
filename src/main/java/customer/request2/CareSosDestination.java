/*
 * Navigation request that opens a CareSosDialog as a dialog for one customer request id. Equality,
 * hashing and the string form depend only on that id, and the parcelable arguments are built from
 * it once in the constructor.
 */
package customer.request2;

import hashing.HashUtils;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import app.nav.context.ParcelableNavigationRequest;
import app.nav.dialog.DialogDirection;
import app.result.ResultKt;
import android.os.Parcelable;
import merchant.rating.CustomerRequestParams;
import com.jalnerio.features.customer.request.ui.dialog.CareSosDialog;
import java.util.HashSet;

public final class CareSosDestination
        extends BaseNavDestination implements ParcelableNavigationRequest {
    public final long customerRequestId;
    public final CustomerRequestParams parcelable;

    public CareSosDestination(final long customerRequestId) {
        this.customerRequestId = customerRequestId;
        this.parcelable = new CustomerRequestParams(customerRequestId);
    }

    @Override
    public final Object createFragment() {
        // Reading the companion throws NullPointerException if it is null. Each call returns a new
        // dialog instance.
        CareSosDialog.companion.getClass();
        return new CareSosDialog();
    }

    @Override
    public final NavDirectionContext getDirection() {
        return DialogDirection.instance;
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return ResultKt.defaultLaunchMode();
    }

    @Override
    public final Parcelable getParcelable() {
        return parcelable;
    }

    @Override
    public final HashSet getTags() {
        // A fresh empty set is returned on every call, so a caller that mutates it affects no
        // other request.
        return new HashSet<>();
    }

    @Override
    public final boolean isModal() {
        // Neither modal nor restorable; both answers are fixed for every instance.
        return false;
    }

    @Override
    public final boolean isRestorable() {
        return false;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two destinations with the same id are equal, consistent with hashCode, which hashes only
        // the id.
        return this == o
                || (o instanceof CareSosDestination)
                && this.customerRequestId
                        == ((CareSosDestination) o).customerRequestId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the id's high and low 32 bits together; for example, id 42 hashes to
        // 42.
        return Long.hashCode(this.customerRequestId);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("CareSos(customerRequestId=");
        return HashUtils.appendLong(this.customerRequestId, ")", builder);
    }
}
