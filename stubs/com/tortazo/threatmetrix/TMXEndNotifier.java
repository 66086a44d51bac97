// Stand-in for the ThreatMetrix SDK's callback for the end of a profiling.
package com.tortazo.threatmetrix;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
