/* Stand-in for the application server: a kernlet lifecycle failure. */
package com.obnefen.kernlet;

public class KernletDestroyException extends Exception {
}
