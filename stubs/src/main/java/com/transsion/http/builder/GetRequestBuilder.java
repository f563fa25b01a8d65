package com.transsion.http.builder;

/**
 * Stand-in for the HTTP SDK's GET request builder.
 */
public class GetRequestBuilder extends RequestBuilder {
}
