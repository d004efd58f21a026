package com.lorratec.internal

import android.content.Context

/**
 * The application context the SDK's devices use; the application sets it in its onCreate.
 */
object ContextProvider {
    lateinit var context: Context
}
