/*
 * Declares the calls a client can make to the mobile back end as interface methods. Each method
 * pairs a path on MobileNew.php or screenAddition.php, marked with o_2, with its arguments and a
 * result type. JsonObject is used for most account, OTP and package calls, ResponseBody for
 * content lists and some updates, and String for the text calls. Many methods are second names for
 * a path another method already declares and differ only in name. Three methods leave o_2 empty
 * and take their target per call through a y_2 argument.
 */
package api;

import ai.Call;
import ci.a_2;
import ci.o_2;
import ci.t_2;
import ci.y_2;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import mh.ResponseBody;

public interface MobileApiService {

    /**
     * getFavContentNew, getAllMoviesAndSeries and getFavoriteContent name their t_2 value "CITY",
     * while the category calls use "city". These are different strings, so keep each spelling with
     * its method.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getFavContentNew")
    Call<ResponseBody> getFavContentNew(
            @a_2 RequestBody params,
            @t_2("CITY") String cityId
    );

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getAllMoviesByCategoriesNew")
    Call<ResponseBody> getAllMoviesByCategoriesNew(
            @a_2 RequestBody params,
            @t_2("city") String cityId
    );

    /**
     * searchByActor, at the end, declares this same searchContent path.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=searchContent")
    Call<ResponseBody> searchContent(@a_2 RequestBody params);

    /**
     * This path names no function, and the same holds for postMobileNewText, fetchMobileText,
     * updateFavourite, fetchMobileContent, fetchMobileResult, updateLastWatched, getEpisodes,
     * sendMobileNew and post. Nothing in these declarations picks a routine, and they differ only
     * in name and result type.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<ResponseBody> postMobileNew(@a_2 RequestBody params);

    /**
     * The method name drops the _2 that the function value carries, so search for the path string,
     * not the method name, when tracing this call.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getAllContent_2")
    Call<ResponseBody> getAllContent(@a_2 RequestBody params);

    /**
     * The account calls from here to generateOtp, plus generateOtpPlan and getUserPackages below,
     * return JsonObject rather than ResponseBody.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=verifyUsername")
    Call<JsonObject> verifyUsername(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=createUser")
    Call<JsonObject> createUser(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getUserDetails")
    Call<JsonObject> getUserDetails(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=forgetUsername")
    Call<JsonObject> forgetUsername(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=generateOTP")
    Call<JsonObject> generateOtp(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=verifyOTP")
    Call<JsonObject> verifyOtp(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getAllMoviesandSeries")
    Call<ResponseBody> getAllMoviesAndSeries(
            @a_2 RequestBody params,
            @t_2("CITY") String cityId
    );

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=generateOTPPlan")
    Call<JsonObject> generateOtpPlan(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getUserPackages")
    Call<JsonObject> getUserPackages(@a_2 RequestBody params);

    /**
     * calculatePlanPrice, subscribePackage and subscribe are the only calls on screenAddition.php.
     * Every other method goes to MobileNew.php or to a target given at call time.
     */
    @o_2("nayatv/api/v1/mobile/common/screenAddition.php?function=CalculatePlanPrice")
    Call<JsonObject> calculatePlanPrice(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/screenAddition.php?function=subscribePackage")
    Call<JsonObject> subscribePackage(@a_2 RequestBody params);

    /**
     * Unlike the other account calls, changePassword returns ResponseBody.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=changePassword")
    Call<ResponseBody> changePassword(@a_2 RequestBody params);

    /**
     * postToUrl, sendToUrl and postToUrlWithBody have the same signature and an empty o_2. The url
     * argument marked y_2 is the only place their target can come from.
     */
    @o_2
    Call<JsonObject> postToUrl(
            @y_2 String url,
            @a_2 RequestBody params
    );

    @o_2
    Call<JsonObject> sendToUrl(
            @y_2 String url,
            @a_2 RequestBody params
    );

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getLockedContent")
    Call<ResponseBody> getLockedContent(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getVODCategories")
    Call<ResponseBody> getVodCategories(@a_2 RequestBody params);

    /**
     * postMobileNewText, fetchMobileText and updateFavourite declare the same path and the same
     * String result; only their names differ.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<String> postMobileNewText(@a_2 RequestBody params);

    /**
     * Here, and in postFunctionText, the function name is a call argument marked t_2("function")
     * instead of being written into the path. One method can therefore carry any function value.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<String> postMobileFunction(
            @t_2("function") String function,
            @a_2 RequestBody params
    );

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=more_like_this")
    Call<ResponseBody> getMoreLikeThis(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<ResponseBody> sendMobileNew(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getTrendingMovies")
    Call<ResponseBody> getTrendingMovies(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getMoviesByCategory")
    Call<ResponseBody> getMoviesByCategory(@a_2 RequestBody params);

    /**
     * getAllMoviesByCategories, without New, is a separate function value from
     * getAllMoviesByCategoriesNew. getHomeData and getMoviesByCategoriesNew also use the New one.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getAllMoviesByCategories")
    Call<ResponseBody> getAllMoviesByCategories(
            @a_2 RequestBody params,
            @t_2("city") String cityId
    );

    /**
     * The names the screens call; each goes to the endpoint written on it (the session checks
     * are getUserDetails, the body-named routines the bare MobileNew.php).
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getUserDetails")
    Call<JsonObject> checkSession(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getUserDetails")
    Call<JsonObject> validateSession(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getUserDetails")
    Call<JsonObject> activeSessions(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getUserPackages")
    Call<JsonObject> userProfile(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=generateOTP")
    Call<JsonObject> signUp(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=verifyOTP")
    Call<JsonObject> verifyPin(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/screenAddition.php?function=subscribePackage")
    Call<JsonObject> subscribe(@a_2 RequestBody params);

    @o_2
    Call<JsonObject> postToUrlWithBody(
            @y_2 String url,
            @a_2 RequestBody params
    );

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<String> fetchMobileText(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<String> updateFavourite(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<String> postFunctionText(
            @t_2("function") String function,
            @a_2 RequestBody params
    );

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<ResponseBody> fetchMobileContent(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<ResponseBody> fetchMobileResult(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<ResponseBody> updateLastWatched(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<ResponseBody> getEpisodes(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php")
    Call<ResponseBody> post(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getAllMoviesByCategoriesNew")
    Call<ResponseBody> getHomeData(
            @a_2 RequestBody params,
            @t_2("city") String cityId
    );

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getAllMoviesByCategoriesNew")
    Call<ResponseBody> getMoviesByCategoriesNew(
            @a_2 RequestBody params,
            @t_2("city") String cityId
    );

    /**
     * getTrendingData repeats getTrendingMovies, and getAllRecords and getCategoryContent below
     * repeat getMoviesByCategory.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getTrendingMovies")
    Call<ResponseBody> getTrendingData(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getMoviesByCategory")
    Call<ResponseBody> getAllRecords(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getMoviesByCategory")
    Call<ResponseBody> getCategoryContent(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getFavContentNew")
    Call<ResponseBody> getFavoriteContent(
            @a_2 RequestBody params,
            @t_2("CITY") String cityId
    );

    /**
     * requestByUserType posts to the getVODCategories path, the same one getVodCategories uses.
     */
    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=getVODCategories")
    Call<ResponseBody> requestByUserType(@a_2 RequestBody params);

    @o_2("nayatv/api/v1/mobile/common/MobileNew.php?function=searchContent")
    Call<ResponseBody> searchByActor(@a_2 RequestBody params);
}
