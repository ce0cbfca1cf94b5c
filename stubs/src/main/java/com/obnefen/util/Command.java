/* Stand-in for the application server: a unit of work that a thread pool runs. */
package com.obnefen.util;

public interface Command {
    void execute();
}
