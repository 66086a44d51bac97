/*
 * Single suspend-style fetch that resumes through a PairsContinuation.
 */
package remoteconfig;

import app.experiments.PairsContinuation;

public interface MobileAppsFlagsApi {
    Object fetchDataFor(PairsContinuation pairsContinuation);
}
