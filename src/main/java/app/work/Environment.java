/*
 * One class fills several unrelated roles through four untyped fields, and each constructor
 * decides what those fields hold. In script use they form a scope chain: parent links to the
 * enclosing scope, bindings maps names to values, and protectedNames lists names that define and
 * assign leave unchanged. In the other roles the same fields hold a database with two shared
 * delete statements, a channel-backed message queue with a pending counter, four providers for
 * building a WorkScheduler, or a single crypto, source or track object. Each method casts the
 * fields to the types one particular constructor stored, so it only works on an instance built by
 * that constructor.
 */
package app.work;

import android.content.Context;
import android.security.identity.IdentityCredential;

import builders.CoroutineBuilders;

import channelbuilder.ChannelBuilder;

import channelexceptions.ClosedSendChannelException;

import channels.Channel;
import channels.ClosedResult;
import channels.FailedResult;

import com.google.android.gms.internal.measurement.ControlValue;
import com.google.android.gms.internal.measurement.ScriptArray;
import com.google.android.gms.internal.measurement.ScriptValue;

import coroutines.HandlerAdapter;
import coroutines.JobImpl;
import coroutines.Scope;

import datastore.CompletionCallback;
import datastore.CompletionHandler;
import datastore.ConsumeTask;
import datastore.Message;
import datastore.MessageConsumer;
import datastore.UndeliveredHandler;

import factory.Factory;

import job.JobKey;

import java.security.Signature;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import kotlinx.coroutines.Job;

import media.TrackSet;

import persistence.EventStore;

import provider.Provider;

import room.RoomDatabase;

import scheduling.SchedulerConfig;
import scheduling.WorkScheduler;

import source.Source;

import sqlite.SupportSQLiteStatement;

import statement.SharedSQLiteStatement;

public final class Environment implements Factory {

    /**
     * Enclosing scope for script environments, null at the root; other constructors store a
     * database, coroutine scope, provider, signature, source or track set here.
     */
    public final Object parent;
    public final Object evaluator;
    /**
     * Not final, because some constructors reuse it for a statement, channel, provider, array or
     * string.
     */
    public Object bindings;
    public Object protectedNames;

    /**
     * Script-scope constructor: both maps start empty, and a null parent makes this the root that
     * lookups end at.
     */
    public Environment(Environment parent, Evaluator evaluator) {
        bindings = new HashMap();
        protectedNames = new HashMap();
        this.parent = parent;
        this.evaluator = evaluator;
    }

    /**
     * Writes only to this scope, never to a parent. A protected name is silently skipped, and a
     * null value removes the local binding so later lookups fall through to the parent's.
     */
    public void define(String variableName, ScriptValue value) {
        if (((Map) protectedNames).containsKey(variableName)) {
            return;
        }
        if (value == null) {
            ((Map) bindings).remove(variableName);
        } else {
            ((Map) bindings).put(variableName, value);
        }
    }

    /**
     * Walks outward until some scope holds the name. For example, a child without x whose parent
     * binds x returns the parent's value; if no scope up to the root holds x, it throws
     * IllegalArgumentException.
     */
    public ScriptValue lookup(String variableName) {
        Environment environment = this;
        while (!((Map) environment.bindings).containsKey(variableName)) {
            environment = (Environment) environment.parent;
            if (environment == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", variableName));
            }
        }
        return (ScriptValue) ((Map) environment.bindings).get(variableName);
    }

