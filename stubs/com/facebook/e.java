package com.facebook;

/** Stand-in for the Facebook SDK's callback manager, made by a_2.a(). */
public interface e {

    class a_2 {
        public static e a() {
            return new e() {
            };
        }
    }
}
