/*
 * Shared fluent setup for requests: setters return the subclass type, and netRequestPreExecute
 * simply runs the subclass's netRequestPosExecute.
 */
package com.zero.common.http.request;

import com.zero.common.http.callback.ResponseBaseListener;

public abstract class RequestBase<T extends RequestBase> {
    protected static final int TIMEOUT_IN_MILLIONS = 15000;
    protected ResponseBaseListener listener = null;
    protected String slotId = "0";

    public RequestBase() {
    }

    public T setListener(ResponseBaseListener responseListener) {
        listener = responseListener;
        return (T) this;
    }

    public T setSlotId(String id) {
        slotId = id;
        return (T) this;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * Only drops the listener; a request already running still completes but delivers nowhere.
     */
    public void cancelRequest() {
        listener = null;
    }

    public void netRequestPreExecute() {
        netRequestPosExecute();
    }

    protected abstract void netRequestPosExecute();
}
