/*
 * Hilt entry point on the singleton component that hands the Retrofit call adapter and converter
 * factories to code Hilt does not inject.
 */
package app.inject

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.CallAdapter.Factory as CallAdapterFactory
import retrofit2.Converter.Factory as ConverterFactory

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun callAdapterFactory(): CallAdapterFactory

    fun converterFactory(): ConverterFactory
}
