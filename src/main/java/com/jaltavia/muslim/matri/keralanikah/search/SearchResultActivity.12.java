package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Btndata;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ExpressActionsData;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.SendInterestBean;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.Onclickstatus;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.BottomwebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos.webviewMainPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;

/**
 * Shows search results from several sources, chosen by the "fromsaved" code, and routes each row's
 * button taps to an API call, a dialog or another screen.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {

    private BottomSheetDialog bottomSheetDialog;

    RecyclerView rView;
    String fromsaved,savedsearchID,defaultFrm;
    JsonObject mJsonObjectresume,mjsonobjectsec;
    List<Mymatchesmainpojo> data;
    ExpoloreMainProfileTypeAdapter listAdapter;

    String userid,userids;
    Onclickstatus onclickstatus;
    int pageNo = 1;


    Boolean isFromclick = false;
    int pastposition = -1;



    @Override
    public void onBackPressed() {
        // When defaultFrm is set, back opens HomeActivity only for "1". Any other non-null value
        // leaves the back press with no effect. The default back behaviour runs only when
        // defaultFrm is null.
        if(defaultFrm!=null) {
            if (defaultFrm.equals("1")) {
                Intent intent = new Intent(this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the task, so HomeActivity
                // becomes the root and back from it does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("sayhichatFRM", "0");
                startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            }
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * With rows already loaded, this rebuilds the adapter only when isFromclick is set. With no
     * rows, it fetches page pageNo from the endpoint picked by fromsaved.
     */
    public void callMethod(int var) {
        Log.d("text","hhhhhh");

        if(data.size()>0)
        {

            if(isFromclick) {

                // Every branch indexes data by the tapped position, so that position must still be
                // valid in data when the tap arrives.
                listAdapter = new ExpoloreMainProfileTypeAdapter(this, data, onclickstatus = new Onclickstatus() {
                    @Override
                    public void onclick(int pastposition, int action, View view) {

                        String userid = new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

                        Log.d("state",action+"");
                        if (action == 1) {
                            ApiintrestsentPost(userid, data.get(pastposition).getPartnerId(), pastposition);
                        } else if (action == 2) {
                            ApiRemoveSearch(pastposition, userid, data.get(pastposition).getPartnerId(), data.get(pastposition).getStatus());
                        } else if (action == 3) {
                            ApiAcceptAndDecline(userid, data.get(pastposition).getPartnerId(), "1", pastposition);

                        } else if (action == 4) {
                            ApiAcceptAndDecline(userid, data.get(pastposition).getPartnerId(), "0", pastposition);

                        } else if (action == 5) {
                            ApiShortList(pastposition, userid, data.get(pastposition).getPartnerId(), data.get(pastposition).getIsShortlist());
                        } else if (action == 6) {
                            // Needs the row to have at least one user image, because get(0) throws
                            // on an empty list.
                            blockDailogue(data.get(pastposition).getPartnerName(), userid, data.get(pastposition).getImageItems().getUserimage().get(0), data.get(pastposition).getPartnerId(), pastposition, view);

                        } else if (action == 7) {

                            ApiPassowrdView(pastposition);
                        } else if (action == 8) {
                            ApiphotorequestPost(userid, data.get(pastposition).getPartnerId(), pastposition);
                        } else if (action == 9) {
                            reportprofileDialogue(pastposition, data.get(pastposition).getPartnerId(), userid, view, "Write a Complaint", "Please write your complaint");
                        } else if (action == 10) {
                            parentImageviewclick(data.get(pastposition).getPartnerId(), pastposition);
                        } else if (action == 11) {
                            sayhiChatclick(data.get(pastposition).getPartnerId());
                        } else if (action == 12) {
                            ApiBlockProfile(userid, data.get(pastposition).getPartnerId(), 0, pastposition, view);
                        } else if (action == 13) {
                            downarrowPopupDialogue(data.get(pastposition).getPartnerName(), userid, data.get(pastposition).getImageItems().getUserimage().get(0), data.get(pastposition).getPartnerId(), pastposition, view);
                        } else if (action == 14) {


                            new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

                            // toggle the remove option: open it for the tapped item, or close all if it was already open
                            if (SearchResultActivity.this.pastposition != pastposition) {

                                SearchResultActivity.this.pastposition = pastposition;

                                // Exactly one row is marked "0" (remove option open) and every
                                // other row "1".
                                for (int j = 0; j < data.size(); j++) {

                                    if (j == pastposition) {
                                        data.get(j).setRemovestatus("0");
                                    } else {
                                        data.get(j).setRemovestatus("1");
                                    }
                                }

                            } else {
                                for (int j = 0; j < data.size(); j++) {
                                    data.get(j).setRemovestatus("1");
                                }
                                // -1 means no row is open, so the next tap on any row opens it.
                                SearchResultActivity.this.pastposition = -1;

                            }

                            // Any row's status may have changed, so the whole list is refreshed
                            // rather than one item.
                            listAdapter.notifyDataSetChanged();

                        } else if (action == 15) {

                        } else if (action == 16) {

                            Log.d("reminder5", data.get(pastposition).getIsIntrested().getReminderdata().getApiname());

                            ApiCallReminder(pastposition, "", userid, data.get(pastposition).getPartnerId(), data.get(pastposition).getIsIntrested().getReminderdata().getApiname(), data.get(pastposition).getIsIntrested().getReminderdata().getApiid());
                        } else if (action == 17) {


                            dialoguephotoPasswordRequestrequest(pastposition);
                        }
                    }


                    @Override
                    public void onclicknew(Btndata groupItemData, String id, int pastposition) {

                        if (groupItemData != null && groupItemData.getBtntype()!= null ) {

                            Log.d("onclicknew>>>", "" + groupItemData.getBtntype() + " ==" + id);
                            if (groupItemData.getBtntype() == 1) {
                                //navigat to tabs and the openings
                                intentto(Integer.parseInt(groupItemData.getBtnaction()), data.get(pastposition).getChattype(), data.get(pastposition).getChaturl(), id);
                            } else if (groupItemData.getBtntype() == 2) {
                                //opening urls
                                Intent intent = new Intent(SearchResultActivity.this, WebviewActivity.class);
                                intent.putExtra("urlaction", groupItemData.getBtnaction());
                                ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                startActivity(intent, options.toBundle());
                            } else if (groupItemData.getBtntype() == 3) {
                                Uri uri = null;
                                if (!groupItemData.getBtnaction().startsWith("http://") && !groupItemData.getBtnaction().startsWith("https://"))
                                    uri = Uri.parse("https://" + groupItemData.getBtnaction());
                                else
                                    uri = Uri.parse(groupItemData.getBtnaction());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else if (groupItemData.getBtntype() == 4) {
                                //call api
                                if (groupItemData.getBtnaction().contains("SendInterest")) {
                                    // Action names are matched by substring in this order, and the
                                    // first match wins. The "report" test ignores case, so any
                                    // name containing it that was not caught earlier opens the
                                    // down-arrow popup.
                                    ApiintrestsentPost(userid, id, pastposition);
                                } else if (groupItemData.getBtnaction().contains("RemoveSearch")) {
                                    ApiRemoveSearch(pastposition, userid, id, data.get(pastposition).getStatus());
                                } else if (groupItemData.getBtnaction().contains("Blocklist")) {

                                    blockDailogue(data.get(pastposition).getPartnerName(), userid, data.get(pastposition).getImageItems().getUserimage().get(0), data.get(pastposition).getPartnerId(), pastposition, null);
                                } else if (groupItemData.getBtnaction().contains("photopasswordview")) {
                                    ApiPassowrdView(pastposition);
                                } else if (groupItemData.getBtnaction().contains("PhotoRequest")) {
                                    ApiphotorequestPost(userid, data.get(pastposition).getPartnerId(), pastposition);
                                } else if (groupItemData.getBtnaction().contains("ReportProfile")) {
                                    reportprofileDialogue(pastposition, data.get(pastposition).getPartnerId(), userid, null, "Write a Complaint", "Please write your complaint");
                                } else if (groupItemData.getBtnaction().contains("Blocklist")) {
                                    ApiBlockProfile(userid, data.get(pastposition).getPartnerId(), 0, pastposition, null);

                                } else if (groupItemData.getBtnaction().toLowerCase(Locale.ROOT).contains("report")) {
                                    downarrowPopupDialogue(data.get(pastposition).getPartnerName(), userid, data.get(pastposition).getImageItems().getUserimage().get(0), data.get(pastposition).getPartnerId(), pastposition, null);
                                } else if (groupItemData.getBtnaction().contains("SubmitPhotoPassowrd")) {
                                    dialoguephotoPasswordRequestrequest(pastposition);
                                } else {
                                    // Reached only when no name above matches. The action string
                                    // itself is sent as the endpoint name.
                                    callApi(groupItemData.getBtnaction(), id, pastposition);
                                }
                            } else if (groupItemData.getBtntype() == 5) {
                                // Only "contacts" is handled for type 5; other actions are
                                // ignored.
                                if (groupItemData.getBtnaction().equals("contacts")) {
                                    ApiCallContactStatus(pastposition, data.get(pastposition).getPartnerId());
                                }

                            }


                        }


                    }
                });

                rView.setAdapter(listAdapter);
                // Restores the scroll position saved under RVcount, with -1 when nothing was
                // stored.
                rView.scrollToPosition(new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.RVcount,-1));

                // Cleared so that later calls with rows already loaded do not rebuild the adapter
                // again.
                isFromclick = false;
            }
        }else {
            Log.d("Userid ",new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID,""));
            // fromsaved must be non-null here. Codes 1 and 6 post the search JSON, with 6 also
            // passing the saved search id. Code 2 loads a saved search, 3 online matches, and 4
            // and 5 call the named list APIs. Any other code fetches nothing.
            if (fromsaved.equals("1")) {
                ApiCallSearchResult(pageNo, mJsonObjectresume, "");
            } else if (fromsaved.equals("6")) {

                //saved search result
                ApiCallSearchResult(pageNo, mjsonobjectsec, savedsearchID);
            } else if (fromsaved.equals("2")) {

                savedserachResultapi(userids, savedsearchID, pageNo);
            } else if (fromsaved.equals("3")) {
                Apimymatchescall(userids, pageNo, "online");

            } else if (fromsaved.equals("4")) {
                Apimarrydifferentlyabled("MarryDifferentAbled", userids, pageNo);
            } else if (fromsaved.equals("5")) {
                Apimarrydifferentlyabled("orphanapi", userids, pageNo);
            }
        }
    }

    private String chat_type,chat_url;

    /**
     * Posts apiname for the field userid, the partner and this device's table id. How the reply is
     * handled depends on apiname and on the shape of "data".
     */
    private void callApi(String apiname, String partnerid, int Position) {

        String mydeviceID = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call1 = new Retrofit_Helper().getRetrofitBuilder().intrestsentPost(apiname, userid, partnerid, mydeviceID);

        call1.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject object) {


                try {


                    if (apiname.equals("webchatpageheader")) {

                        Log.d(apiname+"::::",""+object);


                        webviewMainPojo mainPojo = new GsonBuilder().create().fromJson(object, webviewMainPojo.class);
                        // chat_type and chat_url are fields, not values from this reply. chat_type
                        // must be non-null when the reply arrives, or equals() throws.
                        String chattype = chat_type;
                        String chaturl = chat_url;

                        if (mainPojo.getErrorcode() == 0) {

                            // Premium users go to native chat for "normal_chat" and to a web view
                            // with the chat url otherwise. Non-premium users get the premium
                            // popup.
                            if (mainPojo.getData().getPremium()) {
                                Intent intent;
                                if (chattype.equals("normal_chat")) {

                                    intent = new Intent(SearchResultActivity.this, ChatDetailActivity.class);
                                    intent.putExtra("PROFILE_ID", partnerid);

                                } else {

                                    intent = new Intent(SearchResultActivity.this, BottomwebviewActivity.class);
                                    intent.putExtra("profileid", partnerid);
                                    intent.putExtra("fromdashboard", "1");
                                    // String concatenation turns a null url into the text "null".
                                    intent.putExtra("CHATURL", "" + chaturl);
                                }


                                startActivity(intent);
                            } else {

                                //show popup dailogue
                                displayPopUp(mainPojo.getData().getPremiumtype());
                            }
                        }

                    }else {

                        if (object.has("data")) {

                            // "data" comes either as an object or as an array of buttons
                            Object jsonObject = new JSONTokener(object.get("data").toString()).nextValue();

                            if (jsonObject instanceof JSONObject) {
                                Log.d("SendInterest===", "1");
                                ExpressActionsData saveSuccessData = new GsonBuilder().create().fromJson(object, ExpressActionsData.class);

                                if (saveSuccessData.getErrorcode() == 0) {


                                    if (saveSuccessData.isPremiumpopup()) {

                                        // Skips a second premium sheet while one is already
                                        // showing.
                                        if (bottomSheetDialog != null) {
                                            if (!bottomSheetDialog.isShowing()) {
                                                displayPopUp(saveSuccessData.getPremiumtype());
                                            }
                                        } else {
                                            displayPopUp(saveSuccessData.getPremiumtype());
                                        }

                                    } else {


                                        if (saveSuccessData.getData() != null) {

                                            if (saveSuccessData.getData().getButtombutton() != null && !saveSuccessData.getData().getButtombutton().isEmpty()) {

                                                // An empty or missing bottom-button list keeps the
                                                // row's current buttons. Side buttons are replaced
                                                // whenever present.
                                                data.get(Position).setBottombtn(saveSuccessData.getData().getButtombutton());

                                            }

                                            if (saveSuccessData.getData().getSidebutton() != null) {

                                                data.get(Position).setSidebutton(saveSuccessData.getData().getSidebutton());

                                            }
                                            // Only the affected row is redrawn.
                                            listAdapter.notifyItemChanged(Position);

                                        }
                                    }

                                } else {


                                    // "message" takes precedence over "err_msg". If neither is
                                    // present, the error is silent.
                                    if (object.has("message")) {
                                        Snakbar(object.get("message").getAsString() + "  ");

                                    } else if (object.has("err_msg")) {

                                        Snakbar(object.get("err_msg").getAsString() + "  ");

                                    }
                                }
                                // Checked whatever the errorcode. "1" and "2" pass true and false
                                // to ToastMessage; any other value shows nothing.
                                if (object.has("showpopup")) {

                                    if (object.get("showpopup").getAsString().equals("1")) {
                                        ToastMessage(true, saveSuccessData.getMessage());

                                    } else if (object.get("showpopup").getAsString().equals("2")) {
                                        ToastMessage(false, saveSuccessData.getMessage());


                                    }
                                }

                            } else if (jsonObject instanceof JSONArray) {
                                Log.d("SendInterest===", "2");
                                SendInterestBean saveSuccessData = new GsonBuilder().create().fromJson(object, SendInterestBean.class);

                                // In the array form a non-zero errorcode shows no snackbar, only
                                // the optional showpopup message.
                                if (saveSuccessData.getErrorcode() == 0) {


                                    if (saveSuccessData.isPremiumpopup()) {

                                        if (bottomSheetDialog != null) {
                                            if (!bottomSheetDialog.isShowing()) {
                                                displayPopUp(saveSuccessData.getPremiumtype());
                                            }
                                        } else {
                                            displayPopUp(saveSuccessData.getPremiumtype());
                                        }

                                    } else {

                                        if (saveSuccessData.getData() != null) {

                                            data.get(Position).setBottombtn(saveSuccessData.getData());

                                            listAdapter.notifyItemChanged(Position);

                                        }
                                    }

                                }

                                if (object.has("showpopup")) {

                                    if (object.get("showpopup").getAsString().equals("1")) {
                                        ToastMessage(true, saveSuccessData.getMessage());

                                    } else if (object.get("showpopup").getAsString().equals("2")) {
                                        ToastMessage(false, saveSuccessData.getMessage());


                                    }
                                }

                            }


                        }
                    }

                } catch (JsonSyntaxException | JSONException e) {
                    // Parse failures are only logged, so the row and the popups stay as they were.
                    e.printStackTrace();
                }


            }

            @Override
            public void getError(Call<JsonObject> call, String errmsg) {
                // Prefixing "" keeps a null message from reaching makeText as null.
                Toast.makeText(SearchResultActivity.this, "" + errmsg, Toast.LENGTH_SHORT).show();

            }
        }, call1));
    }

    /**
     * Shows the partner details layout in a translucent, title-less dialog that fills the screen.
     */
    private void FullScreenProfileView() {

        Dialog mdialogue = new Dialog(SearchResultActivity.this, android.R.style.Theme_Translucent_NoTitleBar);

        mdialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialogue.setContentView(R.layout.activity_partner_details);

        Window mwindow = mdialogue.getWindow();
        WindowManager.LayoutParams mlayoutparams = mwindow.getAttributes();
        ViewPager pager= mdialogue.findViewById(R.id.viewpager);

        mlayoutparams.gravity = Gravity.CENTER;
        // Clears blur-behind so the content under the dialog is not blurred.
        mlayoutparams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        mwindow.setAttributes(mlayoutparams);

        // Width and height are set after setAttributes so the match-parent size is not replaced by
        // the attributes copied earlier.
        mdialogue.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mdialogue.show();

    }


}
