package unnamed;

/** Stand-in for the task API's listener type. */
public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
