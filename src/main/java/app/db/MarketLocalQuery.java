/*
 * Runs a prepared Room query against the DAO's database and turns rows of a flat market table into
 * MarketLocal objects. All three branches of call() share the same mapping. They look up 17 column
 * indexes by name and decode the rules, webUrls and emails text columns with the DEFAULT
 * converters, throwing IllegalStateException if any of them comes out null. The five key columns
 * and the two auth columns are regrouped into nested value objects. Every branch closes its cursor
 * in a finally block; cases 0 and 1 also release the query there, and finalize() releases it only
 * when mode is 2.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalnerio.data.locals.markets.entity.BusinessRulesLocal;
import com.jalnerio.data.locals.markets.entity.MarketEmailsLocal;
import com.jalnerio.data.locals.markets.entity.WebUrlsLocal;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.locals.defaults.BusinessRulesDefaults;
import app.locals.defaults.MarketEmailsDefaults;
import app.locals.defaults.WebUrlsDefaults;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Callable;

import entity.ApiKeyLocal;
import entity.AuthKeys;
import entity.DynamicKeysLocal;
import entity.GdLandingKeys;
import entity.MarketLocal;
import entity.SearchKeys;

/**
 * Maps market rows of a Room query: mode 0 returns every row, the other modes the first row or null.
 * Guess: the converters' INSTANCE.fromString is read as DEFAULT.decode, the String-to-entity
 * member of the same converters that MarketPlaceDaoImpl uses for the same columns.
 */
public final class MarketLocalQuery implements Callable {

    /**
     * Chooses the branch of call(). With 0, all rows are mapped into a list. With 1, only the
     * first row is mapped. Any other value takes the default branch, which also maps only the
     * first row but never releases the query. finalize() acts only on the exact value 2.
     */
    public final int mode;

    /**
     * Supplies the database that DBUtil.query runs against; call() fetches it through
     * getDatabase() at each run rather than caching it.
     */
    public final MarketDao dao;

