// Stand-in for the image preview library cc.shinichi (not served here): saves pictures (URL, local path, base64 data URL or Bitmap) to files and the gallery.
package cc.shinichi.library.tool.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DownloadPictureUtil {
    private static final String DEFAULT_FOLDER = "download";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DownloadPictureUtil() {
    }

    /** Receives the gallery Uris of the pictures that could be saved (in input order, failures left out). */
    public interface OnPicturesSavedListener {
        void onSaved(List<Uri> uris);
    }

    /** Saves a {@code data:image/...;base64,...} URL to the gallery in the background, then toasts the outcome. */
    public static void saveBase64Picture(Context context, String dataUrl) {
        downloadPictures(context, Collections.singletonList(dataUrl));
    }

    /** Saves one picture to the gallery in the background, then toasts the outcome. */
    public static void downloadPicture(Context context, String url) {
        downloadPictures(context, Collections.singletonList(url));
    }

    /** Saves pictures to the gallery in the background, then toasts how many were saved. */
    public static void downloadPictures(Context context, List<String> urls) {
        Context app = context.getApplicationContext();
        List<String> copy = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        EXECUTOR.execute(() -> {
            int saved = saveAllToGallery(app, copy).size();
            MAIN.post(() -> Toast.makeText(app,
                    saved > 0 ? "图片已保存至相册" : "图片保存失败", Toast.LENGTH_SHORT).show());
        });
    }

    /** Saves pictures to the gallery in the background and hands their Uris to {@code listener} on the main thread. */
    public static void downloadPicturesAsUris(Context context, List<String> urls, OnPicturesSavedListener listener) {
        Context app = context.getApplicationContext();
        List<String> copy = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        EXECUTOR.execute(() -> {
            List<Uri> uris = saveAllToGallery(app, copy);
            if (listener != null) {
                MAIN.post(() -> listener.onSaved(uris));
            }
        });
    }

    /**
     * Downloads pictures into app storage under {@code folder}; emits their local file paths on the
     * main thread, or an error when none could be saved.
     */
    public static Observable<List<String>> downloadPicturesRx(Context context, List<String> urls, String folder) {
        Context app = context.getApplicationContext();
        List<String> copy = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        return Observable.fromCallable(() -> {
                    List<String> paths = new ArrayList<>();
                    for (int i = 0; i < copy.size(); i++) {
                        try {
                            byte[] bytes = readBytes(copy.get(i));
                            File file = newFile(app, folder + "/" + System.currentTimeMillis() + "_" + i + extensionOf(bytes));
                            writeFile(file, bytes);
                            paths.add(file.getAbsolutePath());
                        } catch (IOException | RuntimeException ignored) {
                        }
                    }
                    if (paths.isEmpty()) {
                        throw new IOException("no picture could be downloaded");
                    }
                    return paths;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes {@code bitmap} to app storage at {@code relativePath} (e.g. "share/1.png") and returns
     * the absolute path, or null when it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String relativePath, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        try {
            File file = newFile(context, relativePath);
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(format == null ? Bitmap.CompressFormat.PNG : format, 100, out)) {
                    return null;
                }
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static List<Uri> saveAllToGallery(Context context, List<String> urls) {
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            try {
                byte[] bytes = readBytes(urls.get(i));
                String name = System.currentTimeMillis() + "_" + i + extensionOf(bytes);
                uris.add(saveToGallery(context, bytes, name));
            } catch (IOException | RuntimeException ignored) {
            }
        }
        return uris;
    }

    /** Publishes the bytes to the shared Pictures collection; falls back to an app file's Uri. */
    private static Uri saveToGallery(Context context, byte[] bytes, String name) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, name.endsWith(".png") ? "image/png" : "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + DEFAULT_FOLDER);
            try {
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        if (out != null) {
                            out.write(bytes);
                            return uri;
                        }
                    }
                }
            } catch (IOException | RuntimeException ignored) {
                // fall back to app storage below
            }
        }
        File file = newFile(context, DEFAULT_FOLDER + "/" + name);
        writeFile(file, bytes);
        return Uri.fromFile(file);
    }

    /** Reads a picture from an http(s) URL, a data: URL, a file:// URL or a local path. */
    private static byte[] readBytes(String source) throws IOException {
        if (source == null || source.isEmpty()) {
            throw new IOException("empty picture address");
        }
        if (source.startsWith("data:")) {
            int comma = source.indexOf(',');
            return Base64.decode(source.substring(comma + 1), Base64.DEFAULT);
        }
        if (source.startsWith("http://") || source.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            } finally {
                connection.disconnect();
            }
        }
        String path = source.startsWith("file://") ? Uri.parse(source).getPath() : source;
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String extensionOf(byte[] bytes) {
        boolean png = bytes.length > 3 && (bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        return png ? ".png" : ".jpg";
    }

    private static File newFile(Context context, String relativePath) throws IOException {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File file = new File(base, relativePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        return file;
    }

    private static void writeFile(File file, byte[] bytes) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
