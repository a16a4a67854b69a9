package com.facebook;

/** Stand-in for the Facebook SDK's CallbackManager, made by its Factory. */
public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
