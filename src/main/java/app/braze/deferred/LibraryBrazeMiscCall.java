package app.braze.deferred;

import android.os.Handler;
import android.os.Looper;

import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.jetpackcompose.BrazeStyleKt;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The library cases 0, 3 to 7, 9 to 16, 18, 19, 26 to 28 and every index above 28 of the R8 lambda
 * group BrazeMiscCall (moved out of it, bodies unchanged): suppliers of the Braze SDK (user,
 * configuration, image loader, Compose style and geofence defaults, main-looper handlers and the
 * SDK's unsupported-operation and no-op lambdas), which R8 had merged with the app's cases. Nothing
 * in the app creates them (case 9 only from another kept-out part), so this file is kept out of the
 * build; it calls lost-name library members.
 */
public final class LibraryBrazeMiscCall implements Function0 {
    public final int caseIndex;

    public LibraryBrazeMiscCall(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return BrazeUser.V();
            case 3: return BrazeConfig.Builder.d();
            case 4: return BrazeConfig.Builder.e();
            case 5: return BrazeConfigurationProvider.o();
            case 6: return BrazeConfigurationProvider.k();
            case 7: return RuntimeAppConfigurationProvider.b();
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
            case 18: return BrazeStyleKt.b();
            case 19: return BrazeStyleKt.a();
            case 26: return BrazeGeofenceManager.v();
            case 27: return BrazeGeofenceManager.G();
            case 28: return BrazeGeofenceManager.g();
            default: return BrazeGeofenceManager.j();
        }
    }
}
