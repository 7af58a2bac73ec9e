/*
 * Fetches a URL on a shared cached thread pool and posts the UTF-8 body, or the IOException text,
 * to the view on the main looper. The view field is read when the posted task runs, not when the
 * request starts. A view cleared in the meantime therefore gets nothing. Each request carries its
 * LoadType and requestCode back unchanged, so one view can tell its requests apart. Exceptions
 * other than IOException reach neither callback.
 */
package com.pribevan.mvp.presenter;

import android.os.Handler;
import android.os.Looper;

import com.pribevan.mvp.view.IBaseView;
import com.pribevan.view.xrecyclerview.LoadType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base presenter: holds its view in {@link #v} and fetches over HTTP off the main thread. The body
 * or the failure goes to v on the main thread; nothing is handed on while v is null.
 */
public class IBasePresenter<V extends IBaseView> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public V v;

    protected void getHttpData(String url, LoadType loadType, int requestCode) {
        // Made on each call so the worker's result always lands on the main thread, whichever
        // thread called.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                String body = get(url);
                main.post(() -> {
                    if (v != null) v.onSuccess(body, loadType, requestCode);
                });
            } catch (IOException e) {
                main.post(() -> {
                    if (v != null) v.onError(e.toString(), loadType, requestCode);
                });
            }
        });
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 becomes an IOException, and that response's body is never
            // read. For example, a 404 reaches onError as "java.io.IOException: HTTP 404 for "
            // followed by the URL.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in chunks of up to 4096 bytes until read returns -1 at end of stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs on success and on every failure, including the status check above.
            connection.disconnect();
        }
    }
}
