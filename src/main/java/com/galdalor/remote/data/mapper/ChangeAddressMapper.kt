/*
 * Converts remote area and compound models into core response models, and converts each area's
 * compound list through the compound mapper below. A missing compound list stays null.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.galdalor.core.data.model.changeaddress.CompoundResponse
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import com.galdalor.remote.data.model.responses.changeaddress.CompoundRemote

fun AreaRemote.mapToAreaResponse() = AreaResponse(
    name = name,
    arabicName = arabicName,
    compounds = compounds?.map { it.mapToCompoundResponse() },
    id = id
)
fun CompoundRemote.mapToCompoundResponse() = CompoundResponse(
    id = id,
    compound = compound,
    englishName = englishName
)
