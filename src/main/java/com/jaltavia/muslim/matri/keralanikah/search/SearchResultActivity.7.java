package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataHolder;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Btndata;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Datapojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.Onclickstatus;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView rView;
    LinearLayoutManager layoutManager;
    List<Mymatchesmainpojo> data;
    ExpoloreMainProfileTypeAdapter listAdapter;
    private boolean loading = true;
    int pastposition = -1;
    String userid;
    private List<Mymatchesmainpojo> data2 = new ArrayList<>();




    private void apiDatasetting(Datapojo matches, final int pageNo) {

        if (matches.getData() != null){
            if (matches.getData().getData().size() > 0) {
                // These are the DataHolder lists themselves, not copies, so each page is appended
                // to the shared search results and they build up across pages until something else
                // clears them.
                data = DataHolder.getInstance().mymatchesmainpojosearch;
                data2 = DataHolder.getInstance().mymatches2mainpojosearch;
                data2.addAll(matches.getData().getData());
                data.addAll(matches.getData().getData());
                // Loading is re-armed after a non-empty page so the next page can be requested.
                // Empty pages leave it unchanged.
                loading = true;
                // Only page 1 builds the layout manager and adapter. Later pages depend on the
                // adapter from that first call and only notify it, so page 1 must be handled
                // before any other page.
                if (pageNo == 1) {
                    layoutManager = new LinearLayoutManager(SearchResultActivity.this);
                    swipeRefreshLayout.setOnRefreshListener(this);
                    swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.darkprimary, R.color.LimeGreen, R.color.DeepSkyBlue);
                    rView.setLayoutManager(layoutManager);

                    Log.d("adapter", "1");
                    // The adapter holds the same `data` list, so later pages appended with addAll
                    // appear after notifyDataSetChanged without a new adapter.
                    listAdapter = new ExpoloreMainProfileTypeAdapter(this, data,
                            new Onclickstatus() {

                                @Override
                                public void onclick(int position, int status, View view) {
                                    SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(SearchResultActivity.this);
                                    String userId = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.USER_ID, "");


                                    // Each status code selects one action on the item at
                                    // `position`. Codes 15 and values above 17 fall through and do
                                    // nothing.
                                    if (status == 1) {
                                        ApiintrestsentPost(userId, data.get(position).getPartnerId(), position);
                                    } else if (status == 2) {
                                        ApiRemoveSearch(position, userId, data.get(position).getPartnerId(), data.get(position).getStatus());
                                    } else if (status ==3) {
                                        ApiAcceptAndDecline(userId, data.get(position).getPartnerId(), "1", position);
                                    } else if (status == 4) {
                                        ApiAcceptAndDecline(userId, data.get(position).getPartnerId(), "0", position);
                                    } else if (status == 5) {
                                        ApiShortList(position, userId, data.get(position).getPartnerId(), data.get(position).getIsShortlist());
                                    } else if (status == 6) {
                                        // This uses the first entry of the user image list, so the
                                        // profile must have at least one image or get(0) throws.
                                        blockDailogue(data.get(position).getPartnerName(), userId, data.get(position).getImageItems().getUserimage().get(0), data.get(position).getPartnerId(), position, view);
                                    } else if (status == 7) {

                                        ApiPassowrdView(position);
                                    } else if (status == 8) {
                                        ApiphotorequestPost(userId, data.get(position).getPartnerId(), position);
                                    } else if (status == 9) {
                                        reportprofileDialogue(position, data.get(position).getPartnerId(), userId, view, "Write a Complaint", "Please write your complaint");
                                    }
                                    else if (status == 10) {
                                        parentImageviewclick(data.get(position).getPartnerId(), position);
                                    }

                                    else if (status == 11) {
                                        sayhiChatclick(data.get(position).getPartnerId());
                                    }
                                    else if (status ==12) {
                                        ApiBlockProfile(userId, data.get(position).getPartnerId(), 0, position, view);

                                    }  else if (status ==13) {
                                        downarrowPopupDialogue(data.get(position).getPartnerName(), userId, data.get(position).getImageItems().getUserimage().get(0), data.get(position).getPartnerId(), position, view);
                                    } else if (status ==14) {

                                        SharedPreferenceHelper sharedPreferenceHelper1 = new SharedPreferenceHelper(SearchResultActivity.this);
                                        String userId1 = sharedPreferenceHelper1.getString(AppLiterals.PreferenceKeys.USER_ID, "");

                                        // Toggle the remove option: open it for the tapped item only, or close all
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
                                            // -1 means no item has its remove option open, so the
                                            // next tap on any item opens it.
                                            pastposition = -1;
                                        }

                                        // Every item's remove status may have changed, so the
                                        // whole list is rebound rather than a single row.
                                        listAdapter.notifyDataSetChanged();
                                    } else if (status == 16) {
                                        Log.d("reminder5",data.get(position).getIsIntrested().getReminderdata().getApiname());
                                        ApiCallReminder(position, "", userId, data.get(position).getPartnerId(),
                                                data.get(position).getIsIntrested().getReminderdata().getApiname(), data.get(position).getIsIntrested().getReminderdata().getApiid());
                                    } else if (status ==17) {
                                        dialoguephotoPasswordRequestrequest(position);
                                    }


                                }

                                @Override
                                public void onclicknew(Btndata btndata, String EncId, int position) {



                                    // The button type is a boxed value, so it is null-checked
                                    // before the == comparisons unbox it.
                                    if (btndata != null && btndata.getBtntype() != null) {
                                        Log.d("onclicknew>>>", btndata.getBtntype() + " ==" + EncId);
                                        if (btndata.getBtntype() == 1) {
                                            // The action must be a decimal integer string for type
                                            // 1. Anything else, including null, makes parseInt
                                            // throw NumberFormatException.
                                            intentto(Integer.parseInt(btndata.getBtnaction()), data.get(position).getChattype(), data.get(position).getChaturl(), EncId);
                                        } else if (btndata.getBtntype() ==2) {


                                            Intent intent = new Intent(SearchResultActivity.this, WebviewActivity.class);
                                            intent.putExtra("urlaction", btndata.getBtnaction());
                                            ActivityOptions options =
                                                    ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                            startActivity(intent, options.toBundle());
                                        } else if (btndata.getBtntype() == 3) {

                                            String btnname = btndata.getBtnaction();
                                            Uri uri;

                                            if (!btnname.startsWith("http://") && !btnname.startsWith("https://")) {
                                                btnname = "https://" + btnname;
                                                uri = Uri.parse(btnname);
                                            } else {
                                                uri = Uri.parse(btnname);
                                            }
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        } else if (btndata.getBtntype() == 4) {

                                            // Matching uses contains and the first match wins, so
                                            // order matters. "ReportProfile" must be tested before
                                            // the case-insensitive "report" check further down, or
                                            // it would open the down-arrow popup instead.
                                            if (btndata.getBtnaction().contains("SendInterest")) {
                                                // The button path uses the `userid` field. The
                                                // status path reads the user id from shared
                                                // preferences on every tap instead.
                                                ApiintrestsentPost(userid, EncId, position);
                                            } else if (btndata.getBtnaction().contains("RemoveSearch")) {
                                                ApiRemoveSearch(position, userid, EncId, data.get(position).getStatus());
                                            } else if (btndata.getBtnaction().contains("Blocklist")) {

                                                // No anchor view exists on the button path, so null
                                                // is passed where the status path passes the tapped
                                                // view.
                                                blockDailogue(data.get(position).getPartnerName(), userid, data.get(position).getImageItems().getUserimage().get(0), data.get(position).getPartnerId(), position, null);

                                            } else if (btndata.getBtnaction().contains("photopasswordview")) {

                                                ApiPassowrdView(position);
                                            } else if (btndata.getBtnaction().contains("PhotoRequest")) {

                                                ApiphotorequestPost(userid, data.get(position).getPartnerId(), position);
                                            } else if (btndata.getBtnaction().contains("ReportProfile")) {
                                                reportprofileDialogue(position, data.get(position).getPartnerId(), userid, null, "Write a Complaint", "Please write your complaint");
                                            } else if (btndata.getBtnaction().contains("Blocklist")) {
                                                ApiBlockProfile(userid, data.get(position).getPartnerId(), 0, position, null);
                                            } else if (btndata.getBtnaction().toLowerCase(Locale.ROOT).contains("report")) {
                                                downarrowPopupDialogue(data.get(position).getPartnerName(), userid, data.get(position).getImageItems().getUserimage().get(0), data.get(position).getPartnerId(), position, null);
                                            } else if (btndata.getBtnaction().contains("SubmitPhotoPassowrd")) {
                                                dialoguephotoPasswordRequestrequest(position);

                                            } else {
                                                String val = btndata.getBtnaction();
                                                callApi(val, EncId, position);
                                            }

                                        } else if (btndata.getBtntype() ==5) {
                                            // Only the exact action "contacts" is handled for type
                                            // 5. Other type-5 actions are ignored.
                                            if (btndata.getBtnaction().equals("contacts")) {
                                                ApiCallContactStatus(position, data.get(position).getPartnerId());
                                            }
                                        }
                                    }
                                }
                            }) {

                    };
                    rView.setAdapter(listAdapter);
                    rView.setHasFixedSize(false);
                    // Keeps up to 20 off-screen rows bound so that scrolling back does not rebind
                    // them.
                    rView.setItemViewCacheSize(20);
                    rView.setLayoutManager(layoutManager);

                } else
                    listAdapter.notifyDataSetChanged();

            } else {
                // An empty page adds nothing. The list stays visible only if earlier pages left
                // items in `data`.
                if (data.size() > 0) {
                    rView.setVisibility(View.VISIBLE);
                } else {
                    rView.setVisibility(View.GONE);
                }
            }

        } else {
            // A missing payload is handled like an empty page: visibility follows what has already
            // been loaded.
            if (data.size() > 0) {
                rView.setVisibility(View.VISIBLE);
            } else {
                rView.setVisibility(View.GONE);
            }
        }

    }


}
