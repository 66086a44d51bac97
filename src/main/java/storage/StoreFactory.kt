package storage

import cleaning.StoreCleaner
import reading.StoreReader
import store.Store
import writing.StoreWriter

/** Makes a named store and its reader, writer and cleaner (bound in Koin by registerStore). */
interface StoreFactory {
    val name: String

    fun createStore(): Store

    fun createReader(): StoreReader

    fun createWriter(): StoreWriter

    fun createCleaner(): StoreCleaner
}
