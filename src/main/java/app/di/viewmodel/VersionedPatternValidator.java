/*
 * A version rule that adds two id patterns to BaseVersionRule and passes every dependency to it
 * unchanged.
 */
package app.di.viewmodel;

import app.storage2.FileLocator;

import app.util.ext.AppComponentHolder;

import app.view.contract.PaymentFormView;

import errors.ErrorReporter;

import kotlin.text.Regex;

import resources.ResourceProvider;

public final class VersionedPatternValidator extends BaseVersionRule {
    /**
     * Matches one or more lowercase words, each ending in a hyphen, then v and digits, such as
     * price-drop-v2; a pending id such as price-drop-pending-v3 also fits this pattern.
     */
    public static final Regex idPattern = new Regex("([a-z]+-)+v[0-9]+");
    public static final Regex pendingIdPattern = new Regex("([a-z]+-)+pending-v[0-9]+");

    public VersionedPatternValidator(PaymentFormView paymentFormView, FileLocator fileLocator, FileLocator otherFileLocator, AppComponentHolder appComponentHolder, ResourceProvider resourceProvider, ErrorReporter errorReporter) {
        super(paymentFormView, fileLocator, otherFileLocator, appComponentHolder, resourceProvider, errorReporter);
    }
}
