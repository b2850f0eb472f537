/*
 * Abstract base whose callbacks all do nothing, so subclasses override only the add, remove or
 * replace events they need.
 */
package com.galnerel.superrecyclerview.listeners;

import java.util.List;

public abstract class OnDataChangeListener<T> {

    public void onSimpleDataAdded(T newData) {
    }

    public void onSimpleDataRemoved(T data) {
    }

    public void onSimpleDataReplaced(T oldData, T currentData) {
    }

    public void onDataAdded(List<T> newData) {
    }

    public void onDataRemoved(List<T> data) {
    }
}
