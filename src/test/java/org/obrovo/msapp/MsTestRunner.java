/*
 * Runs every test of this module against one shared MsServer. The server starts when this class
 * loads, and its base URL goes into the system property that the app reads. The sandbox is told
 * not to load its own copy of the server or of this class. Before each test the server's data is
 * reset, and only then does Robolectric set up the test's Application.
 */
package org.obrovo.msapp;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.obrovo.commons.BaseApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import server.MsServer;

/**
 * Runs the backend stand-in on a free 127.0.0.1 port outside the sandbox, points the app at it
 * through its setting before each test's Application starts, and gives each test fresh data.
 */
public class MsTestRunner extends RobolectricTestRunner {
    public static final MsServer SERVER = new MsServer().start();

    static {
        // The property is set at class load, before any sandboxed Application can read it.
        System.setProperty(BaseApplication.BASE_URL_PROPERTY, SERVER.getBaseUrl());
    }

    public MsTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The server package and this class are loaded by the outer class loader. That keeps a
        // single SERVER, seen both here and by test code inside the sandbox. A sandbox copy of
        // this class would start a second server with its own data.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server.")
                .doNotAcquireClass(MsTestRunner.class)
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The reset comes before super.beforeTest, so the data is fresh before the test's
        // Application is set up.
        SERVER.reset();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
