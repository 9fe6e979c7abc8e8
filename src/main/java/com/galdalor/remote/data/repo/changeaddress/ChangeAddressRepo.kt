package com.galdalor.remote.data.repo.changeaddress

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.changeaddress.AreaResponse

interface ChangeAddressRepo {
    suspend fun getAreas(): ApiResult<List<AreaResponse>?>

    /** compoundId is null when the typed compound is none of the area's. */
    suspend fun changeAddress(areaId: String, compoundId: String?, compoundName: String): ApiResult<Any?>
}
