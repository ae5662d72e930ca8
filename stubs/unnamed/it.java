package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stand-in for the image loader's request builder: decodes the file at the loaded path off the
 * main thread and hands the Bitmap to the target on the given executor.
 */
public class it {
    private String path;

    public it(bt loader, jt manager, Class<?> type, Context context) {
    }

    public it a(Object options) {
        return this;
    }

    public it y(String path) {
        this.path = path;
        return this;
    }

    public void w(Consumer<Bitmap> target, Object listener, it options, Executor executor) {
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                executor.execute(() -> target.accept(bitmap));
            }
        }).start();
    }
}
