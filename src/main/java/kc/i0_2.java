/*
 * Gives several static names to each of a few Kotlin runtime helpers: lateinit failure, null-aware
 * equality, not-null checks, string joining and small list builders. Aliases of one helper behave
 * the same, so callers may use any spelling. The class holds no state, so calls need no order;
 * checks return nothing on success and throw on failure.
 */
package kc;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's null/equality intrinsics under their shrunk names (and the named spellings other
 * decompiled files use); every check is handed to kotlin.jvm.internal.Intrinsics. The String
 * argument comes first, as the callers pass it.
 */
public class i0_2 {

    /**
     * Protected so kc.Intrinsics can subclass it and expose the same static methods.
     */
    protected i0_2() {
    }

    // ---- lateinit ----

    public static void F(String propertyName) {
        // Always throws, so this and the other lateinit methods never return normally; the message
        // names the property.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failLateInit(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // ---- equality ----

    public static boolean a(Object first, Object second) {
        // Null-aware: two nulls are equal, a null and a non-null are not, and otherwise
        // first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    // ---- not-null checks ----

    public static void g(Object value) {
        // A null value throws NullPointerException with no message; a non-null value returns
        // quietly.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** A value provided by a component must not be null. */
    public static void e(Object value) {
        // A null throws NullPointerException carrying this fixed message.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static void checkNotNull(String name, Object value) {
        // Arguments arrive name first and go to Kotlin value first; a null value throws with a
        // message naming the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void i(String expression, Object value) {
        // The expression text only serves the exception message raised when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullParam(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    // ---- string concatenation (Kotlin's stringPlus) ----

    public static String D(Object first, Object second) {
        // String.valueOf and concatenation both print null as "null", so D(null, 5) gives "null5"
        // and D("a", null) gives "anull".
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    // ---- collections helpers that were merged into the same class ----

    public static void E() {
        // Always throws ArithmeticException, Kotlin's signal that an Int index counter overflowed.
        CollectionsKt.throwIndexOverflow();
    }

    public static List v(Object element) {
        // Returns an unmodifiable list holding just this element, which may be null.
        return CollectionsKt.listOf(element);
    }

    public static List w(Object[] elements) {
        // An empty array yields the empty list; otherwise the list keeps the array's order.
        return CollectionsKt.listOf(elements);
    }
}
