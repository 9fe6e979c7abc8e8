/*
 * Wraps an injected SharedPreferences with typed properties for session and device values, generic
 * put and get helpers, and Gson storage of objects and lists as JSON strings. Each property setter
 * updates its backing field and persists the value through the put helpers. language, profileId
 * and addressId read the store on every get. The other properties keep the value read when the
 * instance was built, so later writes made elsewhere to those keys are not seen through them.
 * clear wipes the store and resets those cached values.
 */
package com.galdalor.core.data.local

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject

class PreferencesUtils @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    /**
     * The getter ignores the field and reads "language" each time, returning "en" when nothing is
     * stored.
     */
    var language: String? = "ar"
        get() = getString("language", "en")
        set(value) {
            field = value
            // Assigning null skips the write, so the stored value remains.
            value?.let { putString("language", it) }
        }
    /**
     * Setting null resets only the cached field; the stored "token" stays until clear().
     */
    var authToken: String? = sharedPreferences.getString("token", null)
        set(value) {
            field = value
            value?.let { putString("token", it) }

        }
    var rememberToken: String? = sharedPreferences.getString("remember_token", null)
        set(value) {
            field = value
            value?.let { putString("remember_token", it) }

        }
    /**
     * Like language, this getter reads the store each time and falls back to 0.
     */
    var profileId: Int = 0
        get() = sharedPreferences.getInt("profileid", 0)
        set(value) {
            field = value
            putInt("profileid", value)
        }

    /**
     * An absent key yields an empty string here rather than null.
     */
    var adjustAdvertiseId: String? = sharedPreferences.getString("adjustadvertisingid", "")
        set(value) {
            field = value
            value?.let { putString("adjustadvertisingid", it) }
        }
    var adjustAdId: String? = sharedPreferences.getString("adjustadid", "")
        set(value) {
            field = value
            value?.let { putString("adjustadid", it) }
        }
    var userLogId: Long = sharedPreferences.getLong("userlogid", 0)
        set(value) {
            field = value
            putLong("userlogid", value)
        }

    var addressId: Long = 0
        get() = sharedPreferences.getLong("addressid", 0)
        set(value) {
            field = value
            putLong("addressid", value)
        }



    var blockPayment: Int = sharedPreferences.getInt("blockpayment", 0)
        set(value) {
            field = value
            putInt("blockpayment", value)
        }


    /**
     * apply updates the in-memory map at once and writes to disk in the background, so an
     * immediate get sees the new value.
     */
    fun putString(title: String, value: String) {
        val prefsEditor = sharedPreferences.edit()
        prefsEditor.putString(title, value)
        prefsEditor.apply()
    }

    fun putInt(title: String, value: Int) {
        val prefsEditor = sharedPreferences.edit()
        prefsEditor.putInt(title, value)
        prefsEditor.apply()
    }

    fun putLong(title: String, value: Long) {
        val prefsEditor = sharedPreferences.edit()
        prefsEditor.putLong(title, value)
        prefsEditor.apply()
    }

    fun putFloat(title: String, value: Float) {
        val prefsEditor = sharedPreferences.edit()
        prefsEditor.putFloat(title, value)
        prefsEditor.apply()
    }

    fun putBoolean(title: String, value: Boolean) {
        val prefsEditor = sharedPreferences.edit()
        prefsEditor.putBoolean(title, value)
        prefsEditor.apply()
    }

    fun getString(title: String, defVal: String) = sharedPreferences.getString(title, defVal)
    fun getInt(title: String, defVal: Int) = sharedPreferences.getInt(title, defVal)
    fun getLong(title: String, defVal: Long) = sharedPreferences.getLong(title, defVal)
    fun getBoolean(title: String, defVal: Boolean) = sharedPreferences.getBoolean(title, defVal)


    /**
     * A null model removes the key instead of storing a JSON "null".
     */
    fun putObject(key: String, model: Any?) {
        if (model != null) {
            val json: String = gson.toJson(model)
            sharedPreferences.edit().putString(key, json).apply()
        } else {
            sharedPreferences.edit().remove(key).apply()
        }
    }

    fun clearObject(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Returns null when the key is absent; otherwise Gson parses the stored string into classType.
     */
    fun <T> getObject(key: String, classType: Class<T>): T? {
        var model: T? = null
        if (sharedPreferences.contains(key)) {
            val json: String? = sharedPreferences.getString(key, "")
            model = gson.fromJson(json, classType)
        }
        return model
    }

    /**
     * A list serializes to a JSON array, and that array's text is what gets stored.
     */
    fun <T> putList(key: String, value: List<T>) {
        val jsonArray: JsonArray = gson.toJsonTree(value).getAsJsonArray()
        sharedPreferences.edit().putString(key, jsonArray.toString()).apply()
    }

    fun <T> getList(key: String, classType: Class<T>): List<T> {
        // The parameterized ArrayList type lets Gson build elements of classType instead of
        // generic maps. A missing key parses "[]" into an empty list.
        val typeOfT: Type = TypeToken.getParameterized(ArrayList::class.java, classType).type
        return gson.fromJson(sharedPreferences.getString(key, "[]"), typeOfT)
    }


    /**
     * Removes every key, including the token and language, and forgets the values read at
     * construction, so no request after a logout carries the old session.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
        // These null assignments skip writing and only reset the cached fields. The zero
        // assignments below also write 0 back under their keys after the clear.
        authToken = null
        rememberToken = null
        userLogId = 0
        blockPayment = 0
    }
}
