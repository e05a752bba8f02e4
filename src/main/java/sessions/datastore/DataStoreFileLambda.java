/*
 * Supplier whose get dispatches on kind, and the meaning of its two stored objects depends on that
 * kind. Kind 0 resolves the datastore file for a Context and a DataStoreDelegate. Kind 1 detaches
 * a listener from a tracker. Kind 2 and every other kind build an enum descriptor through
 * buildEnumDescriptor. Kind 2 builds per-constant entries from an EnumCoder; the other kinds build
 * through a factory call.
 */
package sessions.datastore;

import android.content.Context;

import constraints.TrackerController;
import constraints.TrackerListener;

import core.UnitValue;

import descriptors.Descriptor;
import descriptors.DescriptorKind;

import encoding.EnumCoder;
import encoding.ErrorListener;
import encoding.ViewClickListener;

import functions.Supplier;

import java.io.File;
import java.util.HashMap;

import kc.i0_2;

import lambdas.AbstractTask;

import trackers.StateTracker;

public final class DataStoreFileLambda extends AbstractTask implements Supplier {
    public final int kind;
    public final Object source;
    public final Object context;

    /**
     * The first argument is stored as context and the second as source, so callers must pass them
     * in that order for their kind.
     */
    public DataStoreFileLambda(Object first, int kind, Object second) {
        super(0);
        this.kind = kind;
        this.context = first;
        this.source = second;
    }

    @Override
    public final Object get() {
        int currentKind = this.kind;
        Object first = this.context;
        Object second = this.source;
        switch(currentKind) {
            case 0:
                Context appContext = (Context)first;
                i0_2.i("applicationContext", appContext);
                String name = ((DataStoreDelegate)second).name;
                i0_2.j("name", name);
                String fileName = i0_2.D(name, ".preferences_pb");
                i0_2.j("fileName", fileName);
                // The file sits in a datastore subdirectory of getFilesDir, named from the
                // delegate's name plus the .preferences_pb suffix.
                return new File(appContext.getApplicationContext().getFilesDir(), i0_2.D("datastore/", fileName));
            case 1:
                StateTracker tracker = ((TrackerController)first).tracker;
                TrackerListener listener = (TrackerListener)second;
                // getClass here throws NullPointerException when the controller has no tracker.
                tracker.getClass();
                i0_2.j("listener", listener);
                synchronized(tracker.lock) {
                    // remove returns true only for a registered listener, so tracking stops only
                    // when that removal empties the set; removing an unknown listener never stops
                    // it. Holding tracker.lock keeps this check-then-stop atomic against other
                    // listener changes.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }

                return UnitValue.INSTANCE;
            case 2:
                return buildEnumDescriptor();
            default:
                return buildEnumDescriptor();
        }
    }

    /**
     * Kind 2 reuses the coder's cached descriptor when present. Otherwise it builds one with an
     * entry per enum constant, in declaration order. Any other kind builds through the factory in
     * the default branch.
     */
    public final Descriptor buildEnumDescriptor() {
        int currentKind = this.kind;
        Object first = this.context;
        Object second = this.source;
        switch(currentKind) {
            case 2:
                EnumCoder coder = (EnumCoder)first;
                Descriptor descriptor = (Descriptor)(Object)coder.cachedDescriptor;
                if (descriptor == null) {
                    String serialName = (String)second;
                    Enum[] values = (Enum[])coder.values;
                    ViewClickListener builder = new ViewClickListener(serialName, values.length);
                    descriptor = builder;
                    for (Enum entry : values) {
                        String entryName = entry.name();
                        i0_2.j("name", entryName);
                        // Each constant takes the slot after the last one filled and marks it
                        // required with no annotations.
                        int index = builder.added + 1;
                        builder.added = index;
                        String[] names = builder.names;
                        names[index] = entryName;
                        builder.elementOptional[index] = false;
                        builder.elementAnnotations[index] = null;
                        // once the last element is in, index every name by its position
                        if (index == builder.elementsCount - 1) {
                            // The name-to-position map is built once, when the last expected slot
                            // is filled. For constants A and B, elementsCount 2 and slots 0 and 1
                            // give the map A→0, B→1.
                            HashMap map = new HashMap<>();
                            int length = names.length;
                            for (int position = 0; position < length; position++) {
                                Integer boxedPosition = position;
                                map.put(names[position], boxedPosition);
                            }
                            builder.indices = map;
                        }
                    }
                }
                return descriptor;
            default:
                // The default branch has no element descriptors; the coder is passed to an
                // ErrorListener, and first serves as the serial name.
                return com.bumptech.glide.e_2.g((String)first, DescriptorKind.ENUM, new Descriptor[0], new ErrorListener((EnumCoder)second, 0));
        }
    }
}
