package com.obnefen.eas.api.management.model;

/** Stand-in for the application server: the management model of a part with a state. */
public interface StateManageable {
    int getState();
}
