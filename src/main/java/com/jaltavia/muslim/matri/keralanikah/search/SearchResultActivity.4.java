package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataHolder;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Btndata;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.Onclickstatus;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import com.jaltavia.muslim.matri.keralanikah.search.searchnodatapojo.SerchnodatamainPojo;
import com.jaltavia.muslim.matri.keralanikah.utility.CircleCountDownView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {
    ExpoloreMainProfileTypeAdapter listAdapter;
    LinearLayoutManager layoutManager;
    ProgressBar progressBar;
    RecyclerView rView;
    int pageNo = 1;
    private boolean loading = true;
    List<Mymatchesmainpojo> data;

    SwipeRefreshLayout swipeRefreshLayout;
    Onclickstatus onclickstatus;
    private List<Mymatchesmainpojo> data2 = new ArrayList<>();
    String sortby;
    LinearLayout planLay;
    RecyclerView recImages, recPlans, recBenefits, recPaymentOptions, recPromises, recFaq, recSupport;
    CountdownView textCount;
    TextView textbenefits;
    TextView textTitle, textSubtitle;
    CountdownView textTimer;
    TextView textlayTitle, textPaymentTitle, textAssistance;
    ViewPager Bannerviewpager;
    TextView textPromise, btnPayOnline;
    ImageView imageViewCall, imageView194, imageClose, imageBanner;
    ConstraintLayout assistanceLay, promiseLay;
    private BottomSheetDialog bottomSheetDialog;
    ConstraintLayout faqLay;
    CardView cardBanner;
    CircleCountDownView progressBar1;
    int pastposition = -1;
    String showWithPhoto;
    String savesearch;
    String type;

    /**
     * Requests one page of search results. Rows are appended to the lists owned by DataHolder.
     * Page 1 builds the list UI, and later pages only refresh it. Nothing here clears those lists.
     */
    private void ApiCallSearchResult(int mcurrent_page, JsonObject body, String flag) {
        // A missing stored user id is sent as an empty string.
        String UserId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        // Page 1 relies on the swipe-refresh indicator. The bottom progress bar shows only while
        // later pages load.
        if (pageNo == 1) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        // The page number is sent as a string.
        String page = String.valueOf(mcurrent_page);

        String DeviceTableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call2 = new Retrofit_Helper().getRetrofitBuilder().
                SearchDynamic("SearchApi", UserId, body, page, flag, DeviceTableId);
        call2.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject data_obj) {
                Log.d("searchResult  1", data_obj + "");
                Log.d("savesearch===", "" + savesearch);
                Log.d("type===", "" + type);
                Log.d("resendloginvalue===", "" + sortby);
                Log.d("showWithPhoto===", "" + showWithPhoto);
                // savesearch is reset to "0" on every reply, and also in getError, so it reads "0"
                // after the first response whatever the outcome.
                savesearch = "0";
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                try {
                    Log.d("savesearch===", "" + savesearch);
                    // errorcode 0 carries results and errorcode 1 carries the no-data payload. Any
                    // other code only clears the spinners, which was done above.
                    if (data_obj.get("errorcode").getAsInt() == 0) {
                        SearchResultMainPojo Obj = new GsonBuilder().create().fromJson(data_obj, SearchResultMainPojo.class);
                        // A non-zero code inside the parsed object shows its message instead of
                        // touching the list.
                        if (Obj.getErrorcode() == 0) {

                            // The premium popup depends only on the flag, so it can appear even
                            // when this page has no rows.
                            if (Obj.getPremiumpopup()) {
                                displayPopUp(Obj.getPremiumtype());
                            }

                            if (Obj.getData() != null) {
                                if (Obj.getData().size() > 0) {

                                    // data and data2 are the DataHolder lists themselves, not
                                    // copies, so addAll changes shared state. The adapter holds
                                    // this same list, which is how later pages show up after a
                                    // plain notifyDataSetChanged.
                                    data = DataHolder.getInstance().mymatchesmainpojosearch;
                                    data.addAll(Obj.getData());
                                    data2 = DataHolder.getInstance().mymatches2mainpojosearch;
                                    data2.addAll(Obj.getData());

                                    // Set back to true only when a page with rows arrives.
                                    loading = true;
                                    // The layout manager, refresh listener, click handler and
                                    // adapter are built once, on page 1. Later pages only notify
                                    // the existing adapter.
                                    if (pageNo == 1) {
                                        layoutManager = new LinearLayoutManager(SearchResultActivity.this);
                                        swipeRefreshLayout.setOnRefreshListener(SearchResultActivity.this);
                                        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.darkprimary, R.color.LimeGreen, R.color.DeepSkyBlue);
                                        rView.setLayoutManager(layoutManager);
                                        Log.d("adapter", "2");


                                        // Row actions arrive as numeric status codes. position
                                        // indexes into data, so it must be within the current list
                                        // size.
                                        onclickstatus = new Onclickstatus() {
                                            @Override
                                            public void onclick(int position, int status, View mView) {
                                                String UserId = new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

                                                if (status == 1) {
                                                    ApiintrestsentPost(UserId, data.get(position).getPartnerId(), position);

                                                } else if (status == 2) {
                                                    ApiRemoveSearch(position, UserId,
                                                            data.get(position).getPartnerId(),
                                                            data.get(position).getStatus());
                                                } else if (status == 3) {
                                                    ApiAcceptAndDecline(UserId, data.get(position).getPartnerId(), "1", position);
                                                } else if (status == 4) {
                                                    ApiAcceptAndDecline(UserId, data.get(position).getPartnerId(), "0", position);
                                                } else if (status == 5) {
                                                    ApiShortList(position, UserId, data.get(position).getPartnerId(), data.get(position).getIsShortlist());

                                                } else if (status == 6) {   //block dialogue
                                                    // Uses the first user image, so the profile's image
                                                    // list must not be empty.
                                                    blockDailogue(data.get(position).getPartnerName(), UserId,
                                                            data.get(position).getImageItems().getUserimage().get(0), data.get(position).getPartnerId(), position, mView);
                                                } else if (status == 7) {
                                                    ApiPassowrdView(position);
                                                } else if (status == 8) {   //photorequest
                                                    ApiphotorequestPost(UserId, data.get(position).getPartnerId(), position);
                                                } else if (status == 9) {  //report profile and send feedback dialogue
                                                    reportprofileDialogue(position, data.get(position).getPartnerId(), UserId, mView, "Write a Complaint", "Please write your complaint");
                                                } else if (status == 10) {  // open profile
                                                    parentImageviewclick(data.get(position).getPartnerId(), position);
                                                } else if (status == 11) {  // open chat screen
                                                    sayhiChatclick(data.get(position).getPartnerId());

                                                } else if (status == 12) { //block profile
                                                    ApiBlockProfile(UserId, data.get(position).getPartnerId(), 0, position, mView);
                                                } else if (status == 13) { //arrow popup
                                                    downarrowPopupDialogue(data.get(position).getPartnerName(), UserId, data.get(position).getImageItems().getUserimage().get(0), data.get(position).getPartnerId(), position, mView);
                                                } else if (status == 14) { //recyclerview hide
                                                    new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
                                                    // Status 14 toggles one expanded row. Tapping a new
                                                    // row marks it "0" and every other row "1". Tapping
                                                    // the same row again marks all rows "1" and resets
                                                    // pastposition to -1. For example, tap row 2 and row
                                                    // 2 becomes "0"; tap row 2 again and every row
                                                    // becomes "1".
                                                    if (pastposition != position) {
                                                        pastposition = position;
                                                        for (int i = 0; i < data.size(); i++) {
                                                            if (i == position) {

                                                                data.get(i).setRemovestatus("0");
                                                            } else {
                                                                data.get(i).setRemovestatus("1");
                                                            }
                                                        }
                                                    } else {
                                                        for (int i = 0; i < data.size(); i++) {
                                                            data.get(i).setRemovestatus("1");
                                                        }

                                                        pastposition = -1;
                                                    }

                                                    // The whole list is redrawn because every row's
                                                    // removestatus may have changed.
                                                    listAdapter.notifyDataSetChanged();
                                                } else if (status == 16) { // reminder
                                                    Log.d("reminder5", data.get(position).getIsIntrested().getReminderdata().getApiname());
                                                    ApiCallReminder(position, "", UserId, data.get(position).getPartnerId(), data.get(position).getIsIntrested().getReminderdata().getApiname(), data.get(position).getIsIntrested().getReminderdata().getApiid());
                                                } else if (status == 15) {

                                                } else if (status == 17) {
                                                    dialoguephotoPasswordRequestrequest(position);
                                                }

                                            }

                                            @Override
                                            public void onclicknew(Btndata btnaction, String userid, int position) {


                                                // A button with no object or no type is ignored.
                                                if (btnaction == null || btnaction.getBtntype() == null) {
                                                    return;
                                                }

                                                Log.d("onclicknew>>>", btnaction.getBtntype() + " ==" + userid);

                                                // For type 1 the action string must be an integer,
                                                // or parseInt throws NumberFormatException.
                                                if (btnaction.getBtntype() == 1) {   //type-1   intent same activity

                                                    intentto(Integer.parseInt(btnaction.getBtnaction())
                                                            , data.get(position).getChattype(), data.get(position).getChaturl(), userid);


                                                } else if (btnaction.getBtntype() == 2) {   //webview

                                                    Intent i = new Intent(SearchResultActivity.this, WebviewActivity.class);
                                                    i.putExtra("urlaction", btnaction.getBtnaction());

                                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                                    startActivity(i, options.toBundle());

                                                } else if (btnaction.getBtntype() == 3) {  // external browser

                                                    String url2 = "";
                                                    //if url starts with http:// or https://
                                                    if (btnaction.getBtnaction().startsWith("http://") || btnaction.getBtnaction().startsWith("https://")) {
                                                        url2 = btnaction.getBtnaction();
                                                    } else {
                                                        url2 = "https://" + btnaction.getBtnaction();
                                                    }

                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url2));
                                                    startActivity(intent);


                                                } else if (btnaction.getBtntype() == 4) {

                                                    // Type-4 actions are matched by substring, top to
                                                    // bottom, and the first hit wins. "ReportProfile"
                                                    // must stay above the case-insensitive "report"
                                                    // test, or report-profile buttons would open the
                                                    // arrow popup instead. Names matching no test go to
                                                    // callApi unchanged.
                                                    if (btnaction.getBtnaction().contains("SendInterest")) {
                                                        // Uses the userid passed with the button rather than
                                                        // the partner id stored in data.
                                                        ApiintrestsentPost(UserId, userid,
                                                                position);
                                                    } else if (btnaction.getBtnaction().contains("RemoveSearch")) {
                                                        ApiRemoveSearch(position, UserId,
                                                                userid,
                                                                data.get(position).getStatus());
                                                    } else if (btnaction.getBtnaction().contains("Blocklist")) {
                                                        //block dialogue
                                                        blockDailogue(data.get(position).getPartnerName(), UserId,
                                                                data.get(position).getImageItems().getUserimage().get(0), data.get(position).getPartnerId(), position, null);
                                                    } else if (btnaction.getBtnaction().contains("photopasswordview")) {
                                                        ApiPassowrdView(position);
                                                    } else if (btnaction.getBtnaction().contains("PhotoRequest")) {   //photorequest
                                                        ApiphotorequestPost(UserId,
                                                                data.get(position).getPartnerId(),
                                                                position);
                                                    } else if (btnaction.getBtnaction().contains("ReportProfile")) {  //report profile and send feedback dialogue
                                                        reportprofileDialogue(position, data.get(position).getPartnerId(), UserId, null, "Write a Complaint", "Please write your complaint");

                                                    } else if (btnaction.getBtnaction().contains("Blocklist")) { //block profile
                                                        ApiBlockProfile(UserId,
                                                                data.get(position).getPartnerId(),
                                                                0, position, null);

                                                    } else if (btnaction.getBtnaction().toLowerCase(Locale.ROOT).contains("report")) { //arrow popup
                                                        downarrowPopupDialogue(data.get(position).getPartnerName(),
                                                                UserId, data.get(position).getImageItems().getUserimage().get(0),
                                                                data.get(position).getPartnerId(), position, null);

                                                    } else if (btnaction.getBtnaction().contains("SubmitPhotoPassowrd")) { // photo open popup
                                                        dialoguephotoPasswordRequestrequest(position);
                                                    } else {
                                                        callApi(btnaction.getBtnaction(), userid, position);

                                                    }


                                                } else if (btnaction.getBtntype() == 5) {   //type-5


                                                    // Only the exact action "contacts" is handled for
                                                    // type 5. Any other value does nothing.
                                                    if (btnaction.getBtnaction().equals("contacts")) {

                                                        ApiCallContactStatus(position, data.get(position).getPartnerId());


                                                    }
                                                }


                                            }
                                        };


                                        // The adapter receives the same list reference that later
                                        // pages append to.
                                        listAdapter = new ExpoloreMainProfileTypeAdapter(SearchResultActivity.this, data, onclickstatus) {

                                        };
                                        rView.setAdapter(listAdapter);
                                        rView.setHasFixedSize(false);
                                        // Keeps up to 20 off-screen rows bound, so scrolling back
                                        // does not rebind them.
                                        rView.setItemViewCacheSize(20);
                                        rView.setLayoutManager(layoutManager);
                                    } else {
                                        listAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // An empty page keeps the list visible only if earlier pages
                                    // already filled it.
                                    if (data.size() > 0) {

                                        rView.setVisibility(View.VISIBLE);
                                    } else {
                                        rView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // A null data array is treated like an empty page.
                                if (data.size() > 0) {
                                    rView.setVisibility(View.VISIBLE);
                                } else {
                                    rView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            Snakbar(Obj.getMessage());
                        }
                    } else if (data_obj.get("errorcode").getAsInt() == 1) {

                        SerchnodatamainPojo Obj = new GsonBuilder().create().fromJson(data_obj, SerchnodatamainPojo.class);
                        Log.d("nodatajson", "" + data_obj);
                        nodataApidatas(Obj);
                    }

                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void getError(Call<JsonObject> error, String msg) {
                savesearch = "0";
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SearchResultActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        }, call2));
    }

    /**
     * Builds a new payment bottom sheet on every call and rebinds all popup fields to its views.
     * Anything reading those fields afterwards sees the latest dialog.
     */
    private void displayPopUp(Integer isPremium) {

        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogreport);
        bottomSheetDialog.setContentView(R.layout.dialog_payment_popup);
        // Back press and outside taps do not dismiss it, so the close icon is the way out.
        bottomSheetDialog.setCancelable(false);


        recImages = bottomSheetDialog.findViewById(R.id.recyclerView17);
        recPlans = bottomSheetDialog.findViewById(R.id.recPlans);
        recBenefits = bottomSheetDialog.findViewById(R.id.recBenefits);
        recPaymentOptions = bottomSheetDialog.findViewById(R.id.recPaymentOptions);
        recPromises = bottomSheetDialog.findViewById(R.id.recPromises);
        recFaq = bottomSheetDialog.findViewById(R.id.recFaq);
        recSupport = bottomSheetDialog.findViewById(R.id.recSupport);
        textCount = bottomSheetDialog.findViewById(R.id.textCount);
        textbenefits = bottomSheetDialog.findViewById(R.id.textbenefits);
        textTitle = bottomSheetDialog.findViewById(R.id.textTitle);
        textSubtitle = bottomSheetDialog.findViewById(R.id.textSubtitle);
        textTimer = bottomSheetDialog.findViewById(R.id.textTimer);
        textlayTitle = bottomSheetDialog.findViewById(R.id.textlayTitle);
        textPaymentTitle = bottomSheetDialog.findViewById(R.id.textView190);
        textAssistance = bottomSheetDialog.findViewById(R.id.textAssistance);
        Bannerviewpager = bottomSheetDialog.findViewById(R.id.viewpager);
        textPromise = bottomSheetDialog.findViewById(R.id.textPromise);
        btnPayOnline = bottomSheetDialog.findViewById(R.id.btnPayOnline);
        imageViewCall = bottomSheetDialog.findViewById(R.id.imageViewCall);
        imageView194 = bottomSheetDialog.findViewById(R.id.imageView194);
        imageClose = bottomSheetDialog.findViewById(R.id.imageClose);
        imageBanner = bottomSheetDialog.findViewById(R.id.imageBanner);
        assistanceLay = bottomSheetDialog.findViewById(R.id.assistanceLay);
        promiseLay = bottomSheetDialog.findViewById(R.id.promiseLay);
        faqLay = bottomSheetDialog.findViewById(R.id.faqLay);
        cardBanner = bottomSheetDialog.findViewById(R.id.cardBanner);
        progressBar1 = bottomSheetDialog.findViewById(R.id.progressBar);
        planLay = bottomSheetDialog.findViewById(R.id.planLay);


        // The popup API fills the views bound above, so the binding must come before this call.
        callPopupApi(isPremium);

        imageClose.setOnClickListener(view -> {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            }
        });


        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }

}
