// Stand-in for Anko's support withArguments (Anko is not used from Maven here): sets a Fragment's arguments Bundle from key/value pairs.
package org.jetbrains.anko.support.v4

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Sets a new arguments Bundle holding [params] (put by runtime type) and returns this fragment. */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    val bundle = Bundle()
    for ((key, value) in params) {
        putValue(bundle, key, value)
    }
    setArguments(bundle)
    return this
}

@Suppress("UNCHECKED_CAST")
private fun putValue(bundle: Bundle, key: String, value: Any?) {
    when (value) {
        null -> bundle.putSerializable(key, null)
        is Int -> bundle.putInt(key, value)
        is Long -> bundle.putLong(key, value)
        is String -> bundle.putString(key, value)
        is CharSequence -> bundle.putCharSequence(key, value)
        is Boolean -> bundle.putBoolean(key, value)
        is Float -> bundle.putFloat(key, value)
        is Double -> bundle.putDouble(key, value)
        is Char -> bundle.putChar(key, value)
        is Short -> bundle.putShort(key, value)
        is Byte -> bundle.putByte(key, value)
        is IntArray -> bundle.putIntArray(key, value)
        is LongArray -> bundle.putLongArray(key, value)
        is FloatArray -> bundle.putFloatArray(key, value)
        is DoubleArray -> bundle.putDoubleArray(key, value)
        is CharArray -> bundle.putCharArray(key, value)
        is ShortArray -> bundle.putShortArray(key, value)
        is BooleanArray -> bundle.putBooleanArray(key, value)
        is ByteArray -> bundle.putByteArray(key, value)
        is Array<*> -> {
            // Anko's bundleOf throws AnkoException for an array of any other element type, but
            // here such an array is stored with putSerializable.
            val componentType = value.javaClass.componentType
            when {
                componentType == String::class.java ->
                    bundle.putStringArray(key, value as Array<String?>)
                CharSequence::class.java.isAssignableFrom(componentType) ->
                    bundle.putCharSequenceArray(key, value as Array<CharSequence?>)
                Parcelable::class.java.isAssignableFrom(componentType) ->
                    bundle.putParcelableArray(key, value as Array<Parcelable?>)
                else -> bundle.putSerializable(key, value as Serializable)
            }
        }
        is Bundle -> bundle.putBundle(key, value)
        is Serializable -> bundle.putSerializable(key, value)
        is Parcelable -> bundle.putParcelable(key, value)
        else -> throw IllegalArgumentException("Argument $key has wrong type ${value.javaClass.name}")
    }
}
