/* Stand-in for the application server: a kernlet lifecycle failure. */
package com.obnefen.kernlet;

public class KernletConfigurationException extends Exception {
    public KernletConfigurationException(Throwable cause) {
        super(cause);
    }
}
