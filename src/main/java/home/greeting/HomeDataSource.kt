package home.greeting

import app.home4.HomeUiState
import kotlinx.coroutines.flow.Flow

/**
 * The home page use case (its name was lost): a stream of the home page, each value the home
 * content with its greeting header. [HomeRepositoryBundle] stands behind it, and its
 * [LoadHomeCoroutine] emits [HomeUiState] values into the stream; HomeViewModel collects it.
 */
interface HomeDataSource {
    operator fun invoke(): Flow<HomeUiState>
}
