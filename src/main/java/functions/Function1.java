package functions;

/** kotlin.jvm.functions.Function1 under the name these decompiled files use. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