    public boolean isDefined(String variableName) {
        Environment environment = this;
        while (!((Map) environment.bindings).containsKey(variableName)) {
            environment = (Environment) environment.parent;
            if (environment == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Updates the nearest scope that already holds the name. If none does, the loop stops at this
     * scope and the assignment creates a local binding. The protection check uses the scope that
     * was found, not the starting one.
     */
    public void assign(String variableName, ScriptValue value) {
        Environment environment = this;
        while (true) {
            if (((Map) environment.bindings).containsKey(variableName)) {
                break;
            }
            Environment parent = (Environment) environment.parent;
            // isDefined searches the whole remaining chain, so the walk only steps up when an
            // ancestor really has the name.
            if (parent == null || !parent.isDefined(variableName)) {
                break;
            }
            environment = (Environment) environment.parent;
        }
        if (((Map) environment.protectedNames).containsKey(variableName)) {
            return;
        }
        if (value == null) {
            ((Map) environment.bindings).remove(variableName);
        } else {
            ((Map) environment.bindings).put(variableName, value);
        }
    }

    /**
     * The child shares this evaluator but starts with empty maps, so its definitions shadow rather
     * than overwrite this scope's.
     */
    public Environment createChild() {
        return new Environment(this, (Evaluator) this.evaluator);
    }

    public ScriptValue evaluate(ScriptValue statement) {
        return ((Evaluator) this.evaluator).evaluate(this, statement);
    }

    /**
     * Evaluates the statements in index order and returns the last result. It stops early at the
     * first ControlValue and returns it so the caller can act on it; an empty array yields
     * UNDEFINED.
     */
    public ScriptValue evaluateList(ScriptArray elements) {
        ScriptValue statement = ScriptValue.UNDEFINED;
        Iterator iterator = elements.indices();
        while (iterator.hasNext()) {
            statement = ((Evaluator) this.evaluator).evaluate(this, elements.get(((Integer) iterator.next()).intValue()));
            if (statement instanceof ControlValue) {
                break;
            }
        }
        return statement;
    }

    /**
     * Each of the four wrapper constructors below stores its one object in a different field and
     * leaves the others null, so a caller must read back the field that matches the type it
     * passed.
     */
    public Environment(Mac mac) {
        this.parent = null;
        this.evaluator = null;
        this.bindings = mac;
        this.protectedNames = null;
    }

    public Environment(Cipher cipher) {
        this.parent = null;
        this.evaluator = cipher;
        this.bindings = null;
        this.protectedNames = null;
    }

    public Environment(Signature signature) {
        this.parent = signature;
        this.evaluator = null;
        this.bindings = null;
        this.protectedNames = null;
    }

    public Environment(IdentityCredential identityCredential) {
        this.parent = null;
        this.evaluator = null;
        this.bindings = null;
        this.protectedNames = identityCredential;
    }

    /**
     * The evaluator field here holds the source descriptor's name rather than an evaluator.
     */
    public Environment(Source source) {
        this.bindings = "";
        this.protectedNames = "";
        this.parent = source;
        this.evaluator = source.getDescriptor().getName();
    }

    /**
     * Provider roles in order: context, event store, scheduler config, clock; get() resolves them
     * in that order.
     */
    public Environment(Object contextProvider, Object eventStoreProvider, Object configProvider, Factory clockProvider) {
        this.parent = contextProvider;
        this.evaluator = eventStoreProvider;
        this.bindings = configProvider;
        this.protectedNames = clockProvider;
    }

    /**
     * Both new arrays have one slot per track and start all false; flags is kept as passed, not
     * copied.
     */
    public Environment(TrackSet tracks, boolean[] flags) {
        this.parent = tracks;
        this.evaluator = flags;
        int i = tracks.count;
        this.bindings = new boolean[i];
        this.protectedNames = new boolean[i];
    }

    /**
     * Queue constructor: the channel's capacity is Integer.MAX_VALUE, and the AtomicInteger counts
     * messages so that only one consumer is started.
     */
    public Environment(Scope scope, CompletionCallback onComplete, MessageConsumer consumeMessage) {
        UndeliveredHandler onUndelivered = UndeliveredHandler.INSTANCE;
        this.parent = scope;
        this.evaluator = consumeMessage;
        this.bindings = ChannelBuilder.create(Integer.MAX_VALUE, null, 6);
        this.protectedNames = new AtomicInteger(0);
        // A scope without a Job gets no completion handler; otherwise the handler built from
        // onComplete, this queue and the undelivered handler runs when the job completes.
        Job job = (Job) scope.getContext().get(JobKey.INSTANCE);
        if (job != null) {
            ((JobImpl) job).invokeOnCompletion(true, new HandlerAdapter(new CompletionHandler(onComplete, this, onUndelivered, 0), 2));
        }
    }

    /**
     * evaluator holds an insertion adapter, while bindings and protectedNames hold the two
     * statements used by deleteById and deleteAll respectively.
     */
    public Environment(RoomDatabase roomDatabase) {
        this.parent = roomDatabase;
        this.evaluator = new InsertionAdapter(this, roomDatabase, 4);
        this.bindings = new WorkStatement(roomDatabase, 0);
        this.protectedNames = new WorkStatement(roomDatabase, 1);
    }

    /**
     * Binds id to parameter 1, with null bound as SQL NULL, and runs the delete in a transaction.
     * The finally block ends the transaction, which commits only if it was marked successful, and
     * it returns the shared statement even when execution throws.
     */
    public void deleteById(String id) {
        ((RoomDatabase) this.parent).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.bindings).acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(id, 1);
        }
        ((RoomDatabase) this.parent).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.parent).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.parent).endTransaction();
            ((SharedSQLiteStatement) this.bindings).release(statement);
        }
    }

    /**
     * Same acquire, transact and release pattern as deleteById, but its statement takes no
     * parameters.
     */
    public void deleteAll() {
        ((RoomDatabase) this.parent).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.protectedNames).acquire();
        ((RoomDatabase) this.parent).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.parent).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.parent).endTransaction();
            ((SharedSQLiteStatement) this.protectedNames).release(statement);
        }
    }

    /**
     * Sends without suspending. A closed channel rethrows its close cause, or throws
     * ClosedSendChannelException if it was closed without one. A successful send bumps the counter
     * and launches the consumer task only when the counter was 0: the first message moves it from
     * 0 to 1 and launches, and a second moves it from 1 to 2 and does not.
     */
    public void enqueue(Message message) {
        Object result = ((Channel) this.bindings).trySend(message);
        if (result instanceof ClosedResult) {
            ClosedResult closed;
            if (result instanceof ClosedResult) {
                closed = (ClosedResult) result;
            } else {
                closed = null;
            }
            Throwable error = closed == null ? null : closed.cause;
            if (error == null) {
                throw new ClosedSendChannelException("Channel was closed normally");
            }
            // sneakyThrow rethrows the original cause unchanged, checked or not, without wrapping
            // it.
            throw sneakyThrow(error);
        }
        if (!(result instanceof FailedResult)) {
            if (((AtomicInteger) this.protectedNames).getAndIncrement() == 0) {
                CoroutineBuilders.launch((Scope) this.parent, null, new ConsumeTask(this, null), 3);
                return;
            }
            return;
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    /**
     * Every call resolves all four providers again and builds a new WorkScheduler.
     */
    @Override
    public Object get() {
        Context context = (Context) ((Provider) this.parent).get();
        EventStore eventStore = (EventStore) ((Provider) this.evaluator).get();
        SchedulerConfig config = (SchedulerConfig) ((Provider) this.bindings).get();
        // the clock provider is resolved but not passed on
        ((Provider) this.protectedNames).get();
        return new WorkScheduler(context, eventStore, config);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any Throwable passes. The declared return
        // type lets callers write throw sneakyThrow(e), although the method never returns.
        throw (T) thrown;
    }
}
