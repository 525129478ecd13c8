/*
 * Deep-copies any object using a fresh Kryo instance on each call.
 */
package org.obrovo.msapp.widget

import com.esotericsoftware.kryo.Kryo

fun <T : Any> T.deepCopy(): T {
    val kryo = Kryo()
    kryo.register(this::class.java)
    return kryo.copy(this)
}
