/*
 * Acts as a no-argument Kotlin function that returns a Koin parameter holder built from a fresh
 * copy of a fixed item array. The int kind selects a branch of invoke, but every branch, default
 * included, makes the same call, so the result depends only on items. Each call copies the array
 * again, so holders from separate calls never share one array.
 */
package app.navigation.modules;

import org.koin.core.parameter.ParametersHolderKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Passes a copy of its items to {@code V1_2.z0}, whatever its kind.
 */
public final class ArrayCopyFunction implements Function0 {
    /**
     * Copied shallowly on each invoke: the element objects are shared with every holder and only
     * the array is new. A null array makes invoke fail on items.length.
     */
    public final Object[] items;
    /**
     * Any int is accepted; values outside 0 to 28 fall to the default branch.
     */
    public final int kind;

    /**
     * Keeps the array as given, without copying, so writes to its elements before invoke appear in
     * the next holder.
     */
    public ArrayCopyFunction(int kind, Object[] items) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Builds a new holder on every call; nothing is cached between calls.
     */
    @Override
    public Object invoke() {
        // Cases 0 to 28 and default run identical code, so editing a single branch would make only
        // that kind behave differently.
        switch (kind) {
            case 0 -> {
                // Arrays.copyOf at full length keeps every element in order, nulls included, and
                // parametersOf receives the copy as its values.
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 1-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 2 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 3-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 4 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 5-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 6 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 7-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 8 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 9-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 10 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 11-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 12 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 13-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 14 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 15-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 16 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 17-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 18 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 19-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 20 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 21 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 22-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 23 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 24 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 25-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 26 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 27 -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            case 28-> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
            // Reached for negative kinds and for kinds above 28; the result matches every numbered
            // case.
            default -> {
                return ParametersHolderKt.parametersOf(Arrays.copyOf(items, items.length));
            }
        }
    }
}
