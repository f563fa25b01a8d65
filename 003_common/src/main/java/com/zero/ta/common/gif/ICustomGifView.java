package com.zero.ta.common.gif;

/**
 * A gif view that a splash ad may drive while it shows.
 */
public interface ICustomGifView {
}
