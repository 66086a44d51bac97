/*
 * Lists the identity flow's steps, each holding the route string that getTitle returns; getEntries
 * returns one list of all constants, built when the enum loads.
 */
package app.buyback.identity;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum IdentityStep {
    Loading("Loading"),
    IdentityVerificationChoice("IdentityVerificationChoice"),
    DrivingLicence("DrivingLicence"),
    SSN("SSN"),
    /**
     * Its route carries {idType} and {idNumber} placeholders.
     */
    UpdateIdentity("UpdateIdentity/{idType}/{idNumber}");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String title;

    IdentityStep(String title) {
        this.title = title;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
