package com.transsion.http;

import android.util.Log;

import com.transsion.http.impl.HttpCallbackImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the HTTP SDK's built request: one GET with HttpURLConnection. A 2xx status and its
 * body reach onSuccess; any other status, or an exception (status 0), reaches onFailure.
 */
public class RequestCall {
    private final String url;
    private final int connectTimeout;
    private final int readTimeout;
    private final boolean useCache;
    private final boolean log;

    public RequestCall(String url, int connectTimeout, int readTimeout, boolean useCache, boolean log) {
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.useCache = useCache;
        this.log = log;
    }

    /**
     * A sync callback runs the request on the calling thread, any other on a thread of its own.
     */
    public void execute(final HttpCallbackImpl callback) {
        if (callback.isSync()) {
            run(callback);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RequestCall.this.run(callback);
                }
            }).start();
        }
    }

    private void run(HttpCallbackImpl callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setUseCaches(useCache);
            int status = connection.getResponseCode();
            if (log) {
                Log.d("HttpClient", "GET " + url + " -> " + status);
            }
            if (status >= 200 && status < 300) {
                callback.onSuccess(status, read(connection.getInputStream()));
            } else {
                callback.onFailure(status, read(connection.getErrorStream()), null);
            }
        } catch (Exception e) {
            callback.onFailure(0, null, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
