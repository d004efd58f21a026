/*
 * Kinds of media source; DEVICE is the only one declared.
 */
package com.lorratec.devices.type

enum class Type {
    DEVICE
}
