/*
 * Adapts RemoteDataSource results for area lookup and address change into ApiResult values for
 * ChangeAddressRepo. Both methods follow one pattern. A transport Error passes through unchanged.
 * A Success whose body is non-null and flagged success is unwrapped to its data. Any other Success
 * becomes Errors.MessageError carrying the body's message, or a single space when the body or
 * message is null.
 */
package com.galdalor.remote.data.repo.changeaddress

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.galdalor.remote.data.mapper.mapToAreaResponse
import com.galdalor.remote.data.remote.RemoteDataSource

import javax.inject.Inject

class ChangeAddressReposImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : ChangeAddressRepo {



    /**
     * Areas are mapped one by one with mapToAreaResponse, keeping their order.
     */
    override suspend fun getAreas(): ApiResult<List<AreaResponse>?> {
          return remoteDataSource.getArea().let {
              its ->
              when (its) {
                  is ApiResult.Error -> its
                  is ApiResult.Success -> {
                      val it1 = its.data
                      // For example, a body with success=false and a null message yields
                      // Error(MessageError(" ")), never a Success.
                      if (it1 != null && it1.success){
                          // A null data list stays null inside Success rather than becoming an
                          // error, and an empty list stays empty.
                          ApiResult.Success(it1.data?.let {
                              it2 ->
                              it2.map {
                                 it3 ->
                                  it3.mapToAreaResponse()
                              }
                          })
                      }
                      else
                          ApiResult.Error(Errors.MessageError(it1?.message ?: " " ))
                  }
              }
          }
    }

    override suspend fun changeAddress(
        areaId: String,
        compoundId: String?,
        compoundName: String
    ): ApiResult<Any?> {
        // compoundId may be null while compoundName is required, and both are forwarded in this
        // order.
        return remoteDataSource.changeAddress(
            areaId,
            compoundId,
            compoundName
        ).let {
            its ->
            when (its) {
                is ApiResult.Error -> its
                is ApiResult.Success -> {
                    val it1 = its.data
                    if (it1 != null && it1.success){
                        // The data is returned as it arrives, with no mapping, matching the Any?
                        // result type.
                        ApiResult.Success(it1.data)
                    }
                    else
                        ApiResult.Error(Errors.MessageError(it1?.message ?: " " ))
                }
            }
        }
    }

}
