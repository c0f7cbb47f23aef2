package org.anddev.andengine.extension.input.touch.exception;

/** Stand-in for AndEngine's MultiTouchException: multi-touch cannot be had. */
public class MultiTouchException extends Exception {
}
