/*
 * Holds a single Amplitude client, exposed read-only as client.
 */
package app.analytics6

import com.amplitude.android.Amplitude

class ApiClientHolder(val client: Amplitude)
