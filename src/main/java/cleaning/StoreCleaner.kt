package cleaning

/** Clears the data of one store. */
interface StoreCleaner
