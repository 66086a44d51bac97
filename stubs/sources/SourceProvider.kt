// Stand-in for a library interface under a lost name (sources.SourceProvider) that MultiDelegate
// implements; only the member it overrides.
package sources

import source.DataSource

interface SourceProvider {
    fun getSource(): DataSource
}
