// Stand-in for the ThreatMetrix SDK's handle of a running profiling and its result.
package com.tortazo.threatmetrix;

public class TMXProfilingHandle {

    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() { return sessionID; }

        public TMXStatusCode getStatus() { return status; }
    }
}
