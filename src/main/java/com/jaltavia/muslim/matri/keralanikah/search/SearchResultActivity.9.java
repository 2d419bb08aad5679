package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.Home.PartnerDetailsActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CommonSucesssPojoMAin;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoRequestMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoRequestedMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.SendInterestBean;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.Reportreasonspojo;
import com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.Saveddeletemainpojo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Search results screen. Every API call here changes one row of data by its adapter position, and
 * only after the server replies with errorcode 0. The list is then refreshed through listAdapter.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
    PaymentClickListener, BannerClickinterface {

  /**
   * Rows shown by listAdapter. Callbacks use the position captured when the request was sent, so
   * it must still point at the same row when the reply arrives.
   */
  List<Mymatchesmainpojo> data;
  ExpoloreMainProfileTypeAdapter listAdapter;
  /**
   * Holds the flag sent with the latest shortlist request. The reply callback reads this field,
   * not a local copy, to decide which state to store.
   */
  int isshortelisted;
  /**
   * Parallel to the complaint spinner entries. Index 0 is "-1" for the "Complaint Type" prompt,
   * and index i+1 holds the id of report reason i.
   */
  ArrayList<String> scriptsId;
  /**
   * Set to true once a partner's details are opened from this list.
   */
  Boolean isFromclick = false;

  /**
   * Sends an interest action (cust_status) for a partner. On success the row's bottom button is
   * replaced with the server's data. A showpopup of "1" or "2" picks which ToastMessage variant
   * shows the message.
   */
  private void ApiAcceptAndDecline(String Userid, String cpartner_id, String cust_status, int position) {
    Log.d("userid", Userid);
    Log.d("profileID", cpartner_id);
    Log.d("status", cust_status);
    // Device table id saved in preferences, or "" when none is stored. It is sent with every
    // request on this screen.
    String id = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
    Call<JsonObject> callHome = new Retrofit_Helper().getRetrofitBuilder()
        .acceptAndDeclinePost("Interestaction", Userid, cpartner_id, cust_status, id);
    callHome.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
      @Override
      public void getResponse(int status, JsonObject response) {
        try {
          Log.d("Interestaction===", response + "");
          SendInterestBean dataBean =
              new GsonBuilder().create().fromJson(response, SendInterestBean.class);
          // Only the row update depends on errorcode. The popup check below runs on failure too.
          if (dataBean.getErrorcode() == 0) {
            data.get(position).setBottombtn(dataBean.getData());
            listAdapter.notifyDataSetChanged();
          }
          if (response.has("showpopup")) {
            if (response.get("showpopup").getAsString().equals("1")) {
              ToastMessage(true, dataBean.getMessage());
            } else if (response.get("showpopup").getAsString().equals("2")) {
              ToastMessage(false, dataBean.getMessage());
            }
          } else {
            if (response.has("showpopup")) {
              if (response.get("showpopup").getAsString().toString().equals("1")) {
                Snakbar(dataBean.getMessage());
              }
            }
          }
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void getError(Call<JsonObject> call, String error) {
        Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
      }
    }, callHome));
  }

  /**
   * value is the row's current shortlist state, and the request sends the opposite. For example,
   * value 0 sends 1 and value 1 sends 0, and any non-zero value sends 0.
   */
  private void ApiShortList(int position, String Userid, String partnerid, int value) {
    Log.d("userid", Userid);
    Log.d("profileID", partnerid);
    Log.d("status", value + "");
    if (value == 0) {
      isshortelisted = 1;
    } else {
      isshortelisted = 0;
    }

    String id = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
    Call<JsonObject> callHome = new Retrofit_Helper().getRetrofitBuilder()
        .Shortlist("Shortlist", Userid, partnerid, isshortelisted, id);
    callHome.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
      @Override
      public void getResponse(int status, JsonObject response) {
        try {
          Log.d("Shortlist===", response + "");
          CommonSucesssPojoMAin dataBean =
              new GsonBuilder().create().fromJson(response, CommonSucesssPojoMAin.class);
          if (dataBean.getErrorcode() == 0) {

            // The row takes the state that was sent. It is stored in isSuperLike and only that
            // item is redrawn.
            if (isshortelisted == 1){
              data.get(position).setIsSuperLike(1);
              listAdapter.notifyItemChanged(position);
            } else {
              data.get(position).setIsSuperLike(0);
              listAdapter.notifyItemChanged(position);
            }

            if (response.has("showpopup")) {
              if (response.get("showpopup").getAsString().toString().equals("1")) {
                ToastMessage(true, dataBean.getMessage());
              } else if (response.get("showpopup").getAsString().toString().equals("2")) {
                ToastMessage(false, dataBean.getMessage());
              }
            }

          } else {
            if (response.has("showpopup")) {
              if (response.get("showpopup").getAsString().toString().equals("1")) {
                ToastMessage(true, dataBean.getMessage());
              } else if (response.get("showpopup").getAsString().toString().equals("2")) {
                ToastMessage(false, dataBean.getMessage());
              }
            }
          }
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void getError(Call<JsonObject> call, String error) {
        Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
      }
    }, callHome));
  }

  /**
   * Requests a partner's photo password. On success the request button is hidden (showbtn 0) and
   * the photo text is replaced by the server's text. The message is shown as a snackbar either
   * way.
   */
  private void ApiphotoPasswordrequestPost(String Userid, String cpartner_id, int position) {
    Log.d("userid", Userid);
    Log.d("profileID", cpartner_id);
    String id = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
    Call<JsonObject> callHome = new Retrofit_Helper().getRetrofitBuilder()
        .photoPasswordrequestPost("PhotoPasswordRequest", Userid, cpartner_id, id);
    callHome.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
      @Override
      public void getResponse(int status, JsonObject response) {
        try {
          Log.d("PhotoPasswordRequest===", response + "");
          PhotoRequestedMainPojo dataBean =
              new GsonBuilder().create().fromJson(response, PhotoRequestedMainPojo.class);
          if (dataBean.getErrorcode() == 0) {
            data.get(position).getImageItems().setShowbtn(0);
            if (data != null) {
              // Cleared first so phototxt holds exactly one entry, the server's show text.
              data.get(position).getImageItems().getPhototxt().clear();
              data.get(position).getImageItems().getPhototxt().add(dataBean.getData().getShowtxt());
            }
            listAdapter.notifyItemChanged(position);
            Snakbar(dataBean.getMessage());
          } else {
            Snakbar(dataBean.getMessage());
          }
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void getError(Call<JsonObject> call, String error) {
        Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
      }
    }, callHome));
  }

  Dialog m_dialog;

  /**
   * Full-screen dialog asking to block a profile. Confirming calls ApiBlockProfile with status 1,
   * passing Bpartnerid as Userid and Bid as cpartner_id. Any exception while building the dialog
   * is swallowed, so no dialog appears.
   */
  public void blockDailogue(String bname, String Bpartnerid, String bimage, String Bid,
      int position, View view) {
    try {
      m_dialog = new Dialog(this);
      m_dialog.setCancelable(true);
      // This sizes the activity's own window. The dialog below gets its size from its full-screen
      // theme.
      getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT);
      // Replaces the instance created above, and this one is what gets shown.
      m_dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
      // ColorDrawable(0) is ARGB 0, a fully transparent background.
      Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));

      LayoutInflater inflater = LayoutInflater.from(this);
      View dialogLayout = inflater.inflate(R.layout.block_profile_dialogue_layou, null);
      TextView mTxt_Bname = dialogLayout.findViewById(R.id.textView183);
      TextView mTxt_Bid = dialogLayout.findViewById(R.id.textView184);
      ImageView close = dialogLayout.findViewById(R.id.imageView85);
      ImageView deletBtn = dialogLayout.findViewById(R.id.imageView84);
      CircleImageView BImage = dialogLayout.findViewById(R.id.circleImageView2);

      mTxt_Bname.setText(bname);
      mTxt_Bid.setText(Bid);

      // Loading user profile image...
      GlideLoder(bimage, BImage);


      close.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          m_dialog.dismiss();
        }
      });
      // Block the profile
      deletBtn.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          ApiBlockProfile(Bpartnerid, Bid, 1, position, view);
          m_dialog.dismiss();

        }
      });

      m_dialog.setContentView(dialogLayout);
      m_dialog.show();
    } catch (final Exception ignored) {
    }
  }

  /**
   * Shows the placeholder until the image loads. DiskCacheStrategy.ALL caches both the source and
   * the cropped result.
   */
  private void GlideLoder(String imageurl, ImageView imageview) {
    Glide.with(this)
        .load(imageurl)
        .centerCrop()
        .placeholder(R.drawable.placeholderhead)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageview);
  }

  /**
   * Status 1 blocks and marks the row status "2". Any other status marks it "1". The popup message
   * is shown on success and failure alike.
   */
  private void ApiBlockProfile(String Userid, String cpartner_id, int cust_status, int position,
      View view) {
    Log.d("userid", Userid);
    Log.d("profileID", cpartner_id);
    Log.d("status", cust_status + "");
    String id = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
    Call<JsonObject> callHome = new Retrofit_Helper().getRetrofitBuilder()
        .Blockunblock("Blocklist", Userid, cpartner_id, cust_status, id);
    callHome.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
      @Override
      public void getResponse(int status, JsonObject response) {
        try {
          Log.d("Blocklist===", response + "");
          Saveddeletemainpojo dataBean =
              new GsonBuilder().create().fromJson(response, Saveddeletemainpojo.class);
          if (dataBean.getErrorcode() == 0) {
            if (cust_status == 1) {
              data.get(position).setStatus("2");
              listAdapter.notifyItemChanged(position);
            } else {
              data.get(position).setStatus("1");
              listAdapter.notifyItemChanged(position);
            }
            if (response.has("showpopup")) {
              if (response.get("showpopup").getAsString().toString().equals("1")) {
                ToastMessage(true, dataBean.getMessage());
              } else if (response.get("showpopup").getAsString().toString().equals("2")) {
                ToastMessage(false, dataBean.getMessage());
              }
            }
          } else {
            if (response.has("showpopup")) {
              if (response.get("showpopup").getAsString().toString().equals("1")) {
                ToastMessage(true, dataBean.getMessage());
              } else if (response.get("showpopup").getAsString().toString().equals("2")) {
                ToastMessage(false, dataBean.getMessage());
              }
            }
          }
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void getError(Call<JsonObject> call, String error) {
        Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
      }
    }, callHome));
  }

  /**
   * Opens partner details with a fade. Request code 2 identifies the result, and PartnerFrm "2"
   * and position travel as extras.
   */
  private void parentImageviewclick(String partnerprofileid, int position) {
    isFromclick = true;
    Intent intent_ = new Intent(this, PartnerDetailsActivity.class);
    intent_.putExtra("position", position);
    intent_.putExtra("PartnerFrm", "2");
    intent_.putExtra("partnerid", partnerprofileid);
    Bundle optionsBuddle =
        ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle();
    startActivityForResult(intent_, 2, optionsBuddle);
  }

  private void sayhiChatclick(String ID) {
    Intent SayhiintentUserprofile = new Intent(this, ChatDetailActivity.class);
    SayhiintentUserprofile.putExtra("PROFILE_ID", ID);
    startActivity(SayhiintentUserprofile);
  }

  /**
   * Sends a photo request. Success updates the row the same way as the password request. Failure
   * first opens the upload-photo dialog and then shows any popup message.
   */
  private void ApiphotorequestPost(String Userid, String cpartner_id, int position) {
    Log.d("userid", Userid);
    Log.d("profileID", cpartner_id);
    String id = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
    Call<JsonObject> callHome = new Retrofit_Helper().getRetrofitBuilder()
        .photorequestPost("PhotoRequest", Userid, cpartner_id, id);
    callHome.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
      @Override
      public void getResponse(int status, JsonObject response) {
        try {
          Log.d("PhotoRequest===", response + "");
          PhotoRequestMainPojo dataBean =
              new GsonBuilder().create().fromJson(response, PhotoRequestMainPojo.class);
          if (dataBean.getErrorcode() == 0) {
            data.get(position).getImageItems().setShowbtn(0);
            if (data != null) {
              data.get(position).getImageItems().getPhototxt().clear();
              data.get(position).getImageItems().getPhototxt().add(dataBean.getData().getShowtxt());
            }
            listAdapter.notifyItemChanged(position);
            if (response.has("showpopup")) {
              if (response.get("showpopup").getAsString().toString().equals("1")) {
                ToastMessage(true, dataBean.getMessage());
              } else if (response.get("showpopup").getAsString().toString().equals("2")) {
                ToastMessage(false, dataBean.getMessage());
              }
            }
          } else {
            successDialoguploadphoto();
            if (response.has("showpopup")) {
              if (response.get("showpopup").getAsString().toString().equals("1")) {
                ToastMessage(true, dataBean.getMessage());
              } else if (response.get("showpopup").getAsString().toString().equals("2")) {
                ToastMessage(false, dataBean.getMessage());
              }
            }
          }
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void getError(Call<JsonObject> call, String error) {
        Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
      }
    }, callHome));
  }

  /**
   * Dialog to report a profile. Reasons come from the locally stored common data, and the prompt
   * entry must be replaced by a real reason and non-empty complaint text before submitting.
   */
  private void reportprofileDialogue(int position, String rpartnerid, String rid,
      View parentPanel, String name, String pid) {
    try {

      m_dialog = new Dialog(this);
      m_dialog.setCancelable(true);
      m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      WindowManager.LayoutParams lp = m_dialog.getWindow().getAttributes();
      lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
      lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      lp.gravity = Gravity.CENTER;
      m_dialog.getWindow().setAttributes(lp);
      // Keeps the keyboard hidden at first and resizes the dialog when it opens, so the complaint
      // field stays visible.
      m_dialog.getWindow()
          .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
              | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

      LayoutInflater inflater = LayoutInflater.from(this);
      View dialogLayout = inflater.inflate(R.layout.reportprofile_dialogue, null);
      spinnerlist = dialogLayout.findViewById(R.id.spinner2);
      NestedScrollView nestedscrool = dialogLayout.findViewById(R.id.nestedscroll);
      final EditText EDcomplaint = dialogLayout.findViewById(R.id.editText35);
      TextView reportedname = dialogLayout.findViewById(R.id.textView239);
      TextView reportedby = dialogLayout.findViewById(R.id.textView240);

      reportedname.setText(name);
      reportedby.setText(pid);

      // Get the common response data and parsing...
      if (!new DataBaseHelper(this).getCommonData(1).equals("")) {
        String commonData = "";
        commonData = new DataBaseHelper(this).getCommonData(1);
        CommonMainPojo commonMainPojo =
            new GsonBuilder().create().fromJson(commonData, CommonMainPojo.class);
        datalist = new ArrayList<>();
        datalist = commonMainPojo.getData().getReportreasons();
        List<String> spinnerArray = new ArrayList<String>();
        scriptsId = new ArrayList<String>();
        // The prompt entry at index 0 shifts every reason by one. Adding "-1" to scriptsId keeps
        // both lists aligned.
        spinnerArray.add("Complaint Type");
        scriptsId.add("-1");
        for (int i = 0; i < datalist.size(); i++) {
          spinnerArray.add(datalist.get(i).getName());
          scriptsId.add(datalist.get(i).getId());
        }
        ArrayAdapter<String> adapter =
            new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
                spinnerArray);
        spinnerlist.setAdapter(adapter);
      }

      spinnerlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
          parent.getItemAtPosition(position).toString();
          Log.d("position", position + "");
          // The selected index into scriptsId. It is a field, so it carries over between dialogs
          // until the spinner reports a new selection.
          spinnerPosition = position;
        }

        @Override public void onNothingSelected(AdapterView<?> parent) {

        }
      });
      // Close
      ImageView close = dialogLayout.findViewById(R.id.imageView85);
      close.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          m_dialog.dismiss();
        }
      });

      // Submit the report
      ImageView submit = dialogLayout.findViewById(R.id.imageView84);
      submit.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {

          // Checks the complaint type first, then the text. The request is sent and the dialog
          // closed only when both are set.
          if (!scriptsId.get(spinnerPosition).equals("-1")) {
            if (!EDcomplaint.getText().toString().equals("")) {
              ApiReportthisProfile("ReportProfile", rid, rpartnerid, scriptsId.get(spinnerPosition),
                  EDcomplaint.getText().toString());
              m_dialog.dismiss();
            } else {
              EDcomplaint.setError("Type your Complaint");
            }
          } else {
            // Marks the spinner's currently shown item as the error. Its text and colour change in
            // place.
            TextView errorText = (TextView) spinnerlist.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);//just to highlight that this is an error
            errorText.setText("Select complaint type");
          }
        }
      });
      m_dialog.setContentView(dialogLayout);
      m_dialog.show();
    } catch (final Exception ignored) {
    }
  }

  /**
   * Slides the row out over 300 ms and removes it once the animation ends. The empty-list check
   * stops a removal from an already cleared list.
   */
  private void deleteItem(final View view, final int position) {
    Animation anim = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
    anim.setDuration(300);
    view.startAnimation(anim);

    // Delay equals the animation duration, so removal starts right after the slide finishes.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (data.size() == 0) {
          return;
        }

        data.remove(position);
        listAdapter.notifyDataSetChanged();
      }
    }, anim.getDuration());
  }

  List<Reportreasonspojo> datalist = new ArrayList<>();
  Spinner spinnerlist;
  int spinnerPosition = 0;
  /**
   * targeturl is passed as the request's action name, for example "ReportProfile". id is the
   * chosen reason id and comp is the complaint text.
   */
  private void ApiReportthisProfile(String targeturl, String Userid, String cpartner_id, String id,
      String comp) {
    Log.d("userid", Userid);
    Log.d("profileID", cpartner_id);
    Log.d("id", id + "");
    Log.d("Complaint", comp + "");
    String did = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
    // The complaint text (comp) goes before the reason id (id) in this call, unlike the method's
    // own parameter order.
    Call<JsonObject> callHome = new Retrofit_Helper().getRetrofitBuilder()
        .ReportProfile(targeturl, Userid, cpartner_id, comp, id, did);
    callHome.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
      @Override
      public void getResponse(int status, JsonObject response) {
        try {
          Log.d("ReportProfile===", response + "");
          Saveddeletemainpojo dataBean =
              new GsonBuilder().create().fromJson(response, Saveddeletemainpojo.class);
          if (dataBean.getErrorcode() == 0) {
            // Show toast...
            Snakbar(dataBean.getMessage());
          } else {
            Snakbar(dataBean.getMessage());
          }
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void getError(Call<JsonObject> call, String error) {
        Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
      }
    }, callHome));
  }
}
