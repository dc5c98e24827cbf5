/*
 * Turns a Bybit v5 JSON object into a concrete response subclass, chosen by the raw class the
 * caller asked for and by the payload's "category" field. The tickers and instruments-info base
 * types each map to a futures or a spot subclass. The field binding is then handed back to Gson's
 * context with that concrete class. Any other requested type yields null.
 */
package com.dorritro.android.data.bybit.v5.model.deserialaizer

import com.dorritro.android.data.bybit.v5.model.response.FuturesInstrumentsListResponse
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickersResponse
import com.dorritro.android.data.bybit.v5.model.response.InstrumentsInfoListResponse
import com.dorritro.android.data.bybit.v5.model.response.SpotInstrumentsListResponse
import com.dorritro.android.data.bybit.v5.model.response.SpotTickersResponse
import com.dorritro.android.data.bybit.v5.model.response.TickersResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import exchange.model.ProductCategory
import com.tinder.scarlet.utils.getRawType
import java.lang.reflect.Type

/**
 * Picks the concrete futures or spot response class from the "category" field of the payload.
 */
class BybitV5Deserializer<T : Any> : JsonDeserializer<T> {
    /**
     * The payload must be a JSON object with a top-level "category" string; otherwise asJsonObject
     * or asString fails before any type check is made.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        val jsonObject = json.asJsonObject
        val category = jsonObject.get("category").asString
        val categoryEnum = ProductCategory.fromValue(category)
        // Only the raw class is compared, so the type arguments of typeOfT play no part in the
        // choice.
        val rawType = typeOfT.getRawType()
        return when {
            rawType == TickersResponse::class.java -> {
                when (categoryEnum) {
                    // Example: asking for TickersResponse with a category that maps to FUTURES
                    // returns a FuturesTickersResponse bound from the same object.
                    ProductCategory.FUTURES -> context.deserialize<FuturesTickersResponse>(
                            jsonObject,
                            FuturesTickersResponse::class.java
                    )
                    ProductCategory.SPOT -> context.deserialize<SpotTickersResponse>(
                            jsonObject,
                            SpotTickersResponse::class.java
                    )
                }
            }
            rawType == InstrumentsInfoListResponse::class.java -> {
                when (categoryEnum) {
                    ProductCategory.FUTURES -> context.deserialize<FuturesInstrumentsListResponse>(
                            jsonObject,
                            FuturesInstrumentsListResponse::class.java
                    )
                    ProductCategory.SPOT -> context.deserialize<SpotInstrumentsListResponse>(
                            jsonObject,
                            SpotInstrumentsListResponse::class.java
                    )
                }
            }
            else -> null
        } as T
    }
}
