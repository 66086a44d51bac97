// Stand-in for Glide's package-private Engine.DecodeJobFactory (lost name jobs.JobFactory): only the
// two fields MultiDelegate reads (its disk cache provider and its job pool).
package jobs

class JobFactory(@JvmField val cache: Any?, @JvmField val pool: Any?)
