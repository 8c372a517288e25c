/*
 * Base class with empty callbacks, so a listener overrides only the events it needs; LinkCore
 * calls onFailed, onToken and onSuccess on it.
 */
package com.linklib.listeners;

import java.io.File;

/**
 * Listener of the core's events; each does nothing unless overridden.
 */
public class OnSimpleActListener {

    public void onFailed() {
    }

    public void onSuccess() {
    }

    public void onToken() {
    }

    public void onUpdate(File file, String target) {
    }
}
