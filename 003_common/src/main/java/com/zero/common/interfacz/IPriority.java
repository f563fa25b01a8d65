package com.zero.common.interfacz;

/**
 * A cached ad's priority.
 */
public interface IPriority {

    int getPriority();
}
