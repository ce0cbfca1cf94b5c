/*
 * Base for tests that share one StandInHost per test class. boot builds the host in a fresh
 * temporary folder before any test and keeps its management facade in a static field, and stop
 * shuts the host down after the last test.
 */
package com.obnefen.eas.management3;

import com.obnefen.eas.management3.facade.ManagementFacadeEJB;
import com.obnefen.eas.standin.StandInHost;
import java.io.File;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/** Boots a stand-in host from a copy of the test data file (its folder is the config dir). */
public abstract class HostTest {
    /**
     * Class-level rule, so the folder outlives every test in the class and is removed after the
     * class finishes.
     */
    @ClassRule public static TemporaryFolder tmp = new TemporaryFolder();
    protected static StandInHost host;
    protected static ManagementFacadeEJB mf;

    @BeforeClass public static void boot() throws Exception {
        host = newHost();
        mf = host.managementFacade;
    }

    @AfterClass public static void stop() throws Exception {
        host.stop();
    }

    public static StandInHost newHost() throws Exception {
        File dir = tmp.newFolder(), ssl = new File(dir, "ssl"), data = new File(dir, "server.properties");
        ssl.mkdir();
        // Paths are relative to the working directory. If stubs/ssl is missing, listFiles returns
        // null and the loop throws NullPointerException.
        for (File f : new File("stubs/ssl").listFiles()) Files.copy(f.toPath(), new File(ssl, f.getName()).toPath());
        Files.copy(new File("src/test/resources/server.properties").toPath(), data.toPath());
        return new StandInHost(data);
    }
}
