/*
 * Lazily builds one PreferenceStore per delegate and caches it, using double-checked locking. On
 * the first getValue it takes the caller's application context and asks the migrations mapper for
 * a list. It also wraps a DataStoreFileLambda of kind 0 in a StoreFileProducer, which resolves the
 * backing file from this delegate's name. These pieces, the serializer or a NoOpHandler, and the
 * scope go into a FileStore. Later calls return the cached store without locking.
 */
package sessions.datastore;

import android.content.Context;

import corruption.ReplacingHandler;

import fallback.NoOpHandler;

import functions.Mapper;

import java.util.List;

import kc.i0_2;

import preferences.PreferenceStore;
import preferences.StoreFileProducer;

import reflection.PropertyRef;

import scopes.PlayerHelper;

import storage.FailureHandler;
import storage.FileStore;
import storage.MigrationInitializer;

public final class DataStoreDelegate {

    public final Mapper migrationsProvider;
    public final String name;
    public final ReplacingHandler serializer;

    /**
     * Volatile so the unlocked fast-path read in getValue sees a fully built store once another
     * thread publishes it.
     */
    public volatile PreferenceStore cachedDataStore;

    public final PlayerHelper scope;

    /**
     * Guards only the one-time construction of cachedDataStore.
     */
    public final Object lock;

    public DataStoreDelegate(
        final String name,
        final ReplacingHandler serializer,
        final Mapper migrationsProvider,
        final PlayerHelper scope
    ) {
        i0_2.j("name", name);
        this.name = name;
        this.serializer = serializer;
        this.migrationsProvider = migrationsProvider;
        this.scope = scope;
        this.lock = new Object();
    }

    public final PreferenceStore getValue(final Object thisRef, final PropertyRef property) {
        // thisRef must be a Context; any other object fails this cast before the null checks run.
        Context context = (Context)thisRef;
        i0_2.j("thisRef", context);
        i0_2.j("property", property);
        PreferenceStore dataStore = this.cachedDataStore;
        if (dataStore == null) {
            synchronized(this.lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a store.
                if (this.cachedDataStore == null) {
                    // The application context, not the caller's, is what the migrations mapper and
                    // the file lambda capture.
                    Context applicationContext = context.getApplicationContext();
                    FailureHandler handler = this.serializer;
                    Mapper provider = this.migrationsProvider;
                    i0_2.i("applicationContext", applicationContext);
                    List migrations = (List)provider.apply(applicationContext);
                    PlayerHelper storeScope = this.scope;
                    // Kind 0 makes the lambda resolve a file under the app's files directory,
                    // derived from this delegate's name.
                    DataStoreFileLambda fileLambda = new DataStoreFileLambda(applicationContext, 0, this);
                    i0_2.j("migrations", migrations);
                    i0_2.j("scope", storeScope);
                    StoreFileProducer producer = new StoreFileProducer(fileLambda, 0);
                    // A null serializer is replaced so the store always has a failure handler.
                    FailureHandler actualHandler = handler == null ? new NoOpHandler() : handler;
                    // All migrations travel as one MigrationInitializer inside the initializer
                    // list.
                    List initializers = i0_2.v(new MigrationInitializer(migrations, null));
                    FileStore store = new FileStore(producer, initializers, actualHandler, storeScope);
                    this.cachedDataStore = new PreferenceStore(store);
                }
                dataStore = this.cachedDataStore;
                i0_2.g(dataStore);
            }
        }
        return dataStore;
    }
}
