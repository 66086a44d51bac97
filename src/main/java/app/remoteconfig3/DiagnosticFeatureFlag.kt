package app.remoteconfig3

/**
 * Flag type that RemoteConfigWrapper stands for in this package; no caller shows members, so it
 * declares none.
 */
interface DiagnosticFeatureFlag
