/*
 * Pairs a District with the selection flag that SelectedObservable provides.
 */
package com.daltero.app.main.company.popup

import com.beltebex.common.bean.SelectedObservable
import com.daltero.app.location.entity.District

data class DistrictChoose(val district: District) : SelectedObservable()
