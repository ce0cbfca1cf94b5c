/* Stand-in for the application server: the management model of a part with a state. */
package com.obnefen.eas.api.management.model;

public interface StateManageable {
    int getState();
}
