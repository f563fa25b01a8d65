/*
 * Base for network requests that holds a callback listener and slot id through chainable setters;
 * netRequestPreExecute runs the subclass's netRequestPosExecute only when a network is available,
 * otherwise it returns silently.
 */
package com.zero.common.http.request;

import com.transsion.core.utils.NetUtil;
import com.zero.common.http.callback.ResponseBaseListener;

public abstract class RequestBase<T extends RequestBase> {

    /**
     * 超时限制15s
     */
    protected static final int TIMEOUT_IN_MILLIONS = 15 * 1000;

    //回调listener
    protected ResponseBaseListener listener = null;
    protected String slotId = "0";

    public T setListener(ResponseBaseListener listener) {
        this.listener = listener;
        // Unchecked cast: chaining keeps the subclass type only if each subclass passes itself as
        // T.
        return (T) this;
    }

    public T setSlotId(String slotId) {
        this.slotId = slotId;
        return (T) this;
    }

    public String getSlotId() {
        return this.slotId;
    }

    //cancel request
    public void cancelRequest() {
        // Only drops the listener; this does not stop a request already sent.
        this.listener = null;
    }

    public void netRequestPreExecute() {
        // skip the request when there is no network
        if (!NetUtil.checkNetworkState()) {
            return;
        }
        netRequestPosExecute();
    }

    protected abstract void netRequestPosExecute();
}
