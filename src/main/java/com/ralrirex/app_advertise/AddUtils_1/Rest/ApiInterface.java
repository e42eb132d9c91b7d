/*
 * Declares a Retrofit GET call to vsingle.php that passes view_id as a query parameter and returns
 * the raw response body.
 */
package com.ralrirex.app_advertise.AddUtils_1.Rest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("vsingle.php")
    Call<ResponseBody> getviewbyid(@Query("view_id") String view_id);

}
