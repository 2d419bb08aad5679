package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.JsonObject;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataHolder;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.PartnerDetailsActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.BottomwebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Settings.SettingsActivity;
import com.jaltavia.muslim.matri.keralanikah.changepassword.Changepassword;
import com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.deleteprofile.Deleteprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder1DataPojo;
import com.jaltavia.muslim.matri.keralanikah.hideprofile.Hideprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.invitecode.Addinvitecode;
import com.jaltavia.muslim.matri.keralanikah.manage.Managealerts;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows profile results from one of several sources, chosen by fromsaved, with pull-to-refresh
 * reloading from the first page.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {

    List<Mymatchesmainpojo> data;
    ExpoloreMainProfileTypeAdapter listAdapter;
    /**
     * One-based page counter; onRefresh sets it back to 1 before reloading.
     */
    int pageNo = 1;
    String fromsaved;
    /**
     * Cleared together with data on every refresh, so neither list keeps rows from before the
     * reload.
     */
    private List<Mymatchesmainpojo> data2 = new ArrayList<>();
    SwipeRefreshLayout swipeRefreshLayout;
    JsonObject mjsonobjectsec;
    boolean fromOnCreate = false;
    String savedsearchID, savesearchIDS;

    /**
     * Shows a full-screen reminder whose text, button label, colours and button action all come
     * from reminder1DataPojo; any failure while building it is logged and no dialog is shown.
     */
    private void reminderDialogue(Reminder1DataPojo reminder1DataPojo) {
        try {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            dialog.setContentView(R.layout.dialogue_reminder_message);
            final Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            final TextView editText4 = (TextView) dialog.findViewById(R.id.editText4);
            final ImageView imageView166 = (ImageView) dialog.findViewById(R.id.imageView166);
            final Button button34 = (Button) dialog.findViewById(R.id.button34);
            editText4.setText(reminder1DataPojo.getContent());
            // When getBtnstatus() is false the button is GONE and cannot be clicked, so its click
            // listener only reads getBtndata() when that data was used to style it.
            if (reminder1DataPojo.getBtnstatus()) {
                try {
                    button34.setVisibility(View.VISIBLE);
                    button34.setText(reminder1DataPojo.getBtndata().getBtntxt());
                    GradientDrawable drawable = new GradientDrawable();
                    // Color.parseColor throws on text it cannot parse; the inner catch then leaves
                    // the button visible with its default styling.
                    button34.setTextColor(Color.parseColor(reminder1DataPojo.getBtndata().getBtntxtcolor()));
                    drawable.setColor(Color.parseColor(reminder1DataPojo.getBtndata().getBtnbgcolor()));
                    // Eight values are the x and y radius of each of the four corners, so every
                    // corner is rounded by 10 pixels.
                    drawable.setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
                    button34.setBackground(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                button34.setVisibility(View.GONE);
            }
            button34.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action is followed only when one is present; the dialog is dismissed in
                    // both cases.
                    if (reminder1DataPojo.getBtndata().getBtnaction() != null) {
                        // Passing null for chat_type means only action codes that never read it
                        // (everything except 6 and 7) can be used from the reminder.
                        intentto(reminder1DataPojo.getBtndata().getBtnaction(), null, null, null);
                    }
                    dialog.dismiss();

                }
            });
            imageView166.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            wlp.gravity = Gravity.CENTER;
            // Clearing the blur flag keeps the screen behind the translucent dialog unblurred.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(wlp);
            // The layout is set after setContentView so the translucent window fills the screen,
            // with its content centred by the gravity above.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Actions 18 and 21 to 24 have no target here and are ignored.
    private void intentto(int text, String chat_type, String chat_url, String profileid) {
        if (text == 1) {
            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
            intent.putExtra("sayhichatFRM", "0");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 2) {
            Intent i = new Intent(SearchResultActivity.this, ChooseYourPlanActivity.class);
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 3) {
            Intent editprofiletap = new Intent(this, EditAndImageUploadActivity.class);
            editprofiletap.putExtra("to", "edit");
            startActivity(editprofiletap, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 4) {
            Intent intent = new Intent(SearchResultActivity.this, PartnerDetailsActivity.class);
            intent.putExtra("partnerid", profileid);
            intent.putExtra("PartnerFrm", "6");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (text == 5) {
            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
            intent.putExtra("sayhichatFRM", "2");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 6) {
            // chat_type must not be null for codes 6 and 7, since equals is called on it.
            if (chat_type.equals("normal_chat")) {
                Intent intent = new Intent(SearchResultActivity.this, ChatDetailActivity.class);
                intent.putExtra("PROFILE_ID", profileid);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SearchResultActivity.this, BottomwebviewActivity.class);
                intent.putExtra("profileid", profileid);
                intent.putExtra("fromdashboard", "1");
                intent.putExtra("CHATURL", "" + chat_url);
                SearchResultActivity.this.startActivity(intent);
            }

        } else if (text == 7) {
            // Only code 7 stores the chat values in fields; code 6 opens the same screens without
            // keeping them.
            this.chat_url = chat_url;
            this.chat_type = chat_type;
            if (chat_type.equals("normal_chat")) {
                Intent intent = new Intent(SearchResultActivity.this, ChatDetailActivity.class);
                intent.putExtra("PROFILE_ID", profileid);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SearchResultActivity.this, BottomwebviewActivity.class);
                intent.putExtra("profileid", profileid);
                intent.putExtra("fromdashboard", "1");
                intent.putExtra("CHATURL", "" + chat_url);
                SearchResultActivity.this.startActivity(intent);
            }
        } else if (text == 8) {
            Intent intent = new Intent(SearchResultActivity.this, SearchActivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 9) {
            Intent intent = new Intent(SearchResultActivity.this, SettingsActivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 10) {
            Intent intent = new Intent(SearchResultActivity.this, Hideprofileactivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 11) {
            Intent i = new Intent(SearchResultActivity.this, Changepassword.class);
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 12) {
            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sayhichatFRM", "5");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 13) {
            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sayhichatFRM", "6");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 14) {
            Intent i = new Intent(SearchResultActivity.this, Managealerts.class);
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 15) {
            // Codes 15 and 16 reopen this same screen with a different Savedfrom value and finish
            // the current one, rather than reloading in place.
            Intent i = new Intent(SearchResultActivity.this, SearchResultActivity.class);
            i.putExtra("Savedfrom", "4");
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 16) {
            Intent i = new Intent(SearchResultActivity.this, SearchResultActivity.class);
            i.putExtra("Savedfrom", "5");
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 17) {
            Intent i = new Intent(SearchResultActivity.this, Deleteprofileactivity.class);
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 19) {
            // Codes 19 and 20 open the same editor in image mode.
            Intent editprofiletap = new Intent(this, EditAndImageUploadActivity.class);
            editprofiletap.putExtra("to", "image");
            startActivity(editprofiletap, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 20) {
            Intent editprofiletap = new Intent(this, EditAndImageUploadActivity.class);
            editprofiletap.putExtra("to", "image");
            startActivity(editprofiletap, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (text == 25) {
            Intent intent = new Intent(SearchResultActivity.this, Addinvitecode.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        }

    }

    /**
     * Written only by action 7 in intentto.
     */
    private String chat_url, chat_type;


    @Override
    public void onRefresh() {
        // The shared DataHolder lists are emptied as well, because onResume can take data straight
        // from mymatchesmainpojosearch; otherwise stale results could reappear.
        List<Mymatchesmainpojo> movieList = DataHolder.getInstance().mymatchesmainpojosearch;
        List<Mymatchesmainpojo> movieList1 = DataHolder.getInstance().mymatches2mainpojosearch;
        movieList.clear();
        movieList1.clear();
        data.clear();
        data2.clear();
        // The adapter is told right away so it never shows rows that were just removed.
        listAdapter.notifyDataSetChanged();
        pageNo = 1;
        swipeRefreshLayout.setRefreshing(true);
        String userid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        // fromsaved must be set before a refresh. A value not listed here only empties the lists
        // and leaves the spinner showing, with no request made.
        if (fromsaved.equals("1")) {
            // The first three branches pass page 1 directly; the later ones pass pageNo, which is
            // also 1 at this point.
            ApiCallSearchResult(1, mjsonobjectsec, "");
        } else if (fromsaved.equals("6")) {
            ApiCallSearchResult(1, mjsonobjectsec, savesearchIDS);
        } else if (fromsaved.equals("2")) {
            savedserachResultapi(userid, savedsearchID, 1);
        } else if (fromsaved.equals("3")) {
            Apimymatchescall(userid, pageNo, "online");
        } else if (fromsaved.equals("4")) {
            Apimarrydifferentlyabled("MarryDifferentAbled", userid, pageNo);
        } else if (fromsaved.equals("5")) {
            Apimarrydifferentlyabled("orphanapi", userid, pageNo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume after creation the shared list is emptied and a new local list is
        // used. On later resumes data refers to the shared list, so results survive a return from
        // another screen.
        if (fromOnCreate) {
            DataHolder.getInstance().mymatchesmainpojosearch.clear();
            data = new ArrayList<>();
            callMethod(0);
        } else {
            data = DataHolder.getInstance().mymatchesmainpojosearch;
            callMethod(0);
        }
        // The stored RVcount is dropped on every resume; commit writes it synchronously before the
        // method goes on.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.remove(AppLiterals.PreferenceKeys.RVcount);
        editor.commit();
        // Reset so that only the first resume starts from an empty list.
        fromOnCreate = false;
    }


}
