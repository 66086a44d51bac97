/*
 * Final collection type that hands an AddressOrigin and its iterator array straight to
 * ButtonVariation.
 */
package app.collections;

public final class ReadOnlyMapCollection extends ButtonVariation {
    public ReadOnlyMapCollection(AddressOrigin addressOrigin, ReadOnlyIterator[] iterators) {
        super(addressOrigin, iterators);
    }
}
