/*
 * Holds event types; ActivityActivityMessage carries a single message string, fixed when it is
 * built.
 */
package com.zalvovan.eu.react;

public class Events {

    public static class ActivityActivityMessage {
        private final String message;

        public ActivityActivityMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
