package com.TormeTia;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
