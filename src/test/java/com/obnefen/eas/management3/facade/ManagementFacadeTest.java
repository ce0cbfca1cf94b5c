/*
 * JUnit tests that call the management methods inherited from HostTest for domain "D" and server
 * "s1" and compare each answer with fixed expected names and values. Most tests only read, but
 * several change state first and then check it: driver scans, the AJP port and flag, an extra
 * realm-class line appended to host.dataFile before a rescan, an uploaded file, and stored SSL
 * defaults. Lists whose order is not part of the contract are compared through set(); all other
 * lists are compared in order.
 */
package com.obnefen.eas.management3.facade;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.obnefen.eas.management3.HostTest;
import com.obnefen.eas.management3.datamodel.*;
import com.obnefen.eas.security.SSLKeyStore;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;

public class ManagementFacadeTest extends HostTest {
    /**
     * D and S are the first two arguments of every call. DRV and JDS are the HSQLDB driver class
     * and its DataSource class, which jdbcDrivers tells apart through isJDBCDriverDataSource.
     */
    static final String D = "D", S = "s1", DRV = "org.hsqldb.jdbc.JDBCDriver", JDS = "org.hsqldb.jdbc.JDBCDataSource";

    /**
     * Wraps the arguments in a HashSet, so comparisons ignore order and collapse duplicates, for
     * example set("a", "b", "a") equals set("b", "a").
     */
    static Set<String> set(String... s) { return new HashSet<>(asList(s)); }

    /**
     * Builds the connection properties that testJDBCConnection takes: the given URL, user SA and
     * an empty password.
     */
    static Properties db(String url) {
        Properties p = new Properties();
        p.setProperty("url", url);
        p.setProperty("user", "SA");
        p.setProperty("password", "");
        return p;
    }

    @Test public void dataSources() {
        mf.scanForJdbcDrivers(D, S);
        // Both lists are compared in order, so exactly one data source "DS" is expected, bound
        // under the JNDI name "jdbc/DS".
        assertEquals(asList("DS"), asList(mf.getDataSourceNames(D, S)));
        assertEquals(asList("jdbc/DS"), asList(mf.getDataSourceJNDINames(D, S)));
        DataSource ds = mf.getDataSource(D, S, "DS");
        assertEquals(DRV, ds.getDriverClass());
        assertEquals("jdbc:hsqldb:mem:ds", ds.getProperties().getProperty("url"));
        // Only the count of driver properties is checked, not their names.
        assertTrue(ds.getDriverPropertyInfo().length > 0);
    }

    @Test public void pooledDataSources() {
        assertEquals(asList("P"), asList(mf.getPooledDataSourceNames(D, S)));
        PooledDataSource p = mf.getPooledDataSource(D, S, "P");
        // The pooled source points at the plain data source through the same "jdbc/DS" JNDI name
        // that dataSources checks.
        assertEquals("jdbc/DS", p.getDataSourceJndiName());
        assertEquals(5, p.getMaxPoolSize());
    }

    @Test public void cmpTypeMappings() {
        assertEquals(asList("M"), asList(mf.getCMPTypeMappingNames(D, S)));
        assertEquals("VARCHAR", mf.getCMPTypeMapping(D, S, "M").getTypeMap().getProperty("java.lang.String"));
    }

    @Test public void jdbcDrivers() throws Exception {
        // Before the scan, JDS must already be listed. After the scan the set must be exactly JDS
        // and DRV, so the scan may add DRV but nothing else.
        assertTrue(asList(mf.getJDBCDrivers(D, S)).contains(JDS));
        mf.scanForJdbcDrivers(D, S);
        assertEquals(set(JDS, DRV), set(mf.getJDBCDrivers(D, S)));
        assertTrue(mf.getJDBCDriverPropertyInfo(D, S, DRV, "jdbc:hsqldb:mem:x", new Properties()).length > 0);
        assertTrue(mf.isJDBCDriverDataSource(D, S, JDS));
        assertFalse(mf.isJDBCDriverDataSource(D, S, DRV));
        // A connection to an in-memory HSQLDB URL must succeed as user SA. The unknown
        // "jdbc:none:" URL must make the call throw, and any Exception type passes.
        mf.testJDBCConnection(D, S, DRV, db("jdbc:hsqldb:mem:x"));
        try {
            mf.testJDBCConnection(D, S, DRV, db("jdbc:none:x"));
            fail();
        } catch (Exception expected) {
        }
    }

