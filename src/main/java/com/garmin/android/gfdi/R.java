package com.garmin.android.gfdi;

public final class R {
    private R() {}
}
