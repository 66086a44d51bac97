package app.analytics3

/**
 * One class behind many hook interfaces, with [type] choosing the branch that get() takes.
 *
 * Its members (Firebase measurement flags, Datadog sampler, Amplitude interceptor and other SDK
 * hooks R8 had merged in) are called by no app file and were moved unchanged to the kept-out
 * library part beside this file; what stays is the class the Koin definition names.
 */
class SdkHooks(@JvmField val type: Int)
