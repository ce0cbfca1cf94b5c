/* Stand-in for the application server: a Java VM MBean. */
package com.obnefen.eas.management.kernlet;

import com.obnefen.eas.api.management.model.JVM;

public interface DefaultJVMMOMBean extends JVM {
}
