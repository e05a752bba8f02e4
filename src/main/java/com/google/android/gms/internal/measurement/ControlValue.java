package com.google.android.gms.internal.measurement;

/** A control-flow result of a rule script (break, continue or return) carrying its value. */
public class ControlValue implements ScriptValue {
    /**
     * Names which control-flow step ended the block; value is what it carries out.
     */
    public final String kind;
    public final ScriptValue value;

    public ControlValue(String kind, ScriptValue value) {
        this.kind = kind;
        this.value = value;
    }
}
