// Stand-in for Datadog RUM's ResourceEvent.DdSession (lost name UK.Z2_2; the Datadog SDK is not
// served): the session plan and what started the session.
package UK

data class Z2_2(val plan: s3_2? = null, val sessionPrecondition: A3_2? = null)
