/*
 * Declares the server's calls for Retrofit; Retrofit_Helper builds the working implementation with
 * create(ApiService.class). Each method turns its arguments into one POST to the same relative
 * path. All but sendmessage send an application/x-www-form-urlencoded body, where each @Field
 * parameter becomes one name=value pair in parameter order. Every reply body is parsed by Gson
 * into a JsonObject, so the action value, not the URL, tells requests apart. Each returned Call
 * runs once, through execute or enqueue, for example with a ResponseHandler as its callback.
 */
package com.foloww.webservicehelper;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's API: one form-encoded POST endpoint; the action's name goes in the field "action".
 */
public interface ApiService {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path: a base
     * ending in /app/ sends every call to /app/api.
     */
    String ENDPOINT = "api";

    // Home and drawer

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> MenuList(@Field("action") String apiname, @Field("userid") String userid, @Field("devicetype") int deviceType, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> getApi(@Field("action") String apiname);

    /**
     * Every form call except getApi carries table_id. As with any String field, null leaves the
     * pair out of the body rather than sending it empty.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> getUserDetails(@Field("action") String apiname, @Field("userid") String userid, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> paymentsuccess(@Field("action") String apiname, @Field("userid") String userid, @Field("table_id") String tableId);

    /**
     * An empty feedback string is still sent as feedback with no value, while null omits the field
     * entirely.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> DeleteProfile(@Field("action") String apiname, @Field("reasonid") String reasonId, @Field("userid") String userid, @Field("feedback") String feedback, @Field("table_id") String tableId);

    /**
     * devicetype is a primitive int, so it is always present, as decimal text (0 becomes
     * devicetype=0); it can never be dropped the way a null String can.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> Logout(@Field("action") String apiname, @Field("userid") String userid, @Field("devicetype") int deviceType, @Field("table_id") String tableId);

    // Search results

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> MarryDifferentAbled(@Field("action") String apiname, @Field("userid") String userid, @Field("page") int page, @Field("table_id") String tableId);

    /**
     * page is an int sent as text. search is free text that the form encoding percent-escapes
     * before sending.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> MyMatches(@Field("action") String apiname, @Field("userid") String userid, @Field("page") int page, @Field("search") String search, @Field("table_id") String tableId);

    /**
     * The json filter travels as a single form field holding the object's toString() text, which
     * for a Gson JsonObject is compact JSON. page and flag are Strings here, unlike the int page
     * of the other search calls, so null omits them.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> SearchDynamic(@Field("action") String apiname, @Field("userid") String userid, @Field("json") JsonObject json, @Field("page") String page, @Field("flag") String flag, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> SavesearchResults(@Field("action") String apiname, @Field("userid") String userid, @Field("savedsearchid") String savedSearchId, @Field("page") int page, @Field("table_id") String tableId);

    /**
     * From here on most calls pair userid with partnerid, the two ids the action relates.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> intrestsentPost(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("table_id") String tableId);

    /**
     * RemoveSearch and acceptAndDeclinePost build bodies with identical field names, so only the
     * values passed, action above all, separate the two requests.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> RemoveSearch(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("status") String status, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> acceptAndDeclinePost(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("status") String status, @Field("table_id") String tableId);

    /**
     * shortlist is an int flag sent as its decimal text; this interface does not limit which
     * values may be passed.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> Shortlist(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("shortlist") int shortlist, @Field("table_id") String tableId);

    /**
     * status is an int here but a String in RemoveSearch and acceptAndDeclinePost. Equal values
     * give the same text on the wire: 1 and "1" both become status=1.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> Blockunblock(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("status") int status, @Field("table_id") String tableId);

    /**
     * One request carries ReportProfile's complaint and reasonid together with an int block field.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> BlockProfilenew(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("complaint") String complaint, @Field("reasonid") String reasonId, @Field("block") int block, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> ReportProfile(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("complaint") String complaint, @Field("reasonid") String reasonId, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> photorequestPost(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> photopasswordview(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> photoPasswordrequestPost(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> SubmitPhotoPassowrd(@Field("action") String apiname, @Field("userid") String userid, @Field("password") String password, @Field("partnerid") String partnerId, @Field("table_id") String tableId);

    /**
     * partnerid comes before userid in the parameter list, so two swapped String arguments compile
     * without complaint; keep callers in this order.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> ContactStatus(@Field("action") String apiname, @Field("partnerid") String partnerId, @Field("userid") String userid, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> ContactDetails(@Field("action") String apiname, @Field("partnerid") String partnerId, @Field("userid") String userid, @Field("idtype") String idType, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> Reminder(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("reminderid") String reminderId, @Field("table_id") String tableId);

    /**
     * type is a boxed Integer: passing null leaves the type field out altogether, while 0 sends
     * type=0.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> paymentPopup(@Field("action") String apiname, @Field("userid") String userid, @Field("type") Integer type, @Field("table_id") String tableId);

    /**
     * planvalue is a String, so the amount goes out exactly as the caller formatted it; for
     * example, "499.00" stays 499.00.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> ConfirmPayment(@Field("action") String apiname, @Field("userid") String userid, @Field("planvalue") String planValue, @Field("packagename") String packageName, @Field("currency") String currency, @Field("table_id") String tableId);

    // Chat

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> webchatpageheader(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("table_id") String tableId);

    /**
     * The list starts with the int scrollpos and puts apiname second, unlike most calls. date and
     * datetime are plain strings in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> loadMessage(@Field("scrollpos") int scrollpos, @Field("action") String apiname, @Field("table_id") String tableId, @Field("userid") String userid, @Field("date") String date, @Field("datetime") String datetime, @Field("partnerid") String partnerId);

    /**
     * mid identifies the entry to delete; type is an int sent as decimal text.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> deleteMessage(@Field("action") String apiname, @Field("userid") String userid, @Field("table_id") String tableId, @Field("partnerid") String partnerId, @Field("mid") String mid, @Field("type") int type);

    /**
     * apiname is the last parameter here rather than the first, so positional calls must pass it
     * last.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> acceptdecline(@Field("userid") String userid, @Field("partnerid") String partnerId, @Field("table_id") String tableId, @Field("requestid") String requestId, @Field("action") String apiname);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> insertviewprofiles(@Field("action") String apiname, @Field("userid") String userid, @Field("table_id") String tableId, @Field("partnerid") String partnerId);

    /**
     * devicetype is a String in the call-related methods but an int in MenuList, Logout and
     * ViewProfile; equal values produce the same wire text. This method differs from
     * callRequestAction only in its last field: calltype here, type there.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> callRequestApi(@Field("action") String apiname, @Field("deviceid") String deviceId, @Field("devicetype") String deviceType, @Field("userid") String userid, @Field("table_id") String tableId, @Field("partnerid") String partnerId, @Field("calltype") String callType);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> callRequestAction(@Field("action") String apiname, @Field("deviceid") String deviceId, @Field("devicetype") String deviceType, @Field("userid") String userid, @Field("table_id") String tableId, @Field("partnerid") String partnerId, @Field("type") String type);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> Close(@Field("action") String apiname, @Field("userid") String userid, @Field("partnerid") String partnerId, @Field("table_id") String tableId);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> ViewProfile(@Field("action") String apiname, @Field("partnerid") String partnerId, @Field("userid") String userid, @Field("devicetype") int deviceType, @Field("table_id") String tableId);

    /**
     * No userid is sent. The request carries the mobile number and countryid alongside deviceid
     * and devicetoken.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> PostMobile(@Field("action") String apiname, @Field("mobile") String mobile, @Field("countryid") String countryId, @Field("deviceid") String deviceId, @Field("devicetoken") String deviceToken, @Field("type") String type, @Field("flag") String flag, @Field("table_id") String tableId);

    /**
     * PostEmail has the same fields as PostMobile, with email in place of mobile and countryid,
     * but takes devicetoken, type and deviceid in a different parameter order.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> PostEmail(@Field("action") String apiname, @Field("email") String email, @Field("devicetoken") String deviceToken, @Field("type") String type, @Field("deviceid") String deviceId, @Field("flag") String flag, @Field("table_id") String tableId);

    // Calls

    @FormUrlEncoded
    @POST(ENDPOINT)
    Call<JsonObject> endChat(@Field("action") String apiname, @Field("deviceid") String deviceId, @Field("devicetype") String deviceType, @Field("userid") String userid, @Field("table_id") String tableId, @Field("partnerid") String partnerId, @Field("usedtime") String usedTime, @Field("status") String status, @Field("calltype") int callType, @Field("callinitid") String callInitId);

    @POST(ENDPOINT)
    Call<JsonObject> sendmessage(@Body MultipartBody body);
}
