package com.TormeTia.surface;

/**
 * Thrown where the device lacks a feature, such as multi-touch.
 */
public class NotSupportedException extends Exception {
}
