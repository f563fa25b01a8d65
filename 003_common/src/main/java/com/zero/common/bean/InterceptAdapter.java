package com.zero.common.bean;

/**
 * What an adapter hands on when it intercepts a click.
 */
public interface InterceptAdapter {
}
