package network

/**
 * The dependency module that provides the app's OkHttp interceptors (MultiDelegate's provider 13
 * builds the request header interceptor from it). It holds no state; nothing is read from it.
 */
class InterceptorModule
