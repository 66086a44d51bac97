// Stand-in for the ThreatMetrix SDK's profiling options (none are used).
package com.tortazo.threatmetrix;

public class TMXProfilingOptions {
}
