package com.example.gpstracker.utils

import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.RemoteConfigConstantsNewKeys
import com.example.gpstracker.freshApp
import com.example.gpstracker.waitUntil
import java.io.File
import java.lang.reflect.Modifier
import java.net.URLClassLoader
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** getRemoteConfigValues against the remote-config replacement and its template. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @Before
    fun setUp() = freshApp()

    private fun fields(type: Class<*>) = type.declaredFields.filter { it.name != "INSTANCE" }.onEach { it.isAccessible = true }

    private fun values(type: Class<*>) = fields(type).associate { it.name to it.get(null) }

    /** The in-code defaults, from a copy of the class loaded anew (the app's own copy holds earlier runs' values). */
    private fun defaults(type: Class<*>): Map<String, Any?> {
        val classPath = System.getProperty("java.class.path").split(File.pathSeparator).map { File(it).toURI().toURL() }
        return values(Class.forName(type.name, true, URLClassLoader(classPath.toTypedArray(), null)))
    }

    @Test
    fun theServedTemplateKeepsEveryInCodeDefault() {
        val types = listOf(RemoteConfigConstants::class.java, RemoteConfigConstantsNewKeys::class.java, Constants::class.java)
        val before = types.map { type -> defaults(type).also { values -> fields(type).filterNot { Modifier.isFinal(it.modifiers) }.forEach { it.set(null, values[it.name]) } } }
        var fetched = false
        getRemoteConfigValues(object : RemoteConfigListener {
            override fun onSuccess() {
                fetched = true
            }
        })
        waitUntil { fetched }
        assertEquals(before, types.map { values(it) })
    }
}
