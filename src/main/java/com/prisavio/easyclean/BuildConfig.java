package com.prisavio.easyclean;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
