package pg

// Shrinker short name for kotlin.jvm.internal.Lambda (a lambda class with its arity).
abstract class i_2(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)
