/*
 * Defines one shared diagnostic logger on BaseLogger, built with the diagnostic feature package in
 * its identifier, false for enabled, ConfigBlock(9) for extra attributes and mask 2.
 */
package app.diagnostic4;

import kotlin.jvm.functions.Function1;

import app.buyback.identity.ConfigBlock;

import app.logging.util.BaseLogger;

import app.logging.util.LogIdentifier;

public final class DiagnosticSection extends BaseLogger {

    public static final DiagnosticSection diagnostic = new DiagnosticSection(new LogIdentifier("\ud83e\ude7a Diagnostic", "com.jalnerio.features.diagnostic"), false, new ConfigBlock(9), 2);

    public DiagnosticSection(LogIdentifier logIdentifier, boolean enabled, Function1 additionalAttributes, int mask) {
        super(logIdentifier, enabled, additionalAttributes, mask);
    }
}
