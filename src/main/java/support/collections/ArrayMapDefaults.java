/*
 * Holds one RefreshUserUseCase, built with argument 0 when the class first initializes.
 */
package support.collections;

public abstract class ArrayMapDefaults {

    public static final RefreshUserUseCase EMPTY_ITEMS = new RefreshUserUseCase(0);

}
