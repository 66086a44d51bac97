package writing

/** Writes the data of one store. */
interface StoreWriter
