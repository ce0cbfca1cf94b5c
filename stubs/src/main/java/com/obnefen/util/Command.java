package com.obnefen.util;

/** Stand-in for the application server: a unit of work that a thread pool runs. */
public interface Command {
    void execute();
}
