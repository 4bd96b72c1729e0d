package com.braririo.gravity;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
