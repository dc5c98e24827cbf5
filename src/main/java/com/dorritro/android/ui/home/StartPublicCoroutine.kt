/*
 * Suspends on the view model's callStreamSingleTicker, passing data through unchanged.
 */
package com.dorritro.android.ui.home

suspend fun startPublicCoroutine(homeViewModel: HomeViewModel,data:String)= homeViewModel.callStreamSingleTicker(data)
