package com.dorritro.android.data.dorritro.source

import com.dorritro.android.data.dorritro.model.BaseResponseClyV1
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse

// Loads the pair configs using the service's default query values
internal class PairConfigLambda(
    private val service: ServiceClyV1,
) {
    /**
     * The defaults are type USDM_FUTURES, limit 1000 and today's date only.
     */
    suspend operator fun invoke(): BaseResponseClyV1<List<PairConfigResponse>> {
        return  service.getPairsConfig()
    }
}
