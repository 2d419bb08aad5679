/*
 * Stand-in for the RecordView library's listener (com.devlomi.record_view), which no registry
 * serves: what a RecordView reports about a take.
 */
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    /** The take ended after recordTime milliseconds. */
    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}
