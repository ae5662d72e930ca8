package unnamed;

/** Stand-in for the task API's continuation type: the next task, made from a success. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
