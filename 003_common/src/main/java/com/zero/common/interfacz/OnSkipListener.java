package com.zero.common.interfacz;

/**
 * Told when a splash ad is skipped.
 */
public interface OnSkipListener {
}
