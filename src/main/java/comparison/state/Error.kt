/*
 * A SearchContentState variant carrying text, an image Int and a SecondaryButton config that,
 * unlike Empty's, is required.
 */
package comparison.state

import app.content.block.ContentBlockText
import app.content.block.SecondaryButton

data class Error(
  val contentBlockText: ContentBlockText,
  val image: Int,
  val buttonConfig: SecondaryButton,
) : SearchContentState()
