package com.zero.common.interfacz;

/**
 * The mediation's listener, carried by the request body.
 */
public interface TAdMediationListener {
}
