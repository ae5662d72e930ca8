package unnamed;

/** Stand-in for the task API's listener type. */
public interface CanceledListener {
    void onCanceled();
}
