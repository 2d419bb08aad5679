/*
 * Stand-in for the RecordView library's permission handler (com.devlomi.record_view), which no
 * registry serves: asked before a take starts.
 */
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    /** False keeps the take from starting. */
    boolean isPermissionGranted();
}
