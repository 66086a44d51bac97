package app.auth.flow2

import kotlinx.coroutines.flow.FlowCollector

// Reads the value from the local data source and emits it once.
suspend fun DataSourceRepository.collectLocal(collector: FlowCollector<Boolean>) {
    // Emits exactly one value and returns; later changes to the local source are not observed.
    collector.emit(localDataSource.isEnabled())
}
