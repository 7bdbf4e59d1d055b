package app.inject

import network.CallAdapterFactory
import network.ConverterFactory

/**
 * Accessor for the call adapter and converter factories used by network code.
 */
@od0.b_2
@od0.e_2(ee0.a_2::class)
interface AppEntryPoint {
    fun callAdapterFactory(): CallAdapterFactory

    fun converterFactory(): ConverterFactory
}
