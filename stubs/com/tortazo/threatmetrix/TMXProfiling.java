// Stand-in for the ThreatMetrix SDK's profiling entry point. No profiling happens: init keeps the
// configuration, and profile ends at once with no session id (status TMX_InternalError).
package com.tortazo.threatmetrix;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private TMXConfig config;

    public static TMXProfiling getInstance() { return INSTANCE; }

    public void init(TMXConfig config) { this.config = config; }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        notifier.complete(new TMXProfilingHandle.Result(null, TMXStatusCode.TMX_InternalError));
        return new TMXProfilingHandle();
    }
}
