package store

/** One named local store. */
interface Store
