package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the image loader's executors: {@code a} runs on the main thread. */
public class v20 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
