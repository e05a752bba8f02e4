package requests;

import fa.AuthRequest;

/** Maps one finished step's result to the pending reply of the next step. */
public interface ResultMapper {
    /**
     * o is the finished step's raw result; the returned request continues the chain.
     */
    AuthRequest map(Object o);
}
