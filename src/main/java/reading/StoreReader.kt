package reading

/** Reads the data of one store. */
interface StoreReader
