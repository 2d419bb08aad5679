/*
 * Decides at launch whether the member still has a session: a true LOGGEDIN flag in shared
 * preferences sends them straight on to HomeActivity, otherwise the landing layout is shown. A
 * successful Facebook sign-in writes the user, device table and Facebook ids and the email into
 * the same preferences, sets both login flags, then opens Home, so the next launch skips this
 * screen; a failed sign-in only shows its message.
 */
package com.jaltavia.muslim.matri.keralanikah.LandingPage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.standin.signin.FacebookSignIn;

/**
 * The launcher screen: a signed-in member goes straight on to Home, others sign in here.
 */
public class LandingActivity extends AppCompatActivity {

    TextView textView38;
    TextView BTNfacebook;
    RecyclerView recyclerView_Drawer;
    TextView search_viewTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Selectedtheme);
        // Checked before setContentView, so a returning member never inflates the landing layout;
        // the return stops onCreate because the activity is already finishing.
        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.LOGGEDIN, false)) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_landing);
        ButterKnife.bind(this);
    }

    /**
     * Signs in with Facebook and keeps the session that the other screens read.
     */
    void OnclickFAcbook() {
        FacebookSignIn.signIn(new FacebookSignIn.Callback() {
            @Override
            public void onSignedIn(String userId, String deviceTableId, String facebookId, String email) {
                SharedPreferenceHelper preferences = new SharedPreferenceHelper(LandingActivity.this);
                preferences.putString(AppLiterals.PreferenceKeys.USER_ID, userId);
                preferences.putString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, deviceTableId);
                preferences.putString(AppLiterals.PreferenceKeys.FACEBOOKID, facebookId);
                preferences.putString(AppLiterals.PreferenceKeys.FACEBOOKEMAIL, email);
                // The same email is stored under both FACEBOOKEMAIL and EMAIL_ID, so readers of
                // either key find it.
                preferences.putString(AppLiterals.PreferenceKeys.EMAIL_ID, email);
                preferences.putBoolean(AppLiterals.PreferenceKeys.ISLOGGEDINFACEBOOK, true);
                // LOGGEDIN, the flag onCreate reads to skip sign-in, is written after all the ids.
                preferences.putBoolean(AppLiterals.PreferenceKeys.LOGGEDIN, true);
                openHome();
            }

            @Override
            public void onError(String message) {
                Toast.makeText(LandingActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openHome() {
        // finish drops this screen from the back stack, so Back from Home does not return to
        // sign-in.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
