package app.cart6;

public interface ItemState {
    /**
     * The listing id of the cart item this state shows.
     */
    long getListingId();
}
