package com.lorratec.devices.source

import com.lorratec.devices.type.Type

/**
 * A media source: a device of [type] known by [name] and [id].
 */
abstract class Source(val type: Type, val name: String, val id: Int)
