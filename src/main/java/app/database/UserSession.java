/*
 * Holds four untyped slots, first to fourth, whose meaning depends on which constructor built the
 * instance, and each method casts them to what one constructor stores. Built from a Database, it
 * reads, inserts and deletes rows of the user table, each off the main thread. Built from a
 * SourceList and MediaHolder, it receives media and protection events per window, maps them
 * through prepareDispatchers and forwards them to the dispatcher in second or third, which that
 * method may replace first. Calling a method on an instance built another way fails with
 * ClassCastException.
 */
package app.database;

import app.callbacks.QueryRunner;
import app.work.AuthRequest;
import app.work.DeleteStatement;
import app.work.EntityAdapter;
import app.work.RequestTargetPool;

import android.database.Cursor;
import android.graphics.Typeface;
import android.util.Pair;

import androidx.appcompat.widget.c3_2;

import checks.Checks;

import common.SdkVersion;

import java.io.IOException;
import java.util.HashSet;

import listeners.ChangeListener;

import media.RemoteMediaLoader;

import metadata.EmojiEntry;
import metadata.EmojiTable;

import persistence.Database;
import persistence.InsertionAdapter;
import persistence.Query;

import playback.MediaHolder;
import playback.SourceList;

import precache.CacheSource;
import precache.CacheStore;

import protection.MoviesFragment;
import protection.ProtectionDispatcher;

import statement.SharedSQLiteStatement;

import solver.ObjectPool;
import solver.Variable;

import source.AuthPresenter;
import source.LoadInfo;
import source.MediaData;
import source.PeriodId;
import source.SourceEventDispatcher;

import sqlite.SupportSQLiteStatement;

import tasks.TaskExecutor;

public final class UserSession implements AuthPresenter, MoviesFragment {
    public final Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public UserSession() {
        this.first = new ObjectPool(256, 0);
        this.second = new ObjectPool(256, 0);
        this.third = new ObjectPool(256, 0);
        this.fourth = new Variable[32];
    }

    /**
     * Builds a codepoint index from emoji metadata: second gets two chars per metadata entry,
     * holding each entry's codepoint, and each entry is also passed to the structure kept in
     * third. The entry count comes from the vector at field offset 6, or 0 when that field is
     * absent, so an empty table gives an empty array and no loop passes.
     */
    public UserSession(Typeface typeface, EmojiTable table) {
        this.fourth = typeface;
        this.first = table;
        this.third = new androidx.emoji2.text.a0_2(1024);
        int offset = table.offset(6);
        int length = 0;
        if (offset != 0) {
            // the field holds a relative offset to the vector, whose first int is its length
            int vectorStart = offset + table.position;
            length = table.buffer.getInt(table.buffer.getInt(vectorStart) + vectorStart);
        }
        // Two chars per entry leave room for a supplementary codepoint, which Character.toChars
        // writes as a surrogate pair; a BMP codepoint fills only the first slot. Example: 3
        // entries give a 6-char array, and entry 1 starts at index 2.
        this.second = new char[length * 2];
        // The count is read again the same way, so i equals length and every write stays inside
        // the array.
        int offset2 = table.offset(6);
        int i = 0;
        if (offset2 != 0) {
            int vectorStart2 = offset2 + table.position;
            i = table.buffer.getInt(table.buffer.getInt(vectorStart2) + vectorStart2);
        }
        for (int i2 = 0; i2 < i; i2++) {
            androidx.emoji2.text.d0_2 item = new androidx.emoji2.text.d0_2(this, i2);
            EmojiEntry entry = item.c();
            int offset3 = entry.offset(4);
            // Field offset 4 holds the codepoint; when that field is absent the codepoint is 0.
            int codepoint = offset3 != 0 ? entry.buffer.getInt(offset3 + entry.position) : 0;
            Character.toChars(codepoint, (char[]) this.second, i2 * 2);
            // Rejects an entry whose item.b() is not positive before it is added with the bounds 0
            // and item.b() - 1.
            Checks.require("invalid metadata codepoint length", item.b() > 0);
            ((androidx.emoji2.text.a0_2) this.third).a(item, 0, item.b() - 1);
        }
    }

    public UserSession(CacheSource cacheSource, CacheStore cacheStore, TaskExecutor executor) {
        this.first = new c3_2("PrecacheManager");
        this.second = cacheSource;
        this.third = cacheStore;
        this.fourth = executor;
    }

