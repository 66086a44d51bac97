/*
 * Element pairing a StartEndFactory with a BaseComponent built from 2 and the value callback.
 */
package contexts

import app.analytics.BaseComponent
import functions.StartEndFactory

internal class SuspendBlock(
    value: (Any?) -> Unit,
    val block: StartEndFactory
) : BaseComponent(
    2,
    value
), SuspendElement
