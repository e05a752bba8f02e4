/*
 * Combines Scope and SendChannel into one type with no members of its own.
 */
package kotlinx.coroutines.channels;

import coroutines.Scope;

public interface Channel extends Scope, SendChannel {
}
