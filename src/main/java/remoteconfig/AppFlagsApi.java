/*
 * Maintenance status exposed as two Flow streams, alongside three continuation-based fetches for
 * remote, user and session configuration.
 */
package remoteconfig;

import kotlinx.coroutines.flow.Flow;
import app.appreview.ResultContinuation;
import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

public interface AppFlagsApi {
    Flow getMaintenanceFlow();
    Object fetchRemoteConfig(Continuation3 continuation);
    Flow isMaintenanceModeEnabled();
    Object fetchUserConfig(ResultContinuation continuation);
    Object fetchSessionConfig(Continuation continuation);
}
