/*
 * Holds one module-visible NavDirectionContext built with its no-argument constructor.
 */
package navigation2

import app.nav.context.NavDirectionContext

internal val defaultDirection = NavDirectionContext()
