package com.obnefen.kernlet;

/** Stand-in for the application server: a kernlet lifecycle failure. */
public class KernletConfigurationException extends Exception {
}
