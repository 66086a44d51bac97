/*
 * Runs one of several Room reads or writes, or an analytics lookup, chosen by selector, on the
 * owner and argument given at construction. Write selectors open a transaction on the owner's
 * database and hand the argument to one of its adapters. They mark success, end the transaction in
 * finally and return Unit.INSTANCE. Read selectors run the argument query with DBUtil.query, map
 * the cursor to local models and close the cursor in finally. Selectors 0 to 2 work on a
 * connection holder or a consent repository. Each selector casts owner and argument to its own
 * types, so a mismatched pair fails with ClassCastException.
 */
package app.analytics;

import static com.bumptech.glide.d_2.s;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.alert.store.AlertDao;
import app.cart3.CountryType;
import app.cart3.SupportedCountry;
import app.database2.DaoHolder;
import app.favoriteproduct.FavoriteProductLocal;
import app.identity2.IdentityDocumentMapper;
import app.identity3.DocumentType;
import app.orderroute.UserAddressLocal;
import app.orderroute.UserIdentityDocumentLocal;
import app.orderroute.UserWalletLocal;
import app.pricedrop.model.MelroDexLocal;
import app.search.room.SearchDao;
import app.search.room.UserAddressDao;
import app.search.room.UserIdentityDocumentDao;
import app.searchhistory.SearchHistoryLocal;
import address3.AddressType;
import content.ContentDaoHolder;
import contentmodel.ContentEntry;
import dao.DatabaseDaos;
import devicesnames.DeviceNamesWrapper;
import devicesnames.DevicesNamesLocal;
import favorites.FavoriteDaoHolder;
import gM.B_2;
import statements.DefaultHolder;

