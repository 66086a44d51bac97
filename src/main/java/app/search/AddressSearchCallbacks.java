package app.search;

/**
 * What the address finder's view model base (brimetix.BaseViewModel) is seen as besides a
 * presenter and a view model source. No surviving file calls or overrides a member of it, so it
 * holds none.
 */
public interface AddressSearchCallbacks {
}
