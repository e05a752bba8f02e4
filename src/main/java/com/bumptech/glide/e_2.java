package com.bumptech.glide;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers the shrinker merged under this name: a (CoroutineScope(context)), P (Volley's
 * cache entry from a response's headers), C (the parent activity intent for a component),
 * E (a type's raw class), J (whether an annotation is present), f (waits for a task's result),
 * f0 (the range from until to).
 */
public final class e_2 {
    private e_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static Cache.Entry P(NetworkResponse response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }

    public static Intent C(Context context, ComponentName componentName) throws android.content.pm.PackageManager.NameNotFoundException {
        return androidx.core.app.NavUtils.getParentActivityIntent(context, componentName);
    }

    public static Class<?> E(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // A generic array becomes a zero-length array of the component's raw class:
            // List<String>[] gives List[].class.
            return java.lang.reflect.Array.newInstance(E(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable<?>) {
            // A type variable maps to Object here, whatever its bounds.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // A wildcard uses its first upper bound; ? super X has Object there, so it gives
            // Object.
            return E(((WildcardType) type).getUpperBounds()[0]);
        }
        // Any other Type implementation is rejected.
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + type.getClass().getName());
    }

    public static boolean J(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            // isInstance also matches subclasses; an empty array gives false.
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the task and gives its result (Tasks.await). */
    public static <T> T f(com.google.android.gms.tasks.Task<T> task) {
        try {
            // Blocks the thread; Tasks.await throws IllegalStateException when called on the main
            // thread.
            return com.google.android.gms.tasks.Tasks.await(task);
        } catch (java.util.concurrent.ExecutionException e) {
            // The task's own failure becomes the cause, so callers see it, not the
            // ExecutionException wrapper.
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag before throwing so callers further up can still see it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static IntRange f0(int from, int until) {
        // The end is excluded: f0(2, 5) is 2..4, and until <= from gives an empty range.
        return RangesKt.until(from, until);
    }

    /**
     * Builds a descriptor named serialName: builderAction fills a DescriptorBuilder with its elements.
     * typeParameters are not kept (the callers pass none).
     */
    public static descriptors.Descriptor g(final String serialName, descriptors.DescriptorKind kind,
            descriptors.Descriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        // trim() drops every char up to the space, so "  " and a lone tab both count as blank;
        // checked before builderAction runs.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        final descriptors.DescriptorBuilder builder = new descriptors.DescriptorBuilder(serialName);
        // The action fills the builder before the descriptor exists; getName() then reads the
        // builder each time.
        builderAction.invoke(builder);
        return new descriptors.Descriptor() {
            @Override
            public String getName() {
                return builder.serialName;
            }
        };
    }
}
