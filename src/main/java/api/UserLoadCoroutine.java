/*
 * Coroutine body that reads the stored user id from the local database and writes it into a
 * HomeItemAdapter. ChannelViewHolder launches it on the IO dispatcher; invoke creates a fresh
 * instance through create and runs its body at once. When the database or its dao is null, nothing
 * is written.
 */
package api;

import com.zentebex.joy.joymob.localDB.UserDB;

import continuations.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.database.UserSession;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.ResultKt;

/**
 * The two-argument function form takes the coroutine scope and the continuation.
 */
public final class UserLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserDB userDb;
    public final HomeItemAdapter owner;

    public UserLoadCoroutine(UserDB userDb, HomeItemAdapter owner, Continuation continuation) {
        super(2, continuation);
        this.userDb = userDb;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on a new instance bound to the given continuation, carrying the
        // same database and owner.
        UserLoadCoroutine userLoadCoroutine = (UserLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        // The body never suspends, so it finishes before invoke returns Unit.
        userLoadCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserLoadCoroutine(this.userDb, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed value carries one, before any database work.
        ResultKt.throwOnFailure(obj);
        UserSession userDao = null;
        UserDB userDB = this.userDb;
        if (userDB != null) {
            userDao = userDB.userDao();
        }
        if (userDao != null) {
            // Written from the IO thread; readers of activity on other threads can see the old
            // value until this has run.
            this.owner.activity = userDao.getUserId();
        }
        return Unit.INSTANCE;
    }
}
