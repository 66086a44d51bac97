package utils

/** The first element; throws NoSuchElementException when the list is empty. */
fun <T> List<T>.firstItem(): T = first()

/** True when the collection is not null and holds at least one element. */
fun <T> Collection<T>?.hasItems(): Boolean = !isNullOrEmpty()
