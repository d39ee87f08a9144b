/*
 * Gson deserializer that reads a JSON primitive as a Boolean. It accepts real booleans, the exact
 * strings "1", "true" and "TRUE", and the number 1; every other primitive yields false.
 */
package com.obrorex.indianvpn.custom

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class BooleanTypeAdapter : JsonDeserializer<Boolean?> {
    override fun deserialize(reader: JsonElement?, type: Type?, context: JsonDeserializationContext?): Boolean {
        var value = false
        // A JSON object, array or null is not a JsonPrimitive, so this cast throws for those.
        val p = reader as JsonPrimitive
        when {
            p.isBoolean -> {
                value = p.asBoolean
            }

            p.isString -> {
                val values =
                    listOf<String?>("1", "true", "TRUE")
                // The match is exact, so "True" or "yes" gives false.
                value = values.contains(p.asString)
            }

            p.isNumber -> {
                // Numbers such as 2 or 0 give false.
                value = p.asInt == 1
            }
        }
        return value
    }
}
