/*
 * Base for operations whose two Object fields hold different things depending on which constructor
 * ran. Each final method casts them to the types it needs, so only the methods matching the
 * construction form work. A ContextHolder source backs register and unregister, which keep a
 * kind-0 TaggedReceiver in holder that calls onBroadcastReceived. The (Context, Class) form backs
 * create, and the (m1_2, OperationSignal) form backs completeSignal and isStateMatching.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.m1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import bits.BitWriter;
import checks.Intrinsics;
import errors.FormatException;
import errors.ValueException;
import fileloaders.ContextFileLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import model.Bucket;
import model.Record;
import signals.OperationSignal;
import support.WriterAdapter;
import views.ViewStates;

public abstract class ReceiverOperation implements LoaderFactory {
    public Object holder;
    public final Object source;

    /**
     * Fills source with i empty Bucket objects; an i of 0 or less leaves the list empty.
     */
    public ReceiverOperation(int i) {
        this.source = new ArrayList();
        for (int i6 = 0; i6 < i; i6++) {
            ((List) this.source).add(new Bucket());
        }
    }

    @Override
    public final Loader create(LoaderRegistry registry) {
        Class cls = (Class) this.source;
        return new ContextFileLoader((Context) this.holder, registry.build(File.class, cls), registry.build(Uri.class, cls), cls);
    }

    public final void unregister() {
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.holder;
        if (broadcastReceiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered; that case is ignored, and holder is still cleared.
            try {
                ((ContextHolder) this.source).context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.holder = null;
        }
    }

    public final void completeSignal() {
        ((m1_2) this.holder).getClass();
        OperationSignal signal = (OperationSignal) this.source;
        Intrinsics.checkParameter("signal", signal);
        m1_2 operation = (m1_2) this.holder;
        Set set = operation.e;
        // b() runs only when this signal was present and was the last one, so a second call for
        // the same signal removes nothing and does nothing.
        if (set.remove(signal) && set.isEmpty()) {
            operation.b();
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getRequestType();

    public abstract String getTag() throws ValueException, FormatException;

    public abstract void onBroadcastReceived();

    public final boolean isStateMatching() {
        View view = ((m1_2) this.holder).c.m0;
        Intrinsics.checkValue("operation.fragment.mView", view);
        int viewState = ViewStates.stateOf(view);
        int operationState = ((m1_2) this.holder).a;
        // True when the two states are equal or when neither is 2. For example, view 1 with
        // operation 3 gives true, and view 2 with operation 1 gives false.
        return viewState == operationState || !(viewState == 2 || operationState == 2);
    }

    public abstract void onCancel();

    public abstract void onFinish();

    public abstract void onPause();

    public abstract void onReset();

    public abstract void onResume();

    public abstract void onResult(Record record);

    public ReceiverOperation(BitWriter bitWriter) {
        this.holder = bitWriter;
        this.source = new WriterAdapter(bitWriter);
    }

    public final void register() {
        // Unregistering first keeps at most one receiver registered, and it leaves holder null, so
        // a new kind-0 receiver is built below on each call.
        unregister();
        IntentFilter filter = createIntentFilter();
        // With no filter, or a filter with no actions, the method returns right after
        // unregistering and leaves nothing registered.
        if (filter == null || filter.countActions() == 0) {
            return;
        }
        if (((BroadcastReceiver) this.holder) == null) {
            this.holder = new TaggedReceiver(this, 0);
        }
        ((ContextHolder) this.source).context.registerReceiver((BroadcastReceiver) this.holder, filter);
    }

    public ReceiverOperation(ContextHolder contextHolder) {
        this.source = contextHolder;
    }

    public ReceiverOperation(Context context, Class cls) {
        this.holder = context;
        this.source = cls;
    }

    public ReceiverOperation(m1_2 operation, OperationSignal signal) {
        this.holder = operation;
        this.source = signal;
    }
}
