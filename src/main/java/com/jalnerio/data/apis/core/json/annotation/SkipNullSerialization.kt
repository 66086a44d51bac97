package com.jalnerio.data.apis.core.json.annotation

import com.squareup.moshi.JsonQualifier

/**
 * Indicates that the null value of a field should be skipped during json serialization.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class SkipNullSerialization(val serializeEmpty: Boolean = true)