    /**
     * Creates a ChangeListener tied to this instance, keeps it in fourth and registers it on the
     * loader during construction; first starts as an empty HashSet.
     */
    public UserSession(RemoteMediaLoader remoteMediaLoader, RequestTargetPool requestTargetPool) {
        this.second = requestTargetPool;
        this.third = remoteMediaLoader;
        ChangeListener listener = new ChangeListener(this, 0);
        this.fourth = listener;
        remoteMediaLoader.addListener(listener);
        this.first = new HashSet<>();
    }

    /**
     * Event-forwarding layout: second and third start as the SourceList's own dispatchers, and
     * prepareDispatchers swaps in copies for a specific window and period as events arrive.
     */
    public UserSession(SourceList sourceList, MediaHolder holder) {
        this.fourth = sourceList;
        this.second = sourceList.sourceDispatcher;
        this.third = sourceList.protectionDispatcher;
        this.first = holder;
    }

    /**
     * insert casts second to InsertionAdapter and deleteAll casts fourth to SharedSQLiteStatement,
     * so these slots must keep the objects created here, each bound to this instance and the
     * database.
     */
    public UserSession(Database database) {
        this.first = database;
        this.second = new EntityAdapter(this, database, 8);
        this.third = new AuthRequest(this, database, 1);
        this.fourth = new DeleteStatement(this, database, 2);
    }

    /**
     * Stores the four values with no checks; each method then needs the slot types it casts to.
     */
    public UserSession(Object obj, Object obj2, Object obj3, Object obj4) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onKeysRemoved(int i, PeriodId periodId) {
        // Every event callback follows this pattern: prepareDispatchers has to run first because
        // it may replace second or third, and a false result drops the event because its period is
        // not one of the holder's.
        if (prepareDispatchers(i, periodId)) {
            ((ProtectionDispatcher) this.third).keysRemoved();
        }
    }

    @Override
    public final void onLoadCompleted(int i, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
        if (prepareDispatchers(i, periodId)) {
            ((SourceEventDispatcher) this.second).loadCompleted(loadInfo, mediaData);
        }
    }

    @Override
    public final void onLoadError(int i, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData, IOException iOException, boolean z) {
        if (prepareDispatchers(i, periodId)) {
            ((SourceEventDispatcher) this.second).loadError(loadInfo, mediaData, iOException, z);
        }
    }

    @Override
    public final void onLoadCanceled(int i, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
        if (prepareDispatchers(i, periodId)) {
            ((SourceEventDispatcher) this.second).loadCanceled(loadInfo, mediaData);
        }
    }

    @Override
    public final void onLoadStarted(int i, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
        if (prepareDispatchers(i, periodId)) {
            ((SourceEventDispatcher) this.second).loadStarted(loadInfo, mediaData);
        }
    }

