/*
 * Home event that carries one ErrorData value for the internet error case.
 */
package app.home

import com.quarefen.magicapp.data.ErrorData

data class ShowInternetError(val error: ErrorData) : HomeEvent()
