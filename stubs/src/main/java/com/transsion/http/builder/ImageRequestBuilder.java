package com.transsion.http.builder;

/**
 * Stand-in for the HTTP SDK's image request builder: a GET whose body is the image's bytes.
 */
public class ImageRequestBuilder extends RequestBuilder {

    public ImageRequestBuilder log(boolean log) {
        this.log = log;
        return this;
    }

    public ImageRequestBuilder cache(boolean cache) {
        this.cache = cache;
        return this;
    }
}
