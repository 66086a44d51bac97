/*
 * Holds the remote config that HomeContentLoader reads the home CMS page name from.
 */
package app.home2

import flagapi.RemoteConfig

class RemoteHomeNameSource(val remoteConfig: RemoteConfig) : HomeCardSource
