package com.lorratec.clients

/**
 * An HTTP request made while connecting failed with [statusCode].
 */
data class HttpConnectionError(val reason: String, val statusCode: Int)
