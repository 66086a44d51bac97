// Stand-in for the ThreatMetrix SDK's profiling status codes.
package com.tortazo.threatmetrix;

public enum TMXStatusCode {
    TMX_OK,
    TMX_NotYet,
    TMX_InternalError
}
