/*
 * Final class that declares no members at all.
 */
package com.jalnerio.data.apis.core.model.product;

public final class ProductConstants {
}
