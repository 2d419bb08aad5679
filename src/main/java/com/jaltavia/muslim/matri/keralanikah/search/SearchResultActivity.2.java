package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataHolder;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.NavigationdynamicProfileAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.NavigationMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.NavigationinnerAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.detailAdapters.MenuListAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.NavigationinnerInterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.ProfilewebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Settings.SettingsActivity;
import com.jaltavia.muslim.matri.keralanikah.WebViewNotification;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.helpsupport.HelpsupportdynamicActivity;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import java.util.List;

import retrofit2.Call;

/**
 * Search results screen. It refreshes by swipe, takes payment and banner clicks, and builds its
 * side drawer from the menu service response.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {

    @BindView(R.id.imageCard)
    CardView imageCard;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayoutdrawer;
    @BindView(R.id.recycler_dynamic)
    RecyclerView recycle_navigation;
    @BindView(R.id.rvProfileBanner)
    RecyclerView recycle_navigation_profile;
    @BindView(R.id.recyclerProfile)
    RecyclerView recyclerProfile;
    @BindView(R.id.textView351)
    TextView navi_TVdinamic;
    @BindView(R.id.textView306)
    TextView needhelp;
    @BindView(R.id.textView2444)
    TextView bottomsecondTV;
    @BindView(R.id.textView2448)
    TextView bottomthirdTV;
    @BindView(R.id.textView2449)
    TextView bottomfourthTV;
    @BindView(R.id.textView244)
    TextView bottomfirstTV;
    @BindView(R.id.imageView1077)
    ImageView bottomsecondIMV;
    @BindView(R.id.imageView1078)
    ImageView bottomthirddIMV;
    @BindView(R.id.imageView1079)
    ImageView bottomfourthIMV;
    @BindView(R.id.imageView107)
    ImageView bottomfirstIMV;
    @BindView(R.id.textView316)
    TextView TVW_count;

    DrawerLayout drawer;
    @BindView(R.id.circleImageView3)
    ImageView nav_circleImageView;
    /**
     * Paging starts at 1. Drawer entries that reload results set this back to 1 after clearing the
     * shared lists, so the first page is fetched again.
     */
    int pageNo = 1;
    NavigationdynamicProfileAdapter navigationdynProfileAdapter;
    String userids;
    private String pagetype;

    ConstraintLayout.LayoutParams params;

    // Loads the side navigation drawer from the menu service and wires up its click actions.
    private void drawerApicall(String menuType) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(this);
        String deviceId = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID,"");
        // The device table id is read from preferences on every call and falls back to the
        // preference default when none is stored. The constant 1 is sent unchanged for every
        // menuType.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().MenuList("MenuList", menuType, 1, deviceId);

        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {

            @Override
            public void getResponse(int responseCode, final JsonObject response) {

                try {

                    Log.d("MenuList", "" + response);

                    Gson gson = new GsonBuilder().create();

                    NavigationMainPojo navigationMainPojo = gson.fromJson(response, NavigationMainPojo.class);
                    // Any non-zero error code shows the server message and stops here. In that
                    // case no drawer listeners or adapters are attached for this response.
                    if (!(navigationMainPojo.getErrorcode() == 0)) {
                        Snakbar(navigationMainPojo.getMessage());
                        return;
                    }
                    new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

                    // This listener is attached before visibility is decided, so it exists even
                    // when the label is hidden below. A click highlights the first bottom tab and
                    // resets the fourth before opening help.
                    needhelp.setOnClickListener(v -> {

                        drawer.closeDrawers();
                        changeColour(bottomfirstTV, bottomfirstIMV);
                        changecolourback(bottomfourthTV, bottomfourthIMV);

                        Intent intent = new Intent(SearchResultActivity.this, HelpsupportdynamicActivity.class);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                        startActivity(intent, options.toBundle());
                    });

                    // This assumes getData() and getMenucenterdata() are non-null. Only
                    // JsonSyntaxException is caught below, so any other runtime exception from
                    // this block propagates out of the callback.
                    if (navigationMainPojo.getData().getMenucenterdata().getStatus()) {

                        navi_TVdinamic.setVisibility(View.VISIBLE);
                        if (navigationMainPojo.getData().getMenucenterdata().getBtncolor() != null) {

                            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and
                            // throws IllegalArgumentException for anything it does not recognise.
                            // That exception is not caught here.
                            navi_TVdinamic.setTextColor(Color.parseColor(navigationMainPojo.getData().getMenucenterdata().getBtncolor()));
                        }

                        navi_TVdinamic.setText(navigationMainPojo.getData().getMenucenterdata().getText());
                        // The button type is read when the button is clicked, not when the
                        // listener is set. Type 1 routes inside the app through intentto, and type
                        // 2 opens the action as a URL in WebViewNotification. Any other type does
                        // nothing.
                        navi_TVdinamic.setOnClickListener(v -> {

                            if (navigationMainPojo.getData().getMenucenterdata().getBtntype() == 1) {

                                intentto(navigationMainPojo.getData().getMenucenterdata().getBtnaction(), null, null,null);
                            }

                            else if (navigationMainPojo.getData().getMenucenterdata().getBtntype()== 2) {

                                Intent intent = new Intent(SearchResultActivity.this, WebViewNotification.class);
                                intent.putExtra("urlaction", navigationMainPojo.getData().getMenucenterdata().getBtnaction());
                                intent.putExtra("DefaultFrom", "1");
                                ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                startActivity(intent, options.toBundle());
                            }
                        });
                    }

                    else {

                        navi_TVdinamic.setVisibility(View.GONE);
                    }

                    if (navigationMainPojo.getData().getMenuprofilepic() != null) {

                        // The "height" value sets the card width in pixels. A non-numeric value
                        // throws NumberFormatException, which is not caught.
                        int nav_radius = Integer.parseInt(navigationMainPojo.getData().getMenuprofilepic().getHeight());
                        // This local shadows the params field, which this block leaves as it was.
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(nav_radius, 0);
                        // The width is fixed and the height is 0, so the height comes from the
                        // width:height ratio. For example, a width of 320 px gives a height of 320
                        // / 0.64 = 500 px.
                        params.dimensionRatio = "0.64:1";
                        // The same horizontal margin is applied on both sides, so the card stays
                        // centred between its constraints.
                        params.setMargins(getResources().getDimensionPixelSize(R.dimen._12sdp), 0, getResources().getDimensionPixelSize(R.dimen._12sdp), 0);
                        imageCard.setLayoutParams(params);

                        // A picture is requested only when an image URL is present. The
                        // placeholder is shown until the load completes.
                        if (navigationMainPojo.getData().getMenuprofilepic().getImage() != null) {

                            // Using the application context ties the load to the application
                            // lifecycle rather than to this activity.
                            Glide.with(getApplicationContext())
                                    .load(navigationMainPojo.getData().getMenuprofilepic().getImage()).
                                    placeholder(R.drawable.placeholderhead)
                                    .fitCenter()
                                    .into(nav_circleImageView);
                        }
                    }

                    if (navigationMainPojo.getData().getMenudata() != null) {

                        recyclerProfile.setAdapter(new MenuListAdapter(navigationMainPojo.getData().getMenudata(), new BannerClickinterface() {
                            @Override
                            public void onClickedlistener(int action, String url) {

                                // Action 1 treats the url as a numeric internal target, so a
                                // non-numeric value throws NumberFormatException. Action 2 opens
                                // it in the in-app web view, and action 3 hands it to an external
                                // browser.
                                if(action==1) {

                                    intentto(Integer.parseInt(url), null, null, null);
                                } else if(action==2) {

                                    Intent intent = new Intent(SearchResultActivity.this, WebviewActivity.class);
                                    intent.putExtra("urlaction", url);
                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                    startActivity(intent, options.toBundle());
                                }

                                else if(action==3) {

                                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                        url = "https://" + url;
                                    }

                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(browserIntent);
                                }
                            }

                            // The string form of the callback has no effect for menu items.
                            @Override
                            public void onClickedlistener(String value) {

                            }
                        }));
                    }

                    if (navigationMainPojo.getData().getNeedhelp() != null) {

                        needhelp.setVisibility(View.VISIBLE);
                        needhelp.setText(navigationMainPojo.getData().getNeedhelp());
                    }

                    else {

                        needhelp.setVisibility(View.GONE);
                    }

                    // A LinearLayoutManager built from only a context lays items out vertically.
                    LinearLayoutManager horizontalLayoutManagaer
                            = new LinearLayoutManager(SearchResultActivity.this);

                    // When featuresdata is absent, the visibility of the features list is left as
                    // it was.
                    if (navigationMainPojo.getData().getFeaturesdata() != null) {

                        if(navigationMainPojo.getData().getFeaturesdata().isVisible()) {

                            recycle_navigation_profile.setVisibility(View.VISIBLE);
                            recycle_navigation_profile.setLayoutManager(horizontalLayoutManagaer);
                            navigationdynProfileAdapter =
                                    new NavigationdynamicProfileAdapter(SearchResultActivity.this,
                                            navigationMainPojo.getData().getFeaturesdata(), new BannerClickinterface() {
                                        @Override
                                        public void onClickedlistener(int action, String chattype) {

                                            // The chattype string must hold a numeric target for
                                            // intentto. A non-numeric value throws
                                            // NumberFormatException.
                                            intentto(Integer.parseInt(chattype), null, null, null);
                                        }

                                        @Override
                                        public void onClickedlistener(String value) {

                                        }
                                    });
                            recycle_navigation_profile.setAdapter(navigationdynProfileAdapter);
                        } else {

                            recycle_navigation_profile.setVisibility(View.GONE);
                        }

                    }

                    // The menu list is assumed non-null. Each click is dispatched first by
                    // menutype, then by pagetype.
                    NavigationinnerAdapter navigationinnerAdapter =
                            new NavigationinnerAdapter(SearchResultActivity.this
                                    , navigationMainPojo.getData().getMenulist(), new NavigationinnerInterface() {
                                @Override
                                public void onclick(int pos) {

                                    // The clicked item's pagetype is kept in a field, so it is
                                    // still available after this click returns.
                                    pagetype = navigationMainPojo.getData().getMenulist().get(pos).getPagetype();
                                    Log.d("drawable.pos 1", "" + pagetype);
                                    // Menutype "1" means a native screen chosen by pagetype "1" to
                                    // "12". Menutype "0" opens the item's URL in a web view. Any
                                    // other menutype, or an unmatched pagetype, does nothing. A
                                    // null menutype or pagetype throws NullPointerException on
                                    // equals.
                                    if (navigationMainPojo.getData().getMenulist().get(pos).getMenutype().equals("1")) {

                                        Log.d("drawable.pos 2", "" + pagetype);
                                        if (pagetype.equals("1")) {

                                            drawer.closeDrawers();
                                            changeColour(bottomfirstTV, bottomfirstIMV);
                                            changecolourback(bottomfourthTV, bottomfourthIMV);
                                            Intent intent = new Intent(SearchResultActivity.this, EditAndImageUploadActivity.class);
                                            ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                            startActivity(intent, options.toBundle());

                                        } else if (pagetype.equals("2")) {
                                            drawer.closeDrawers();
                                            changeColour(bottomfirstTV, bottomfirstIMV);
                                            changecolourback(bottomfourthTV, bottomfourthIMV);
                                            Intent intent = new Intent(SearchResultActivity.this, SearchActivity.class);
                                            ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                            startActivity(intent, options.toBundle());

                                        } else if (pagetype.equals("3")) {
                                            drawer.closeDrawers();
                                            changecolourback(bottomfourthTV, bottomfourthIMV);
                                            changeColour(bottomfirstTV, bottomfirstIMV);
                                            Intent intent = new Intent(SearchResultActivity.this, EditAndImageUploadActivity.class);
                                            intent.putExtra("to", "image");
                                            ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                            startActivity(intent, options.toBundle());

                                        } else if (pagetype.equals("4")) {

                                            drawer.closeDrawers();
                                            changeColour(bottomfirstTV, bottomfirstIMV);
                                            changecolourback(bottomfourthTV, bottomfourthIMV);
                                            linearLayoutdrawer.setLayoutParams(params);
                                            TVW_count.setVisibility(View.GONE);
                                            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
                                            // NEW_TASK with CLEAR_TASK removes every activity in
                                            // the task, so HomeActivity becomes the only one. The
                                            // finish() call then ends this screen as well. The
                                            // sayhichatFRM extra tells Home which entry it came
                                            // from: "5", "2" or "1" for pagetypes 4, 5 and 6.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.putExtra("sayhichatFRM", "5");
                                            startActivity(intent);
                                            finish();
                                            navigationMainPojo.getData().getMenucenterdata().getBtnaction();

                                        } else if (pagetype.equals("5")) {

                                            // Pagetypes 5 and 6 highlight the second and third
                                            // bottom tabs instead of the first, and do not reset
                                            // the fourth.
                                            changeColour(bottomsecondTV, bottomsecondIMV);
                                            drawer.closeDrawers();
                                            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.putExtra("sayhichatFRM", "2");
                                            startActivity(intent);
                                            finish();

                                        }else if (pagetype.equals("6")) {

                                            changeColour(bottomthirdTV, bottomthirddIMV);
                                            drawer.closeDrawers();
                                            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.putExtra("sayhichatFRM", "1");
                                            startActivity(intent);
                                            finish();

                                        } else if (pagetype.equals("7")) {

                                            drawer.closeDrawers();
                                            changeColour(bottomfirstTV, bottomfirstIMV);
                                            changecolourback(bottomfourthTV, bottomfourthIMV);
                                            Intent intent = new Intent(SearchResultActivity.this, SettingsActivity.class);
                                            ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                            startActivity(intent, options.toBundle());

                                        } else if (pagetype.equals("8")) {

                                            drawer.closeDrawers();
                                            changeColour(bottomfirstTV, bottomfirstIMV);
                                            changecolourback(bottomfourthTV, bottomfourthIMV);
                                            Intent intent = new Intent(SearchResultActivity.this, HelpsupportdynamicActivity.class);
                                            ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                            startActivity(intent, options.toBundle());

                                        }else if (pagetype.equals("9")) {

                                            drawer.closeDrawers();
                                            changeColour(bottomfirstTV, bottomfirstIMV);
                                            changecolourback(bottomfourthTV, bottomfourthIMV);
                                            // These lists belong to the shared DataHolder
                                            // instance, so clearing them empties them for every
                                            // screen that reads them. They are cleared before page
                                            // 1 is requested so the new results do not mix with
                                            // earlier ones.
                                            List<Mymatchesmainpojo> list = DataHolder.getInstance().mymatchesmainpojosearch;
                                            List<Mymatchesmainpojo> list2 = DataHolder.getInstance().mymatches2mainpojosearch;
                                            list.clear();
                                            list2.clear();
                                            pageNo = 1;
                                            // Pagetypes 9 and 12 use the same loader and differ
                                            // only in the first argument, "MarryDifferentAbled" or
                                            // "orphanapi". Pagetype 10 uses the matches loader
                                            // with the "online" filter.
                                            Apimarrydifferentlyabled("MarryDifferentAbled",
                                                    userids, pageNo);

                                        }else if (pagetype.equals("10")) {
                                            drawer.closeDrawers();
                                            List<Mymatchesmainpojo> list = DataHolder.getInstance().mymatchesmainpojosearch;
                                            List<Mymatchesmainpojo> list2 = DataHolder.getInstance().mymatches2mainpojosearch;
                                            list.clear();
                                            list2.clear();
                                            pageNo = 1;
                                            // Pagetypes 10 and 12 highlight the first tab but do
                                            // not reset the fourth.
                                            changeColour(bottomfirstTV, bottomfirstIMV);

                                            Apimymatchescall(userids, pageNo, "online");

                                        }

                                        else if (pagetype.equals("11")) {

                                            drawer.closeDrawers();
                                            changeColour(bottomfirstTV, bottomfirstIMV);
                                            changecolourback(bottomfourthTV, bottomfourthIMV);

                                            Intent intent = new Intent(SearchResultActivity.this,
                                                    ChooseYourPlanActivity.class);
                                            ActivityOptions options = ActivityOptions
                                                    .makeCustomAnimation(SearchResultActivity.this,
                                                            R.anim.fade_in, R.anim.fade_out);
                                            startActivity(intent, options.toBundle());

                                        } else if (pagetype.equals("12")) {
                                            drawer.closeDrawers();
                                            List<Mymatchesmainpojo> list = DataHolder.getInstance().mymatchesmainpojosearch;
                                            List<Mymatchesmainpojo> list2 = DataHolder.getInstance().mymatches2mainpojosearch;
                                            list.clear();
                                            list2.clear();
                                            pageNo = 1;
                                            changeColour(bottomfirstTV, bottomfirstIMV);
                                            Apimarrydifferentlyabled("orphanapi",
                                                    userids, pageNo);
                                        }

                                    }

                                    else if (navigationMainPojo.getData().getMenulist().get(pos).getMenutype().equals("0")) {

                                        // Menutype "0" ignores pagetype and passes the item's menu
                                        // URL to the profile web view. The "8" value in
                                        // Navigationfrom tells that activity where the call came
                                        // from.
                                        drawer.closeDrawers();
                                        changeColour(bottomfirstTV, bottomfirstIMV);
                                        changecolourback(bottomfourthTV, bottomfourthIMV);

                                        Intent intent = new Intent(SearchResultActivity.this,
                                                ProfilewebviewActivity.class);
                                        intent.putExtra("MENU_URL",
                                                navigationMainPojo.getData().getMenulist().get(pos).getMenuUrl());
                                        intent.putExtra("Navigationfrom", "8");
                                        startActivity(intent);
                                    }
                                }
                            });
                    // The drawer list adapter is set only after every earlier step has succeeded.
                    // A thrown exception leaves the previous adapter in place.
                    recycle_navigation.setAdapter(navigationinnerAdapter);
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // A transport or server error is shown as a short toast. The drawer is left
                // unchanged.
                Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }
}
