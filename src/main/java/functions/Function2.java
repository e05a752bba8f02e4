package functions;

/** kotlin.jvm.functions.Function2 under the name these decompiled files use. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
