package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** An array value of the rule scripts: get(i) an element, indices() the element positions in order. */
public class ScriptArray implements ScriptValue {
    public final List<ScriptValue> elements = new ArrayList<>();

    public ScriptArray() {
    }

    public ScriptArray(List<? extends ScriptValue> elements) {
        this.elements.addAll(elements);
    }

    public ScriptValue get(int index) {
        // Out-of-range and null slots both give UNDEFINED, never an exception: get(-1) and
        // get(size) are UNDEFINED.
        return index >= 0 && index < elements.size() && elements.get(index) != null ? elements.get(index) : UNDEFINED;
    }

    public Iterator<Integer> indices() {
        // A snapshot of 0..size-1 taken now; elements added later are not visited.
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }
}
