package app.di11;

import helpers.HashCombiner;

import com.jalnerio.data.local.database.room.AppDatabase;

import parameters.ParametersHolder;
import scope.KoinScope;

import kotlin.jvm.functions.Function2;

/**
 * One factory class serving several DAO bindings; switchId picks which DAO of the scoped
 * AppDatabase is returned.
 */
public final class AppDatabaseProvider implements Function2 {
    public final int switchId;

    public AppDatabaseProvider(int i) {
        this.switchId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case resolves AppDatabase from the KoinScope with the given parameters, then
        // returns one DAO. Any id outside zero to nine falls to the default and returns the
        // identity document DAO, so an unknown id never fails here.
        switch (this.switchId) {
            case 0:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).favoriteProductDao();
            case 1:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).localHistorySearchDao();
            case 2:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).melroDexDao();
            case 3:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).cartSupportedCountryDao();
            case 4:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).gdprDao();
            case 5:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).marketplaceDao();
            case 6:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).marketDao();
            case 7:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).loggedInUserAddressDao();
            case 8:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).loggedInUserDao();
            case 9:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).loggedInUserWalletDao();
            default:
                return ((AppDatabase) ((KoinScope) obj).get(null, null, HashCombiner.resolveParameter((KoinScope) obj, "$this$factory", (ParametersHolder) obj2, "it", AppDatabase.class))).loggedInUserIdentityDocumentDao();
        }
    }
}
