// Stand-in for Glide Compose's Placeholder (lost name app.effects.D_2; Glide Compose is not in
// the pom): what GlideImage shows when the load fails.
package app.effects

open class D_2
