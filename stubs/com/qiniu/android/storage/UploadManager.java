// Stand-in for the Qiniu upload SDK, written from the app's calls. There is no Qiniu here: put() sends the
// file with an HTTP PUT to the app's backend at ServerConfig's base URL + "/upload/" + the URL-encoded key,
// with the upload token in the header "Authorization: UpToken <token>"; the backend keeps the file under
// that key and serves it at the same path. The transfer runs on its own thread; progress and the result
// are reported on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.cyneno.ServerConfig;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Each put starts its own thread. That thread checks the cancellation signal before connecting and
 * again before each 64 KB chunk, and reports the fraction of bytes sent after every chunk. The
 * Qiniu SDK can resume an interrupted upload from its Recorder, but here every call starts again
 * from byte zero. Any reply other than status 200 is reported as a failure carrying the reply body
 * or the HTTP reason.
 */
public final class UploadManager {

    private static final int CHUNK = 64 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    /**
     * Files are always sent whole, so there is no upload state to keep.
     */
    public UploadManager(Recorder recorder) {
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler completionHandler, UploadOptions options) {
        final UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(file, key, token, completionHandler, opts);
            }
        }, "UploadManager-" + key).start();
    }

    private void upload(File file, final String key, String token, UpCompletionHandler completionHandler,
                        UploadOptions options) {
        if (isCancelled(options)) {
            complete(completionHandler, key, new ResponseInfo(-2, "cancelled by user"), null);
            return;
        }
        HttpURLConnection connection = null;
        try {
            String url = ServerConfig.getServerUrl() + "/upload/" + URLEncoder.encode(key, "UTF-8").replace("+", "%20");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Authorization", "UpToken " + token);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            long total = file.length();
            connection.setFixedLengthStreamingMode(total);

            OutputStream out = connection.getOutputStream();
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[CHUNK];
                long sent = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isCancelled(options)) {
                        complete(completionHandler, key, new ResponseInfo(-2, "cancelled by user"), null);
                        return;
                    }
                    out.write(buffer, 0, read);
                    sent += read;
                    progress(options, key, total > 0 ? (double) sent / total : 1.0);
                }
                out.flush();
            } finally {
                in.close();
                out.close();
            }

            int status = connection.getResponseCode();
            InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = body != null ? readText(body) : "";
            if (status == 200) {
                complete(completionHandler, key, new ResponseInfo(200, null), parseReply(text, key));
            } else {
                complete(completionHandler, key, new ResponseInfo(status, text.length() > 0 ? text : connection.getResponseMessage()), null);
            }
        } catch (IOException e) {
            complete(completionHandler, key, new ResponseInfo(-1, String.valueOf(e.getMessage())), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static boolean isCancelled(UploadOptions options) {
        return options.cancellationSignal != null && options.cancellationSignal.isCancelled();
    }

    private void progress(final UploadOptions options, final String key, final double percent) {
        if (options.progressHandler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                options.progressHandler.progress(key, percent);
            }
        });
    }

    private void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                          final JSONObject response) {
        if (handler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }

    /**
     * The backend's JSON reply, or {"key": key} when it sent none.
     */
    private static JSONObject parseReply(String text, String key) {
        try {
            if (text.trim().startsWith("{")) {
                return new JSONObject(text);
            }
            return new JSONObject().put("key", key);
        } catch (JSONException e) {
            return null;
        }
    }

    private static String readText(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
