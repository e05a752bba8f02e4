package com.google.android.gms.internal.measurement;

/** A value of the measurement rule scripts under the app's name; UNDEFINED is the empty value. */
public interface ScriptValue {
    /**
     * One shared instance, so checks can compare against it with ==.
     */
    ScriptValue UNDEFINED = new ScriptValue() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
