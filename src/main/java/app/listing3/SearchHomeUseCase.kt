package app.listing3

import app.home5.HomeViewModel

/**
 * The shop home's item load: what HomeViewModel stores as its estimate (ItemListLoader builds the
 * rows from the recent searches).
 */
interface SearchHomeUseCase {
    suspend fun estimateResults(viewModel: HomeViewModel): List<Any>?
}
