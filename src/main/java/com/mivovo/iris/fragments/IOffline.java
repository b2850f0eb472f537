/*
 * Callbacks for reporting offline state and a failed background sync.
 */
package com.mivovo.iris.fragments;

public interface IOffline {
    void offline();

    void failedBgSync();
}
