/*
 * Lets the user delete their profile through a spinner of reasons built from cached common data, a
 * free-text feedback box, and a confirmation dialog whose delete button sends the DeleteProfile
 * request. ButterKnife binds the fields and the two click handlers, after which onCreate fills the
 * spinner and records the chosen reason's id in deleteid. The confirm dialog reads the feedback
 * and stored user id at the moment of the tap and passes them, with deleteid and the stored device
 * id, to apiDeleteprofile. On success the login flag is cleared and the app restarts at
 * LandingActivity in a fresh task; on a server error the message is shown in a Snackbar. A global
 * layout listener tracks the soft keyboard and scrolls the form to the bottom whenever it opens.
 */
package com.jaltavia.muslim.matri.keralanikah.deleteprofile;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.LandingActivity;
import com.jaltavia.muslim.matri.keralanikah.OnKeyboardVisibilityListener;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.DeleteReasonPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class Deleteprofileactivity extends AppCompatActivity implements OnKeyboardVisibilityListener {

    /**
     * Spinner row n (n ≥ 1) maps to deleteReasons.get(n - 1); row 0 is the prompt.
     */
    List<DeleteReasonPojo> deleteReasons = new ArrayList<>();
    /**
     * Id of the chosen reason, as a string; stays empty until a non-prompt row is selected.
     */
    String deleteid = "";
    /**
     * Confirmation dialog, created by showDeleteConfirmDialog and dismissed by apiDeleteprofile on
     * success, which is reached only from that dialog's delete button.
     */
    Dialog m_dialog;
    @BindView(R.id.editText24)
    EditText feedback;
    @BindView(R.id.scrollView)
    NestedScrollView nestedScrollView;
    int position;
    /**
     * Value of the DefaultFrom extra; null when the extra was not sent, which decides how
     * onBackPressed behaves.
     */
    String defaultFrm;

    @OnClick(R.id.button18)
    void onclickdlg() {
        // Checks run in order: a reason must be chosen first, then feedback must be non-empty;
        // text of only spaces passes because it is not trimmed.
        if (spinner.getSelectedItemPosition() == 0)
            Snakbar(getResources().getString(R.string.selectareason));
        else if (!feedback.getText().toString().equals("")) {
            showDeleteConfirmDialog();
        } else
            Snakbar(getResources().getString(R.string.please_enteryoureson));
    }

    @OnClick(R.id.imageView62)
    void onclikcbackpressed() {
        // onBackPressed may start HomeActivity or start nothing, so the finish() that follows
        // closes this screen in every case.
        onBackPressed();
        finish();
    }

    @BindView(R.id.spinner)
    Spinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(R.style.Selectedtheme);
        setContentView(R.layout.activity_deleteprofileactivity);
        ButterKnife.bind(this);

        // Attached after ButterKnife.bind, so nestedScrollView is already set when the first
        // visibility change arrives.
        setKeyboardVisibilityListener(this);

        Intent i = getIntent();
        if (i != null) {
            defaultFrm = i.getStringExtra("DefaultFrom");
        }

        // Looks up the same view ButterKnife already bound to this field.
        spinner = findViewById(R.id.spinner);

        //Get Common
        if (!new DataBaseHelper(this).getCommonData(1).equals("")) {
            String commondata = new DataBaseHelper(this).getCommonData(1);
            Gson gson = new GsonBuilder().create();
            CommonMainPojo commonMainPojo = gson.fromJson(commondata, CommonMainPojo.class);
            deleteReasons = commonMainPojo.getData().getDeletereasons();
            ArrayList<String> reasonNames = new ArrayList<String>();
            // The prompt takes row 0, ahead of the reasons, which gives the offset described on
            // deleteReasons.
            reasonNames.add(getResources().getString(R.string.selectaresons));
            for (int m = 0; m < deleteReasons.size(); m++) {
                reasonNames.add(deleteReasons.get(m).getName());
            }
            spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, reasonNames));

        }


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                parent.getItemAtPosition(position).toString();
                Log.d("position", "" + position);
                // Row 0 is the prompt, so selecting it leaves deleteid unchanged.
                if (position != 0) {
                    // Offset by one to skip the prompt row; e.g. row 3 picks deleteReasons.get(2).
                    deleteid = deleteReasons.get(position - 1).getId().toString();
                    Log.d("res==", deleteid);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Reports keyboard show and hide by comparing the root view's height with the visible window
     * frame after each layout pass.
     */
    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int defaultKeyboardHeightDP = 100;
            // Threshold in dp: 100, plus 48 on Lollipop and later, giving 148.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();

            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                // Example: at density 2.0 the 148 dp threshold is 296 px; a 1920 px root with a
                // visible frame from 0 to 1100 gives a difference of 820, so the keyboard counts
                // as shown.
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Only changes of state are reported; alreadyOpen starts false, so layouts with
                // the keyboard closed are ignored until it first opens.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }


    private void showDeleteConfirmDialog() {
        try {
            m_dialog = new Dialog(this);
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.dialogue_delete, null);

            ImageView closeButton, deleteButton;

            closeButton = dialogView.findViewById(R.id.imageView67);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });


            deleteButton = dialogView.findViewById(R.id.imageView65);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Feedback and user id are read when delete is tapped, so edits made while the
                    // dialog is open are included; the user id falls back to an empty string.
                    String feedbackText = feedback.getText().toString();
                    String userId = new SharedPreferenceHelper(Deleteprofileactivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
                    apiDeleteprofile(deleteid, userId, feedbackText);

                }
            });
            m_dialog.setContentView(dialogView);
            m_dialog.show();

        } catch (Exception e) {
        }
    }

    private void apiDeleteprofile(String reasonId, String userId, String feedbackText) {
        String deviceid = new SharedPreferenceHelper(Deleteprofileactivity.this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        // Sends the action name DeleteProfile with the reason id, user id, feedback and device id,
        // in that order.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().DeleteProfile("DeleteProfile", reasonId, userId, feedbackText, deviceid);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int id, JsonObject response) {
                try {
                    Log.d("deleteprofilestatus==", "" + response);
                    Gson gson = new GsonBuilder().create();
                        CommonMainPojo commonmainpojo = gson.fromJson(response, CommonMainPojo.class);
                       // errorcode 0 marks a successful deletion.
                       if(commonmainpojo.getErrorcode()==0){
                           new SharedPreferenceHelper(Deleteprofileactivity.this).putBoolean(AppLiterals.PreferenceKeys.LOGGEDIN, false);
                           m_dialog.dismiss();

                           Intent refresh = new Intent(Deleteprofileactivity.this, LandingActivity.class);
                           // NEW_TASK with CLEAR_TASK removes every activity of the old task, so
                           // back cannot return to this screen.
                           refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                           startActivity(refresh);
                           finish();

                           Toast.makeText(Deleteprofileactivity.this, getResources().getString(R.string.deletedsuccessfully), Toast.LENGTH_SHORT).show();
                     }else
                         Snakbar(commonmainpojo.getMessage());
                } catch (JsonIOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Request errors are shown as a toast and the dialog is left open.
                Toast.makeText(Deleteprofileactivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void Snakbar(String data){
        Snackbar.make(findViewById(android.R.id.content), data, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            // Posting runs the scroll after the current layout pass, once the keyboard has resized
            // the view.
            nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // A null DefaultFrom gives normal back behaviour; "1" restarts HomeActivity in a cleared
        // task with sayhichatFRM set to "0" and a fade animation; any other value starts nothing.
        if (defaultFrm != null){
            if(defaultFrm.equals("1")){
                Intent refresh = new Intent(this,  HomeActivity.class);
                refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                refresh.putExtra("sayhichatFRM","0");
                startActivity(refresh,ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            }
        }else {
            super.onBackPressed();
        }
    }
}
