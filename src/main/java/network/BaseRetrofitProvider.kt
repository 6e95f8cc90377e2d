/*
 * Builds a Retrofit client that converts JSON with the shared Gson. Its base URL is the
 * API_BASE_URL system property, else the environment variable of that name, else loopback.
 */
package network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.GsonUtil

/** Builds the app's Retrofit client: JSON through Gson, against the server the API_BASE_URL setting names. */
open class BaseRetrofitProvider {

    /**
     * A base URL with a path must end in '/', or Retrofit's builder rejects it.
     */
    fun genRetrofitClient(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL) ?: System.getenv(BASE_URL) ?: "http://127.0.0.1/")
        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
        .build()

    companion object {
        const val BASE_URL = "API_BASE_URL"
    }
}
