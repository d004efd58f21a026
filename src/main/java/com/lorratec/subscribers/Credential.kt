package com.lorratec.subscribers

/*
 * Representation of the credentials to be used.
 */
data class Credential(
    val streamName: String = "",
    val accountId: String = "",
    val apiUrl: String = "",
    val token: String? = null
)
