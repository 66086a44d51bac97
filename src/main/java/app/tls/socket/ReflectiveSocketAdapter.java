/*
 * Forwards the given Class to AddressFormContract's constructor and adds only one constant,
 * DEFAULT_VALUE, set to 0.
 */
package app.tls.socket;

public final class ReflectiveSocketAdapter extends AddressFormContract {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReflectiveSocketAdapter(Class cls) {
        super(cls);
    }
}
