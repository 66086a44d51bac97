package app.devicename

/**
 * Source of the device's marketing name, handed to the device info holder (app.device5.ConnectivityManager);
 * no caller reads a member through it.
 */
interface HttpClientProvider
