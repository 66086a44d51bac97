package app.repository2

import app.coroutine5.RecommendationDataSource

class RecommendationIdsSessionRepository(
    private val repository: RecommendationDataSource,
    private val getRecommendationIdParamsUseCase: RecommendationIdParamsUseCase
) : RecommendationIdsSessionRepository2 {

    override suspend operator fun invoke(limit: Int, sessionId: String): Result<String> {
        // The limit is passed as the page argument; callers should treat it as a page value.
        return repository.fetchRecommendations(
            page = limit,
            params = getRecommendationIdParamsUseCase.invoke(),
            sessionId = sessionId
        )
    }
}
