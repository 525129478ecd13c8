// Stand-in for Anko's AnkoInternals (Anko is not used from Maven here): builds Intents whose extras come from key/value pairs.
package org.jetbrains.anko.internals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object AnkoInternals {
    /** An explicit Intent for [clazz] with each pair put as an extra by the value's runtime type. */
    @JvmStatic
    fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        for ((key, value) in params) {
            putExtra(intent, key, value)
        }
        return intent
    }

    private fun putExtra(intent: Intent, key: String, value: Any?) {
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is Byte -> intent.putExtra(key, value)
            is IntArray -> intent.putExtra(key, value)
            is LongArray -> intent.putExtra(key, value)
            is FloatArray -> intent.putExtra(key, value)
            is DoubleArray -> intent.putExtra(key, value)
            is CharArray -> intent.putExtra(key, value)
            is ShortArray -> intent.putExtra(key, value)
            is BooleanArray -> intent.putExtra(key, value)
            is ByteArray -> intent.putExtra(key, value)
            is Array<*> -> putArrayExtra(intent, key, value)
            is Bundle -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException(
                "Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun putArrayExtra(intent: Intent, key: String, value: Array<*>) {
        // Anko throws AnkoException for an array of other element types, but here such an array
        // goes in as a Serializable. Any other unsupported value throws IllegalArgumentException
        // here rather than AnkoException.
        val componentType = value.javaClass.componentType
        when {
            componentType == String::class.java -> intent.putExtra(key, value as Array<String?>)
            CharSequence::class.java.isAssignableFrom(componentType) ->
                intent.putExtra(key, value as Array<CharSequence?>)
            Parcelable::class.java.isAssignableFrom(componentType) ->
                intent.putExtra(key, value as Array<Parcelable?>)
            else -> intent.putExtra(key, value as Serializable)
        }
    }
}
