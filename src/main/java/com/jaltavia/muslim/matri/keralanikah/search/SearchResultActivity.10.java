package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CondactDetailDataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CondactDetailsMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ContactStatusDataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ContactStatusMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.ContactDetaillistAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.ContactViewAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder0MainData;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder1MainPojo;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.Saveddeletemainpojo;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Search results screen. Each API response reads or updates data by row index and then refreshes
 * listAdapter at that index.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {

    /**
     * userid is sent as the user id in the status request and the report dialogs. Each Dialog
     * field holds the most recent dialog of its kind so that its handlers can dismiss it, and each
     * new open replaces the reference.
     */
    String userid;
    Dialog mContactdialogue;
    Dialog m_dialog;
    Dialog mContactStaus;
    Dialog contatConfirm;
    ExpoloreMainProfileTypeAdapter listAdapter;

    /**
     * These are the rows behind listAdapter. A position passed to an API method is captured when
     * the request starts and used when the response arrives, so the entry must stay at the same
     * index until then.
     */
    List<Mymatchesmainpojo> data;

    private void Apiblockprofilenew(String ApiCall, String BlockId, String profileId, String Fromwhere, String compaint, int Blockvalue, int position) {

        Log.d("userid", BlockId);
        Log.d("profileID", profileId);
        Log.d("id", "" + Fromwhere);
        Log.d("Complaint", "" + compaint);


        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(SearchResultActivity.this);
        // If no device id is stored, an empty string is sent and the call still goes ahead.
        String deviceToken = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder()
                .BlockProfilenew(ApiCall, BlockId,
                        profileId, compaint,
                        Fromwhere, Blockvalue, deviceToken);

        call.enqueue(new ResponseHandler(true, SearchResultActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject jsonObject) {
                try {
                    Log.d("Blockprofilenew===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    Saveddeletemainpojo list = gson.fromJson(jsonObject, Saveddeletemainpojo.class);
                    if (list.getErrorcode() == 0) {

                        // Blockvalue 1 marks the row with status "2", and any other value marks it
                        // "1". The row changes only when errorcode is 0, but the server message is
                        // shown either way.
                        if (Blockvalue == 1) {
                            data.get(position).setStatus("2");

                            listAdapter.notifyItemChanged(position);

                        } else {
                            // Only this row is redrawn, so its status must already be set before
                            // notifyItemChanged.
                            data.get(position).setStatus("1");
                            listAdapter.notifyItemChanged(position);
                        }
                        Snakbar(list.getMessage());

                    } else {
                        Snakbar(list.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                // Network or handler errors show their text in a toast. The row and any open
                // dialog stay as they were.
                Toast.makeText(SearchResultActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        }, call));


    }

    /**
     * On errorcode 0 there are three outcomes. Flag 1 with confirm asks the user before fetching
     * the numbers. Flag 1 without confirm shows the details from this same response. Any other
     * flag shows the status dialog with an optional payment button.
     */
    private void ApiCallContactStatus(int position, String ProfileId) {


        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(SearchResultActivity.this);
        String deviceToken = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder()
                .ContactStatus("viewContactStatus", ProfileId,
                        userid, deviceToken);
        call.enqueue(new ResponseHandler(true, SearchResultActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject jsonObject) {
                try {
                    Log.d("viewContactStatus===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    ContactStatusMainPojo list = gson.fromJson(jsonObject, ContactStatusMainPojo.class);
                    if (list.getErrorcode() == 0) {
                        // getFlag() is compared to 1 exactly. Any other value, including 0, takes
                        // the status dialog path.
                        if (list.getData().getFlag() == 1) {
                            if (list.getData().getConfirm()) {
                                Conformpopup(list.getData(), position);
                            } else {
                                contactDetailsDialogue2(list.getData(), position);
                            }
                        } else {
                            contactStatusDialogue(list.getData());
                        }


                    } else {
                        Snakbar(list.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Toast.makeText(SearchResultActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        }, call));


    }

    private void Conformpopup(ContactStatusDataPojo list, int position) {
        try {
            contatConfirm = new Dialog(this);
            contatConfirm.setCancelable(true);
            // requestWindowFeature must be called before setContentView, so the title is removed
            // first.
            contatConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The transparent window background lets the inflated layout's own shape show. If the
            // dialog has no window, requireNonNull throws into the catch below.
            Objects.requireNonNull(contatConfirm.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The attributes are read, changed and written back: full screen width, height of the
            // content, centred.
            final WindowManager.LayoutParams dl = contatConfirm.getWindow().getAttributes();
            dl.width = WindowManager.LayoutParams.MATCH_PARENT;
            dl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dl.gravity = Gravity.CENTER;
            contatConfirm.getWindow().setAttributes(dl);
            View view = LayoutInflater.from(this).inflate(R.layout.dialoge_viewcontact_confirm, null);
            final TextView headertsnm = view.findViewById(R.id_2.textView354);
            final TextView footertxtn = view.findViewById(R.id_2.textView179);

            final TextView textView18 = view.findViewById(R.id_2.textView183);
            final CircleImageView Profileimage = view.findViewById(R.id_2.circleImageView2);

            final RecyclerView condatListrecyclervw = view.findViewById(R.id_2.recyclerView12);
            final Button NoBtn = view.findViewById(R.id_2.button43);
            final Button Yesbtn = view.findViewById(R.id_2.button42);

            NoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contatConfirm.dismiss();
                }
            });
            Yesbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The confirm dialog is dismissed before the viewContactNumber request starts.
                    // The details dialog opens only if that request returns errorcode 0.
                    contatConfirm.dismiss();
                    ApicallContactDetails(list, position);

                }
            });
            // The contact entries from the status response are listed before the user confirms.
            ContactViewAdapter adapter = new ContactViewAdapter(this, list.getListdata());
            condatListrecyclervw.setAdapter(adapter);
            condatListrecyclervw.setLayoutManager(new LinearLayoutManager(this));

            // With name "N" and profile id "P1", this shows "N (P1)".
            textView18.setText(list.getName() + " (" + list.getProfileID() + ")");
            headertsnm.setText(list.getTopcontent());
            footertxtn.setText(list.getBottomcontent());


            contatConfirm.setContentView(view);
            contatConfirm.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The user id is read from preferences here rather than from the userid field. The profile id
     * comes from the status response, not from the row at potion.
     */
    private void ApicallContactDetails(ContactStatusDataPojo list1, int potion) {

        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(SearchResultActivity.this);
        String deviceToken = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        String UserID = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.USER_ID, "");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder()
                .ContactDetails("viewContactNumber", list1.getProfileID(),
                        UserID, "deviceid", deviceToken);
        call.enqueue(new ResponseHandler(true, SearchResultActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject jsonObject) {
                try {
                    Log.d("viewContactNumber===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    CondactDetailsMainPojo list = gson.fromJson(jsonObject, CondactDetailsMainPojo.class);
                    if (list.getErrorcode() == 0) {


                        contactDetailsDialogue(list.getData(), potion);

                    } else {
                        Snakbar(list.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Toast.makeText(SearchResultActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        }, call));


    }

    /**
     * This shares its layout and the mContactdialogue field with contactDetailsDialogue2. This one
     * reads the counts from getContentdetailsObject() of the viewContactNumber response, while the
     * other reads getContentdetails() of the status response.
     */
    private void contactDetailsDialogue(CondactDetailDataPojo list1, int position) {

        try {
            mContactdialogue = new Dialog(SearchResultActivity.this);
            mContactdialogue.setCancelable(true);
            mContactdialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(mContactdialogue.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams dl = mContactdialogue.getWindow().getAttributes();
            dl.width = WindowManager.LayoutParams.MATCH_PARENT;
            dl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dl.gravity = Gravity.CENTER;
            mContactdialogue.getWindow().setAttributes(dl);
            View view = LayoutInflater.from(this).inflate(R.layout.dialogue_condact_details, null);
            final TextView name = view.findViewById(R.id_2.textView183);
            final TextView useridtv = view.findViewById(R.id_2.textView184);
            final TextView ReportTv = view.findViewById(R.id_2.textView295);
            final TextView reportsubTv = view.findViewById(R.id_2.textView294);
            final TextView TVviewcontactsleft = view.findViewById(R.id_2.textView179);
            final ConstraintLayout contanctBtnConstrainmutlti = view.findViewById(R.id_2.constraintLayout23);
            ReportTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The report dialog gets a null view here, unlike the report path from the row
                    // menu, which passes the row view.
                    reportprofileDialogue(position, list1.getProfileID(), userid, null, "Write a Complaint", "Please write your complaint");

                }
            });

            final ImageView closebtn = view.findViewById(R.id_2.imageView182);
            final RecyclerView condatListrecyclervw = view.findViewById(R.id_2.recyclerView12);

            final CircleImageView Profileimage = view.findViewById(R.id_2.circleImageView2);
            closebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContactdialogue.dismiss();
                }
            });
            ContactDetaillistAdapter adapter = new ContactDetaillistAdapter(list1.getBody().getContactdetailslist());
            condatListrecyclervw.setAdapter(adapter);
            condatListrecyclervw.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
            name.setText(list1.getName());
            useridtv.setText(list1.getProfileID());
            Glide.with(SearchResultActivity.this)
                    .load(list1.getProfileimg())
                    .fitCenter()
                    .into(Profileimage);

            // With getNoofcontact() returning 3, this reads "No of contacts view left: 3".
            reportsubTv.setText("No of contacts view left: " + list1.getBody().getContentdetailsObject().getNoofcontact());

            TVviewcontactsleft.setText(list1.getBody().getContentdetailsObject().getReporttxt());

            mContactdialogue.setContentView(view);
            mContactdialogue.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Used when the status response already holds the contact list, so no second request is made
     * before showing it.
     */
    private void contactDetailsDialogue2(ContactStatusDataPojo list1, int position) {

        try {
            mContactdialogue = new Dialog(SearchResultActivity.this);
            mContactdialogue.setCancelable(true);
            mContactdialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(mContactdialogue.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams dl = mContactdialogue.getWindow().getAttributes();
            dl.width = WindowManager.LayoutParams.MATCH_PARENT;
            dl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dl.gravity = Gravity.CENTER;
            mContactdialogue.getWindow().setAttributes(dl);
            View view = LayoutInflater.from(this).inflate(R.layout.dialogue_condact_details, null);
            final TextView name = view.findViewById(R.id_2.textView183);
            final TextView useridtv = view.findViewById(R.id_2.textView184);
            final TextView ReportTv = view.findViewById(R.id_2.textView295);
            final TextView reportsubTv = view.findViewById(R.id_2.textView294);
            final TextView TVviewcontactsleft = view.findViewById(R.id_2.textView179);
            final ConstraintLayout contanctBtnConstrainmutlti = view.findViewById(R.id_2.constraintLayout23);

            final ImageView closebtn = view.findViewById(R.id_2.imageView182);
            final RecyclerView condatListrecyclervw = view.findViewById(R.id_2.recyclerView12);

            final CircleImageView Profileimage = view.findViewById(R.id_2.circleImageView2);
            closebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContactdialogue.dismiss();
                }
            });
            ReportTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportprofileDialogue(position, list1.getProfileID(), userid, null, "Write a Complaint", "Please write your complaint");

                }
            });
            ContactDetaillistAdapter adapter = new ContactDetaillistAdapter(list1.getBody().getContactdetailslist());
            condatListrecyclervw.setAdapter(adapter);
            condatListrecyclervw.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
            name.setText(list1.getName());
            useridtv.setText(list1.getProfileID());
            Glide.with(SearchResultActivity.this)
                    .load(list1.getProfileimg())
                    .fitCenter()
                    .into(Profileimage);

            reportsubTv.setText("No of contacts view left: " + list1.getBody().getContentdetails().getNoofcontact());

            TVviewcontactsleft.setText(list1.getBody().getContentdetails().getReporttxt());

            mContactdialogue.setContentView(view);
            mContactdialogue.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shown when the status flag is not 1. The header and body text come from the server.
     */
    private void contactStatusDialogue(ContactStatusDataPojo data) {

        try {
            mContactStaus = new Dialog(SearchResultActivity.this);
            mContactStaus.setCancelable(true);
            mContactStaus.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(mContactStaus.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams dl = mContactStaus.getWindow().getAttributes();
            dl.width = WindowManager.LayoutParams.MATCH_PARENT;
            dl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dl.gravity = Gravity.CENTER;
            mContactStaus.getWindow().setAttributes(dl);
            View view = LayoutInflater.from(this).inflate(R.layout.dialogue_contact_conform, null);
            final TextView name = view.findViewById(R.id_2.textView183);
            final TextView useridtv = view.findViewById(R.id_2.textView184);
            final TextView ReportTv = view.findViewById(R.id_2.textView295);
            final ConstraintLayout contanctBtnConstrainmutlti = view.findViewById(R.id_2.constraintLayout23);

            final TextView reportsubTv = view.findViewById(R.id_2.textView294);
            final Button buySubscription = view.findViewById(R.id_2.button30);

            final ImageView closebtn = view.findViewById(R.id_2.imageView182);

            final CircleImageView Profileimage = view.findViewById(R.id_2.circleImageView2);
            closebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContactStaus.dismiss();
                }
            });
            ReportTv.setText(data.getBody().getContentdetails().getHeadertxt());
            reportsubTv.setText(data.getBody().getContentdetails().getContenttxt());
            name.setText(data.getName());
            useridtv.setText(data.getProfileID());
            // The payment button is shown only when getPaymentbtn() is true. Otherwise it is
            // hidden with GONE, so it keeps no space in the layout.
            if (data.getBody().getContentdetails().getPaymentbtn()) {

                buySubscription.setVisibility(View.VISIBLE);
            } else {
                buySubscription.setVisibility(View.GONE);
            }


            Glide.with(SearchResultActivity.this)
                    .load(data.getProfileimg())
                    .fitCenter()
                    .into(Profileimage);

            buySubscription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(SearchResultActivity.this, ChooseYourPlanActivity.class);
                    // The fade animations are passed as launch options, so they apply only to this
                    // start of ChooseYourPlanActivity.
                    Bundle bundle = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle();
                    startActivity(intent, bundle);
                    // The dialog is dismissed after startActivity, so it is not left open over
                    // this screen when the user comes back.
                    mContactStaus.dismiss();

                }
            });
            mContactStaus.setContentView(view);
            mContactStaus.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Report and block act on the partner id of the row at position. The profileId argument is
     * only displayed.
     */
    public void downarrowPopupDialogue(String name, String userId, String id, String profileId, int position, View view) {
        try {
            m_dialog = new Dialog(SearchResultActivity.this);
            m_dialog.setCancelable(true);
            SearchResultActivity.this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            View mView = LayoutInflater.from(this).inflate(R.layout.dialogue_block_report_profiles, null);

            TextView tvUsername = mView.findViewById(R.id_2.textView183);
            TextView tvProfileId = mView.findViewById(R.id_2.textView184);
            TextView tvReport = mView.findViewById(R.id_2.textView254);
            TextView tvBlock = mView.findViewById(R.id_2.textView255);

            tvUsername.setText(name);
            tvProfileId.setText(profileId);
            tvReport.setText("Report " + name);
            tvBlock.setText("Block " + name);

            tvReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                    // m_dialog is dismissed before the next dialog opens, so only one of them is
                    // on screen.
                    reportprofileDialogue(position, data.get(position).getPartnerId(), userId, view, "Write a Complaint", "Please write your complaint");

                }
            });

            tvBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                    BlockprofileDialogueNew(userId, data.get(position).getPartnerId(), position, "Block this Profile", "Please tell us why you are blocking. Don't worry, we don't tell them.");

                }
            });

            m_dialog.setContentView(mView);
            m_dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * The positive button is labelled "Cancel" and only dismisses. The negative button is labelled
     * "Upload" and opens the edit screen with "to" set to "image". The switch keys on the button
     * role, so changing a label means keeping these cases matched to it.
     */
    private void successDialoguploadphoto() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        Intent intent = new Intent(SearchResultActivity.this,
                                EditAndImageUploadActivity.class);
                        intent.putExtra("to", "image");
                        Bundle bundle = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle();
                        startActivity(intent, bundle);

                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(SearchResultActivity.this);
        builder.setMessage("Please upload your photo to send photo request.").setPositiveButton("Cancel", dialogClickListener)
                .setNegativeButton("Upload", dialogClickListener).show();

    }

    /**
     * SentProfileServerId is used only as a row index into data and the adapter. The request
     * itself carries userId, profileId and reminderValue.
     */
    private void ApiCallReminder(int SentProfileServerId, String type, String userId, String profileId, String ApiName, String reminderValue) {
        Log.d("userid", userId);
        Log.d("profileID", profileId);
        Log.d("ApiName", ApiName);
        Log.d("ApiName", reminderValue);


        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(SearchResultActivity.this);
        String deviceToken = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder()
                .Reminder(ApiName, userId,
                        profileId, reminderValue,
                        deviceToken);

        call.enqueue(new ResponseHandler(true, SearchResultActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject jsonObject) {
                try {
                    Log.d(ApiName + "===", "" + jsonObject);
                    // errorcode is read straight from the JSON because each code has its own
                    // response shape. 0 maps to Reminder0MainData, 1 maps to Reminder1MainPojo,
                    // and any other value only carries a message.
                    if (jsonObject.get("errorcode").getAsInt() == 0) {

                        Reminder0MainData list = new GsonBuilder().create().fromJson(jsonObject, Reminder0MainData.class);
                        if (list.getPremiumpopup()) {
                            int premiumtype = list.getPremiumtype();
                            // When the premium popup is flagged, it is shown in addition to the
                            // row update below, not instead of it.
                            displayPopUp(premiumtype);
                        }


                        // Only the reminder button fields of this row change. apiid is set to
                        // empty both before and after the copy, and then only this row is redrawn.
                        data.get(SentProfileServerId).getIsIntrested().getReminderdata().setApiid("");
                        data.get(SentProfileServerId).getIsIntrested().getReminderdata().setBtnbgcolor(list.getData().getBtnbgcolor());
                        data.get(SentProfileServerId).getIsIntrested().getReminderdata().setBtntxt(list.getData().getBtntxt());
                        data.get(SentProfileServerId).getIsIntrested().getReminderdata().setBtntxtcolor(list.getData().getBtntxtcolor());

                        data.get(SentProfileServerId).getIsIntrested().getReminderdata().setApiid("");
                        listAdapter.notifyItemChanged(SentProfileServerId);
                    } else if (jsonObject.get("errorcode").getAsInt() == 1) {
                        Reminder1MainPojo list = new GsonBuilder().create().fromJson(jsonObject, Reminder1MainPojo.class);
                        reminderDialogue(list.getData());

                    } else {
                        // Any errorcode other than 0 or 1 only shows the server message and leaves
                        // data unchanged.
                        Toast.makeText(SearchResultActivity.this, "" + jsonObject.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Toast.makeText(SearchResultActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        }, call));


    }


}
