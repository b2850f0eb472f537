/*
 * Callback that answers, for a given position, whether a filter applies.
 */
package com.galnerel.superrecyclerview.listeners;

public interface FilterApplicator {
    boolean canApplyFilter(int position);
}
