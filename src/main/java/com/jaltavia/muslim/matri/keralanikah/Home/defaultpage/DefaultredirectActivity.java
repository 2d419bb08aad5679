/*
 * Reads the status and partner id from the starting intent to pick the title and fill the
 * subtitle, and wires the button to go back. The log-out path calls the Logout service. Only when
 * the reply's errorcode is 0 does it wipe the stored session values and restart at the landing
 * screen with the task cleared. Errors from the server or the network leave the session as it was
 * and are shown to the member.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.defaultpage;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.logoutpojo.LogoutmainPojo;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.LandingActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;

import retrofit2.Call;

/**
 * Shown when a profile can't be opened (the "pageststus" extra, 3 for a profile that is no
 * longer available, and the "partnerid" extra); back returns, log-out signs the member out.
 */
public class DefaultredirectActivity extends AppCompatActivity {

    Button button;
    ImageView IMGVW;
    TextView titleTV;
    TextView subtitleTV;
    TextView textabovebtn;
    TextView TVlogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defaultredirect);
        ButterKnife.bind(this);
        // A missing extra gives 0, so the title falls to the cannot-open text; only exactly 3
        // selects the unavailable text.
        int status = getIntent().getIntExtra("pageststus", 0);
        titleTV.setText(status == 3 ? R.string.redirect_unavailable : R.string.redirect_cannot_open);
        // The partner id string is passed as the format argument of the redirect_profile resource.
        subtitleTV.setText(getString(R.string.redirect_profile, getIntent().getStringExtra("partnerid")));
        button.setOnClickListener(v -> ONclickBack());
    }

    void ONclickBack() {
        // Uses the standard back handling, which ends this screen and returns to the one below it.
        onBackPressed();
    }

    /**
     * Signs out at the server, then clears the session preferences as the chat screen's log-out
     * does and opens the landing screen in a new task.
     */
    void Onclicklogout() {
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        // Sends the action name Logout with the stored user id, the fixed value 1 and the stored
        // device-table id. A missing preference is sent as an empty string.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().Logout("Logout",
                prefs.getString(PreferenceKeys.USER_ID, ""), 1, prefs.getString(PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                LogoutmainPojo logout = new GsonBuilder().create().fromJson(result, LogoutmainPojo.class);
                // Any nonzero errorcode stops here with the server's message, leaving every stored
                // value untouched so the member stays signed in.
                if (logout.getErrorcode() != 0) {
                    Snackbar.make(findViewById(android.R.id.content), logout.getMessage(), Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Each listed key is set to an empty string rather than removed, so later readers
                // get empty values, not their defaults.
                for (String key : new String[]{PreferenceKeys.STATUS, PreferenceKeys.USER_ID, PreferenceKeys.MOBILE_NUMBER,
                        PreferenceKeys.EMAIL_ID, PreferenceKeys.USER_NAME, PreferenceKeys.PROFILE_POHOTO,
                        PreferenceKeys.REG_SITE_MESSAGE, PreferenceKeys.COUNTRY_CODE, PreferenceKeys.NATIONALITY_ID,
                        PreferenceKeys.COUNTRY_FLAG, PreferenceKeys.PRESNTCOUNTRY, PreferenceKeys.USERPASSWORD,
                        PreferenceKeys.RELIGION_ID, PreferenceKeys.GENDER, PreferenceKeys.COUNTRT_ID,
                        PreferenceKeys.DEVICETABLE_ID, PreferenceKeys.DATA_ID, PreferenceKeys.TYPE, PreferenceKeys.APPSTATUS,
                        PreferenceKeys.HIDEORUNHIDE, PreferenceKeys.USER_AGE, PreferenceKeys.USER_WEIGHT,
                        PreferenceKeys.USER_HEIGHT, PreferenceKeys.USER_STATUS, PreferenceKeys.FACEBOOKID,
                        PreferenceKeys.FACEBOOKEMAIL}) {
                    prefs.putString(key, "");
                }
                // Flags and counters are reset after the strings, before the landing screen
                // starts.
                prefs.putBoolean(PreferenceKeys.LOGGEDIN, false);
                prefs.putBoolean(PreferenceKeys.ISLOGGEDINFACEBOOK, false);
                prefs.putInt(PreferenceKeys.RVcount, 0);
                prefs.putInt(PreferenceKeys.Notifiction_COUNT, 0);
                Intent intent = new Intent(DefaultredirectActivity.this, LandingActivity.class);
                // NEW_TASK with CLEAR_TASK ends every activity of the task, so back from the
                // landing screen cannot return to signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent, ActivityOptions.makeCustomAnimation(DefaultredirectActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // A failed request only shows the error text; nothing stored is changed.
                Toast.makeText(DefaultredirectActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }
}
