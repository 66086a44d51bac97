/*
 * Bundles the Android context, the dispatcher provider and the visitor-id storage, and creates an
 * AttributeUpdater bound to this instance.
 */
package app.visitor

import android.content.Context
import app.concurrency.DefaultKoinComponent
import heap.AttributeUpdater
import visitor.VisitorIdStorage

class VisitorContext internal constructor(
    val context: Context,
    val dispatchersProvider: DefaultKoinComponent,
    internal val visitorIdStorage: VisitorIdStorage,
) {
    val attributeUpdater = AttributeUpdater(this)

}
