/*
 * Retrofit converter factory that turns a response body declaring zero length into null. Every
 * other body, including one of unknown length (-1), goes to the next converter registered after
 * this factory.
 */
package io.quabevan.zoov.api._type_adapter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, Any?> {

        val nextConverter: Converter<ResponseBody, Any?> = retrofit.nextResponseBodyConverter(converterFactory(), type, annotations)

        return Converter<ResponseBody, Any?> {

            if (it.contentLength() == 0L) {
                null
            } else {
                nextConverter.convert(it)
            }
        }
    }

    fun converterFactory(): NullOnEmptyConverterFactory = this
}
