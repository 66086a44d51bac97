/*
 * Resolves AppDatabase from a Koin scope and returns one of its DAOs, chosen by the id set at
 * construction, so each id gives a separate factory instance.
 */
package app.di11;

import com.jalnerio.data.local.database.room.AppDatabase;

import org.koin.core.scope.Scope;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

/**
 * The scope argument must be a Koin Scope or the cast throws ClassCastException; the parameters
 * argument is never read.
 */
public final class AppDatabaseProvider implements Function2 {
    /**
     * Fixed at construction: for example 3 always yields cartSupportedCountryDao, and 42 yields
     * loggedInUserIdentityDocumentDao through the default branch.
     */
    public final int switchId;

    public AppDatabaseProvider(int i) {
        this.switchId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        // Each case resolves AppDatabase from the Koin scope (parameters holds none for it), then
        // returns one DAO. Any id outside zero to nine falls to the default and returns the
        // identity document DAO, so an unknown id never fails here.
        switch (this.switchId) {
            case 0:
                // The database is looked up again on every call with no qualifier and no
                // parameters; whether each call gets the same instance depends on how AppDatabase
                // is declared in the scope.
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).favoriteProductDao();
            case 1:
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).localHistorySearchDao();
            case 2:
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).melroDexDao();
            case 3:
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).cartSupportedCountryDao();
            case 4:
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).gdprDao();
            case 5:
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).marketplaceDao();
            case 6:
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).marketDao();
            case 7:
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).loggedInUserAddressDao();
            case 8:
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).loggedInUserDao();
            case 9:
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).loggedInUserWalletDao();
            default:
                // Negative ids land here as well.
                return ((AppDatabase) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null)).loggedInUserIdentityDocumentDao();
        }
    }
}
