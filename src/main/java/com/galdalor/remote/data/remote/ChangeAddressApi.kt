package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChangeAddressApi {
    /** Every area with its compounds. */
    @POST("getAreas")
    suspend fun getAreas(): ApiResponse<List<AreaRemote>>

    /**
     * compoundName is the compound as typed; compoundId is left out (null) when it matches no
     * listed compound.
     */
    @FormUrlEncoded
    @POST("changeAddress")
    suspend fun changeAddress(
        @Field("area_id") areaId: String,
        @Field("compound_id") compoundId: String?,
        @Field("compound_name") compoundName: String
    ): ApiResponse<Any>
}
