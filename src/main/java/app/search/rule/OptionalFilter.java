/*
 * Marks types serialized through OptionalFiltersSerializer and exposes the library's
 * OptionalFilters companion object as the static Companion field.
 */
package app.search.rule;

import com.algolia.search.model.rule.OptionalFilters$Companion;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable;

@Serializable(with = OptionalFiltersSerializer.class)
public interface OptionalFilter {
    public final static @NotNull OptionalFilters$Companion Companion = OptionalFilters$Companion.a;
}
