/*
 * Runs a fixed set of security checks once, at construction, and keeps the resulting warnings. The
 * constructor reads the app signature, trusted app stores and malicious-app list from
 * ConfigParameters. createChecks then builds five checks that share one SecurityReporter. Each
 * applicable check adds its warning, in check order.
 */
package security.warnings;

import android.content.Context;

import atd.detection.SecurityReporter;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.j_2;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SecurityWarnings {

    /**
     * Filled once in the constructor; getWarnings returns this same list on every call.
     */
    private final List<Warning> warnings;

    public static SecurityWarnings create(final Context context, final ConfigParameters configParameters) {
        // Checks run against the application context rather than whichever context the caller
        // passed.
        final Context appContext = context.getApplicationContext();
        return new SecurityWarnings(appContext, configParameters);
    }

    public List<Warning> getWarnings() {
        return warnings;
    }

    private List<Warning> collectWarnings(Context context, String signature, Collection<String> trustedAppStores, Collection<String> maliciousApps) {
        List<Warning> warnings = new ArrayList<>();
        // Checks are built fresh here, and their order sets the order of the returned warnings.
        for (final SecurityCheck policyCheck : createChecks(signature, trustedAppStores, maliciousApps)) {
            final j_2 warning = policyCheck.createWarning(context);
            // A null means the check does not apply, so nothing is added for it.
            if (warning != null) {
                warnings.add(warning);
            }
        }
        return warnings;
    }

    private List<SecurityCheck> createChecks(String signature, Collection<String> trustedAppStores, Collection<String> maliciousApps) {
        List<SecurityCheck> securityChecks = new ArrayList<>();
        // One reporter instance is shared by all five checks.
        final SecurityReporter reporter = new SecurityReporter();

        securityChecks.add(new AddressFieldMapper(reporter));
        securityChecks.add(new ButtonVariation(signature, trustedAppStores, maliciousApps, reporter));
        securityChecks.add(new BaseViewModel2(reporter));
        securityChecks.add(new BaseViewModel(reporter));
        securityChecks.add(new ButtonType(reporter));

        return securityChecks;
    }

    private SecurityWarnings(final Context context, final ConfigParameters configParameters) {
        // The signature is read as a single value, while trusted stores and malicious apps are
        // read as collections, all before any check runs.
        warnings = collectWarnings(context,
                AdyenConfigParameters.getParamValue(configParameters, AdyenConfigParameters.SECURITY_APP_SIGNATURE),
                AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.SECURITY_TRUSTED_APP_STORES),
                AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.SECURITY_MALICIOUS_APPS));
    }
}
