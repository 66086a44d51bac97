// Stand-in for a library type under a lost name (source.DataSource); MultiDelegate only casts to it.
package source

interface DataSource
