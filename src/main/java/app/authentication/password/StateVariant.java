/*
 * Three shared State instances: idle, loading and failed. They compare by identity, because the
 * class defines no equals.
 */
package app.authentication.password;

public final class StateVariant extends State {
    public static final StateVariant idle = new StateVariant();
    public static final StateVariant loading = new StateVariant();
    public static final StateVariant failed = new StateVariant();
}
