package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.OnClick;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoPasswordRequestMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoRequestedMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoViewMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Search result list screen. The code here runs the photo-password flow for one row of data: ask
 * the server which dialog to show, then either submit a password or send a request, and refresh
 * only that row.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {


    ExpoloreMainProfileTypeAdapter listAdapter;

    RecyclerView rView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds only the password dialog, so a successful submit can dismiss it. The request dialog
     * uses its own local variable and is never stored here.
     */
    Dialog m_dialog;
    /**
     * Rows are addressed by adapter position. Every callback below indexes this list with the
     * position captured when the dialog opened, so that position must still point at the same item
     * when the response arrives.
     */
    List<Mymatchesmainpojo> data;
    /**
     * The server decides the next step. When btnstatus is true, the request dialog is shown using
     * the api name the server returned; otherwise the password entry dialog is shown.
     */
    private void ApiPassowrdView(int position) {

        // Missing preferences give "", and the request is still sent with that value.
        String deviceID = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        String userID = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

        Call<JsonObject> jsoncall = new Retrofit_Helper().getRetrofitBuilder().photopasswordview("photopasswordview", userID, data.get(position).getPartnerId(), deviceID);
        jsoncall.enqueue(new ResponseHandler(true, this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int code, JsonObject jsonObject) {
                        try {

                            Log.d("photopasswordview===", "" + jsonObject);

                            PhotoViewMainPojo jsonArrayCall = new GsonBuilder().create().fromJson(jsonObject,
                                    PhotoViewMainPojo.class);


                            if (jsonArrayCall.getErrorcode() == 0) {


                                if (jsonArrayCall.getData().getBtnstatus()) {


                                    dialoguephotoRequestrequest(jsonArrayCall.getData().getBtndata().getApiname(), position);
                                } else {

                                    dialoguephotoPasswordRequestrequest(position);
                                }


                                // This message handling is the same on success and on error. "1"
                                // passes true to ToastMessage, "2" passes false, and a missing key
                                // or any other value shows nothing. getAsString also turns a
                                // numeric 1 into "1".
                                if (jsonObject.has("showpopup")) {


                                    if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {

                                        ToastMessage(true, jsonArrayCall.getMessage());

                                    } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                        ToastMessage(false, jsonArrayCall.getMessage());

                                    }
                                }



                            } else {


                                if (jsonObject.has("showpopup")) {


                                    if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {

                                        ToastMessage(true, jsonArrayCall.getMessage());

                                    } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                        ToastMessage(false, jsonArrayCall.getMessage());

                                    }
                                }
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errortext) {
                        Toast.makeText(SearchResultActivity.this, "" + errortext, Toast.LENGTH_SHORT).show();
                    }
                }, jsoncall));
    }

    /**
     * Reuses the request layout as a password form: both texts are hidden, the input is shown, and
     * the button reads "Submit". The dialog is kept in m_dialog so ApiSubmitPhotoPassowrd can
     * close it.
     */
    private void dialoguephotoPasswordRequestrequest(int position) {


        try {
            m_dialog = new Dialog(this);
            m_dialog.setCancelable(true);
            // requestWindowFeature has to run before setContentView, or Android throws.
            m_dialog.requestWindowFeature(Window.FEATURE_CONTEXT_MENU);
            // If there is no window, requireNonNull throws; the catch below then only logs it and
            // no dialog is shown.
            Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = m_dialog.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            // Changing lp alone does not resize the window; the params must be set again.
            m_dialog.getWindow().setAttributes(lp);
            View _VIEW = LayoutInflater.from(this).inflate(R.layout.dialogue_sent_a_photo_request, null);
            Button button30 = _VIEW.findViewById(R.id.button30);
            TextView textView285 = _VIEW.findViewById(R.id.textView285);
            ImageView imageView147 = _VIEW.findViewById(R.id.imageView147);
            EditText mEditext = _VIEW.findViewById(R.id.editText36);

            TextView textView284 = _VIEW.findViewById(R.id.textView284);
            textView284.setVisibility(View.GONE);


            textView285.setVisibility(View.GONE);
            mEditext.setVisibility(View.VISIBLE);
            button30.setText("Submit");


            button30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Empty input shows a toast and sends nothing. Whitespace-only input passes
                    // this check.
                    if (!mEditext.getText().toString().equals("")) {

                        ApiSubmitPhotoPassowrd(mEditext.getText().toString(), position);

                    } else {

                        Toast.makeText(SearchResultActivity.this, "Please Enter Photo Password", Toast.LENGTH_SHORT).show();


                    }


                }
            });


            m_dialog.setContentView(_VIEW);
            m_dialog.show();

        } catch (Exception e) {


            e.printStackTrace();
        }


    }

    private void ApiSubmitPhotoPassowrd(String Photopasswordtxt, int position) {


        String deviceID = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        String userID = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

        Call<JsonObject> jsoncall = new Retrofit_Helper().getRetrofitBuilder().SubmitPhotoPassowrd("SubmitPhotoPassowrd", userID, Photopasswordtxt, data.get(position).getPartnerId(),
                deviceID);
        jsoncall.enqueue(new ResponseHandler(true, this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int code, JsonObject jsonObject) {
                        try {

                            Log.d("SubmitPhotoPassowrd===", "" + jsonObject);

                            PhotoRequestedMainPojo jsonArrayCall = new GsonBuilder().create().fromJson(jsonObject,
                                    PhotoRequestedMainPojo.class);


                            // The dialog stays open on error so the user can try another password.
                            if (jsonArrayCall.getErrorcode() == 0) {

                                if (m_dialog != null) {
                                    m_dialog.dismiss();
                                }

                                if (jsonArrayCall.getData().getImg() != null) {


                                    // Only a non-empty image list changes the row: phototype
                                    // becomes 1, the images are stored, and just that row is
                                    // rebound. A null or empty list leaves the card as it was.
                                    if (jsonArrayCall.getData().getImg().size() > 0) {

                                        data.get(position).getImageItems().setPhototype(1);
                                        data.get(position).getImageItems().setUserimage(jsonArrayCall.getData().getImg());
                                        listAdapter.notifyItemChanged(position);

                                    }
                                }


                                if (jsonObject.has("showpopup")) {


                                    if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {

                                        ToastMessage(true, jsonArrayCall.getMessage());

                                    } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                        ToastMessage(false, jsonArrayCall.getMessage());

                                    }
                                }


                            } else {


                                if (jsonObject.has("showpopup")) {


                                    if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {

                                        ToastMessage(true, jsonArrayCall.getMessage());

                                    } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                        ToastMessage(false, jsonArrayCall.getMessage());

                                    }
                                }
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();


                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errortext) {
                        Toast.makeText(SearchResultActivity.this, "" + errortext, Toast.LENGTH_SHORT).show();
                    }
                }, jsoncall));
    }


    /**
     * Second dialog on the same layout: the text links are visible, the input is hidden, and the
     * button sends a request. Apiname comes from the server and is used as the endpoint name.
     */
    private void dialoguephotoRequestrequest(String Apiname, int position) {
        try {
            // This local shadows the m_dialog field, so ApiSubmitPhotoPassowrd never dismisses
            // this dialog. Both listeners below close it themselves.
            Dialog m_dialog = new Dialog(this);
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_ACTION_BAR);
            Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = m_dialog.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            m_dialog.getWindow().setAttributes(lp);
            View _VIEW = LayoutInflater.from(this).inflate(R.layout.dialogue_sent_a_photo_request, null);
            Button button30 = _VIEW.findViewById(R.id.button30);

            TextView textView285 = _VIEW.findViewById(R.id.textView285);
            TextView textView239 = _VIEW.findViewById(R.id.textView239);
            TextView textView240 = _VIEW.findViewById(R.id.textView240);
            TextView textView284 = _VIEW.findViewById(R.id.textView284);
            EditText editText36 = _VIEW.findViewById(R.id.editText36);
            ImageView imageView147 = _VIEW.findViewById(R.id.imageView147);
            TextView textView284s = _VIEW.findViewById(R.id.textView284);
            textView284s.setVisibility(View.VISIBLE);


            textView285.setVisibility(View.VISIBLE);
            editText36.setVisibility(View.GONE);
            button30.setText("Sent a Request");

            // Switches to the password entry dialog
            textView285.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Closes this dialog before opening the password one, so the two never stack.
                    m_dialog.dismiss();

                    dialoguephotoPasswordRequestrequest(
                            position);
                }
            });


            button30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Dismissed before the call, so a failed request leaves no dialog open.
                    m_dialog.dismiss();

                    String myuser = new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

                    ApiphotoPasswordrequestPost(
                            Apiname, myuser, data.get(position).getPartnerId(), position);

                }
            });


            m_dialog.setContentView(_VIEW);
            m_dialog.show();

        } catch (Exception e) {


            e.printStackTrace();
        }
    }

    /**
     * apiname is both the endpoint sent to photoPasswordrequestPost and the log tag.
     */
    private void ApiphotoPasswordrequestPost(String apiname, String userid, String partnerID, int position) {

        Log.d("userid", userid);
        Log.d("profileID", partnerID);


        String deviceID = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> jsoncall = new Retrofit_Helper().getRetrofitBuilder().photoPasswordrequestPost(apiname, userid, partnerID, deviceID);
        jsoncall.enqueue(new ResponseHandler(true, this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int code, JsonObject jsonObject) {
                        try {

                            Log.d(apiname + ">>>>", "" + jsonObject);

                            PhotoPasswordRequestMainPojo jsonArrayCall = new GsonBuilder().create().fromJson(jsonObject,
                                    PhotoPasswordRequestMainPojo.class);


                            if (jsonArrayCall.getErrorcode() == 0) {


                                // Setting showbtn to 0 hides the request button on this row, so
                                // the same request can't be sent again from it.
                                data.get(position).getImageItems().setShowbtn(0);

                                // Each successful request appends one more entry to phototxt, and
                                // nothing here removes entries.
                                data.get(position).getImageItems().getPhototxt().add(jsonArrayCall.getData().getShowtxt());

                                listAdapter.notifyItemChanged(position);


                                if (jsonObject.has("showpopup")) {


                                    if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {

                                        ToastMessage(true, jsonArrayCall.getMessage());

                                    } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                        ToastMessage(false, jsonArrayCall.getMessage());

                                    }
                                }


                            } else {


                                if (jsonObject.has("showpopup")) {


                                    if (jsonObject.get("showpopup").getAsString().toString().equals("1")) {

                                        ToastMessage(true, jsonArrayCall.getMessage());

                                    } else if (jsonObject.get("showpopup").getAsString().toString().equals("2")) {
                                        ToastMessage(false, jsonArrayCall.getMessage());

                                    }
                                }
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String errortext) {
                        Toast.makeText(SearchResultActivity.this, "" + errortext, Toast.LENGTH_SHORT).show();
                    }
                }, jsoncall));
    }

    /**
     * Only looks up the views; no adapter or refresh listener is attached here.
     */
    private void gridRecyclerview() {


        rView = findViewById(R.id.recyclerviewlist);
        swipeRefreshLayout = findViewById(R.id.refresh);

    }


    @OnClick(R.id.image_Back)
    void Backpressed() {
        onBackPressed();

    }

    @OnClick(R.id.imageView41)
    void OnclickHome() {


        // CLEAR_TASK with NEW_TASK empties the back stack and leaves HomeActivity as the only
        // activity. The extra "0" is read there.
        Intent mIntent = new Intent(this, HomeActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("sayhichatFRM", "0");
        startActivity(mIntent);
        finish();


    }


    @OnClick(R.id.imageView42)
    void Onclicsearch() {
        // Opens on top of this screen with a fade, so Back returns to these results.
        Intent gotoappsettingspage = new Intent(this, SearchActivity.class);
        startActivity(gotoappsettingspage, ActivityOptions
                .makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick(R.id.imageView40)
    void Onclicknotificatn() {
        // Same task reset as the home button, but with "5" as the extra. There is no finish()
        // call, because CLEAR_TASK already removes this activity.
        Intent mHomeIntent = new Intent(this, HomeActivity.class);
        mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        mHomeIntent.putExtra("sayhichatFRM", "5");
        startActivity(mHomeIntent,
                ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

}
