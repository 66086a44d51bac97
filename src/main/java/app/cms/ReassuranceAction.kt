/*
 * Pairs a link with a TextRole, which is stored as the link's position.
 */
package app.cms

import app.modular.TextRole

data class ReassuranceAction(val link: String, val linkPosition: TextRole)
