/*
 * Mutable holder for a map point: coordinates, zoom, name, address and phone.
 */
package com.welvitro

class DrawInfoWindowBean {
    var lat = 0.0
    var lng = 0.0
    var zoom = 0
    var name = ""
    var address = ""
    var tel = ""
}
