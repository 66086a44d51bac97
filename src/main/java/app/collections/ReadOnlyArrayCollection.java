/*
 * Final collection type that hands an AddressFormContract and its iterator array unchanged to
 * AttachStateListener.
 */
package app.collections;

public final class ReadOnlyArrayCollection extends AttachStateListener {
    public ReadOnlyArrayCollection(AddressFormContract addressFormContract, ReadOnlyIterator[] iterators) {
        super(addressFormContract, iterators);
    }
}
