package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.PaymentWebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.ConformPaymentMainpojo;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentMethodAdapter;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.Blockreason;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
        PaymentClickListener, BannerClickinterface {
    Dialog m_dialog;
    ArrayList<String> scriptsId;
    Spinner spinnerlist;
    String userid;
    int spinnerPosition = 0;

    /**
     * Builds and shows the block dialog for one profile. Any exception while building it is
     * swallowed, so the dialog then simply does not appear.
     */
    private void BlockprofileDialogueNew(final String user_id, final String to_id, final int position, String header, String body) {
        try {
            // This local dialog, not the field of the same name, is the one the close and send
            // buttons dismiss.
            Dialog m_dialog = new Dialog(this);
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // requireNonNull throws if the dialog has no window; the catch below then drops the
            // dialog silently.
            Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams layoutParams = m_dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            m_dialog.getWindow().setAttributes(layoutParams);

            View view = LayoutInflater.from(SearchResultActivity.this).inflate(R.layout.reportprofile_dialogue, null);
            // This local spinner shadows the field, so the listeners below act on this dialog's
            // spinner only.
            Spinner spinnerlist = view.findViewById(R.id.spinner2);
            NestedScrollView nestedScrollView = view.findViewById(R.id.nestedscroll);
            EditText EDcomplaint = view.findViewById(R.id.editText35);
            TextView textview239 = view.findViewById(R.id.textView239);
            TextView textview240 = view.findViewById(R.id.textView240);
            textview239.setText(header);
            textview240.setText(body);

            // Resize makes the keyboard shrink the dialog instead of covering the complaint field;
            // the hidden state keeps the keyboard closed on open.
            m_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            //spinner type complaint listing//

            List<Blockreason> blockreasonArrayList;
            // The spinner is filled only when the cached common data for key 1 is non-empty;
            // otherwise it gets no adapter.
            if (!new DataBaseHelper(this).getCommonData(1).equals("")) {
                String json = new DataBaseHelper(this).getCommonData(1);
                Gson gson = new GsonBuilder().create();
                CommonMainPojo commonMainPojo = gson.fromJson(json, CommonMainPojo.class);
                blockreasonArrayList = commonMainPojo.getData().getBlockreasons();
                Log.d("blocklist", "" + commonMainPojo.getData().getBlockreasons());
                List<String> list = new ArrayList<>();
                // scriptsId runs parallel to list: index 0 holds "-1" for the "Block Type"
                // placeholder, and each later index holds the id of the reason shown at that
                // spinner position.
                scriptsId = new ArrayList<>();
                list.add("Block Type");
                scriptsId.add("-1");
                for (int i = 0; i < blockreasonArrayList.size(); i++) {
                    list.add(blockreasonArrayList.get(i).getName());
                    scriptsId.add(blockreasonArrayList.get(i).getId());
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list);
                spinnerlist.setAdapter(arrayAdapter);
            }

            spinnerlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String item = parent.getItemAtPosition(position).toString();
                    Log.d("position", "" + position);
                    // Kept in a field so the send button can look up the matching id in scriptsId.
                    spinnerPosition = position;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ImageView imageView88 = view.findViewById(R.id.imageView85);
            imageView88.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            ImageView imageView87 = view.findViewById(R.id.imageView84);

            imageView87.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends only when a real reason (not the "-1" placeholder) is chosen and the
                    // complaint text is non-empty.
                    if (!scriptsId.get(spinnerPosition).equals("-1")) {
                        if (!EDcomplaint.getText().toString().equals("")) {

                            Apiblockprofilenew("Blocklist", user_id, to_id,
                                    scriptsId.get(spinnerPosition),
                                    EDcomplaint.getText().toString(), 1, position);
                            // The dialog closes right after the request is issued, without waiting
                            // for its result.
                            m_dialog.dismiss();
                        } else {
                            EDcomplaint.setError("Type your Complaint");
                        }
                    } else {
                        // With the placeholder still selected, its row text is overwritten in red
                        // as the error message.
                        TextView errorText = (TextView) spinnerlist.getSelectedView();
                        errorText.setError("");
                        errorText.setTextColor(Color.RED);//just to highlight that this is an error
                        errorText.setText("Select complaint type");//changes the selected item text to this
                    }

                }
            });

            m_dialog.setContentView(view);
            m_dialog.show();
        } catch (Exception ex) {

        }
    }

    /**
     * Shows a long custom toast: a tick icon when status is true, a close icon when false.
     */
    void ToastMessage(boolean status, String message) {
        LayoutInflater inflater = getLayoutInflater();
        View customToastroot = inflater.inflate(R.layout.tost_layout, findViewById(R.id.toastlayout));
        TextView textview = customToastroot.findViewById(R.id.textView357);
        ImageView imageView189 = customToastroot.findViewById(R.id.imageView189);
        if (status) {
            imageView189.setImageResource(R.drawable.tickinterst);
        } else {
            imageView189.setImageResource(R.drawable.ic_close_toast);
        }

        textview.setText(message);

        Toast customtoast = new Toast(getApplicationContext());
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.setView(customToastroot);
        customtoast.show();

    }

    @Override
    public void onClickedlistener(String sitePlanValue, String celebName, String currency) {

        // Arguments pass by position: sitePlanValue becomes celebId and celebName becomes
        // packageId.
        ApiConfirmPayment(userid, sitePlanValue, celebName, currency);
    }

    private void ApiConfirmPayment(String userid, String celebId, String packageId, String currency) {
        Log.d("userid", userid + "-");
        Log.d("sitevalue", celebId + "-");
        Log.d("personname", packageId + "-");
        Log.d("plancurrency", currency + "-");

        // An empty device id is sent when none has been stored.
        String deviceId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ConfirmPayment("ConfirmPayment", userid, celebId, packageId, currency, deviceId);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject jsonObject) {
                try {

                    Log.d("ConfirmPayment===", "" + jsonObject);

                    Gson gson = new GsonBuilder().create();
                    ConformPaymentMainpojo conformPaymentMainpojo = gson.fromJson(jsonObject, ConformPaymentMainpojo.class);
                    displayPaymentMethod(conformPaymentMainpojo);

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMsg) {
                Toast.makeText(SearchResultActivity.this, "" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        }, call));

    }

    private void displayPaymentMethod(ConformPaymentMainpojo data) {

        // Not cancelable, so only the close icon dismisses the sheet.
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogreport);
        dialog.setContentView(R.layout.dialog_payment_method);
        dialog.setCancelable(false);

        RecyclerView recPaymentOptions = dialog.findViewById(R.id.recPaymentOptions);
        TextView textTitle = dialog.findViewById(R.id.textTitle);
        ImageView imageClose = dialog.findViewById(R.id.imageClose);
        data.getHeaderdata();
        // With a null or empty method list, no adapter is set and the sheet opens with an empty
        // list.
        if (data.getPaymentmethods() != null && data.getPaymentmethods().size() > 0) {
            PaymentMethodAdapter adapter = new PaymentMethodAdapter(data.getPaymentmethods(), this);
            recPaymentOptions.setAdapter(adapter);
        }
        imageClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public void onClickedlistener(int type, String value) {
        // Type 1 parses value as an int, which throws NumberFormatException on non-numeric text.
        // Type 2 opens value in the in-app web view, type 3 in an external browser, and any other
        // type is ignored.
        if (type == 1) {
            intentto(Integer.parseInt(value), null, null, null);
        } else if (type == 2) {
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("urlaction", value);
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (type == 3) {
            if (!value.startsWith("http://") && !value.startsWith("https://"))
                value = "https://" + value;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
            startActivity(browserIntent);
        }
    }

    @Override
    public void onClickedlistener(String url) {
        // Opens the payment page in its own web view, passed under the "url" extra.
        Intent intent = new Intent(this, PaymentWebviewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


}