    /**
     * Prepared statement with its bound arguments. release() hands it back to Room's pool, so once
     * released it must not be passed to DBUtil.query again.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three arguments without checks. A null dao or query fails only later, when call()
     * dereferences it.
     */
    public MarketLocalQuery(MarketDao dao, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    /**
     * The result is a raw Object whose type depends on mode. Mode 0 gives an ArrayList of
     * MarketLocal; other modes give one MarketLocal, or null when there are no rows. A row whose
     * rules, webUrls or emails column is SQL NULL, or decodes to null, aborts the whole call with
     * IllegalStateException. In mode 0 that also discards the rows already mapped.
     */
    @Override
    public final Object call() {
        switch (this.mode) {

            case 0 : {
                // The cursor is opened before the try block, so the finally block only runs once a
                // cursor exists. If the query itself throws, nothing is closed or released here.
                final Cursor cursor = DBUtil.query ( dao.getDatabase(), this.query, false );
                try {
                    // Indexes are resolved once, before iterating, instead of once per row.
                    // getColumnIndexOrThrow throws if the result lacks any of these 17 names. The
                    // SELECT must therefore return every column, including the prefixed key and
                    // auth columns.
                    final int countryCodeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "countryCode" );
                    final int localeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "locale" );
                    final int isDefaultIndex = CursorUtil.getColumnIndexOrThrow( cursor, "isDefault" );
                    final int isCurrentIndex = CursorUtil.getColumnIndexOrThrow( cursor, "isCurrent" );
                    final int rulesIndex = CursorUtil.getColumnIndexOrThrow( cursor, "rules" );
                    final int baseUrlIndex = CursorUtil.getColumnIndexOrThrow( cursor, "baseUrl" );
                    final int currencyCodeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "currencyCode" );
                    final int webUrlsIndex = CursorUtil.getColumnIndexOrThrow( cursor, "webUrls" );
                    final int marketPlaceCodeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "marketPlaceCode" );
                    final int emailsIndex = CursorUtil.getColumnIndexOrThrow( cursor, "emails" );
                    final int trackerIdIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_eb_trackerId" );
                    final int landingIdIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_gd_landingId" );
                    final int backboxWinnerIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_search_backboxWinner" );
                    final int landingPagesIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_search_landingPages" );
                    final int analyticsIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_search_analytics" );
                    final int issuerUrlIndex = CursorUtil.getColumnIndexOrThrow( cursor, "auth_issuerUrl" );
                    final int clientIdIndex = CursorUtil.getColumnIndexOrThrow( cursor, "auth_clientId" );

                    // The initial capacity is the row count, so the list never grows while
                    // filling. An empty result returns an empty list, not null.
                    final ArrayList list = new ArrayList ( cursor.getCount() );
                    // A fresh cursor sits before the first row, so moveToNext visits every row
                    // exactly once, starting with the first.
                    while ( cursor.moveToNext() ) {
                        String countryCode = cursor.getString( countryCodeIndex );
                        // The locale column holds a language tag; for example, "en-US" yields
                        // language "en" and country "US". If the column is NULL, forLanguageTag
                        // throws NullPointerException and the whole call fails.
                        Locale locale = Locale.forLanguageTag ( cursor.getString ( localeIndex ) );
                        boolean isDefault = false;
                        // SQLite stores booleans as integers, and any non-zero value counts as
                        // true. For example, 1 or 2 gives true and 0 gives false.
                        if ( cursor.getInt ( isDefaultIndex ) != 0 ) {
                            isDefault = true;
                        }
                        boolean isCurrent = false;
                        if ( cursor.getInt ( isCurrentIndex ) != 0) {
                            isCurrent = true;
                        }
                        String rulesJson;
                        // isNull is checked first so that a NULL JSON column becomes a Java null.
                        // The null check below then rejects it before the decoder is called.
                        if ( cursor.isNull ( rulesIndex ) ) {
                            rulesJson = null;
                        } else {
                            rulesJson = cursor.getString( rulesIndex );
                        }
                        BusinessRulesLocal rules;
                        BusinessRulesLocal rules0;
                        if (rulesJson == null)
                            rules0 = null;
                        else {
                            // Only non-null text reaches the decoder, which rebuilds the
                            // BusinessRulesLocal from the stored string.
                            rules0 = BusinessRulesDefaults.DEFAULT.decode(rulesJson);
                        }
                        // rules and rules0 refer to the same object; rules is the one passed into
                        // MarketLocal.
                        rules = rules0;
                        // A NULL column and a decoder result of null are rejected the same way.
                        // The mapping treats rules as non-null, so one bad row fails the whole
                        // list instead of being skipped.
                        if (rules0 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.BusinessRulesLocal', but it was NULL.");
                        } else {
                            {
                                // baseUrl and currencyCode are read with getString directly, with
                                // no isNull check and no decoding.
                                final String baseUrl = cursor.getString ( baseUrlIndex );
                                final String currencyCode = cursor.getString ( currencyCodeIndex );
                                String webUrlsJson;
                                if (cursor.isNull ( webUrlsIndex )) {
                                    webUrlsJson = null;
                                } else {
                                    webUrlsJson = cursor.getString( webUrlsIndex );
                                }
                                WebUrlsLocal webUrls;
                                if (webUrlsJson == null) {
                                    webUrls = null;
                                } else {
                                    webUrls = WebUrlsDefaults.DEFAULT.decode(webUrlsJson);
                                }
                                String marketPlaceCode;
                                String emailsString;
                                // marketPlaceCode and the emails column are read only after
                                // webUrls has decoded to a non-null value. When it is null, the
                                // call throws before either column is touched.
                                if ( webUrls == null ) {
                                    throw new IllegalStateException(
                                            "Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.WebUrlsLocal', but it was NULL.");
                                } else {
                                    marketPlaceCode = cursor.getString ( marketPlaceCodeIndex );
                                    if ( cursor.isNull ( emailsIndex ) ) {
                                        emailsString = null;
                                    } else {
                                        emailsString = cursor.getString( emailsIndex );
                                    }
                                }

                                MarketEmailsLocal marketEmails;
                                if (emailsString == null) {
                                    marketEmails = null;
                                } else {
                                    marketEmails = MarketEmailsDefaults.DEFAULT.decode(emailsString);
                                }
                                // The key and auth columns are read, and the row appended, only
                                // once all three JSON columns have decoded to non-null values.
                                if (marketEmails == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.MarketEmailsLocal', but it was NULL.");
                                } else {
                                    // The five key columns are flat, prefixed columns: keys_eb_,
                                    // keys_gd_ and keys_search_. They are regrouped here into
                                    // ApiKeyLocal, GdLandingKeys and SearchKeys, which go into one
                                    // DynamicKeysLocal in that order.
                                    final String string4 = cursor.getString ( trackerIdIndex );
                                    final ApiKeyLocal apiKeyLocal = new ApiKeyLocal(string4);
                                    final String string5 = cursor.getString ( landingIdIndex );
                                    final GdLandingKeys gdLandingKeys = new GdLandingKeys ( string5 );
                                    final String string6 = cursor.getString ( backboxWinnerIndex );
                                    final String string7 = cursor.getString ( landingPagesIndex );
                                    final String string8 = cursor.getString ( analyticsIndex );
                                    // SearchKeys receives backboxWinner, landingPages and
                                    // analytics in that order, matching the order the three
                                    // indexes were looked up.
                                    final SearchKeys searchKeys = new SearchKeys ( string6, string7, string8 );
                                    final DynamicKeysLocal dynamicKeysLocal = new DynamicKeysLocal ( apiKeyLocal, gdLandingKeys, searchKeys );
                                    final String string9 = cursor.getString ( issuerUrlIndex );
                                    final String string10 = cursor.getString ( clientIdIndex );
                                    // The two auth_ columns are grouped into AuthKeys as issuer
                                    // URL first, then client id.
                                    final AuthKeys authKeys = new AuthKeys ( string9, string10 );
                                    // The constructor order differs from the column order, so keep
                                    // it aligned when changing either. The columns run baseUrl,
                                    // currencyCode, webUrls, marketPlaceCode, emails, then keys,
                                    // then auth. The constructor takes baseUrl, currencyCode,
                                    // keys, webUrls, marketPlaceCode, emails, auth.
                                    list.add ( new MarketLocal ( countryCode, locale, isDefault, isCurrent, rules, baseUrl, currencyCode, dynamicKeysLocal, webUrls, marketPlaceCode, marketEmails, authKeys ) );
                                }
                            }
                        }
                    }
                    // Returned only after the loop has consumed every row; a throw on any row
                    // skips this return.
                    return list;
                } finally {
                    // The cursor is closed and then the query released, on a normal return and on
                    // an exception alike, so a failed decode still frees both.
                    cursor.close();
                    query.release ();
                }
            } // END OF CASE 0 (ALL)

            // Same column mapping as case 0, but only the first row is read and the result is a
            // single MarketLocal or null.
            case 1 : {
                final Cursor cursor = DBUtil.query ( dao.getDatabase(), this.query, false );
                try {
                    final int countryCodeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "countryCode" );
                    final int localeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "locale" );
                    final int isDefaultIndex = CursorUtil.getColumnIndexOrThrow( cursor, "isDefault" );
                    final int isCurrentIndex = CursorUtil.getColumnIndexOrThrow( cursor, "isCurrent" );
                    final int rulesIndex = CursorUtil.getColumnIndexOrThrow( cursor, "rules" );
                    final int baseUrlIndex = CursorUtil.getColumnIndexOrThrow( cursor, "baseUrl" );
                    final int currencyCodeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "currencyCode" );
                    final int webUrlsIndex = CursorUtil.getColumnIndexOrThrow( cursor, "webUrls" );
                    final int marketPlaceCodeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "marketPlaceCode" );
                    final int emailsIndex = CursorUtil.getColumnIndexOrThrow( cursor, "emails" );
                    final int trackerIdIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_eb_trackerId" );
                    final int landingIdIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_gd_landingId" );
                    final int backboxWinnerIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_search_backboxWinner" );
                    final int landingPagesIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_search_landingPages" );
                    final int analyticsIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_search_analytics" );
                    final int issuerUrlIndex = CursorUtil.getColumnIndexOrThrow( cursor, "auth_issuerUrl" );
                    final int clientIdIndex = CursorUtil.getColumnIndexOrThrow( cursor, "auth_clientId" );
                    MarketLocal market;
                    // moveToFirst returns false on an empty result, which leaves market null. Rows
                    // after the first are ignored; a three-row result yields only the first row.
                    if ( cursor.moveToFirst() ) {
                        String countryCode = cursor.getString( countryCodeIndex );
                        // value is reused in turn for the locale text, the rules JSON and the
                        // webUrls JSON. Each reuse happens only after the previous content has
                        // been turned into its object.
                        String value = cursor.getString( localeIndex );
                        Locale toLocale = Locale.forLanguageTag ( value );
                        // Same non-zero rule as in case 0, written as a single comparison for
                        // isDefault and as an if for isCurrent.
                        boolean isDefault = cursor.getInt ( isDefaultIndex ) != 0;
                        boolean isCurrent = false;
                        if (cursor.getInt ( isCurrentIndex ) != 0)
                            isCurrent = true;
                        if ( cursor.isNull ( rulesIndex ) ) {
                            value = null;
                        } else {
                            value = cursor.getString( rulesIndex );
                        }
                        BusinessRulesLocal rules;
                        if ( value == null ) {
                            rules = null;
                        } else {
                            rules = BusinessRulesDefaults.DEFAULT.decode( value );
                        }
                        // As in case 0, a missing or undecodable rules value throws instead of
                        // producing a MarketLocal with null rules.
                        if ( rules == null) {
                            throw  new IllegalStateException ( "Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.BusinessRulesLocal', but it was NULL." );
                        }
                        String baseUrl = cursor.getString( baseUrlIndex );
                        String currencyStr = cursor.getString( currencyCodeIndex );
                        if ( cursor.isNull ( webUrlsIndex ) ) {
                            value = null;
                        } else {
                            value = cursor.getString( webUrlsIndex );
                        }
                        WebUrlsLocal webUrls;
                        String emailsStr;
                        if ( value == null ) {
                            webUrls = null;
                        } else {
                            webUrls = WebUrlsDefaults.DEFAULT.decode( value );
                        }
                        // Reading marketPlaceCode and emails comes after this check, so a bad
                        // webUrls value stops the mapping first.
                        if ( webUrls == null ) {
                            throw  new IllegalStateException ( "Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.WebUrlsLocal', but it was NULL." );
                        }
                        String marketPlaceCode = cursor.getString( marketPlaceCodeIndex );
                        if ( cursor.isNull ( emailsIndex ) ) {
                            emailsStr = null;
                        } else {
                            emailsStr = cursor.getString( emailsIndex );
                        }
                        MarketEmailsLocal emails;
                        if ( emailsStr == null ) {
                            emails = null;
                        } else {
                            emails = MarketEmailsDefaults.DEFAULT.decode( emailsStr );
                        }
                        if (emails == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.MarketEmailsLocal', but it was NULL.");
                        }
                        String trackerId = cursor.getString( trackerIdIndex );
                        ApiKeyLocal apiKeyLocal = new ApiKeyLocal( trackerId );
                        String landingId = cursor.getString( landingIdIndex );
                        GdLandingKeys gdLandingKeys = new GdLandingKeys( landingId );
                        String winnerBackbox = cursor.getString( backboxWinnerIndex );
                        String landingPages = cursor.getString(landingPagesIndex);
                        String analytics = cursor.getString(analyticsIndex);
                        // Argument order matches case 0: backboxWinner, landingPages, analytics.
                        SearchKeys searchKeys = new SearchKeys( winnerBackbox, landingPages, analytics );
                        DynamicKeysLocal keys = new DynamicKeysLocal(apiKeyLocal, gdLandingKeys, searchKeys);
                        String issuerUrl = cursor.getString( issuerUrlIndex );
                        String clientId = cursor.getString( clientIdIndex);
                        AuthKeys auth = new AuthKeys( issuerUrl, clientId );
                        // Same argument order as case 0, with keys placed before webUrls, not in
                        // column order.
                        market = new MarketLocal( countryCode, toLocale, isDefault, isCurrent, rules, baseUrl, currencyStr, keys, webUrls, marketPlaceCode, emails, auth);
                    } else {
                        market = null;
                    }
                    // Holds either the mapped first row or null; the finally block still runs
                    // before the value reaches the caller.
                    return market;
                } finally {
                    cursor.close();
                    query.release ();
                }
            } // END OF CASE 1 (ONLY ONE ITEM)

            // Every mode other than 0 and 1 lands here, including 2. The mapping matches case 1,
            // but the success path returns from inside the emails check.
            default : {
                final Cursor cursor = DBUtil.query ( dao.getDatabase(), this.query, false );
                try {
                    final int countryCodeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "countryCode" );
                    final int localeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "locale" );
                    final int isDefaultIndex = CursorUtil.getColumnIndexOrThrow( cursor, "isDefault" );
                    final int isCurrentIndex = CursorUtil.getColumnIndexOrThrow( cursor, "isCurrent" );
                    final int rulesIndex = CursorUtil.getColumnIndexOrThrow( cursor, "rules" );
                    final int baseUrlIndex = CursorUtil.getColumnIndexOrThrow( cursor, "baseUrl" );
                    final int currencyCodeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "currencyCode" );
                    final int webUrlsIndex = CursorUtil.getColumnIndexOrThrow( cursor, "webUrls" );
                    final int marketPlaceCodeIndex = CursorUtil.getColumnIndexOrThrow( cursor, "marketPlaceCode" );
                    final int emailsIndex = CursorUtil.getColumnIndexOrThrow( cursor, "emails" );
                    final int trackerIdIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_eb_trackerId" );
                    final int landingIdIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_gd_landingId" );
                    final int backboxWinnerIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_search_backboxWinner" );
                    final int landingPagesIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_search_landingPages" );
                    final int analyticsIndex = CursorUtil.getColumnIndexOrThrow( cursor, "keys_search_analytics" );
                    final int issuerUrlIndex = CursorUtil.getColumnIndexOrThrow( cursor, "auth_issuerUrl" );
                    final int clientIdIndex = CursorUtil.getColumnIndexOrThrow( cursor, "auth_clientId" );

                    // An empty result skips this block and returns null below.
                    if ( cursor.moveToFirst() ) {
                        final String countryCode = cursor.getString( countryCodeIndex );
                        final String localeString = cursor.getString( localeIndex );
                        final Locale locale = Locale.forLanguageTag ( localeString );
                        // Both booleans use the non-zero rule: 0 gives false, and any other
                        // integer gives true.
                        final boolean isDefault = cursor.getInt ( isDefaultIndex ) != 0;
                        final boolean isCurrent = cursor.getInt ( isCurrentIndex ) != 0;
                        final String rulesJson;
                        if (cursor.isNull ( rulesIndex ) ) {
                            rulesJson = null;
                        } else {
                            rulesJson = cursor.getString( rulesIndex );
                        }
                        BusinessRulesLocal rules;
                        if ( rulesJson == null ) {
                            rules = null;
                        } else {
                            rules = BusinessRulesDefaults.DEFAULT.decode( rulesJson );
                        }
                        // Same rule as the other branches: rules must be present and must decode
                        // to a value.
                        if ( rules == null ) {
                            throw new IllegalStateException (
                                    "Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.BusinessRulesLocal', but it was NULL."
                            );
                        }

                        final String baseUrl = cursor.getString( baseUrlIndex );
                        final String currencyCode = cursor.getString( currencyCodeIndex );
                        final String webUrlsJson;
                        if (cursor.isNull( webUrlsIndex ) ) {
                            webUrlsJson = null;
                        } else {
                            webUrlsJson = cursor.getString( webUrlsIndex );
                        }
                        WebUrlsLocal webUrls;
                        if ( webUrlsJson == null ) {
                            webUrls = null;
                        } else {
                            webUrls = WebUrlsDefaults.DEFAULT.decode( webUrlsJson );
                        }
                        // A missing or undecodable webUrls value throws here, before the
                        // marketPlaceCode and emails columns are read.
                        if ( webUrls == null) {
                            throw new IllegalStateException (
                                    "Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.WebUrlsLocal', but it was NULL." );
                        }

                        final String marketPlaceCode = cursor.getString( marketPlaceCodeIndex );
                        final String emailsJson;
                        if ( cursor.isNull ( emailsIndex ) ) {
                            emailsJson = null;
                        } else {
                            emailsJson = cursor.getString( emailsIndex );
                        }
                        MarketEmailsLocal emails;
                        if ( emailsJson == null ) {
                            emails = null;
                        } else {
                            emails = MarketEmailsDefaults.DEFAULT.decode( emailsJson );
                        }
                        // The emails test is inverted compared with the other branches. A non-null
                        // value returns the finished MarketLocal at once, and only a null value
                        // falls through to the throw below.
                        if ( emails != null ) {
                            final String trackerId = cursor.getString( trackerIdIndex );
                            final ApiKeyLocal apiKeyLocal = new ApiKeyLocal( trackerId );
                            final String landingId = cursor.getString( landingIdIndex );
                            final GdLandingKeys gdLandingKeys = new GdLandingKeys( landingId );
                            final String backboxWinner = cursor.getString( backboxWinnerIndex );
                            final String landingPages = cursor.getString( landingPagesIndex );
                            final String analytics = cursor.getString( analyticsIndex );
                            // SearchKeys receives the three search columns in the same order as in
                            // the other branches.
                            final SearchKeys keys = new SearchKeys( backboxWinner, landingPages, analytics );
                            final DynamicKeysLocal dynamicKeys = new DynamicKeysLocal( apiKeyLocal, gdLandingKeys, keys );
                            final String issuerUrl = cursor.getString( issuerUrlIndex );
                            final String clientId = cursor.getString( clientIdIndex );
                            final AuthKeys authKeys = new AuthKeys( issuerUrl, clientId );
                            // Constructor order matches the other branches, with dynamicKeys
                            // placed before webUrls.
                            return new MarketLocal( countryCode, locale, isDefault, isCurrent, rules, baseUrl, currencyCode, dynamicKeys, webUrls, marketPlaceCode, emails, authKeys);
                        }
                        throw new IllegalStateException (
                                "Expected NON-NULL 'com.jalnerio.data.locals.markets.entity.MarketEmailsLocal', but it was NULL."
                        );
                    }
                    // Reached only when the result has no rows.
                    return null;
                } finally {
                    // Only the cursor is closed in this branch. The query stays unreleased, so the
                    // same instance can run it again through another call().
                    cursor.close();
                }
            } // END OF DEFAULT CASE
        } // END OF SWITCH CASE
    }

    // The query of mode 2 is not released in call(), so it is released here.
    @Override
    public void finalize() throws Throwable {
        // finalize() runs when the garbage collector reclaims this object. The exact mode 2
        // releases the query and returns. Every other mode, including other values that also take
        // the default branch in call(), only delegates to Object.finalize(), which does nothing by
        // default.
        switch (this.mode) {
            case 2 :
                // Returns the statement to Room's pool. Any later call() on this instance would
                // then be using a released query.
                this.query.release ();
                return;
            default :
                super.finalize();
                return;
        }
    }
}
