package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataHolder;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Btndata;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CommonSucesssPojoMAin;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ExpressActionsData;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.Onclickstatus;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import com.jaltavia.muslim.matri.keralanikah.search.searchnodatapojo.SerchnodatamainPojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Screen that shows saved-search results page by page. It handles pull-to-refresh, payment and
 * banner callbacks, and the per-row actions of the results list.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener , PaymentClickListener, BannerClickinterface {

    RecyclerView rView;
    ExpoloreMainProfileTypeAdapter listAdapter;
    LinearLayoutManager layoutManager;

  private boolean loading = true;

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null until a page with results arrives. From then on it points at the shared DataHolder
     * list, and the adapter reads rows from that list by position.
     */
    List<Mymatchesmainpojo> data;
    /**
     * Receives exactly the same items as data on every page.
     */
    private List<Mymatchesmainpojo> data2 = new ArrayList<>();
    /**
     * Index of the row whose remove option is open, or -1 when none is open.
     */
    int pastposition = -1;

    ProgressBar progressBar;
    private BottomSheetDialog bottomSheetDialog;


    //================================= Saved Search Result api=========================//
    private void savedserachResultapi(String userId, String savedSearchId, int pageNo) {
        Log.d("userid===",""+userId);
        Log.d("savedsearchid===",""+savedSearchId);
        Log.d("pageNo===",""+pageNo);
        Log.d("data===",""+data);
        // For page 1 this bar stays hidden. It is shown only while a later page loads.
        if(pageNo==1)
        {
            progressBar.setVisibility(View.GONE);
        }else {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Falls back to an empty device id when none has been stored.
        String deviceid = new SharedPreferenceHelper(SearchResultActivity.this)
                .getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().SavesearchResults("SavesearchResults",userId, savedSearchId, pageNo,deviceid);
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject object) {
                Log.d("savedsearchResult",""+object);
                // Both indicators are stopped before parsing, so they clear whatever the response
                // contains.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);

                try {

                    // Errorcode 0 carries results and errorcode 1 means no data. Any other code
                    // only clears the indicators.
                    if (object.get("errorcode").getAsInt() == 0) {
                        SearchResultMainPojo base = new GsonBuilder().create().fromJson(object, SearchResultMainPojo.class);
                        if(base.getErrorcode() == 0)
                        {
                            if(base.getData().size()>0){
                                // Each page re-points data and data2 at the DataHolder lists and
                                // appends to them, so results build up across pages. Page 1 must
                                // start from lists that have already been emptied, or earlier
                                // results stay in front.
                                data=DataHolder.getInstance().mymatchesmainpojosearch;
                                data2=DataHolder.getInstance().mymatches2mainpojosearch;

                                data.addAll(base.getData());
                                data2.addAll(base.getData());

                            loading = true;
                            // The layout manager, refresh listener and adapter are created only
                            // for page 1. Later pages depend on the adapter built here and only
                            // notify it, because the new rows were appended to the list it already
                            // holds.
                            if(pageNo==1)
                            {
                                layoutManager = new LinearLayoutManager(SearchResultActivity.this);
                                swipeRefreshLayout.setOnRefreshListener(SearchResultActivity.this);
                                swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                                        R.color.darkprimary,
                                        R.color.LimeGreen,
                                        R.color.DeepSkyBlue);
                                rView.setLayoutManager(layoutManager);

                                android.util.Log.d("adapter","3");

                                // Row clicks arrive as a position into data plus a viewid from 1
                                // to 17, and each viewid maps to one action below.
                                listAdapter=new ExpoloreMainProfileTypeAdapter(SearchResultActivity.this,data, new Onclickstatus() {
                                    @Override
                                    public void onclick(int position, int viewid, View view) {
                                        String userId = new SharedPreferenceHelper(SearchResultActivity.this)
                                                .getString(AppLiterals.PreferenceKeys.USER_ID, "");

                                        if(viewid == 1){
                                            // intrest sent
                                            ApiintrestsentPost(userId,data.get(position).getPartnerId(),position);
                                        }else if(viewid == 2){
                                            // remove search
                                            ApiRemoveSearch(position,userId,data.get(position).getPartnerId(),data.get(position).getStatus());
                                        }else if(viewid ==3){
                                            // accept invitation
                                            ApiAcceptAndDecline(userId,data.get(position).getPartnerId(),"1",position);
                                        }else if(viewid ==4){
                                            // decline invitation
                                            ApiAcceptAndDecline(userId,data.get(position).getPartnerId(),"0",position);
                                        }else if(viewid ==5){
                                            // add to short list
                                            ApiShortList(position,userId,data.get(position).getPartnerId(),data.get(position).getIsShortlist());
                                        }
                                        else if(viewid ==6){
                                            // add to block list
                                            blockDailogue(data.get(position).getPartnerName(),userId,(String) data.get(position).getImageItems().getUserimage().get(0),data.get(position).getPartnerId(),position,view);
                                        }else if(viewid ==7){
                                            // show password
                                            ApiPassowrdView(position);
                                        }else if(viewid ==8){
                                            // photo request
                                            ApiphotorequestPost(userId,data.get(position).getPartnerId(),position);
                                        }else if(viewid ==9){
                                            // Report profile
                                            reportprofileDialogue(position,data.get(position).getPartnerId(),userId,view,"Write a Complaint","Please write your complaint");

                                        }else if(viewid ==10){
                                            // parent image click
                                            parentImageviewclick(data.get(position).getPartnerId(),position);

                                        }else if(viewid ==11){
                                            // open chat screen
                                            sayhiChatclick(data.get(position).getPartnerId());

                                        }else if(viewid == 12){
                                            ApiBlockProfile(userId,data.get(position).getPartnerId(),0,position,view);

                                        }
                                        else if(viewid == 13){
                                            // Takes the first user image and casts it to String,
                                            // so the row must have at least one image.
                                            downarrowPopupDialogue(data.get(position).getPartnerName(),userId,(String) data.get(position).getImageItems().getUserimage().get(0),data.get(position).getPartnerId(),position,view);

                                        }else if(viewid == 14){
                                            new SharedPreferenceHelper(SearchResultActivity.this)
                                                    .getString(AppLiterals.PreferenceKeys.USER_ID, "");
                                            // Tapping a new row opens its remove option
                                            // (removestatus "0") and closes all others ("1").
                                            // Tapping the same row again closes every row. With
                                            // three rows, tapping row 1 gives 1,0,1, and tapping
                                            // row 1 again gives 1,1,1 and resets pastposition to
                                            // -1.
                                            if(pastposition!=position){
                                                pastposition=position;
                                                for(int i=0;i<data.size();i++){
                                                    if(i==position){
                                                        data.get(i).setRemovestatus("0");


                                                    }else{
                                                        data.get(i).setRemovestatus("1");
                                                    }
                                                }

                                            }else{
                                                for(int i=0;i<data.size();i++){
                                                    data.get(i).setRemovestatus("1");
                                                }
                                                pastposition=-1;
                                            }
                                            listAdapter.notifyDataSetChanged();
                                        }else if(viewid == 15){
                                            // no action

                                        }else if(viewid == 16){
                                            // keep call reminder
                                            Log.d("reminder5",data.get(position).getIsIntrested().getReminderdata().getApiname());
                                            ApiCallReminder(position,"",userId,data.get(position).getPartnerId(),
                                                    data.get(position).getIsIntrested().getReminderdata().getApiname(),
                                                    data.get(position).getIsIntrested().getReminderdata().getApiid());
                                        }else if(viewid == 17){
                                            // dialogue photo password reuest
                                            dialoguephotoPasswordRequestrequest(position);


                                        }

                                    }

                                    // Server-driven buttons: btntype picks the kind of action (1
                                    // chat, 2 in-app web page, 3 browser, 4 named action, 5 show
                                    // data) and btnaction carries its argument.
                                    @Override
                                    public void onclicknew(Btndata buttombutton, String partnerid, int position) {
                                        if(buttombutton !=null){
                                            if(buttombutton.getBtntype()!=null){
                                                Log.d("onclicknew>>>",buttombutton.getBtntype()+" =="+partnerid);
                                                // For chat buttons btnaction must be integer text.
                                                // Integer.parseInt throws on anything else.
                                                if(buttombutton.getBtntype()==1){
                                                    //btntype = 1 for chat activity
                                                    intentto(Integer.parseInt(buttombutton.getBtnaction()),data.get(position).getChattype(),data.get(position).getChaturl(),partnerid);
                                                }else if(buttombutton.getBtntype()==2){
                                                    //btntype = 2 for webview
                                                    Intent intent = new Intent(SearchResultActivity.this, WebviewActivity.class);
                                                    intent.putExtra("urlaction", buttombutton.getBtnaction());
                                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                                    startActivity(intent, options.toBundle());

                                                }else if(buttombutton.getBtntype()==3){
                                                    //btntype = 3 for web url
                                                    String url = buttombutton.getBtnaction();
                                                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                                                        url = "https://" + url;
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                    startActivity(browserIntent);

                                                }else if(buttombutton.getBtntype()==4){
                                                    //btntype = 4 for button actions
                                                    if(buttombutton.getBtnaction().contains("SendInterest")){
                                                        ApiintrestsentPost(userId,partnerid,position);

                                                    }else if(buttombutton.getBtnaction().contains("RemoveSearch")){
                                                    ApiRemoveSearch(position,userId,partnerid,data.get(position).getStatus());

                                                    }else if(buttombutton.getBtnaction().contains("Blocklist")){
                                                        blockDailogue(data.get(position).getPartnerName(),userId,(String) data.get(position).getImageItems().getUserimage().get(0),data.get(position).getPartnerId(),position,null);

                                                    }else if(buttombutton.getBtnaction().contains("photopasswordview")){
                                                        ApiPassowrdView(position);

                                                    }else if(buttombutton.getBtnaction().contains("PhotoRequest")){
                                                        ApiphotorequestPost(userId,data.get(position).getPartnerId(),position);

                                                    }else if(buttombutton.getBtnaction().contains("ReportProfile")){
                                                        // Report profile
                                                        reportprofileDialogue(position,data.get(position).getPartnerId(),userId,null,"Write a Complaint","Please write your complaint");

                                                    }
                                                    else if(buttombutton.getBtnaction().contains("Blocklist")){
                                                        ApiBlockProfile(userId,data.get(position).getPartnerId(),0,position,null);

                                                    }else if(buttombutton.getBtnaction().toLowerCase(Locale.ROOT).contains("report")){
                                                        downarrowPopupDialogue(data.get(position).getPartnerName(),userId,(String) data.get(position).getImageItems().getUserimage().get(0),data.get(position).getPartnerId(),position,null);

                                                    }
                                                    else if(buttombutton.getBtnaction().contains("SubmitPhotoPassowrd")){
                                                        // dialogue photo password reuest
                                                        dialoguephotoPasswordRequestrequest(position);
                                                    }else{
                                                        // any other action is sent to callApi by its btnaction
                                                        callApi(buttombutton.getBtnaction(),partnerid,position);
                                                    }

                                                }else if(buttombutton.getBtntype()==5){
                                                    //btntype = 5 for show button
                                                    if(buttombutton.getBtnaction().equals("contacts")){
                                                        ApiCallContactStatus(position,data.get(position).getPartnerId());
                                                    }

                                                }
                                            }
                                        }
                                    }


                                }) {

                                };
                                rView.setAdapter(listAdapter);
                                rView.setHasFixedSize(false);
                                // Keeps up to 20 off-screen row views ready for reuse without
                                // rebinding.
                                rView.setItemViewCacheSize(20);
                                rView.setLayoutManager(layoutManager);


                            }else{
                                listAdapter.notifyDataSetChanged();
                            }}
                            else if (data.size() > 0) {
                                rView.setVisibility(View.VISIBLE);
                            } else {

                                rView.setVisibility(View.GONE);
                            }



                        }else{

                            // The inner errorcode check can still fail after the outer one passed.
                            // In that case the server message is shown.
                            Snakbar(base.getMessage());
                        }




                    }else if (object.get("errorcode").getAsInt() == 1){
                        // Errorcode 1 is parsed into the no-data model, which drives the
                        // empty-result display.
                        SerchnodatamainPojo base = new GsonBuilder().create().fromJson(object, SerchnodatamainPojo.class);
                        Log.d("nodatajson",""+object);
                        nodataApidatas(base);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SearchResultActivity.this,""+error,Toast.LENGTH_SHORT).show();

            }
        }, call));

    }
    /**
     * Long snackbar anchored on the activity's content root.
     */
    private void Snakbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Sends an interest request for the profile at position. On success the row's buttons are
     * replaced with the ones the server returns.
     */
    private void ApiintrestsentPost(String userId, String profileID, int position) {
        Log.d("userid", userId );
        Log.d("profileID", profileID );

        String deviceid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call= new Retrofit_Helper().getRetrofitBuilder().intrestsentPost("SendInterest",userId,profileID,deviceid);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {

            @Override
            public void getResponse(int code, JsonObject object) {
                try {
                    Log.d("SendInterest===",""+object);
                    Log.d("SendInterestBanner===",""+object);
                    ExpressActionsData base = new GsonBuilder().create().fromJson(object, ExpressActionsData.class);

                    if (base.getErrorcode() == 0){
                        if(base.getData()!=null){
                            // Bottom buttons are replaced only when the server sends a non-empty
                            // list, so an empty list keeps the current buttons.
                            if(base.getData().getButtombutton()!=null && !base.getData().getButtombutton().isEmpty()){
                                data.get(position).setBottombtn(base.getData().getButtombutton());
                                listAdapter.notifyItemChanged(position);
                            }if(base.getData().getSidebutton()!=null){
                                data.get(position).setSidebutton(base.getData().getSidebutton());
                            }
                            listAdapter.notifyItemChanged(position);
                        }// close if data
                        // The premium popup is shown unless the bottom sheet is already showing,
                        // which prevents a second sheet from stacking on the first.
                        if (base.isPremiumpopup())
                        {
                            if(bottomSheetDialog!=null){
                                if(!bottomSheetDialog.isShowing()){
                                    displayPopUp(base.getPremiumtype());
                                }
                            }else{
                                displayPopUp(base.getPremiumtype());
                            }

                        }
                    } else {

                        // On failure "message" is preferred over "err_msg". If neither key is
                        // present nothing is shown.
                        if (object.has("message")) {
                            Snakbar(object.get("message").getAsString() + "  ");
                        }
                        else if (object.has("err_msg")) {
                            Snakbar(object.get("err_msg").getAsString() + "  ");
                        }
                    }

                    // This runs for both success and failure: "1" calls ToastMessage with true and
                    // "2" with false. A missing key or any other value shows nothing.
                    if (object.has("showpopup")) {
                        if (object.get("showpopup").getAsString().toString().equals("1")) {

                            ToastMessage(true,base.getMessage());

                        } else if (object.get("showpopup").getAsString().toString().equals("2")) {
                            ToastMessage(false, base.getMessage());

                        }
                    }
                }
                catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Toggles the removed state of the row at position on the server. The status passed in is the
     * row's current state.
     */
    private void ApiRemoveSearch(int position, String userID, String profileID, String status) {
        Log.d("userid", userID );
        Log.d("profileID", profileID );
        Log.d("status", status );
        String deviceid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> call= new Retrofit_Helper().getRetrofitBuilder().RemoveSearch("RemoveSearch",userID,profileID,status,deviceid);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {

            @Override
            public void getResponse(int code, JsonObject object) {
                try {
                    Log.d("RemoveSearch===",""+object);

                    CommonSucesssPojoMAin base = new GsonBuilder().create().fromJson(object, CommonSucesssPojoMAin.class);

                    if (base.getErrorcode()==0){

                            // The new local status comes from the status that was sent, not from
                            // the response. "0" becomes "1", and any other value, including "1",
                            // becomes "0".
                            if(status.equals("0")){
                                data.get(position).setStatus("1");
                                listAdapter.notifyItemChanged(position);
                            }else{
                                data.get(position).setStatus("0");
                                listAdapter.notifyItemChanged(position);

                            }



                        // A popup is decided only by showpopup, on success and failure alike.
                        // Without that key the user gets no feedback.
                        if (object.has("showpopup")) {
                            if (object.get("showpopup").getAsString().toString().equals("1")) {

                                ToastMessage(true,base.getMessage());

                            } else if (object.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, base.getMessage());

                            }
                        }

                    } else {
                        if (object.has("showpopup")) {
                            if (object.get("showpopup").getAsString().toString().equals("1")) {

                                ToastMessage(true,base.getMessage());

                            } else if (object.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, base.getMessage());

                            }
                        }

                    }
                }
                catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }
}