    @Test public void jms() {
        assertEquals(asList("CF"), asList(mf.getJMSConnectionFactorieNames(D, S)));
        assertEquals("c1", mf.getJMSConnectionFactory(D, S, "CF").getClientID());
        // Passing the set {"Q1"} must leave only "Q2" in the answer.
        assertEquals(asList("Q2"), asList(mf.getJMSDestinationNames(D, S, set("Q1"))));
        assertEquals(5, mf.getJMSDestination(D, S, "Q2").getMaxRetransmit());
    }

    @Test public void mail() {
        assertEquals(asList("Mail"), asList(mf.getMailConfigurationNames(D, S)));
        assertEquals("smtp", mf.getMailConfiguration(D, S, "Mail").getMailHost());
    }

    @Test public void httpEndPoints() {
        assertEquals(asList("E"), asList(mf.getHTTPEndPointNames(D, S)));
        HTTPEndPoint e = mf.getHTTPEndPoint(D, S, "E");
        assertEquals(8080, e.getHttpPort());
        assertTrue(e.isHttpsEnabled());
    }

    @Test public void ajp() {
        // The setters run before the getters, so the read-back shows the stored 8010 and true
        // rather than any initial setting.
        mf.setAjpv13Port(D, S, 8010);
        mf.setAjpv13Enabled(D, S, true);
        assertEquals(8010, mf.getAjpv13Port(D, S));
        assertTrue(mf.isAjpv13Enabled(D, S));
    }

    @Test public void hsqldbOrbJta() {
        assertEquals(9001, mf.getHSQLDB(D, S).getPort());
        assertEquals("DefaultThreadPool", mf.getORB(D, S).getThreadPoolName());
        JTA jta = mf.getJTA(D, S);
        assertTrue(jta.isGlobalBind());
        assertEquals("tm", jta.getTmName());
    }

    @Test public void threadPools() {
        assertEquals(asList("DefaultThreadPool"), asList(mf.getThreadPoolNames(D, S)));
        assertEquals(2, mf.getThreadPool(D, S, "DefaultThreadPool").getMaxThreadCount());
    }

    @Test public void applications() {
        List<String> names = new ArrayList<>();
        // getApplicationNames returns repository entries, not strings. Their application names are
        // collected in the returned order, "shop" before "crm".
        for (com.obnefen.eas.api.applicationrepository.ApplicationRepositoryEntry e : mf.getApplicationNames(D, S)) names.add(e.getApplicationName());
        assertEquals(asList("shop", "crm"), names);
        // The lookup key "s1sysshop" is the server "s1", the system "sys" and the application
        // "shop" written together. getApplicationProperties instead takes the system, the
        // application and the version as separate arguments.
        Application a = mf.getApplication(D, S, "s1sysshop");
        assertEquals("shop", a.getDisplayName());
        assertEquals(asList("1.0", "1.1"), a.getVersions());
        assertEquals("1.1", a.getActiveVersion());
        assertEquals("shop.ear", mf.getApplicationProperties(D, S, "sys", "shop", "1.1").getProperty("archive"));
    }

    @Test public void realms() throws Exception {
        assertEquals(asList("R"), asList(mf.getSecurityRealmNames(D, S)));
        assertEquals("a.P", mf.getSecurityRealm(D, S, "R").getRealmClass());
        // The argument is a set here and null below. The set {"a.P"} must give only "a.Q", and
        // null must be accepted.
        assertEquals(asList("a.Q"), asList(mf.getAvailableRealms(D, S, set("a.P"))));
        // Appending with a leading newline keeps the new key off the end of a last line that has
        // no line break. After scanForRealmClasses, only "a.Z" must be listed, so the rescan
        // replaces "a.Q".
        try (FileWriter w = new FileWriter(host.dataFile, true)) {
            w.write("\nSecurityResource.AvailableRealmClasses=a.Z\n");
        }
        mf.scanForRealmClasses(D, S);
        assertEquals(asList("a.Z"), asList(mf.getAvailableRealms(D, S, null)));
    }

    @Test public void usersAndGroups() {
        // Group principals are compared as a set. User lists and a user's group list are compared
        // in order.
        assertEquals(asList("alice", "bob"), asList(mf.getUserPrincipals(D, S, "R")));
        assertEquals(set("users", "admins"), set(mf.getGroupPrincipals(D, S, "R")));
        assertEquals(asList("alice", "bob"), asList(mf.getUsers(D, S, "R", "users")));
        assertEquals(asList("users", "admins"), asList(mf.getGroups(D, S, "R", "alice")));
        UserPrincipal u = mf.getUser(D, S, "R", "bob");
        assertEquals("bob", u.getUserName());
        assertEquals(asList("users"), asList(u.getGroups()));
        GroupPrincipal g = mf.getGroup(D, S, "R", "admins");
        assertEquals("admins", g.getGroupName());
        assertEquals(asList("alice"), asList(g.getUsers()));
    }

