/*
 * Runs the app's main screen: one frame that swaps among home, explore, chat and notification
 * fragments, a four-area bottom tab bar, and a right-hand drawer menu built from a server
 * response. Two fields are shared by every path: selectedTab records which screen fills the frame,
 * and menuTabSelected records that the drawer tab was chosen. Back presses and drawer closing read
 * these fields to restore the right screen and tab colours. onCreate reads the "sayhichatFRM"
 * extra to pick the first screen, and intentto restarts this activity with that extra to switch
 * screens from server-driven buttons. Each network call goes through Retrofit with Gson parsing,
 * and each resume rewrites the user's profile fields in shared preferences and refreshes the
 * notification badge.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.DataHolder;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.NavigationMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PaymentSuccessDataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PaymentSuccessMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.UserDetailsMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.NavigationdynamicAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.NavigationinnerAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.detailAdapters.MenuListAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.fragments.DifferentlyFragment;
import com.jaltavia.muslim.matri.keralanikah.Home.fragments.HomeFragment;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.NavigationinnerInterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.ProfilewebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Settings.SettingsActivity;
import com.jaltavia.muslim.matri.keralanikah.WebViewNotification;
import com.jaltavia.muslim.matri.keralanikah.changepassword.Changepassword;
import com.jaltavia.muslim.matri.keralanikah.chats.ChatFragment;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.deleteprofile.Deleteprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.explore.ExploreFragments;
import com.jaltavia.muslim.matri.keralanikah.helpsupport.HelpsupportdynamicActivity;
import com.jaltavia.muslim.matri.keralanikah.hideprofile.Hideprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.invitecode.Addinvitecode;
import com.jaltavia.muslim.matri.keralanikah.manage.Managealerts;
import com.jaltavia.muslim.matri.keralanikah.notifications.fragments.NotificationActivitylogFragment;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.jaltavia.muslim.matri.keralanikah.search.SearchActivity;
import com.jaltavia.muslim.matri.keralanikah.search.SearchResultActivity;
import com.jaltavia.muslim.matri.keralanikah.utility.MessageEvent;
import com.jaltavia.muslim.matri.keralanikah.utility.Util;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Also acts as the click listener for the four bottom-bar areas; onCreate registers it on each of
 * them, and onClick tells them apart by view id.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Fields marked with BindView stay null until ButterKnife.bind runs in onCreate, so nothing
     * may touch them earlier.
     */
    @BindView(R.id.recycler_dynamic)
    RecyclerView recycle_navigation;
    @BindView(R.id.rvProfileBanner)
    RecyclerView recycle_navigation_profile;
    @BindView(R.id.textView306)
    TextView needhelp;
    @BindView(R.id.textView351)
    TextView navi_TVdinamic;
    @BindView(R.id.circleImageView3)
    ImageView nav_circleImageView;
    /**
     * Logged-in user id read from preferences in onCreate, or an empty string if none is stored;
     * it is sent with the drawer menu, payment and user detail requests.
     */
    String userid;
    @BindView(R.id.textView316)
    TextView TVW_count;
    @BindView(R.id.imageView163)
    ImageView IMVWred;
    @BindView(R.id.imageCard)
    CardView imageCard;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayoutdrawer;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayoutbottom;
    @BindView(R.id.parentconstraint)
    ConstraintLayout parentconstraintlayout;
    @BindView(R.id.IMVW_backpress)
    ImageView IMVW_backpresss;
    @BindView(R.id.IMVW_searchnotifctn)
    ImageView IMVW_searchnotifctn;
    @BindView(R.id.imageView78)
    ImageView searchhome;
    /**
     * Two layout params for the drawer content: fullScreenParams has no margins and is used while
     * the bottom bar is hidden, and aboveBottomBarParams keeps a bottom margin the height of the
     * bar.
     */
    ConstraintLayout.LayoutParams fullScreenParams, aboveBottomBarParams;
    NavigationdynamicAdapter navigationdynAdapter;
    NavigationdynamicProfileAdapter navigationdynProfileAdapter;
    /**
     * Registration status from preferences, read again in onCreate and on every resume.
     */
    String registerstatus;
    @BindView(R.id.recyclerProfile)
    RecyclerView recyclerProfile;
    Boolean isIndians;
    /**
     * Boxed flags that stay null until onCreate compares the stored nationality and present
     * country ids with "12".
     */
    Boolean isNationalityindia;
    Boolean isPresentcountryindia;
    Dialog m_dialog;
    /**
     * Time in milliseconds of the last back press on the home screen. It starts at 0, so the first
     * press always fails the 2000 ms test in exitOnSecondBack and shows the toast.
     */
    private long mBackPressed;
    /**
     * Window in milliseconds in which a second back press on the home screen closes the activity.
     */
    private static final int TIME_INTERVAL = 2000;
    private static final int REQUEST_PHONE_CALL = 1;
    /**
     * selectedTab is 0 for home, 1 for explore, 2 for chat and 3 for the full-screen notification
     * view. menuTabSelected is 1 only while the drawer tab is the highlighted bottom tab.
     */
    int selectedTab = 0, menuTabSelected = 0;
    @BindView(R.id.imageView81)
    ImageView notificationICN;
    @BindView(R.id.textView244)
    TextView bottomfirstTV;
    @BindView(R.id.imageView107)
    ImageView bottomfirstIMV;
    @BindView(R.id.textView2444)
    TextView bottomsecondTV;
    @BindView(R.id.imageView1077)
    ImageView bottomsecondIMV;
    @BindView(R.id.textView2448)
    TextView bottomthirdTV;
    @BindView(R.id.imageView1078)
    ImageView bottomthirddIMV;
    @BindView(R.id.textView2449)
    TextView bottomfourthTV;
    @BindView(R.id.imageView1079)
    ImageView bottomfourthIMV;
    /**
     * Container whose content each fragment transaction in this activity replaces.
     */
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    //constraintlayout
    ConstraintLayout profilesCL;
    /**
     * Touch areas of the bottom bar: home, explore, chat and drawer menu. The area of the current
     * screen is made unclickable so tapping it again does not rebuild the same fragment.
     */
    ConstraintLayout exploreCL;
    ConstraintLayout chatCL;
    ConstraintLayout sidemenuCL;

    // Fragments
    HomeFragment homeFragment;
    /**
     * Fragment instances are created only on the path in onCreate that handles the "sayhichatFRM"
     * extra.
     */
    DifferentlyFragment differentlyFragment;
    ChatFragment chatFragment1;
    ExploreFragments exploreFragments1;
    NotificationActivitylogFragment notificationFragment;

    //Transaction
    FragmentTransaction transaction;

    /**
     * Page type of the drawer menu item last tapped, used to choose the native screen to open.
     */
    String pagetype;

    /**
     * Set to LOCK_MODE_LOCKED_CLOSED in onCreate, so the user cannot swipe it open; only the
     * code's openDrawer calls show it.
     */
    DrawerLayout drawer;


    /**
     * The back arrow is shown only in the notification view. Routing it through onBackPressed
     * makes it take the non-home branch there and restore the home screen.
     */
    @OnClick(R.id.IMVW_backpress)
    void onclickback() {
        onBackPressed();
    }

    /**
     * Search icon shown in place of the home search icon while the notification view is open.
     */
    @OnClick(R.id.IMVW_searchnotifctn)
    void onclicsearchnotifctn() {
        Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out);
        startActivity(intent, options.toBundle());
    }

    /**
     * Switches to the full-screen notification view: the bottom bar is hidden, the drawer content
     * loses its bottom margin, the search and back icons replace the home icons, and the badge is
     * hidden. It sets selectedTab to 3 so back returns home, and passes Tabtype "1" to the
     * fragment.
     */
    @OnClick(R.id.imageView81)
    void onBellClick() {
        selectedTab = 3;
        menuTabSelected = 0;
        linearLayoutbottom.setVisibility(View.GONE);
        linearLayoutdrawer.setLayoutParams(fullScreenParams);
        IMVW_searchnotifctn.setVisibility(View.VISIBLE);
        IMVW_backpresss.setVisibility(View.VISIBLE);
        searchhome.setVisibility(View.GONE);
        notificationICN.setVisibility(View.GONE);
        IMVWred.setVisibility(View.GONE);
        TVW_count.setVisibility(View.GONE);
        Bundle args = new Bundle();
        NotificationActivitylogFragment notificationFragment = new NotificationActivitylogFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, notificationFragment).commit();
        fragmentManager.beginTransaction().replace(R.id.frameLayout, notificationFragment).commit();
        args.putString("Tabtype", "1");
        notificationFragment.setArguments(args);
    }

    /**
     * Edit icon in the drawer header closes the drawer and opens the profile editor with "to" set
     * to "image".
     */
    @OnClick(R.id.button)
    void editiconnavgation() {
        drawer.closeDrawers();
        Intent intent = new Intent(HomeActivity.this, EditAndImageUploadActivity.class);
        intent.putExtra("to", "image");
        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out);
        startActivity(intent, options.toBundle());
    }

    /**
     * Upgrade button in the drawer closes it and opens the plan chooser.
     */
    @OnClick(R.id.upgradebtn)
    void navgtn_upgradebtn() {
        drawer.closeDrawers();
        Intent intent = new Intent(HomeActivity.this, ChooseYourPlanActivity.class);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out);
        startActivity(intent, options.toBundle());
    }

    /**
     * Another search entry; unlike the notification-view icon it is visible on the normal screens.
     */
    @OnClick(R.id.imageView32)
    void onclicksearch() {
        Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out);
        startActivity(intent, options.toBundle());


    }

    /**
     * mutate gives this drawable its own state, so the colour filter tints only this menu item and
     * not every drawable that shares the same resource. An item with no icon is left unchanged.
     */
    public static void menuIconColor(MenuItem item, int color) {
        // mutate icon so that all icons are not tint
        Drawable drawable = item.getIcon();
        if (drawable != null) {
            drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }


    /**
     * Only defers to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * After the superclass teardown, the match lists kept in the DataHolder singleton are emptied
     * and the stored RVcount is reset to 0, so the next launch starts without this session's
     * results.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataHolder.getInstance().mymatchesmainpojos.clear();
        DataHolder.getInstance().mymatches2mainpojos.clear();
        new SharedPreferenceHelper(this).putInt(AppLiterals.PreferenceKeys.RVcount, 0);
    }

    /**
     * Subscribes to EventBus only while the activity is started, so onMessage can run only between
     * onStart and onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop to mirror the registration in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();


    }


    /**
     * Delivered on the main thread, so the badge views can be changed directly. The message
     * content is ignored, and the count is re-read from preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent.Message message) {
        showNotificationCount();
    }

    /**
     * Order matters: the theme is set before setContentView so the layout inflates with it, and
     * ButterKnife.bind must follow setContentView or the bound views would not exist yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Selectedtheme);
        setContentView(R.layout.activity_home_main);
        ButterKnife.bind(this);
        // On API 23 and above the colour is resolved against the theme. API 21–22 uses the older
        // getColor overload, and below 21 the status bar colour cannot be set, so nothing is done.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimarydark, getTheme()));
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimarydark));
        }
        drawer = findViewById(R.id.drawer_layout);
        // Locking closed blocks swipe gestures while still allowing openDrawer calls from code.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        fullScreenParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fullScreenParams.setMargins( 0, 0, 0, 0);

        aboveBottomBarParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Bar height converted from a dimension resource to pixels. Used as the bottom margin, it
        // makes the drawer content end where the bottom bar begins.
        int bottomBarHeight = getResources().getDimensionPixelSize(R.dimen._40sdp);
        aboveBottomBarParams.setMargins(0, 0, 0, bottomBarHeight);

        // Default layout for the tab screens: bottom bar shown, drawer content above it, home
        // search and bell visible, back and notification-view search hidden.
        linearLayoutbottom.setVisibility(View.VISIBLE);
        linearLayoutdrawer.setLayoutParams(aboveBottomBarParams);
        IMVW_searchnotifctn.setVisibility(View.GONE);
        IMVW_backpresss.setVisibility(View.GONE);
        searchhome.setVisibility(View.VISIBLE);
        notificationICN.setVisibility(View.VISIBLE);

        Util.clearCachedata(HomeActivity.this);


        // Read only for the log line; showNotificationCount reads the same key itself. The default
        // of -1 marks a missing value.
        int Notificationcount = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.Notifiction_COUNT, -1);
        Log.e("notificationcounthome", "" + Notificationcount);
        // Shows the badge from the count saved in the last session; the fresh count arrives later
        // from the user detail call in onResume.
        showNotificationCount();
        userid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment;
        Intent intent = getIntent();
        profilesCL = findViewById(R.id.constraintLayout30);
        profilesCL.setOnClickListener(HomeActivity.this);
        exploreCL = findViewById(R.id.constraintLayout29);
        exploreCL.setOnClickListener(HomeActivity.this);
        chatCL = findViewById(R.id.constraintLayout31);
        chatCL.setOnClickListener(HomeActivity.this);
        sidemenuCL = findViewById(R.id.constraintLayout32);
        sidemenuCL.setOnClickListener(HomeActivity.this);

        // Enqueues the drawer menu request; its views are filled asynchronously, after onCreate
        // has returned.
        drawerApicall(userid);

        // The extra chooses the first screen: "1" chat, "2" explore, "0" home, "4" home with the
        // drawer open, "5" and "6" the notification view with Tabtype "1" or "2", and any other
        // value home. For example, intentto with code 6 restarts this activity with "1" and lands
        // on chat.
        if (intent.hasExtra("sayhichatFRM")) {
            homeFrom = intent.getStringExtra("sayhichatFRM");
            homeFragment = new HomeFragment();
            chatFragment1 = new ChatFragment();
            exploreFragments1 = new ExploreFragments();
            notificationFragment = new NotificationActivitylogFragment();
            // Chat start: selectedTab 2, and only the chat area is unclickable.
            if (homeFrom.equals("1")) {
                selectedTab = 2;
                menuTabSelected = 0;
                profilesCL.setClickable(true);
                exploreCL.setClickable(true);
                chatCL.setClickable(false);
                IMVW_searchnotifctn.setVisibility(View.GONE);
                IMVW_backpresss.setVisibility(View.GONE);
                searchhome.setVisibility(View.VISIBLE);
                notificationICN.setVisibility(View.VISIBLE);
                fragment = chatFragment1;
                changeColour(bottomthirdTV, bottomthirddIMV);
            } else if (homeFrom.equals("2")) {
                selectedTab = 1;
                menuTabSelected = 0;
                profilesCL.setClickable(true);
                exploreCL.setClickable(false);
                chatCL.setClickable(true);
                fragment = exploreFragments1;
                changeColour(bottomsecondTV, bottomsecondIMV);
                IMVW_searchnotifctn.setVisibility(View.GONE);
                IMVW_backpresss.setVisibility(View.GONE);
                searchhome.setVisibility(View.VISIBLE);
                notificationICN.setVisibility(View.VISIBLE);


                ExploreFragments exploreFragment = new ExploreFragments();
                profilesCL.setClickable(true);
                exploreCL.setClickable(false);
                chatCL.setClickable(true);
                selectedTab = 1;
                menuTabSelected = 0;
                FragmentManager fragmentManager1 = getSupportFragmentManager();
                transaction = fragmentManager1.beginTransaction();
                transaction.replace(R.id.frameLayout, exploreFragment).commit();
                fragmentManager1.beginTransaction().replace(R.id.frameLayout, exploreFragment).commit();
                changeColour(bottomsecondTV, bottomsecondIMV);
            } else if (homeFrom.equals("0")) {
                IMVW_searchnotifctn.setVisibility(View.GONE);
                IMVW_backpresss.setVisibility(View.GONE);
                searchhome.setVisibility(View.VISIBLE);
                notificationICN.setVisibility(View.VISIBLE);
                selectedTab = 0;
                fragment = homeFragment;
                changeColour(bottomfirstTV, bottomfirstIMV);
                profilesCL.setClickable(false);
                exploreCL.setClickable(true);
                chatCL.setClickable(true);

            }
            else if(homeFrom.equals("4")){
                drawer.openDrawer(Gravity.RIGHT);
                drawerApicall(userid);
                profilesCL.setClickable(true);
                exploreCL.setClickable(true);
                chatCL.setClickable(true);
                fragment = homeFragment;
                menuTabSelected = 1;
                changeColour(bottomfourthTV, bottomfourthIMV);
            }
            else if (homeFrom.equals("5") || homeFrom.equals("6") ){
                selectedTab = 3;
                menuTabSelected = 0;
                linearLayoutbottom.setVisibility(View.GONE);
                linearLayoutdrawer.setLayoutParams(fullScreenParams);
                IMVW_searchnotifctn.setVisibility(View.VISIBLE);
                IMVW_backpresss.setVisibility(View.VISIBLE);
                searchhome.setVisibility(View.GONE);
                notificationICN.setVisibility(View.GONE);
                IMVWred.setVisibility(View.GONE);
                TVW_count.setVisibility(View.GONE);
                fragment = notificationFragment;
                Bundle args = new Bundle();
                if (homeFrom.equals("5")) {
                    args.putString("Tabtype", "1");
                } else if (homeFrom.equals("6")) {
                    args.putString("Tabtype", "2");
                }
                notificationFragment.setArguments(args);
                profilesCL.setClickable(true);
                exploreCL.setClickable(true);
                chatCL.setClickable(true);
            } else {
                selectedTab = 0;
                fragment = homeFragment;
                changeColour(bottomfirstTV, bottomfirstIMV);
                profilesCL.setClickable(false);
                exploreCL.setClickable(true);
                chatCL.setClickable(true);

            }
        } else {
            selectedTab = 0;
            homeFragment = new HomeFragment();
            fragment = homeFragment;
            changeColour(bottomfirstTV, bottomfirstIMV);
            profilesCL.setClickable(false);
            exploreCL.setClickable(true);
            chatCL.setClickable(true);

        }

        // After a payment, the success check runs 1500 ms later on the main thread through a
        // Handler bound to the current looper.
        if (intent.hasExtra("frompayment")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    paymentSuccessApi(userid);
                }
            }, 1500);
        }

        // Fetches shared lookup data and caches it in the local database.
        apiCallcommondata();
        // Both ids come from preferences that ApiCallLoginUserDetails rewrites on every resume, so
        // here they hold the values saved in an earlier session. An empty default never equals
        // "12" and gives false.
        String Nationality = (new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.NATIONALITY_ID, ""));
        if (Nationality.equals("12")) {
            isNationalityindia = true;
        } else {
            isNationalityindia = false;
        }
        String Present_country = (new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.PRESNTCOUNTRY, ""));
        if (Present_country.equals("12")) {
            isPresentcountryindia = true;
        } else {
            isPresentcountryindia = false;
        }

        if (isNationalityindia == true || isPresentcountryindia == true) {

        } else {

        }


        profilesCL = findViewById(R.id.constraintLayout30);
        profilesCL.setOnClickListener(HomeActivity.this);
        exploreCL = findViewById(R.id.constraintLayout29);
        exploreCL.setOnClickListener(HomeActivity.this);
        chatCL = findViewById(R.id.constraintLayout31);
        chatCL.setOnClickListener(HomeActivity.this);
        sidemenuCL = findViewById(R.id.constraintLayout32);
        sidemenuCL.setOnClickListener(HomeActivity.this);

        // Only onDrawerClosed changes the UI; the other callbacks only log. Closing dims home
        // first, then highlights the tab for selectedTab and dims the menu tab. For example, with
        // selectedTab 1 the explore tab is lit and home and menu are dimmed. With selectedTab 3 no
        // tab is re-lit, and the bar is hidden then.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                Log.d("drawable3", "" + selectedTab);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                Log.d("drawable2", "" + selectedTab);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.d("drawable", "" + selectedTab);
                // Drawer menu actions highlight home before closing, so home is dimmed first;
                // otherwise it would stay lit next to explore or chat.
                changecolourback(bottomfirstTV, bottomfirstIMV);
                if (selectedTab == 0) {
                    changeColour(bottomfirstTV, bottomfirstIMV);
                    changecolourback(bottomfourthTV, bottomfourthIMV);
                } else if (selectedTab == 1) {
                    changeColour(bottomsecondTV, bottomsecondIMV);
                    changecolourback(bottomfourthTV, bottomfourthIMV);
                } else if (selectedTab == 2) {
                    changeColour(bottomthirdTV, bottomthirddIMV);
                    changecolourback(bottomfourthTV, bottomfourthIMV);
                }

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Log.d("drawable4", "" + selectedTab);
            }
        });
        // Installs the screen chosen above. commit runs asynchronously, after the previously
        // queued transactions.
        fragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit();

        // Read again on each resume.
        registerstatus = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.STATUS, "");
    }
    /**
     * A count above 0 shows the red dot and number, capped as text: 42 shows "42" and 150 shows
     * "99+". A count of 0 or the missing-value default of -1 hides both views.
     */
    private void showNotificationCount(){
        int count = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.Notifiction_COUNT, -1);
        if (count > 0) {
            IMVWred.setVisibility(View.VISIBLE);
            TVW_count.setVisibility(View.VISIBLE);
            if(count <= 99) {
                TVW_count.setText("" + count);
            } else {
                TVW_count.setText("99+" );
            }
        } else {
            IMVWred.setVisibility(View.GONE);
            TVW_count.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the "paymentsuccess" action with the user and device table ids. Only an errorcode of 0
     * shows the dialog, and other codes do nothing visible. A JSON syntax error is only logged,
     * and a transport error is shown as a toast.
     */
    private void paymentSuccessApi(String userid) {
        Log.e("userid", userid);
        // Device table id from preferences; an empty string is sent if none is stored.
        String deviceTableid = (new SharedPreferenceHelper(HomeActivity.this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        retrofit2.Call<JsonObject> paramsCall = new Retrofit_Helper().getRetrofitBuilder().paymentsuccess("paymentsuccess", userid, deviceTableid);
        paramsCall.enqueue(new ResponseHandler(true, HomeActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject getRes) {
                try {
                    Log.d("paymentsuccess", "" + getRes);
                    Gson gson = new GsonBuilder().create();
                    PaymentSuccessMainPojo paymentSuccessMainPojo = gson.fromJson(
                            getRes,
                            PaymentSuccessMainPojo.class);
                    if (paymentSuccessMainPojo.getErrorcode() == 0) {
                        showPaymentSuccessDialog(paymentSuccessMainPojo.getData());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String err) {
                Toast.makeText(HomeActivity.this, "" + err, Toast.LENGTH_SHORT).show();

            }
        }, paramsCall));
    }

    /**
     * Shows the server-supplied heading, text and image in a custom dialog. The dialog's minimum
     * size equals the window's visible display frame, so it covers the area not taken by system
     * bars. For example, a visible frame of 1080 by 2000 pixels makes the dialog view at least
     * that size.
     */
    private void showPaymentSuccessDialog(PaymentSuccessDataPojo data) {
        android.graphics.Rect rectgle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflated against the content view so layout params resolve, but not attached (false);
        // the builder attaches it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_img, viewGroup, false);
        dialogView.setMinimumWidth((int) (rectgle.width() * 1f));
        dialogView.setMinimumHeight((int) (rectgle.height() * 1f));
        builder.setView(dialogView);
        android.app.AlertDialog alertDialog = builder.create();
        ImageView centerimg = dialogView.findViewById(R.id.img_centre);
        TextView headingTV = dialogView.findViewById(R.id.textView343);
        TextView subheadingTV = dialogView.findViewById(R.id.textView344);
        headingTV.setText(data.getHeading());
        subheadingTV.setText(data.getText());
        Button button = dialogView.findViewById(R.id.button40);
        // DiskCacheStrategy.ALL caches both the downloaded image and the resized result, and
        // centerInside scales it down to fit without cropping.
        Glide.with(HomeActivity.this)
                .load(data.getImg())
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(centerimg);
        alertDialog.show();

        // The button's only action is to dismiss the dialog; the listener is set after show, which
        // is fine because clicks can only come once it is visible.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

       /**
        * Value of the "sayhichatFRM" extra; assigned only when that extra is present.
        */
       String homeFrom;

    /**
     * Requests "MenuList" with the user id, the value 1 and the device table id, then rebuilds
     * every drawer section from the reply: need-help link, centre button, profile picture card,
     * menu data list, features list and main menu list. Adapters are recreated on every call, so
     * each drawer open shows fresh data. A non-zero errorcode shows the server message in a
     * snackbar.
     */
    private void drawerApicall(String userid) {
        String deviceTableid = (new SharedPreferenceHelper(HomeActivity.this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        retrofit2.Call<JsonObject> paramsCall = new Retrofit_Helper().getRetrofitBuilder().MenuList("MenuList", userid, 1, deviceTableid);
        paramsCall.enqueue(new ResponseHandler(false, HomeActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject getRes) {
                try {
                    Log.d("MenuList", "" + getRes);
                    Gson gson = new GsonBuilder().create();
                    NavigationMainPojo navigationMainPojo = gson.fromJson(
                            getRes,
                            NavigationMainPojo.class);
                    if (navigationMainPojo.getErrorcode() == 0) {
                        String userid = (new SharedPreferenceHelper(HomeActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, ""));
                        // Need-help click closes the drawer, lights home, dims the menu tab and
                        // opens the help screen.
                        needhelp.setOnClickListener(v -> {
                            drawer.closeDrawers();
                            changeColour(bottomfirstTV, bottomfirstIMV);
                            changecolourback(bottomfourthTV, bottomfourthIMV);
                            Intent intent = new Intent(HomeActivity.this, HelpsupportdynamicActivity.class);
                            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
                            startActivity(intent, options.toBundle());
                        });

                        // The centre text is shown only when its status is true. Its colour is
                        // applied only when the server sends one; otherwise the layout colour
                        // remains.
                        if (navigationMainPojo.getData().getMenucenterdata().getStatus()) {
                            navi_TVdinamic.setVisibility(View.VISIBLE);
                            if (navigationMainPojo.getData().getMenucenterdata().getBtncolor() != null)
                                navi_TVdinamic.setTextColor(Color.parseColor(navigationMainPojo.getData().getMenucenterdata().getBtncolor()));
                            navi_TVdinamic.setText(navigationMainPojo.getData().getMenucenterdata().getText());
                            navi_TVdinamic.setOnClickListener(v -> {
                                // Button type 1 treats the action as a numeric code for intentto,
                                // so it must be a decimal integer string for Integer.parseInt.
                                // Type 2 opens the action as a URL in the notification web view.
                                // Any other type does nothing.
                                if (navigationMainPojo.getData().getMenucenterdata().getBtntype() == 1) {
                                    intentto(Integer.parseInt(navigationMainPojo.getData().getMenucenterdata().getBtnaction()));
                                } else if (navigationMainPojo.getData().getMenucenterdata().getBtntype() == 2) {
                                    Intent intent = new Intent(HomeActivity.this, WebViewNotification.class);
                                    intent.putExtra("urlaction", navigationMainPojo.getData().getMenucenterdata().getBtnaction());
                                    intent.putExtra("DefaultFrom", "1");
                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
                                    startActivity(intent, options.toBundle());
                                }
                            });
                        } else {
                            navi_TVdinamic.setVisibility(View.GONE);
                        }


                        if (navigationMainPojo.getData().getMenuprofilepic() != null) {
                            // Server height string parsed to an int; the card receives it as its
                            // width in pixels.
                            int height = Integer.parseInt(navigationMainPojo.getData().getMenuprofilepic().getHeight());


                            // Height 0 with a dimension ratio lets ConstraintLayout derive the
                            // height from the width: at 0.64:1 a width of 320 px gives a height of
                            // 500 px. The margins of 12sdp apply on the left and right.
                            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(height, 0);
                            params.dimensionRatio = "0.64:1";
                            params.setMargins(getResources().getDimensionPixelSize(R.dimen._12sdp), 0, getResources().getDimensionPixelSize(R.dimen._12sdp), 0);
                            imageCard.setLayoutParams(params);

                            // Loaded with the application context; the placeholder shows until the
                            // image arrives.
                            if (navigationMainPojo.getData().getMenuprofilepic().getImage() != null) {
                            Glide.with(getApplicationContext())
                                    .load(navigationMainPojo.getData().getMenuprofilepic().getImage())
                                    .placeholder(R.drawable.placeholderhead)
                                    .fitCenter()
                                    .into(nav_circleImageView);
                            }
                        }

                        if (navigationMainPojo.getData().getMenudata() != null) {
                            recyclerProfile.setAdapter(new MenuListAdapter(navigationMainPojo.getData().getMenudata(), new BannerClickinterface() {
                                @Override
                                public void onClickedlistener(int btnType, String link) {
                                    if (btnType == 1) {
                                        intentto(Integer.parseInt(link));
                                    } else if (btnType == 2) {
                                        Intent intent = new Intent(HomeActivity.this, WebviewActivity.class);
                                        intent.putExtra("urlaction", link);
                                        ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
                                        startActivity(intent, options.toBundle());
                                    } else if (btnType == 3) {
                                        String url = link;
                                        if (!url.startsWith("http://") && !url.startsWith("https://"))
                                            url = "https://" + url;
                                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        startActivity(i);
                                    }

                                }

                                // The URL-only overload of the interface takes no action here.
                                @Override
                                public void onClickedlistener(String url) {

                                }
                            }));
                        }


                        // Need-help text is shown only when the server sends it; otherwise the
                        // view is hidden.
                        if (navigationMainPojo.getData().getNeedhelp() != null) {
                            needhelp.setVisibility(View.VISIBLE);
                            needhelp.setText(navigationMainPojo.getData().getNeedhelp());
                        } else {
                            needhelp.setVisibility(View.GONE);
                        }
                        // Layout manager used only by the features list below.
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(HomeActivity.this);

                        // With no features data, the list keeps its previous visibility; isVisible
                        // decides only when data is present.
                        if (navigationMainPojo.getData().getFeaturesdata() != null) {
                            if (navigationMainPojo.getData().getFeaturesdata().isVisible()) {
                                recycle_navigation_profile.setVisibility(View.VISIBLE);
                                recycle_navigation_profile.setLayoutManager(mLayoutManager);
                                navigationdynProfileAdapter = new NavigationdynamicProfileAdapter(HomeActivity.this, navigationMainPojo.getData().getFeaturesdata(), new BannerClickinterface() {
                                    // Every feature click goes to intentto, whatever the button
                                    // type, so each link must parse as an integer.
                                    @Override
                                    public void onClickedlistener(int btnType, String link) {
                                        intentto(Integer.parseInt(link));
                                    }

                                    @Override
                                    public void onClickedlistener(String url) {

                                    }
                                });
                                recycle_navigation_profile.setAdapter(navigationdynProfileAdapter);
                            } else {
                                recycle_navigation_profile.setVisibility(View.GONE);
                            }
                        }

                        // Main menu items: menutype "1" opens a native screen chosen by pagetype
                        // "1" to "12", and menutype "0" opens the item's URL in the profile web
                        // view with Navigationfrom "8". Most native branches close the drawer,
                        // light home and dim the menu tab before starting the new screen.
                        NavigationinnerAdapter navigationAdapters = new NavigationinnerAdapter(HomeActivity.this, navigationMainPojo.getData().getMenulist(), new NavigationinnerInterface() {
                            @Override
                            public void onclick(int pos) {
                                pagetype = navigationMainPojo.getData().getMenulist().get(pos).getPagetype();
                                Log.d("drawable.pos 1", "" + pagetype);
                                // An unknown menutype or pagetype does nothing; the drawer stays
                                // open.
                                if (navigationMainPojo.getData().getMenulist().get(pos).getMenutype().equals("1")) {
                                    Log.d("drawable.pos 2", "" + pagetype);
                                    if (pagetype.equals("1")) {
                                        drawer.closeDrawers();
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        changecolourback(bottomfourthTV, bottomfourthIMV);
                                        Intent intent = new Intent(HomeActivity.this, EditAndImageUploadActivity.class);
                                        ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
                                        startActivity(intent, options.toBundle());
                                    } else if (pagetype.equals("2")) {
                                        drawer.closeDrawers();
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        changecolourback(bottomfourthTV, bottomfourthIMV);
                                        Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
                                        ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
                                        startActivity(intent, options.toBundle());
                                    } else if (pagetype.equals("3")) {
                                        drawer.closeDrawers();
                                        changecolourback(bottomfourthTV, bottomfourthIMV);
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        Intent intent = new Intent(HomeActivity.this, EditAndImageUploadActivity.class);
                                        intent.putExtra("to", "image");
                                        ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
                                        startActivity(intent, options.toBundle());
                                    } else if (pagetype.equals("4")) {
                                        drawer.closeDrawers();
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        changecolourback(bottomfourthTV, bottomfourthIMV);
                                        selectedTab = 3;
                                        menuTabSelected = 0;
                                        linearLayoutbottom.setVisibility(View.GONE);
                                        linearLayoutdrawer.setLayoutParams(fullScreenParams);
                                        IMVW_searchnotifctn.setVisibility(View.VISIBLE);
                                        IMVW_backpresss.setVisibility(View.VISIBLE);
                                        searchhome.setVisibility(View.GONE);
                                        notificationICN.setVisibility(View.GONE);
                                        IMVWred.setVisibility(View.GONE);
                                        TVW_count.setVisibility(View.GONE);
                                        Bundle args = new Bundle();
                                        NotificationActivitylogFragment notificationFragment = new NotificationActivitylogFragment();
                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.frameLayout, notificationFragment).commit();
                                        fragmentManager.beginTransaction().replace(R.id.frameLayout, notificationFragment).commit();
                                        args.putString("Tabtype", "1");
                                        notificationFragment.setArguments(args);
                                    } else if (pagetype.equals("5")) {
                                        ExploreFragments fragment = new ExploreFragments();
                                        selectedTab = 1;
                                        menuTabSelected = 0;
                                        changeColour(bottomsecondTV, bottomsecondIMV);
                                        drawer.closeDrawers();
                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit();
                                        fragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit();

                                    } else if (pagetype.equals("6")) {
                                        ChatFragment fragment = new ChatFragment();
                                        selectedTab = 2;
                                        menuTabSelected = 0;
                                        changeColour(bottomthirdTV, bottomthirddIMV);
                                        drawer.closeDrawers();
                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit();
                                        fragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit();

                                    } else if (pagetype.equals("7")) {
                                        drawer.closeDrawers();
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        changecolourback(bottomfourthTV, bottomfourthIMV);
                                        Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
                                        ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
                                        startActivity(intent, options.toBundle());
                                    } else if (pagetype.equals("8")) {
                                        drawer.closeDrawers();
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        changecolourback(bottomfourthTV, bottomfourthIMV);
                                        Intent intent = new Intent(HomeActivity.this, HelpsupportdynamicActivity.class);
                                        ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
                                        startActivity(intent, options.toBundle());
                                    } else if (pagetype.equals("9")) {
                                        drawer.closeDrawers();
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        changecolourback(bottomfourthTV, bottomfourthIMV);
                                        Intent intent = new Intent(HomeActivity.this, SearchResultActivity.class);
                                        intent.putExtra("Savedfrom", "4");
                                        startActivity(intent);
                                    } else if (pagetype.equals("10")) {
                                        drawer.closeDrawers();
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        changecolourback(bottomfourthTV, bottomfourthIMV);
                                        Intent intent = new Intent(HomeActivity.this, SearchResultActivity.class);
                                        intent.putExtra("Savedfrom", "3");
                                        startActivity(intent);
                                    } else if (pagetype.equals("11")) {
                                        drawer.closeDrawers();
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        changecolourback(bottomfourthTV, bottomfourthIMV);
                                        Intent intent = new Intent(HomeActivity.this, ChooseYourPlanActivity.class);
                                        ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
                                        startActivity(intent, options.toBundle());
                                    } else if (pagetype.equals("12")) {
                                        drawer.closeDrawers();
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        changecolourback(bottomfourthTV, bottomfourthIMV);
                                        Intent intent = new Intent(HomeActivity.this, SearchResultActivity.class);
                                        intent.putExtra("Savedfrom", "5");
                                        startActivity(intent);
                                    }

                                } else if (navigationMainPojo.getData().getMenulist().get(pos).getMenutype().equals("0")) {
                                    drawer.closeDrawers();
                                    changeColour(bottomfirstTV, bottomfirstIMV);
                                    changecolourback(bottomfourthTV, bottomfourthIMV);
                                    Intent intent = new Intent(HomeActivity.this, ProfilewebviewActivity.class);
                                    intent.putExtra("MENU_URL", navigationMainPojo.getData().getMenulist().get(pos).getMenuUrl());
                                    intent.putExtra("Navigationfrom", "8");
                                    startActivity(intent);
                                }
                            }
                        });
                        // The layout manager for this list is not set in this class.
                        recycle_navigation.setAdapter(navigationAdapters);

                    } else {
                        // Server-side failure: the reply's message is shown instead of the menu.
                        Snakbar(navigationMainPojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String err) {
                Toast.makeText(HomeActivity.this, "" + err, Toast.LENGTH_SHORT).show();

            }
        }, paramsCall));
    }


    /**
     * Long snackbar anchored to the activity's content view.
     */
    private void Snakbar(String message) {
        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Fetches "GetCommondatas" and, when errorcode is 0, stores the whole raw JSON text in the
     * local database under the fixed id 1, so every success writes to the same id. Parse failures
     * are only logged.
     */
    private void apiCallcommondata() {

        Call<JsonObject> jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().getApi("GetCommondatas");
        jsonObjectCall.enqueue(new ResponseHandler(false, HomeActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject getRes) {
                Log.d("GetCommondatas", "" + getRes);
                try {
                    Gson gson = new GsonBuilder().create();
                    CommonMainPojo commonMainPojo = gson.fromJson(getRes, CommonMainPojo.class);
                    if (commonMainPojo.getErrorcode() == 0) {
                        DataBaseHelper myDb = new DataBaseHelper(HomeActivity.this);
                        int id = 1;
                        myDb.addCommonData(id, getRes.toString());

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String err) {
                Toast.makeText(HomeActivity.this, "" + err, Toast.LENGTH_SHORT).show();
            }
        }, jsonObjectCall));
    }

    /**
     * Runs on every return to the foreground, so the stored profile fields and badge count refresh
     * after the user comes back from any other screen.
     */
    @Override
    protected void onResume() {

        super.onResume();
        ApiCallLoginUserDetails();
        registerstatus = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.STATUS, "");
    }

    /**
     * On errorcode 0, copies the user's profile fields into shared preferences for other screens
     * to read, and refreshes the badge from the server's notification count. Transport errors and
     * JSON syntax errors each show a toast.
     */
    private void ApiCallLoginUserDetails() {
        Log.d("userid", "" + userid);
        String deviceTableid = (new SharedPreferenceHelper(HomeActivity.this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        Call<JsonObject> userDetailsCall = new Retrofit_Helper().getRetrofitBuilder().getUserDetails("LoginUserDetails", userid, deviceTableid);
        userDetailsCall.enqueue(new ResponseHandler(false, HomeActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject getRes) {
                try {
                    Gson gson = new GsonBuilder().create();
                    UserDetailsMainPojo userDetailsMainPojo = gson.fromJson(
                            getRes,
                            UserDetailsMainPojo.class);

                    if (userDetailsMainPojo.getErrorcode() == 0) {
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.USER_AGE, userDetailsMainPojo.getData().getAge());
                        // Height and status go through String.valueOf before storing, because the
                        // preference fields are strings.
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.USER_HEIGHT, String.valueOf(userDetailsMainPojo.getData().getHeight()));
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.USER_WEIGHT, userDetailsMainPojo.getData().getWeight());
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.USER_STATUS, String.valueOf(userDetailsMainPojo.getData().getStatus()));
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.PROFILE_POHOTO, userDetailsMainPojo.getData().getProfilephoto());
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.USER_NAME, userDetailsMainPojo.getData().getName());
                        // The mobile value is split on runs of whitespace, and the second part is
                        // kept. For example, "+44 1234" becomes ["+44", "1234"] and "1234" is
                        // stored. A value with no space, or a null that turns into the text
                        // "null", gives one part, and the stored number is left as it was.
                        String text = "" + userDetailsMainPojo.getData().getMobile();
                        String[] array = text.split("\\s+");
                        Log.d("array", Arrays.toString(array));
                        if (array.length > 1) {
                            Log.d("first", "" + array[0]);
                            Log.d("mobilenumber", "" + array[1]);
                            String mobilenumbers = "" + array[1];
                            new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, mobilenumbers);

                        }

                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.RELIGION_ID, userDetailsMainPojo.getData().getReligion());
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.NATIONALITY_ID, userDetailsMainPojo.getData().getNationality());
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.GENDER, userDetailsMainPojo.getData().getGender());
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.GENDER_ID, userDetailsMainPojo.getData().getGenderid());
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.COUNTRT_ID, userDetailsMainPojo.getData().getMobcntid());
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.PRESNTCOUNTRY, userDetailsMainPojo.getData().getPresentcountry());
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.COUNTRY_CODE, userDetailsMainPojo.getData().getMobcode());
                        // The password is not kept on the device; this clears one that an earlier version stored.
                        new SharedPreferenceHelper(HomeActivity.this).putString(AppLiterals.PreferenceKeys.USERPASSWORD, "");
                        // The saved count feeds showNotificationCount here and on later EventBus
                        // messages.
                        new SharedPreferenceHelper(HomeActivity.this).putInt(AppLiterals.PreferenceKeys.Notifiction_COUNT, userDetailsMainPojo.getData().getNotificaioncount());

                        showNotificationCount();

                        int topmenu = userDetailsMainPojo.getData().getTopmenu().getShowtopmenu();
                        int showbottommenu = userDetailsMainPojo.getData().getBottommenu().getShowbottommenu();

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(HomeActivity.this, "LoginUserDetails json error", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void getError(retrofit2.Call<JsonObject> call, String err) {
                Toast.makeText(HomeActivity.this, "" + err, Toast.LENGTH_SHORT).show();

            }
        }, userDetailsCall));

    }

    @Override
    public void onBackPressed() {
        // On the home screen, back follows the double-press exit rule. On explore, chat or the
        // notification view, it returns to home: the bottom bar and the drawer margin come back,
        // the home icons and badge reappear, and only the home tab is lit.
        if (selectedTab == 0) {
            exitOnSecondBack();
        } else {
            selectedTab = 0;
            menuTabSelected = 0;
            drawer.closeDrawers();
            // menuTabSelected was set to 0 just before, so homefragmentClick takes its branch that
            // installs a new home fragment.
            homefragmentClick();
            linearLayoutbottom.setVisibility(View.VISIBLE);
            linearLayoutdrawer.setLayoutParams(aboveBottomBarParams);
            IMVW_searchnotifctn.setVisibility(View.GONE);
            IMVW_backpresss.setVisibility(View.GONE);
            searchhome.setVisibility(View.VISIBLE);
            notificationICN.setVisibility(View.VISIBLE);
            showNotificationCount();
            changecolourback(bottomsecondTV, bottomsecondIMV);
            changecolourback(bottomthirdTV, bottomthirddIMV);
            changecolourback(bottomfourthTV, bottomfourthIMV);
            changeColour(bottomfirstTV, bottomfirstIMV);
        }
    }


    /**
     * Exits only if the previous press was under 2000 ms ago. Pressing at 10000 ms stores 10000; a
     * press at 11500 passes (12000 > 11500) and exits; a press at 12500 fails, shows the toast
     * again and stores 12500.
     */
    private void exitOnSecondBack() {
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "Tap back button in order to exit",
                    Toast.LENGTH_SHORT).show();
            mBackPressed = System.currentTimeMillis();
        }
    }

    @Override
    public void onClick(View view) {
        // All four tabs are dimmed first, so each case below lights only the one it selects.
        changecolourback(bottomfirstTV, bottomfirstIMV);
        changecolourback(bottomsecondTV, bottomsecondIMV);
        changecolourback(bottomthirdTV, bottomthirddIMV);
        changecolourback(bottomfourthTV, bottomfourthIMV);
        Log.d("drawer6", "dsd");
        switch (view.getId()) {
            // Explore: closes the drawer if it is open, then installs a new explore fragment and
            // makes only the explore area unclickable.
            case R.id.constraintLayout29:
                Log.d("drawer6", "dsd");
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                }
                ExploreFragments fragment = new ExploreFragments();
                profilesCL.setClickable(true);
                exploreCL.setClickable(false);
                chatCL.setClickable(true);
                selectedTab = 1;
                menuTabSelected = 0;
                FragmentManager fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frameLayout, fragment).commit();
                fragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit();
                changeColour(bottomsecondTV, bottomsecondIMV);
                break;

            // Home: menuTabSelected is cleared before homefragmentClick, so it swaps in a fresh
            // home fragment and does not just close the drawer.
            case R.id.constraintLayout30:
                Log.d("drawer5", "dsd");
                profilesCL.setClickable(false);
                exploreCL.setClickable(true);
                chatCL.setClickable(true);
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                }
                selectedTab = 0;
                menuTabSelected = 0;
                homefragmentClick();
                changeColour(bottomfirstTV, bottomfirstIMV);

                break;
            // Chat: the same steps as explore, with selectedTab 2 and the chat area made
            // unclickable.
            case R.id.constraintLayout31:

                Log.d("drawer6", "dsd");
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                }
                ChatFragment chatFragment = new ChatFragment();
                profilesCL.setClickable(true);
                exploreCL.setClickable(true);
                chatCL.setClickable(false);
                selectedTab = 2;
                menuTabSelected = 0;
                FragmentManager fragmentManager1 = getSupportFragmentManager();
                transaction = fragmentManager1.beginTransaction();
                transaction.replace(R.id.frameLayout, chatFragment).commit();
                fragmentManager1.beginTransaction().replace(R.id.frameLayout, chatFragment).commit();
                changeColour(bottomthirdTV, bottomthirddIMV);
                break;
            // Menu area toggles the drawer: it closes it if it is open, and otherwise reloads the
            // menu data and opens it. selectedTab is unchanged, so on close the drawer listener
            // re-lights the screen's tab in place of the menu tab.
            case R.id.constraintLayout32:

                Log.d("drawer7", "dsd");
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                } else {
                    drawerApicall(userid);
                    drawer.openDrawer(Gravity.END);
                }
                profilesCL.setClickable(true);
                exploreCL.setClickable(true);
                chatCL.setClickable(true);
                menuTabSelected = 1;
                changeColour(bottomfourthTV, bottomfourthIMV);
                break;

        }
    }

    /**
     * Lights a tab: text and icon in the primary dark colour. SRC_ATOP tints only the icon's
     * opaque pixels, so its shape is kept.
     */
    private void changeColour(TextView tabText, ImageView tabIcon) {
        tabText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        tabIcon.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Dims a tab. The text colour is parsed from a literal string, while the icon colour comes
     * from a resource.
     */
    private void changecolourback(TextView tabText, ImageView tabIcon) {
        tabText.setTextColor(Color.parseColor("#99000000"));
        tabIcon.setColorFilter(getResources().getColor(R.color.blacksixtyopacity), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * With the drawer tab selected, it only closes the drawer and leaves the frame alone.
     * Otherwise it lights home, makes only the home area unclickable and replaces the frame with a
     * new home fragment. Both callers in this class clear menuTabSelected first, so they always
     * reach the second branch.
     */
    private void homefragmentClick() {


        if (menuTabSelected == 1) {

            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            }

        } else {
            profilesCL.setClickable(false);
            exploreCL.setClickable(true);
            chatCL.setClickable(true);
            changeColour(bottomfirstTV, bottomfirstIMV);
            FragmentManager fragmentManager = getSupportFragmentManager();
            homeFragment = new HomeFragment();
            fragmentManager.beginTransaction().replace(R.id.frameLayout, homeFragment).commit();
        }


    }


    /**
     * Maps a server action code to a screen. Codes 1, 5, 6, 12 and 13 restart this activity in a
     * cleared task with "sayhichatFRM" set to "0", "2", "1", "5" and "6". Most other codes open a
     * screen with DefaultFrom "1". Codes 4, 7, 18 and 21 to 24, and any unlisted code, do nothing.
     */
    private void intentto(int pos) {
        if (pos == 1) {
            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
            intent.putExtra("sayhichatFRM", "0");
            // NEW_TASK with CLEAR_TASK empties the existing task before the new instance starts,
            // so this screen and everything under it is dropped; finish then ends the current
            // instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
            finish();
        } else if (pos == 2) {
            // Plan chooser, marked with DefaultFrom "1" like the other server-driven launches.
            Intent intent = new Intent(HomeActivity.this, ChooseYourPlanActivity.class);
            intent.putExtra("DefaultFrom","1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else if (pos == 3) {
            // Profile editor opened in edit mode, not the image mode used by codes 19 and 20.
            Intent intent = new Intent(HomeActivity.this, EditAndImageUploadActivity.class);
            intent.putExtra("to", "edit");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else if (pos == 4) {

        } else if (pos == 5) {
            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
            intent.putExtra("sayhichatFRM", "2");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else if (pos == 6) {
            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else if (pos == 7) {
        }
        else if (pos == 8) {
            Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
            intent.putExtra("DefaultFrom", "1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        }
        else if (pos == 9) {
            Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
            intent.putExtra("DefaultFrom", "1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else if (pos == 10) {
            Intent intent = new Intent(HomeActivity.this, Hideprofileactivity.class);
            intent.putExtra("DefaultFrom", "1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else if (pos == 11) {
            // Password change also finishes this activity, removing it from the back stack.
            Intent intent = new Intent(HomeActivity.this, Changepassword.class);
            intent.putExtra("DefaultFrom", "1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
            finish();
        } else if (pos == 12) {
            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "5");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
            finish();
        } else if (pos == 13) {
            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "6");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
            finish();
        } else if (pos == 14) {
            Intent intent = new Intent(HomeActivity.this, Managealerts.class);
            intent.putExtra("DefaultFrom", "1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else if (pos == 15) {
            // Codes 15 and 16 open the same saved-result lists as drawer page types 9 and 12,
            // Savedfrom "4" and "5", but add DefaultFrom "1" and the fade animation.
            Intent intent = new Intent(HomeActivity.this, SearchResultActivity.class);
            intent.putExtra("Savedfrom", "4");
            intent.putExtra("DefaultFrom", "1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else if (pos == 16) {
            Intent intent = new Intent(HomeActivity.this, SearchResultActivity.class);
            intent.putExtra("Savedfrom", "5");
            intent.putExtra("DefaultFrom", "1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else if (pos == 17) {
            // Profile deletion screen, launched like the other settings screens.
            Intent intent = new Intent(HomeActivity.this, Deleteprofileactivity.class);
            intent.putExtra("DefaultFrom", "1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        }
        else if (pos == 18) {
        }
        else if (pos == 19) {
            // Codes 19 and 20 lead to the same image upload screen as the drawer's edit icon.
            Intent intent = new Intent(HomeActivity.this, EditAndImageUploadActivity.class);
            intent.putExtra("to", "image");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        }
        else if (pos == 20) {
            Intent intent = new Intent(HomeActivity.this, EditAndImageUploadActivity.class);
            intent.putExtra("to", "image");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        }
        else if (pos == 21) {
        }
        else if (pos == 22) {
        }
        else if (pos == 23) {
        }
        else if (pos == 24) {
        }
        else if (pos == 25) {
            // Code 25 opens the invite code entry screen.
            Intent intent = new Intent(HomeActivity.this, Addinvitecode.class);
            intent.putExtra("DefaultFrom", "1");
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this, R.anim.fade_in, R.anim.fade_out);
            startActivity(intent, options.toBundle());
        }
    }
}
