package app.work;

import com.google.android.gms.internal.measurement.ScriptValue;

// Evaluates one statement in an environment.
public interface Evaluator {
    /**
     * One call per statement; the result comes back as a ScriptValue.
     */
    ScriptValue evaluate(Environment environment, ScriptValue statement);
}
