/*
 * Mutable notification record in which ids and times default to 0, text fields to null, and read
 * to false.
 */
package com.obrorex.indianvpn.data.models

class Notification {
    var id: Long = 0
    var receiveTime: Long = 0
    var title: String? = null
    var body: String? = null
    var read: Boolean = false
}
