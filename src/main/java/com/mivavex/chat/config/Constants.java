package com.mivavex.chat.config;

/**
 * Settings of the chat module's pages.
 */
public class Constants {
    /** Milliseconds after the last keystroke before a search runs. */
    public static final long DelaySearchTime = 500;
}