    @Test public void systemContainers() {
        assertEquals(asList("sys"), asList(mf.getSystemContainerNames(D, S)));
        SystemContainer c = mf.getSystemContainer(D, S, "sys");
        assertEquals(5, c.getFileMonitoringInterval());
        assertEquals("LAZY", c.getVolumeInflateStrategy());
        // Both lists are compared in order, so the order the calls return is fixed by this test.
        assertEquals(asList("LAZY", "EAGER"), asList(mf.getAvailableVolumeInflateStrategies(D, S)));
        assertEquals(asList("NONE", "SYSTEM", "APPLICATION", "MODULE"), asList(mf.getAvailableClassLoaderIsolationLevels(D, S)));
    }

    @Test public void jvms() {
        assertEquals(asList("jvm1"), asList(mf.getJVMNames(D, S)));
        JavaVM vm = mf.getJavaVM(D, S, "jvm1");
        // Vendor, version, the thread dump and the system properties are all compared with this
        // test's own JVM. The answers must therefore describe the running JVM, and the dump must
        // name the current thread.
        assertEquals(System.getProperty("java.vendor"), vm.getJavaVendor());
        assertEquals(System.getProperty("java.version"), vm.getJavaVersion());
        assertTrue(mf.getJavaVMThreadDump(D, S, "jvm1").toString().contains(Thread.currentThread().getName()));
        assertTrue(mf.getSystemProperties(D, S, "jvm1").contains("java.version=" + System.getProperty("java.version")));
    }

    @Test public void upload() throws Exception {
        // uploadFile reports its outcome in the returned message instead of throwing. For "s2" the
        // bytes land in uploads/s2/f.txt beside host.dataFile. For "s9", which getServerNames does
        // not list, an error message comes back.
        assertEquals("File: f.txt uploaded successfully.", mf.uploadFile(D, S, "s2", "f.txt", new byte[] {1, 2}));
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(new File(host.dataFile.getParentFile(), "uploads/s2/f.txt").toPath()));
        assertEquals("Error while uploading file: f.txt", mf.uploadFile(D, S, "s9", "f.txt", new byte[1]));
    }

    @Test public void servers() {
        // getServerNames puts the "<<All servers>>" entry ahead of the real servers, while
        // getAppServerNames lists only the real servers.
        assertEquals(asList("<<All servers>>", "s1", "s2"), asList(mf.getServerNames(D, S)));
        assertEquals(asList("s1", "s2"), asList(mf.getAppServerNames(D, S)));
        assertEquals("4.2", mf.getAppServer(D, S).getVersion());
    }

    @Test public void clusters() {
        assertEquals(asList("C"), asList(mf.getClusterNames(D, S)));
        // The boxed expected value makes assertEquals compare objects with equals, so the returned
        // value must be an Integer equal to 2.
        assertEquals(Integer.valueOf(2), mf.getCluster(D, S, "C").getReplicationLevel());
        assertEquals(asList("s1", "s2"), asList(mf.getClusterMemberNames(D, S, "C")));
    }

    @Test public void sslKeyStores() throws Exception {
        assertEquals(asList("K"), asList(mf.getSSLKeyStoreNames(D, S)));
        assertEquals(asList("T"), asList(mf.getSSLTrustStoreNames(D, S)));
        SSLKeyStore k = mf.getSSLKeyStore(D, S, "K");
        // The key store must load and hold the alias "server". K's stored path comes back as an
        // absolute path under the folder of host.dataFile, and T's "/x/cacerts" comes back
        // unchanged. The reverse lookup accepts the relative "ssl/server.p12".
        assertTrue(k.getKeyStore().containsAlias("server"));
        assertEquals(new File(host.dataFile.getParentFile(), "ssl/server.p12").getAbsolutePath(), mf.getKeyStorePathFromName(D, S, "K"));
        assertEquals("/x/cacerts", mf.getKeyStorePathFromName(D, S, "T"));
        assertEquals("K", mf.getKeyStoreNameFromPath(D, S, "ssl/server.p12"));
    }

    @Test public void sslDefaults() throws Exception {
        // Only three SSL defaults are set, and the read-back checks just those three.
        SSLProperties p = new SSLProperties();
        p.setDefaultCrypt("AES");
        p.setDefaultKeystoreName("K");
        p.setDefaultRequireIntegrity(true);
        mf.setDefaultSSLProperties(D, S, p);
        SSLProperties r = mf.getDefaultSSLProperties(D, S);
        assertEquals("AES", r.getDefaultCrypt());
        assertEquals("K", r.getDefaultKeystoreName());
        assertTrue(r.isDefaultRequireIntegrity());
    }
}