    /**
     * Does nothing and, unlike the other callbacks, does not call prepareDispatchers, so the
     * dispatchers are left as they are.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onKeysLoaded(int i, PeriodId periodId) {
        if (prepareDispatchers(i, periodId)) {
            ((ProtectionDispatcher) this.third).keysLoaded();
        }
    }

    @Override
    public final void onKeysRestored(int i, PeriodId periodId) {
        if (prepareDispatchers(i, periodId)) {
            ((ProtectionDispatcher) this.third).keysRestored();
        }
    }

    /**
     * Inserts all the given users through the adapter in second inside one transaction.
     * setTransactionSuccessful is reached only if the insert returns normally, and endTransaction
     * runs in finally either way. assertNotMainThread runs first, so a call from the main thread
     * is refused before any transaction starts.
     */
    public final void insert(User... users) {
        Database database = (Database) this.first;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((InsertionAdapter) this.second).insert(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Maps the period to this holder's uid and refreshes both dispatchers when the window or period changed.
    public final boolean prepareDispatchers(int i, PeriodId periodId) {
        PeriodId mappedId = null;
        // A null periodId skips the lookup and leaves mappedId null, so the event still passes,
        // keyed by window only.
        if (periodId != null) {
            MediaHolder holder = (MediaHolder) this.first;
            int i2 = 0;
            // Linear scan that stops at the first holder period with the same sequence number; the
            // match is rebuilt with its periodUid paired with holder.uid.
            while (true) {
                if (i2 >= holder.periodIds.size()) {
                    break;
                } else if (((PeriodId) holder.periodIds.get(i2)).sequenceNumber == periodId.sequenceNumber) {
                    mappedId = periodId.withPeriodUid(Pair.create(holder.uid, periodId.periodUid));
                    break;
                } else {
                    i2++;
                }
            }
            // A non-null period that the holder does not list returns false, so the caller drops
            // the event.
            if (mappedId == null) {
                return false;
            }
        }
        // The window index is shifted by the holder's offset. Example: i = 2 with indexOffset 5
        // gives 7.
        int i3 = i + ((MediaHolder) this.first).indexOffset;
        SourceEventDispatcher sourceDispatcher = (SourceEventDispatcher) this.second;
        // The dispatcher is rebuilt only when the window or period differs, so repeated events for
        // the same window reuse the current one; a new dispatcher takes its listeners from the
        // SourceList's dispatcher.
        if (sourceDispatcher.windowIndex != i3 || !SdkVersion.objectsEqual(sourceDispatcher.periodId, mappedId)) {
            SourceEventDispatcher listDispatcher = ((SourceList) this.fourth).sourceDispatcher;
            this.second = new SourceEventDispatcher(listDispatcher.listeners, i3, mappedId, 0L);
        }
        ProtectionDispatcher protectionDispatcher = (ProtectionDispatcher) this.third;
        // The same check and rebuild apply to the protection dispatcher in third, independently,
        // so one may be reused while the other is replaced.
        if (protectionDispatcher.windowIndex != i3 || !SdkVersion.objectsEqual(protectionDispatcher.periodId, mappedId)) {
            ProtectionDispatcher listProtectionDispatcher = ((SourceList) this.fourth).protectionDispatcher;
            this.third = new ProtectionDispatcher(listProtectionDispatcher.listeners, i3, mappedId);
        }
        return true;
    }

    /**
     * Runs the shared statement in fourth inside a transaction, off the main thread. The statement
     * is acquired before the transaction and released in the outer finally, so it goes back to
     * sharedStatement even when beginTransaction or execute throws.
     */
    public final void deleteAll() {
        Database database = (Database) this.first;
        database.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = (SharedSQLiteStatement) this.fourth;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    /**
     * Reads the jwt column of the first row only and returns null when the table is empty or the
     * value is NULL. The cursor and query are freed in finally on every path, including a read
     * that throws.
     */
    public final String getJwt() {
        Query query = Query.acquire("Select jwt from user", 0);
        Database database = (Database) this.first;
        database.assertNotMainThread();
        Cursor cursor = QueryRunner.query(database, query);
        try {
            String str = null;
            // moveToFirst is false for an empty result, which skips isNull and leaves str null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                str = cursor.getString(0);
            }
            return str;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same single-row pattern as getJwt, for the uid column; any further rows are ignored.
     */
    public final String getUid() {
        Query query = Query.acquire("Select uid from user", 0);
        Database database = (Database) this.first;
        database.assertNotMainThread();
        Cursor cursor = QueryRunner.query(database, query);
        try {
            String str = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                str = cursor.getString(0);
            }
            return str;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same single-row pattern, for the city column.
     */
    public final String getCity() {
        Query query = Query.acquire("Select city from user", 0);
        Database database = (Database) this.first;
        database.assertNotMainThread();
        Cursor cursor = QueryRunner.query(database, query);
        try {
            String str = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                str = cursor.getString(0);
            }
            return str;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same single-row pattern, for the userID column.
     */
    public final String getUserId() {
        Query query = Query.acquire("Select userID from user", 0);
        Database database = (Database) this.first;
        database.assertNotMainThread();
        Cursor cursor = QueryRunner.query(database, query);
        try {
            String str = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                str = cursor.getString(0);
            }
            return str;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void onSessionError(int i, PeriodId periodId, Exception exc) {
        if (prepareDispatchers(i, periodId)) {
            ((ProtectionDispatcher) this.third).sessionError(exc);
        }
    }

    @Override
    public final void onFormatChanged(int i, PeriodId periodId, MediaData mediaData) {
        if (prepareDispatchers(i, periodId)) {
            ((SourceEventDispatcher) this.second).formatChanged(mediaData);
        }
    }

    @Override
    public final void onSessionReleased(int i, PeriodId periodId) {
        if (prepareDispatchers(i, periodId)) {
            ((ProtectionDispatcher) this.third).sessionReleased();
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, PeriodId periodId, MediaData mediaData) {
        if (prepareDispatchers(i, periodId)) {
            ((SourceEventDispatcher) this.second).upstreamDiscarded(mediaData);
        }
    }

    @Override
    public final void onSessionAcquired(int i, PeriodId periodId, int i2) {
        if (prepareDispatchers(i, periodId)) {
            ((ProtectionDispatcher) this.third).sessionAcquired(i2);
        }
    }

    // The callers read the User row's four columns under other names too: uid holds the client
    // session id, userID the user id they send as user/username, jwt the login token. Some callers
    // only call a getter and drop the result (getUser, getPlanName, getExpiryDate, getImageUrl,
    // getUserData, getUserInfo, loadUser, getSearchQuery, loadSession, saveSession); those run one
    // of the same reads.
    public final void clear() {
        // Runs deleteAll, so the same main-thread check and transaction apply.
        deleteAll();
    }

    /**
     * Each alias below starts a new query through the getter it forwards to. Nothing is cached, so
     * every call reads the current row and has to stay off the main thread.
     */
    public final String getToken() {
        return getJwt();
    }

    public final String token() {
        return getJwt();
    }

    public final String getAlias() {
        return getJwt();
    }

    public final String getPlanName() {
        return getJwt();
    }

    /**
     * These six forward to getUid and return the first row's uid, or null.
     */
    public final String getSessionId() {
        return getUid();
    }

    public final String getSession() {
        return getUid();
    }

    public final String session() {
        return getUid();
    }

    public final String getDeviceId() {
        return getUid();
    }

    public final String getCredential() {
        return getUid();
    }

    public final String getExpiryDate() {
        return getUid();
    }

    /**
     * From here through loadUser, each method forwards to getUserId and returns the first row's
     * userID, or null.
     */
    public final String getUserID() {
        return getUserId();
    }

    public final String userId() {
        return getUserId();
    }

    public final String getUsername() {
        return getUserId();
    }

    public final String getUserName() {
        return getUserId();
    }

    public final String userName() {
        return getUserId();
    }

    public final String getUser() {
        return getUserId();
    }

    public final String user() {
        return getUserId();
    }

    public final String getAccountId() {
        return getUserId();
    }

    public final String getUserData() {
        return getUserId();
    }

    public final String getUserInfo() {
        return getUserId();
    }

    public final String loadUser() {
        return getUserId();
    }

    /**
     * These four forward to getCity and return the first row's city, or null.
     */
    public final String userCity() {
        return getCity();
    }

    public final String getUserCity() {
        return getCity();
    }

    public final String getImageUrl() {
        return getCity();
    }

    public final String getSearchQuery() {
        return getCity();
    }

    public final String loadSession() {
        return getUid();
    }

    /**
     * saveSession only reads: it returns the first row's jwt and writes nothing.
     */
    public final String saveSession() {
        return getJwt();
    }

    /**
     * Reads every user row, in cursor order, into a new list, which is empty when the table is
     * empty. Column indexes are looked up once by name, and getColumnIndexOrThrow throws
     * IllegalArgumentException if a column is missing.
     */
    public final java.util.List<User> getAll() {
        Query query = Query.acquire("Select * from user", 0);
        Database database = (Database) this.first;
        database.assertNotMainThread();
        Cursor cursor = QueryRunner.query(database, query);
        try {
            java.util.List<User> users = new java.util.ArrayList<>();
            int uid = cursor.getColumnIndexOrThrow("uid");
            int userID = cursor.getColumnIndexOrThrow("userID");
            int city = cursor.getColumnIndexOrThrow("city");
            int jwt = cursor.getColumnIndexOrThrow("jwt");
            while (cursor.moveToNext()) {
                // uid is read without a null check, while the other three columns map SQL NULL to
                // null; User.hashCode likewise hashes uid with no null check.
                users.add(new User(cursor.getString(uid), cursor.isNull(userID) ? null : cursor.getString(userID),
                        cursor.isNull(city) ? null : cursor.getString(city), cursor.isNull(jwt) ? null : cursor.getString(jwt)));
            }
            return users;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
