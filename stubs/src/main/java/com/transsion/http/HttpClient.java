package com.transsion.http;

import android.content.Context;

import com.transsion.http.builder.GetRequestBuilder;
import com.transsion.http.builder.ImageRequestBuilder;

/**
 * Stand-in for the HTTP SDK's HttpClient: entry points to the request builders, which do a plain
 * HTTP GET with HttpURLConnection.
 */
public class HttpClient {

    public static ImageRequestBuilder image(Context context) {
        return new ImageRequestBuilder();
    }

    public static GetRequestBuilder get() {
        return new GetRequestBuilder();
    }
}
