package remoteconfig;

import flow.Flow2;
import app.appreview.ResultContinuation;
import app.screen.AuthResultCollector;
import app.coroutines5.Continuation3;

public interface AppFlagsApi {
    /**
     * The flows emit over time, while the fetch methods resume through the given continuation.
     */
    Flow2 getMaintenanceFlow();
    Object fetchRemoteConfig(Continuation3 continuation);
    Flow2 isMaintenanceModeEnabled();
    Object fetchUserConfig(ResultContinuation continuation);
    Object fetchSessionConfig(AuthResultCollector continuation);
}
