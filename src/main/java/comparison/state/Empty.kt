/*
 * A SearchContentState variant carrying text, an image Int and an ActionRow config that may be
 * null.
 */
package comparison.state

import app.content.block.ActionRow
import app.content.block.ContentBlockText

data class Empty(
  val contentBlockText: ContentBlockText,
  val image: Int,
  val buttonConfig: ActionRow?,
) : SearchContentState()
