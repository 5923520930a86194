package com.example.gpstracker.utils

import com.example.gpstracker.ads.RemoteConfigConstants
import com.example.gpstracker.ads.RemoteConfigConstantsNewKeys
import com.example.gpstracker.freshApp
import com.example.gpstracker.waitUntil
import java.io.File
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

    private fun values(type: Class<*>) = type.declaredFields.filter { it.name != "INSTANCE" }
        .associate { field -> field.isAccessible = true; field.name to field.get(null).toString() }

    /** The in-code defaults, from copies of the classes loaded anew (the app's own copies hold earlier runs' values). */
    private fun defaults(type: Class<*>): Map<String, String> {
        val classPath = System.getProperty("java.class.path").split(File.pathSeparator).map { File(it).toURI().toURL() }
        return values(Class.forName(type.name, true, URLClassLoader(classPath.toTypedArray(), null)))
    }

    @Test
    fun theServedTemplateKeepsEveryInCodeDefault() {
        val types = listOf(RemoteConfigConstants::class.java, RemoteConfigConstantsNewKeys::class.java, Constants::class.java)
        val before = types.map { defaults(it) }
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
