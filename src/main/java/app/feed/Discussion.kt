/*
 * Wraps an account discussion model so it can sit in the mixed feed list.
 */
package app.feed

import account.items.AccountDiscussionModel

data class Discussion(val value: AccountDiscussionModel) : FeedItem()
