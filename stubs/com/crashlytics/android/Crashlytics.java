package com.crashlytics.android;

/** Stand-in for the crash-report kit Crashlytics. */
public class Crashlytics {

    @Override
    public String toString() {
        return "crash-report kit";
    }
}
