/*
 * Wraps MMKV key-value storage in static helpers that take a file id and a key, opening the named
 * MMKV instance on every call. The constants name the files and keys the rest of the app shares,
 * and reads fall back to defaults instead of failing when a key is absent.
 */
package org.obrovo.msapp.supports

import com.tencent.mmkv.MMKV

class MMKVUtils {
    companion object {
        /**
         * These are file ids, passed as fileName; the same key in two different files holds two
         * separate values.
         */
        const val FILE_NAME_USER = "user_file"

        const val FILE_OS_INFO = "os_info"
        const val KEY_USER_INFO = "user_info"
        const val KEY_USER_ID = "user_id"
        const val KEY_USER_IS_ADMIN = "user_is_admin"
        const val KEY_USER_TOKEN: String = "token"
        const val KEY_HAS_LOGIN: String = "has_login"
        const val KEY_SESSION_ID: String = "session_id"

        /**
         * 持有审批权限
         */
        const val KEY_HAS_EXAMINE_PERMISSION: String = "has_examine"

        /**
         * 财务流水可编辑权限
         */
        const val KEY_HAS_FINANCE_EDIT_PERMISSION: String = "has_finance_edit"

        /**
         * 财务流水可读取权限
         */
        const val KEY_HAS_FINANCE_READ_PERMISSION: String = "has_finance_read"

        /**
         * 用户电话号
         */
        const val KEY_USER_PHONE = "user_phone"
        const val KEY_IMEI = "imei"
        const val KEY_MAC = "mac"
        const val KEY_ANDROID_ID = "android_id"
        const val KEY_IP = "ip"

        @JvmStatic
        fun saveBool(fileName: String, key: String, value: Boolean) {
            // MMKV persists puts without a separate commit step; the instance returned by also is
            // discarded.
            MMKV.mmkvWithID(fileName).also {
                it.putBoolean(key, value)
            }
        }

        @JvmStatic
        fun getBool(fileName: String, key: String): Boolean {
            // A key that was never written reads as false, so every flag defaults to off.
            return MMKV.mmkvWithID(fileName).getBoolean(key, false)
        }

        @JvmStatic
        fun saveString(fileName: String, key: String, value: String) {
            MMKV.mmkvWithID(fileName).also {
                it.putString(key, value)
            }
        }

        @JvmStatic
        fun getString(fileName: String, key: String): String? {
            // A missing key yields an empty string rather than null.
            return MMKV.mmkvWithID(fileName).getString(key, "")
        }

        @JvmStatic
        fun clear(fileName: String) {
            // Removes every key in that one file; other file ids are untouched.
            MMKV.mmkvWithID(fileName).clearAll()
        }
    }
}
