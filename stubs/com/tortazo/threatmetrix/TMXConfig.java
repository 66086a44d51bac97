// Stand-in for the ThreatMetrix (fraud profiling) SDK's configuration builder: it only keeps the
// values it is given.
package com.tortazo.threatmetrix;

import android.content.Context;

public class TMXConfig {
    String orgId;
    String fpServer;
    Context context;
    String apiKey;

    public TMXConfig setOrgId(String orgId) { this.orgId = orgId; return this; }

    public TMXConfig setFPServer(String fpServer) { this.fpServer = fpServer; return this; }

    public TMXConfig setContext(Context context) { this.context = context; return this; }

    public TMXConfig setApiKey(String apiKey) { this.apiKey = apiKey; return this; }
}