import com.jalnerio.data.local.database.room.AppDatabase_Impl;
import com.jalnerio.toolkit.devicesnames.database.InternalDatabase_Impl;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Selectors 0 to 10, 12 to 15 and the default (content entry insert) of the R8 group DatabaseCallable
 * (moved out of it, first-commit bodies unchanged, with selector 9's finalize()): no file creates them,
 * and most read owners and rows no file holds. Kept out of the build.
 */
public final class LostDatabaseCallable implements Callable {
    /**
     * Chooses the branch of call(), and for 9 also whether finalize() releases the query.
     */
    public final int selector;
    /**
     * The input of each selector: an entity or list to insert, a RoomSQLiteQuery to run, a
     * request, or a string id or key.
     */
    public final Object argument;
    /**
     * The object call() works on, cast per selector to a DAO, holder, repository or wrapper; each
     * transaction or query uses the database taken from it.
     */
    public final Object owner;

    /**
     * The constructor takes owner first, although the fields list selector first, so callers must
     * pass the arguments in this order.
     */
    public LostDatabaseCallable(Object owner, int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // A selector without its own case, such as 11 or any negative value, falls to default and
        // is handled as a content entry insert.
        switch (selector) {
            case 0:
                ConnectionHolder connectionHolder = (ConnectionHolder) this.owner;
                // ensureReady is called before lookup, as in case 1, and the looked-up value is
                // returned wrapped in a Payload2.
                connectionHolder.manager.ensureReady();
                return new Payload2(connectionHolder.manager.lookup(((AppInstanceRequest) argument).id));
            case 1:
                ConnectionHolder holder = (ConnectionHolder) this.owner;
                holder.manager.ensureReady();
                Delivery delivery = holder.manager.delivery;
                // The delivery is read after ensureReady, and ensureInitialized receives it before
                // find runs with the string argument.
                ConsentRepository.ensureInitialized(delivery);
                return delivery.find((String) argument);
            case 2:
                AppInstanceRequest request = (AppInstanceRequest) argument;
                String id = request.id;
                B_2.j(id);
                ConsentRepository analytics = (ConsentRepository) this.owner;
                Product2 consent = analytics.getConsent(id);
                ConsentState analyticsStorage = ConsentState.ANALYTICS_STORAGE;
                // The instance id is returned only when both the stored consent for this id and
                // the consent settings carried by the request grant ANALYTICS_STORAGE. If either
                // one denies it, the debug line is logged and null is returned.
                if (consent.isGranted(analyticsStorage) && Product2.fromSettings(100, request.consentSettings).isGranted(analyticsStorage)) {
                    return analytics.getAppInfo(request).getAppInstanceId();
                }
                analytics.logger().debug.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            case 3:
                AlertDao dao = (AlertDao) this.owner;
                RoomDatabase alertDatabase = dao.database;
                // Each insert runs inside a transaction. If the adapter call throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls the
                // write back. AlertDao's insertAdapter uses INSERT OR REPLACE, so saving an alert
                // whose alertId already exists replaces that row.
                alertDatabase.beginTransaction();
                try {
                    dao.insertAdapter.r((MelroDexLocal) argument);
                    alertDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    alertDatabase.endTransaction();
                }
            case 4:
                UserAddressDao addressDao = (UserAddressDao) this.owner;
                RoomDatabase addressDatabase = addressDao.database;
                addressDatabase.beginTransaction();
                try {
                    // Same transaction pattern as case 3, with a UserAddressLocal passed to the
                    // address DAO's insertAdapter.
                    addressDao.insertAdapter.r((UserAddressLocal) argument);
                    addressDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    addressDatabase.endTransaction();
                }
            case 5:
                AppDatabase_Impl addressDb = ((UserAddressDao) this.owner).database;
                RoomSQLiteQuery addressQuery = (RoomSQLiteQuery) argument;
                // The cursor and the query are both released in finally, even when mapping a row
                // throws.
                Cursor cursor = DBUtil.query(addressDb, addressQuery, false);
                try {
                    // The index that s gives for each column name is used as the position in every
                    // isNull, getString, getInt and getLong call below.
                    int idIndex = s(cursor, "id");
                    int userIdIndex = s(cursor, "userId");
                    int firstNameIndex = s(cursor, "firstName");
                    int lastNameIndex = s(cursor, "lastName");
                    int streetIndex = s(cursor, "street");
                    int street2Index = s(cursor, "street2");
                    int cityIndex = s(cursor, "city");
                    int postalCodeIndex = s(cursor, "postalCode");
                    int countryIndex = s(cursor, "country");
                    int typeIndex = s(cursor, "type");
                    int phoneIndex = s(cursor, "phone");
                    int dialInCodeIndex = s(cursor, "countryDialInCode");
                    int companyIndex = s(cursor, "company");
                    int stateIndex = s(cursor, "state");
                    int birthdateIndex = s(cursor, "birthdate");
                    int nationalityIndex = s(cursor, "nationality");
                    int ssnIndex = s(cursor, "ssn");
                    // Only the first row is mapped, and an empty result returns null.
                    boolean hasAddress = cursor.moveToFirst();
                    UserAddressLocal local = null;
                    String ssn = null;
                    if (hasAddress) {
                        // Nullable columns are checked with isNull before they are read; the other
                        // columns are read directly.
                        Long addressId = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        String userId = cursor.getString(userIdIndex);
                        String firstName = cursor.getString(firstNameIndex);
                        String lastName = cursor.getString(lastNameIndex);
                        String street = cursor.getString(streetIndex);
                        String street2 = cursor.isNull(street2Index) ? null : cursor.getString(street2Index);
                        String city = cursor.getString(cityIndex);
                        String postalCode = cursor.getString(postalCodeIndex);
                        String country = cursor.getString(countryIndex);
                        Integer typeValue = cursor.isNull(typeIndex) ? null : Integer.valueOf(cursor.getInt(typeIndex));
                        AddressType addressType = null;
                        // Type codes map 0 to SOURCING, 1 to SHIPPING and 2 to BILLING. A code of
                        // 3 throws IllegalArgumentException. A NULL type column leaves addressType
                        // null, so the next check throws IllegalStateException.
                        if (typeValue != null) {
                            int addressTypeCode = typeValue.intValue();
                            if (addressTypeCode == 0) {
                                addressType = AddressType.SOURCING;
                            } else if (addressTypeCode == 1) {
                                addressType = AddressType.SHIPPING;
                            } else if (addressTypeCode != 2) {
                                throw new IllegalArgumentException("Unknown address type: " + addressTypeCode);
                            } else {
                                addressType = AddressType.BILLING;
                            }
                        }
                        if (addressType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.jalnerio.data.models.common.address.AddressType', but it was NULL.");
                        }
                        String phone = cursor.getString(phoneIndex);
                        Integer dialInCode = cursor.isNull(dialInCodeIndex) ? null : Integer.valueOf(cursor.getInt(dialInCodeIndex));
                        String company = cursor.isNull(companyIndex) ? null : cursor.getString(companyIndex);
                        String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                        // The birthdate column holds milliseconds, which become a Date; NULL stays
                        // null.
                        Long birthdateMillis = cursor.isNull(birthdateIndex) ? null : Long.valueOf(cursor.getLong(birthdateIndex));
                        Date date = null;
                        if (birthdateMillis != null) {
                            date = new Date(birthdateMillis.longValue());
                        }
                        String nationality = cursor.isNull(nationalityIndex) ? null : cursor.getString(nationalityIndex);
                        if (!cursor.isNull(ssnIndex)) {
                            ssn = cursor.getString(ssnIndex);
                        }
                        local = new UserAddressLocal(addressId, userId, firstName, lastName, street, street2, city, postalCode, country, addressType, phone, dialInCode, company, state, date, nationality, ssn);
                    }
                    return local;
                } finally {
                    cursor.close();
                    addressQuery.release();
                }
            case 6:
                UserIdentityDocumentDao documentDao = (UserIdentityDocumentDao) this.owner;
                RoomDatabase documentDatabase = documentDao.database;
                documentDatabase.beginTransaction();
                try {
                    // Here the argument is a whole List of documents, passed to insertAdapter
                    // inside one transaction. If the call throws, nothing from the list is
                    // committed.
                    documentDao.insertAdapter.q((List) argument);
                    documentDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    documentDatabase.endTransaction();
                }
            case 7:
                AppDatabase_Impl documentDb = ((UserIdentityDocumentDao) this.owner).database;
                RoomSQLiteQuery documentQuery = (RoomSQLiteQuery) argument;
                Cursor documentCursor = DBUtil.query(documentDb, documentQuery, false);
                try {
                    int documentIdIndex = s(documentCursor, "id");
                    int fileNameIndex = s(documentCursor, "fileName");
                    int urlIndex = s(documentCursor, "url");
                    int documentUserIdIndex = s(documentCursor, "userId");
                    // The list is sized to the row count, so an empty result gives an empty list.
                    ArrayList documents = new ArrayList(documentCursor.getCount());
                    while (documentCursor.moveToNext()) {
                        Integer documentId = documentCursor.isNull(documentIdIndex) ? null : Integer.valueOf(documentCursor.getInt(documentIdIndex));
                        DocumentType documentType = documentId == null ? null : IdentityDocumentMapper.toDocumentType(documentId);
                        if (documentType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.jalnerio.data.models.user.identity.IdentityDocument.ID', but it was NULL.");
                        }
                        documents.add(new UserIdentityDocumentLocal(documentType, documentCursor.getString(fileNameIndex), documentCursor.getString(urlIndex), documentCursor.getString(documentUserIdIndex)));
                    }
                    return documents;
                } finally {
                    documentCursor.close();
                    documentQuery.release();
                }
            case 8:
                SearchDao searchDao = (SearchDao) this.owner;
                RoomDatabase walletDatabase = searchDao.database;
                walletDatabase.beginTransaction();
                try {
                    // A UserWalletLocal is passed to SearchDao's popularSearchDao member inside a
                    // transaction, as in case 3.
                    searchDao.popularSearchDao.r((UserWalletLocal) argument);
                    walletDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    walletDatabase.endTransaction();
                }
            case 9:
                // The query is released in finalize() for this selector.
                RoomSQLiteQuery walletQuery = (RoomSQLiteQuery) argument;
                Cursor walletCursor = DBUtil.query(((SearchDao) this.owner).database, walletQuery, false);
                try {
                    int walletIdIndex = s(walletCursor, "id");
                    int ibanIndex = s(walletCursor, "iban");
                    int bicIndex = s(walletCursor, "bic");
                    int accountNumberIndex = s(walletCursor, "accountNumber");
                    int routingNumberIndex = s(walletCursor, "routingNumber");
                    int sortCodeIndex = s(walletCursor, "sortCode");
                    int walletUserIdIndex = s(walletCursor, "userId");
                    // As in case 5, only the first row is read and an empty result gives null.
                    // Among the wallet columns, only id is checked for NULL.
                    boolean hasWallet = walletCursor.moveToFirst();
                    UserWalletLocal wallet = null;
                    if (hasWallet) {
                        Integer walletId = walletCursor.isNull(walletIdIndex) ? null : Integer.valueOf(walletCursor.getInt(walletIdIndex));
                        String iban = walletCursor.getString(ibanIndex);
                        String bic = walletCursor.getString(bicIndex);
                        String accountNumber = walletCursor.getString(accountNumberIndex);
                        String routingNumber = walletCursor.getString(routingNumberIndex);
                        String sortCode = walletCursor.getString(sortCodeIndex);
                        String walletUserId = walletCursor.getString(walletUserIdIndex);
                        wallet = new UserWalletLocal(walletId, iban, bic, accountNumber, routingNumber, sortCode, walletUserId);
                    }
                    return wallet;
                } finally {
                    walletCursor.close();
                }
            case 10:
                DaoHolder daoHolder = (DaoHolder) this.owner;
                RoomDatabase historyDatabase = daoHolder.database;
                historyDatabase.beginTransaction();
                try {
                    // A SearchHistoryLocal goes to the holder's productDao in one transaction, and
                    // Unit.INSTANCE is returned as in the other writes.
                    daoHolder.productDao.r((SearchHistoryLocal) argument);
                    historyDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    historyDatabase.endTransaction();
                }
            case 12:
                AppDatabase_Impl countryDb = ((DatabaseDaos) this.owner).database;
                RoomSQLiteQuery countryQuery = (RoomSQLiteQuery) argument;
                Cursor countryCursor = DBUtil.query(countryDb, countryQuery, false);
                try {
                    int countryCodeIndex = s(countryCursor, "countryCode");
                    int countryTypeIndex = s(countryCursor, "type");
                    ArrayList countries = new ArrayList(countryCursor.getCount());
                    while (countryCursor.moveToNext()) {
                        String countryCode = countryCursor.getString(countryCodeIndex);
                        int countryTypeCode = countryCursor.getInt(countryTypeIndex);
                        // BILLING is the starting value, so code 2 keeps it. Code 0 gives SOURCING
                        // and 1 gives SHIPPING. Any other code, for example 5, throws
                        // IllegalArgumentException and ends the read.
                        CountryType countryType = CountryType.BILLING;
                        if (countryTypeCode == 0) {
                            countryType = CountryType.SOURCING;
                        } else if (countryTypeCode == 1) {
                            countryType = CountryType.SHIPPING;
                        } else if (countryTypeCode != 2) {
                            throw new IllegalArgumentException("Unknown address type: " + countryTypeCode);
                        }
                        countries.add(new SupportedCountry(countryCode, countryType));
                    }
                    return countries;
                } finally {
                    countryCursor.close();
                    countryQuery.release();
                }
            case 13:
                FavoriteDaoHolder favoriteDaoHolder = (FavoriteDaoHolder) this.owner;
                RoomDatabase favoriteDatabase = favoriteDaoHolder.database;
                favoriteDatabase.beginTransaction();
                try {
                    // Saves a FavoriteProductLocal through the holder's insertAdapter inside a
                    // transaction, as the other write selectors do.
                    favoriteDaoHolder.insertAdapter.r((FavoriteProductLocal) argument);
                    favoriteDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    favoriteDatabase.endTransaction();
                }
            case 14:
                FavoriteDaoHolder favoriteHolder = (FavoriteDaoHolder) this.owner;
                RoomDatabase deleteDatabase = favoriteHolder.database;
                DefaultHolder deleteAdapter = favoriteHolder.deleteAdapter;
                // The statement comes from deleteAdapter.a, and its first placeholder is bound to
                // the string argument before the transaction starts. The outer finally passes the
                // statement to deleteAdapter.l whether or not the delete or the transaction
                // throws.
                SupportSQLiteStatement statement = deleteAdapter.a();
                statement.bindString(1, (String) argument);
                try {
                    deleteDatabase.beginTransaction();
                    try {
                        // The transaction is committed only once executeUpdateDelete returns. Its
                        // count of changed rows is ignored and Unit.INSTANCE is returned, so
                        // deleting a key that matches no row still succeeds.
                        statement.executeUpdateDelete();
                        deleteDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        deleteDatabase.endTransaction();
                    }
                } finally {
                    deleteAdapter.l(statement);
                }
            case 15:
                // The wrapper's value is cast to the device-names database, which is a different
                // database from the AppDatabase_Impl used by the other reads.
                InternalDatabase_Impl deviceDb = (InternalDatabase_Impl) ((DeviceNamesWrapper) this.owner).value;
                RoomSQLiteQuery deviceQuery = (RoomSQLiteQuery) argument;
                Cursor deviceCursor = DBUtil.query(deviceDb, deviceQuery, false);
                try {
                    int productIndex = s(deviceCursor, "product");
                    int marketingNameIndex = s(deviceCursor, "marketingName");
                    int modelIndex = s(deviceCursor, "model");
                    DevicesNamesLocal devicesNamesLocal = null;
                    // Only the first row is mapped to DevicesNamesLocal, and no matching row
                    // returns null.
                    if (deviceCursor.moveToFirst()) {
                        devicesNamesLocal = new DevicesNamesLocal(deviceCursor.getString(productIndex), deviceCursor.getString(marketingNameIndex), deviceCursor.getString(modelIndex));
                    }
                    return devicesNamesLocal;
                } finally {
                    deviceCursor.close();
                    deviceQuery.release();
                }
            default:
                // Reached for every selector without its own case. The owner must be a
                // ContentDaoHolder and the argument a ContentEntry, which is inserted through
                // entityAdapter in one transaction.
                ContentDaoHolder contentDaoHolder = (ContentDaoHolder) this.owner;
                RoomDatabase contentDatabase = contentDaoHolder.database;
                contentDatabase.beginTransaction();
                try {
                    contentDaoHolder.entityAdapter.p((ContentEntry) argument);
                    contentDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    contentDatabase.endTransaction();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only selector 9 releases its query here, because its branch of call() keeps the query
        // held. The other reads release their queries inside call(), so they fall through to the
        // default finalize().
        switch (selector) {
            case 9:
                ((RoomSQLiteQuery) argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
