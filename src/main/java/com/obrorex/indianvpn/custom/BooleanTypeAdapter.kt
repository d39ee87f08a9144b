package com.obrorex.indianvpn.custom

import vc.m_2
import vc.n_2
import vc.o_2
import vc.r

class BooleanTypeAdapter : n_2<Boolean?> {
    override fun a(reader: o_2?, context: m_2?): Boolean {
        var value = false
        // Any value type not listed here falls through to false.
        when ((reader as r).a) {
            is Boolean -> {
                value = reader.d()
            }

            is String -> {
                // Matching is case-sensitive, so "True" gives false.
                val values =
                    listOf<String?>("1", "true", "TRUE")
                value = values.contains(reader.o())
            }

            is Number -> {
                value = reader.f() == 1
            }
        }
        return value
    }
}
