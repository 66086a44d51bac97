/*
 * Serves message pages by passing the page parameters to the repository. getOrThrow rethrows any
 * load failure to the caller.
 */
package app.conversation

import app.model.Message
import app.model.PageParams
import app.repository.Repository

class PagedMessageSource(private val repository: Repository) :
    PagingSource<Message> {
    override suspend fun loadPage(conversationId: Long, params: PageParams): PagedResult<Message> =
        repository.loadMessagesPage(conversationId, params.page, params.pageSize, params.offset)
            .getOrThrow()
}
