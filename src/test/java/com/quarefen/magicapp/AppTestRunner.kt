package com.quarefen.magicapp

import com.quarefen.magicapp.server.StandInServer
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host. Before the application is created, the stand-in server is up
 * (its address is the setting that the app's service URLs read), and the content providers that
 * the manifest declares (Firebase's and Facebook's start-up providers) are installed first, as
 * Android does and Robolectric leaves off by default. Android's runtime always has a default
 * uncaught-exception handler, which Crashlytics hands on to; without one Crashlytics ends the JVM,
 * so a step still running when its test is over would end the whole test run.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        server
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Uncaught in ${thread.name}: ${error.stackTraceToString()}") }
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        val server: StandInServer by lazy { StandInServer.start() }
    }
}
