package com.a.a;

/** Stand-in for the crash-report kit. */
public class a_2 {

    @Override
    public String toString() {
        return "crash-report kit";
    }
}
