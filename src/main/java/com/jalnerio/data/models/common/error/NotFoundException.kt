/*
 * Carries no message, cause or fields; its type alone identifies the failure.
 */
package com.jalnerio.data.models.common.error

class NotFoundException : Throwable()
