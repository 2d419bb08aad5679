package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataHolder;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.NavigationdynamicProfileAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.PlandataItem;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.Onclickstatus;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.MyCustomPagerAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.Reportreasonspojo;
import com.jaltavia.muslim.matri.keralanikah.utility.CircleCountDownView;
import com.jaltavia.muslim.matri.keralanikah.utility.Util;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows search results in a paged list with a bottom tab bar and a right-hand drawer. The
 * "Savedfrom" extra decides which request loads each further page.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {

    @BindView(R.id.textView253)
    TextView titleText;
    @BindView(R.id.imageView777)
    ImageView notificatnIMV;
    @BindView(R.id.imageView163)
    ImageView notificatnRedIMVW;
    @BindView(R.id.imageView800)
    ImageView searchIMV;
    @BindView(R.id.imageView77)
    ImageView homeIMV;
    @BindView(R.id.imageView80)
    ImageView backarrowIMV;
    @BindView(R.id.nodatalayouts)
    ConstraintLayout Cons_Nodata;
    @BindView(R.id.imageView167)
    ImageView nodataIMVW;
    @BindView(R.id.nodatatitle)
    TextView nodatatitle;
    @BindView(R.id.nodataDescription)
    TextView nodataDescription;
    @BindView(R.id.nodataButton)
    Button nodataButton;
    CardView cardBanner;
    ViewPager Bannerviewpager;
    @BindView(R.id.nodata_RVW)
    RecyclerView RVW_Nodata;
    @BindView(R.id.nodata_RVWcons)
    ConstraintLayout Cons_NodataRVW;
    @BindView(R.id.circleImageView3)
    ImageView nav_circleImageView;
    @BindView(R.id.textView351)
    TextView navi_TVdinamic;
    DrawerLayout drawer;
    @BindView(R.id.imageCard)
    CardView imageCard;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayoutdrawer;
    ConstraintLayout.LayoutParams params;
    ConstraintLayout.LayoutParams paramsec;
    ProgressBar progressBar;
    List<Mymatchesmainpojo> data;
    @BindView(R.id.recycler_dynamic)
    RecyclerView recycle_navigation;
    @BindView(R.id.rvProfileBanner)
    RecyclerView recycle_navigation_profile;
    CountdownView textTimer;
    ExpoloreMainProfileTypeAdapter listAdapter;
    NavigationdynamicProfileAdapter navigationdynProfileAdapter;
    private MyCustomPagerAdapter myCustomPagerAdapter;
    ImageView imageView194;

    @BindView(R.id.imageView107)
    ImageView bottomfirstIMV;
    @BindView(R.id.textView244)
    TextView bottomfirstTV;
    @BindView(R.id.imageView1077)
    ImageView bottomsecondIMV;
    @BindView(R.id.textView2444)
    TextView bottomsecondTV;
    @BindView(R.id.imageView1078)
    ImageView bottomthirddIMV;
    @BindView(R.id.textView2448)
    TextView bottomthirdTV;
    @BindView(R.id.imageView1079)
    ImageView bottomfourthIMV;
    @BindView(R.id.textView2449)
    TextView bottomfourthTV;
    @BindView(R.id.textView316)
    TextView TVW_count;
    @BindView(R.id.recyclerProfile)
    RecyclerView recyclerProfile;
    @BindView(R.id.textView306)
    TextView needhelp;
    String type;
    String defaultFrm;
    private BottomSheetDialog bottomSheetDialog;
    ConstraintLayout profilesCL, chatCL, exploreCL, sidemenuCL;

    int spinnerPosition = 0;
    SearchObject searchObject;
    //Search Nodata
    SearchnodataAdapter searchnodataAdapter;

    List<Reportreasonspojo> datalist = new ArrayList<Reportreasonspojo>();
    Dialog mContactdialogue, m_dialog, mContactStaus;
    JsonObject mJsonObject, mJsonObjectresume;
    JsonObject mjsonobjectsec;
    private String chat_url, chat_type;
    private String pagetype;
    SwipeRefreshLayout swipeRefreshLayout;

    LinearLayoutManager layoutManager;
    boolean fromOnCreate = false;
    Spinner spinnerlist;
    Boolean isFromclick = false;
    int pageNo = 1;
    private boolean loading = true;
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;

    String savedsearchID, userid;

    int pastposition = -1;
    TextView textTitle, textSubtitle, textPromise, textPaymentTitle, textAssistance;
    LinearLayout planLay;
    ConstraintLayout promiseLay, assistanceLay, faqLay;

    private List<PlandataItem> planList = new ArrayList<>();

    ArrayList<String> scriptsId;

    String sortby, showWithPhoto;

    int isshortelisted;

    CircleCountDownView progressBar1;
    CountDownTimer countDownTimer;
    private int progress;
    private int pStatus = 0;
    private int page = 0;
    private List<Mymatchesmainpojo> data2 = new ArrayList<>();

    Dialog contatConfirm;
    TextView btnCall, btnMail;
    CountdownView textCount;
    ImageView imageBanner, imageClose, imageViewCall;
    Onclickstatus onclickstatus;
    TextView textlayTitle;
    TextView textCall, textbenefits, textMobNo, textEmail;
    RecyclerView recBenefits, recSupport, recPaymentOptions, rView, recImages, recPlans, recPromises, recFaq;
    TextView btnPayOnline;
    FragmentTransaction transaction;

    String userids;
    String fromsaved;
    String savesearch;
    String savesearchIDS;

    /**
     * Closes the drawer first so it is not left open behind the plan screen, which opens with a
     * fade transition.
     */
    @OnClick(R.id.navgtn_upgradebtn)
    void navgtn_upgradebtn() {
        drawer.closeDrawers();
        Intent i = new Intent(this, ChooseYourPlanActivity.class);
        startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick(R.id.editiconnavgation)
    void editiconnavgation() {
        drawer.closeDrawers();
        Intent i = new Intent(this, EditAndImageUploadActivity.class);
        i.putExtra("to", "image");
        startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // setStatusBarColor exists from Lollipop on, and getColor with a theme from M on. Devices
        // between the two use the one-argument getColor, and below Lollipop the status bar colour
        // is left as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimarydark, getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimarydark));
        }
        userid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID,"");

        // Binding must happen before any @BindView field is used; bottomfirstTV and
        // linearLayoutdrawer are used right after.
        ButterKnife.bind(this);
        gridRecyclerview();
        fromOnCreate = true;

        List<Mymatchesmainpojo> mymatchesmainpojosearch = DataHolder.getInstance().mymatchesmainpojosearch;
        List<Mymatchesmainpojo> mymatches2mainpojosearch = DataHolder.getInstance().mymatches2mainpojosearch;
        // The shared DataHolder result lists are emptied each time this screen is created, so
        // results from an earlier search are not shown here.
        mymatchesmainpojosearch.clear();
        mymatches2mainpojosearch.clear();
        bottomfirstTV.setText("Results");

        changeColour(bottomfirstTV, bottomfirstIMV);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        profilesCL = findViewById(R.id.constraintLayout30);
        // The profiles tab makes itself unclickable while selected, re-enables the others, and
        // moves the highlight from the settings tab back to itself.
        profilesCL.setOnClickListener(view -> {
            drawer.closeDrawers();
            profilesCL.setClickable(false);
            chatCL.setClickable(true);
            exploreCL.setClickable(true);
            changeColour(bottomfirstTV, bottomfirstIMV);
            changecolourback(bottomfourthTV, bottomfourthIMV);
        });

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Locked closed so edge swipes cannot open the drawer. It opens only through the
        // openDrawer call on the side-menu tab.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        );
        params.setMargins(0, 0, 0, 0);

        paramsec = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        );
        // The second layout params keep a bottom margin of _40sdp, so the drawer content ends that
        // far above the bottom of its parent.
        int bottomMargin = getResources().getDimensionPixelSize(R.dimen._40sdp);
        paramsec.setMargins(0, 0, 0, bottomMargin);
        linearLayoutdrawer.setLayoutParams(paramsec);

        drawerApicall(userid);

        //Explore click
        exploreCL = findViewById(R.id.constraintLayout29);
        exploreCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(SearchResultActivity.this, HomeActivity.class);
                // CLEAR_TASK together with NEW_TASK replaces the whole task with HomeActivity, so
                // Back cannot return here. The chat tab below starts HomeActivity on top of the
                // existing stack instead.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("sayhichatFRM", "2");
                startActivity(intent1);
                finish();
            }
        });
        Util.clearCachedata(SearchResultActivity.this);

        //Chats click
        chatCL = findViewById(R.id.constraintLayout31);
        chatCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(SearchResultActivity.this, HomeActivity.class);
                intent2.putExtra("sayhichatFRM", "1");
                startActivity(intent2);
                finish();
            }
        });

        //Settings sidemenu click
        sidemenuCL = findViewById(R.id.constraintLayout32);
        // Opens the drawer from the right edge, reloads its data for the current user, and moves
        // the highlight from the results tab to the settings tab.
        sidemenuCL.setOnClickListener(view -> {
            drawer.openDrawer(Gravity.RIGHT);
            profilesCL.setClickable(true);
            chatCL.setClickable(true);
            exploreCL.setClickable(true);
            drawerApicall(userid);
            changecolourback(bottomfirstTV, bottomfirstIMV);
            changeColour(bottomfourthTV, bottomfourthIMV);
        });

        Intent intent = getIntent();
        if (intent!= null) {
            fromsaved = intent.getStringExtra("Savedfrom");
            savedsearchID = intent.getStringExtra("savedsearchid");
            if (defaultFrm!=null)
                defaultFrm = intent.getStringExtra("DefaultFrom");
        }
        Log.d("savedsearchIDse",""+savedsearchID);

        Log.d("Savedfrom",""+fromsaved);
        if (getIntent().hasExtra("json")) {

            try {
                JSONObject jsonObject1 = new JSONObject(getIntent().getStringExtra("json"));
                JsonParser parser1 = new JsonParser();
                // Three separate parses give three distinct JsonObject instances, so changing one
                // for a request leaves the other two untouched.
                mJsonObject = (JsonObject) parser1.parse(jsonObject1.toString());
                mjsonobjectsec = (JsonObject) parser1.parse(jsonObject1.toString());
                mJsonObjectresume = (JsonObject) parser1.parse(jsonObject1.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        userids= new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID,"");
        data = DataHolder.getInstance().mymatchesmainpojosearch;
        data = new ArrayList<>();
        // Loads the next page when scrolling down near the end of the list
        rView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can start paging. Upward scrolls and
                // zero-delta layout callbacks are ignored.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // Fires when the last visible item is within three of the end. For
                        // example, 5 visible items starting at position 12 in a list of 20 give 17
                        // >= 17, so the next page is requested before the bottom is reached.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 3) {


                            Log.d("visibleItemCount====", "" + visibleItemCount);
                            Log.d("pastVisiblesItems====", "" + pastVisiblesItems);
                            Log.d("totalItemCount====", "" + totalItemCount);
                            // Cleared before the request so that scroll events arriving during the
                            // same fetch do not ask for the same page again. Only code that sets
                            // loading back to true lets later pages load.
                            loading = false;
                            pageNo++;
                            Log.d("pageNo====", "" + pageNo);
                            // fromsaved picks the endpoint for the next page. "1" and "6" use
                            // ApiCallSearchResult, "6" with savesearchIDS. "2" uses the saved
                            // search id, "3" the online matches call, and "4" and "5" the same
                            // call with different names. Any other value loads no further pages.
                            if (fromsaved.equals("1")) {
                                ApiCallSearchResult(pageNo, mJsonObject, "");
                            } else if (fromsaved.equals("6")) {
                                ApiCallSearchResult(pageNo, mjsonobjectsec, savesearchIDS);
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
                }
            }
        });

    }


    /**
     * Marks a bottom tab as selected: the label and the icon take colorPrimaryDark. SRC_ATOP tints
     * only the icon's opaque pixels.
     */
    private void changeColour(TextView textView, ImageView imageView) {
        textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        imageView.setColorFilter(bottomfirstIMV.getContext().getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Returns a tab to its unselected look: the label is black at alpha 0x99 (153/255, about 60%)
     * and the icon takes the matching tint.
     */
    private void changecolourback(TextView textView, ImageView imageView) {
        textView.setTextColor(Color.parseColor("#99000000"));
        imageView.setColorFilter(bottomfirstIMV.getContext().getResources().getColor(R.color.blacksixtyopacity), PorterDuff.Mode.SRC_ATOP);
    }
}
