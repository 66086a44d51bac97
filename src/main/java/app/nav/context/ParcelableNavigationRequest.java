package app.nav.context;

import android.os.Parcelable;

/**
 * Navigation request that also exposes a Parcelable payload.
 */
public interface ParcelableNavigationRequest extends NavigationRequest {
    Parcelable getParcelable();
}
