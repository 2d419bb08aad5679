/*
 * Shows a paged list of profiles from one of several sources chosen by the Savedfrom extra: a
 * dynamic search, a saved search, online matches, or two list calls that differ only by action
 * name. Around the list it runs the side drawer, premium popups and the per-row actions. onCreate
 * binds views, reads the extras and parses the json body. onResume then calls loadResults, which
 * rebuilds the adapter from cached rows after a profile visit or, when no rows are cached,
 * requests page pageNo. Each reply with rows is appended to the shared DataHolder lists, and page
 * 1 also builds the adapter; scrolling and pull-to-refresh ask for more pages through pageNo,
 * loading and fromsaved. Row callbacks turn status codes and button types into request methods
 * that update one row in data and redraw it.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.DataHolder;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.NavigationdynamicProfileAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.PartnerDetailsActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Btndata;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CommonSucesssPojoMAin;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CondactDetailDataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CondactDetailsMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ContactStatusDataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ContactStatusMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Datapojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ExpressActionsData;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.NavigationMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoPasswordRequestMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoRequestMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoRequestedMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoViewMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.SendInterestBean;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Bankdetails;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Bottomimg;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Closetimer;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Data;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.DataItem;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.DatasItem;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Features;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Otherpaymentmethod;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.PlandataItem;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Plandetails;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Planheader;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.PopMainBean;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.PopupBean;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Promise;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Support;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Topheader;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Topheadtxt;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Topphoto;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Toptxtcontent;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Voicesupport;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.ContactDetaillistAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.ContactViewAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.NavigationinnerAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.Onclickstatus;
import com.jaltavia.muslim.matri.keralanikah.Home.detailAdapters.MenuListAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.NavigationinnerInterface;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.PaymentWebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.ConformPaymentMainpojo;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.BottomwebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.ProfilewebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos.webviewMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Settings.SettingsActivity;
import com.jaltavia.muslim.matri.keralanikah.WebViewNotification;
import com.jaltavia.muslim.matri.keralanikah.changepassword.Changepassword;
import com.jaltavia.muslim.matri.keralanikah.chats.ChatDetailActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.deleteprofile.Deleteprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder0MainData;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder1DataPojo;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder1MainPojo;
import com.jaltavia.muslim.matri.keralanikah.helpsupport.HelpsupportdynamicActivity;
import com.jaltavia.muslim.matri.keralanikah.hideprofile.Hideprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.invitecode.Addinvitecode;
import com.jaltavia.muslim.matri.keralanikah.manage.Managealerts;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.FaqAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.ImageListAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.MyCustomPagerAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentMethodAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentOptionAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PlanBenefitsAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PlanListAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PromisesAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.SupportAdapter;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.Blockreason;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.Reportreasonspojo;
import com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.Saveddeletemainpojo;
import com.jaltavia.muslim.matri.keralanikah.search.searchnodatapojo.SerchnodatamainPojo;
import com.jaltavia.muslim.matri.keralanikah.utility.CircleCountDownView;
import com.jaltavia.muslim.matri.keralanikah.utility.Util;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import retrofit2.Call;

/**
 * Acts as its own SwipeRefreshLayout listener and as the PaymentClickListener given to the plan
 * and payment-method adapters; it is also passed to the banner pager adapter. State lives in
 * fields rather than being passed around. data, pageNo, loading and fromsaved together decide what
 * the list shows and which request the next scroll, refresh or resume sends, so changing one of
 * them affects the others.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {

    /**
     * Toolbar title; visibiltyToolbar fills it once, after binding.
     */
    @BindView(R.id.textView253)
    TextView titleText;
    // notification image view
    @BindView(R.id.imageView777)
    ImageView notificatnIMV;
    /**
     * Red badge behind TVW_count, shown together with it when the stored notification count is
     * above zero.
     */
    @BindView(R.id.imageView163)
    ImageView notificatnRedIMVW;
    @BindView(R.id.imageView800)
    ImageView searchIMV;
    @BindView(R.id.imageView77)
    ImageView homeIMV;
    /**
     * Hidden by visibiltyToolbar but still bound to Backpressed, so making it visible again
     * restores back navigation with no further wiring.
     */
    @BindView(R.id.imageView80)
    ImageView backarrowIMV;
    //nodata layout
    @BindView(R.id.nodatalayouts)
    ConstraintLayout Cons_Nodata;
    /**
     * The image, title, description, button and list below make up the no-data layout that
     * nodataApidatas fills when a request answers with errorcode 1. That layout and the swipe
     * container take each other's place.
     */
    @BindView(R.id.imageView167)
    ImageView nodataIMVW;
    @BindView(R.id.nodatatitle)
    TextView nodatatitle;
    @BindView(R.id.nodataDescription)
    TextView nodataDescription;
    @BindView(R.id.nodataButton)
    Button nodataButton;
    /**
     * Looked up from the premium bottom sheet in displayPopUp, so it stays null until the first
     * popup and then points into the latest sheet.
     */
    CardView cardBanner;
    /**
     * Banner pager inside the most recent premium sheet; the auto-advance runnable reads this
     * field on each step.
     */
    ViewPager Bannerviewpager;
    /**
     * Suggestion list inside the no-data layout, shown together with Cons_NodataRVW when the reply
     * carries a non-empty listitem.
     */
    @BindView(R.id.nodata_RVW)
    RecyclerView RVW_Nodata;
    @BindView(R.id.nodata_RVWcons)
    ConstraintLayout Cons_NodataRVW;
    /**
     * Drawer header photo, loaded by drawerApicall when the menu reply has an image.
     */
    @BindView(R.id.circleImageView3)
    ImageView nav_circleImageView;
    /**
     * Optional drawer button whose text, colour and action come from the center data of the menu
     * reply.
     */
    @BindView(R.id.textView351)
    TextView navi_TVdinamic;
    /**
     * Assigned with findViewById in onCreate rather than bound. The tab lambdas read it when
     * clicked, which is after the assignment.
     */
    DrawerLayout drawer;
    /**
     * Card around the drawer photo; drawerApicall replaces its layout params so that its size
     * follows the server value.
     */
    @BindView(R.id.imageCard)
    CardView imageCard;
    /**
     * Drawer content container. It gets paramsec, with its bottom margin, in onCreate, and params,
     * with no margin, when menu pagetype 4 is chosen.
     */
    @BindView(R.id.linearLayout)
    LinearLayout linearLayoutdrawer;
    /**
     * Full-size layout params with zero margins.
     */
    ConstraintLayout.LayoutParams params;
    /**
     * Full-size layout params whose bottom margin is set in onCreate.
     */
    ConstraintLayout.LayoutParams paramsec;
    /**
     * Footer spinner for later pages; page 1 requests keep it hidden.
     */
    ProgressBar progressBar;
    /**
     * Rows that the result adapter renders. Once a reply adds rows, it refers to the shared
     * DataHolder list, so rows stay there until something clears it. onCreate and onResume may
     * point it at a fresh empty list first.
     */
    List<Mymatchesmainpojo> data;
    /**
     * Drawer menu list built from the reply's menulist.
     */
    @BindView(R.id.recycler_dynamic)
    RecyclerView recycle_navigation;
    /**
     * Drawer feature list, shown only when featuresdata says it is visible.
     */
    @BindView(R.id.rvProfileBanner)
    RecyclerView recycle_navigation_profile;
    /**
     * Offer countdown inside the premium sheet, started from the top text content's timer, which
     * is given in seconds.
     */
    CountdownView textTimer;
    /**
     * Result list adapter. It is created when page 1 arrives, or when loadResults rebuilds after a
     * profile visit. Later pages and single-row updates only notify it, so it has to exist before
     * any row callback runs.
     */
    ExpoloreMainProfileTypeAdapter listAdapter;
    /**
     * Adapter for the drawer feature list; each click value is parsed into an int action for
     * intentto.
     */
    NavigationdynamicProfileAdapter navigationdynProfileAdapter;
    /**
     * Banner adapter for the premium sheet, created in setUpAdapter just before it is set on the
     * pager; the auto-advance runnable reads its count.
     */
    private MyCustomPagerAdapter myCustomPagerAdapter;
    /**
     * Image next to the popup photo strip; shown and hidden together with recImages.
     */
    ImageView imageView194;

    /**
     * Bottom bar icons and labels, first to fourth. The first pair is labelled Results and marks
     * this screen, and the fourth pair is lit while the drawer is open. changeColour highlights a
     * pair and changecolourback dims one.
     */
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
    /**
     * Notification count text, showing the stored number capped as "99+".
     */
    @BindView(R.id.textView316)
    TextView TVW_count;
    /**
     * Drawer menu list from the reply's menudata, handled by MenuListAdapter.
     */
    @BindView(R.id.recyclerProfile)
    RecyclerView recyclerProfile;
    /**
     * Help link in the drawer. Its text comes from needhelp in the menu reply, and it is hidden
     * when that value is null.
     */
    @BindView(R.id.textView306)
    TextView needhelp;
    /**
     * Only written to the log in the search reply.
     */
    String type;
    /**
     * From the DefaultFrom extra. "1" makes back navigation open HomeActivity in a cleared task
     * instead of going back normally.
     */
    String defaultFrm;
    /**
     * The premium popup sheet. Request handlers check isShowing before calling displayPopUp, so a
     * second sheet is not stacked on a visible one.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Bottom bar tab containers found in onCreate; the results tab turns off its own click while
     * it is active.
     */
    ConstraintLayout profilesCL, chatCL, exploreCL, sidemenuCL;

    /**
     * Spinner index last chosen in either the report dialog or the block dialog; both use it to
     * pick an id from reasonIds.
     */
    int spinnerPosition = 0;
    SearchObject searchObject;
    //Search Nodata
    SearchnodataAdapter searchnodataAdapter;

    /**
     * Report reasons read from the cached common data when the report dialog opens.
     */
    List<Reportreasonspojo> reportReasons = new ArrayList<Reportreasonspojo>();
    /**
     * mContactdialogue holds the contact details dialog and mContactStaus the contact status
     * dialog. m_dialog holds whichever block, report, arrow-menu or password-entry dialog was
     * opened last, so later dismiss calls reach the latest one.
     */
    Dialog mContactdialogue, m_dialog, mContactStaus;
    /**
     * Three separate Gson trees parsed from the same json extra. mJsonObject feeds scroll paging
     * for source "1", mJsonObjectresume feeds the resume load for "1", and mjsonobjectsec feeds
     * source "6" and the refreshes of both. Because they are separate objects, a change to one
     * body leaves the others as they were.
     */
    JsonObject mJsonObject, mJsonObjectresume;
    JsonObject mjsonobjectsec;
    /**
     * Chat type and url copied by intentto when action 7 opens a chat.
     */
    private String chat_url, chat_type;
    /**
     * pagetype of the drawer menu item tapped last.
     */
    private String pagetype;
    /**
     * Pull-to-refresh container around the result list, hidden while the no-data layout is shown.
     */
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Layout manager created when page 1 arrives; the scroll listener reads the child count, item
     * count and first visible position from it.
     */
    LinearLayoutManager layoutManager;
    /**
     * True from onCreate until the end of the first onResume, which tells onResume to clear the
     * cached rows and load from scratch.
     */
    boolean fromOnCreate = false;
    /**
     * Spinner of the report dialog that is open now; its adapter is null when no reasons were
     * cached.
     */
    Spinner spinnerlist;
    /**
     * Set when a row opens PartnerDetailsActivity. On return, loadResults rebuilds the adapter
     * from the cached rows and clears the flag again.
     */
    Boolean isFromclick = false;
    /**
     * Page the next request asks for, starting at 1. The scroll listener increments it, and
     * refresh and drawer reloads set it back to 1.
     */
    int pageNo = 1;
    /**
     * Gate for scroll paging. The listener sets it false before asking for a page, and a reply
     * that adds rows sets it true again, so after a page with no rows no further page is
     * requested.
     */
    private boolean loading = true;
    /**
     * Scroll figures refreshed on each downward scroll and used for the threshold test and the
     * log.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;

    /**
     * savedsearchID comes from the savedsearchid extra and is sent for the saved-search sources;
     * userid is the signed-in user id from preferences.
     */
    String savedsearchID, userid;

    /**
     * Index of the row whose remove option is open, or -1 when none is.
     */
    int pastposition = -1;
    /**
     * Text views inside the premium sheet, looked up again for each new sheet.
     */
    TextView textTitle, textSubtitle, textPromise, textPaymentTitle, textAssistance;
    LinearLayout planLay;
    ConstraintLayout promiseLay, assistanceLay, faqLay;

    /**
     * Plan items from the latest popup reply.
     */
    private List<PlandataItem> planList = new ArrayList<>();

    /**
     * Reason ids parallel to the spinner entries of whichever report or block dialog was built
     * last, with "-1" at index 0 for the prompt entry.
     */
    ArrayList<String> reasonIds;

    /**
     * Only logged.
     */
    String sortby, showWithPhoto;

    /**
     * Shortlist state sent in the latest request: 1 when the row was 0, otherwise 0.
     */
    int isshortelisted;

    /**
     * Circle countdown in the premium sheet, advanced by countDownTimer on each tick.
     */
    CircleCountDownView progressBar1;
    /**
     * Drives progressBar1 for the close timer; a new timer is started for each timed popup.
     */
    CountDownTimer countDownTimer;
    /**
     * Tick counter passed to progressBar1, reset to 1 when a timer starts.
     */
    private int progress;
    /**
     * Close-timer seconds, kept for the log.
     */
    private int pStatus = 0;
    /**
     * Index of the banner shown in the premium sheet; both the page listener and the auto-advance
     * runnable write it.
     */
    private int page = 0;
    /**
     * Second shared DataHolder list, which receives the same rows as data.
     */
    private List<Mymatchesmainpojo> data2 = new ArrayList<>();

    /**
     * Confirmation dialog shown before contact details are fetched.
     */
    Dialog contatConfirm;
    TextView btnCall, btnMail;
    CountdownView textCount;
    ImageView imageBanner, imageClose, imageViewCall;
    /**
     * Row callback built with the page 1 adapter in ApiCallSearchResult, or by loadResults when it
     * rebuilds.
     */
    Onclickstatus onclickstatus;
    TextView textlayTitle;
    TextView textCall, textbenefits, textMobNo, textEmail;
    /**
     * Lists inside the premium sheet. rView is the main result list, set by findListViews.
     */
    RecyclerView recBenefits, recSupport, recPaymentOptions, rView, recImages, recPlans, recPromises, recFaq;
    TextView btnPayOnline;
    FragmentTransaction transaction;

    /**
     * User id read in onCreate and sent with page requests from scrolling and from resume.
     */
    String userids;
    /**
     * Source selector from the Savedfrom extra, also reassigned by drawer menu items 9, 10 and 12.
     * It decides which request scrolling, refresh and resume send.
     */
    String fromsaved;
    /**
     * Reset to "0" on each search reply or error; otherwise only logged.
     */
    String savesearch;
    String savesearchIDS;

    /**
     * Drawer upgrade button. It closes the drawer before opening the plan screen, so the drawer is
     * shut on return.
     */
    @OnClick(R.id.navgtn_upgradebtn)
    void navgtn_upgradebtn() {
        drawer.closeDrawers();
        Intent i = new Intent(this, ChooseYourPlanActivity.class);
        startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    /**
     * Drawer edit icon. It opens the editor in image mode, the same target as menu pagetype 3.
     */
    @OnClick(R.id.editiconnavgation)
    void editiconnavgation() {
        drawer.closeDrawers();
        Intent i = new Intent(this, EditAndImageUploadActivity.class);
        i.putExtra("to", "image");
        startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }


    /**
     * Sets up the screen but starts no result request. onResume makes the first one through
     * loadResults, after fromOnCreate has told it to clear stale rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Tints the status bar. Android 6 and later use the theme-aware getColor, Android 5 uses
        // the older one-argument form, and earlier versions keep the default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimarydark, getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimarydark));
        }
        // Read before binding because drawerApicall below needs it.
        userid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID,"");

        // Has to run before visibiltyToolbar and any other use of an @BindView field, since those
        // fields are null until it runs.
        ButterKnife.bind(this);
        visibiltyToolbar();
        // Fills rView and swipeRefreshLayout, which the scroll listener set up at the end of this
        // method needs.
        findListViews();
        fromOnCreate = true;

        List<Mymatchesmainpojo> mymatchesmainpojosearch = DataHolder.getInstance().mymatchesmainpojosearch;
        List<Mymatchesmainpojo> mymatches2mainpojosearch = DataHolder.getInstance().mymatches2mainpojosearch;
        // The shared DataHolder lists may still hold rows from an earlier results screen; they are
        // cleared here before anything is shown.
        mymatchesmainpojosearch.clear();
        mymatches2mainpojosearch.clear();
        // The Results tab is highlighted from the start.
        bottomfirstTV.setText("Results");

        changeColour(bottomfirstTV, bottomfirstIMV);

        progressBar = findViewById(R.id.progressBar);
        profilesCL = findViewById(R.id.constraintLayout30);
        // Results tab tap. It closes the drawer and moves the highlight from the menu tab back to
        // the results tab. Its own click is turned off to ignore repeated taps until the menu tab
        // turns it back on.
        profilesCL.setOnClickListener(view -> {
            drawer.closeDrawers();
            profilesCL.setClickable(false);
            chatCL.setClickable(true);
            exploreCL.setClickable(true);
            changeColour(bottomfirstTV, bottomfirstIMV);
            changecolourback(bottomfourthTV, bottomfourthIMV);
        });

        drawer = findViewById(R.id.drawer_layout);
        // Locked closed so swipes cannot open it. The menu tab still opens it with openDrawer,
        // which the lock does not block.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        );
        // params carries no margin and is used when the drawer content should fill the screen.
        params.setMargins(0, 0, 0, 0);

        paramsec = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        );
        int bottomMargin = getResources().getDimensionPixelSize(R.dimen._40sdp);
        // paramsec keeps a bottom margin of _40sdp and is applied now, so the drawer content stops
        // above that strip.
        paramsec.setMargins(0, 0, 0, bottomMargin);
        linearLayoutdrawer.setLayoutParams(paramsec);

        // First menu load; the menu tab reloads it each time the drawer opens.
        drawerApicall(userid);

        //Explore click
        exploreCL = findViewById(R.id.constraintLayout29);
        // Explore tab. It replaces the whole task with HomeActivity on section "2" and finishes
        // this screen.
        exploreCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(SearchResultActivity.this, HomeActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("sayhichatFRM", "2");
                startActivity(intent1);
                finish();
            }
        });
        Util.clearCachedata(SearchResultActivity.this);

        //Chats click
        chatCL = findViewById(R.id.constraintLayout31);
        // Chats tab. It opens HomeActivity on section "1" without clearing the task, and finish
        // then drops this screen from the back stack.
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
        // Menu tab. It opens the drawer from the right edge, turns every tab back on, reloads the
        // menu, and moves the highlight from the results tab to the menu tab.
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
        // The three extras choose the source (Savedfrom), the saved search id and the back
        // behaviour (DefaultFrom); a missing extra leaves its field null.
        if (intent!= null) {
            fromsaved = intent.getStringExtra("Savedfrom");
            savedsearchID = intent.getStringExtra("savedsearchid");
            defaultFrm = intent.getStringExtra("DefaultFrom");
        }
        Log.d("savedsearchIDse",""+savedsearchID);

        Log.d("Savedfrom",""+fromsaved);
        // Sources "1" and "6" send this json body; the other sources ignore these objects.
        if (getIntent().hasExtra("json")) {

            try {
                // Parsed with org.json first, then re-parsed from its string by Gson three times
                // to get three independent trees. A JSONException leaves all three null.
                JSONObject jsonObject1 = new JSONObject(getIntent().getStringExtra("json"));
                JsonParser parser1 = new JsonParser();
                mJsonObject = (JsonObject) parser1.parse(jsonObject1.toString());
                mjsonobjectsec = (JsonObject) parser1.parse(jsonObject1.toString());
                mJsonObjectresume = (JsonObject) parser1.parse(jsonObject1.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Read again after the json is parsed; the paging and resume requests use this copy.
        userids= new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID,"");
        data = DataHolder.getInstance().mymatchesmainpojosearch;
        // Starts as an empty list. Reply handlers point data at the shared DataHolder list once
        // rows arrive.
        data = new ArrayList<>();
        // Loads the next page when scrolling down near the end of the list
        rView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The page threshold is checked only on downward scrolls, using the shared
            // layoutManager, which exists once page 1 has been shown.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls, and passes with dy 0, are ignored.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    // Position of the first row that is at least partly visible.
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // loading blocks a second request while one page is still pending.
                    if (loading) {
                        // Asks for the next page when the last visible row is within three of the
                        // end. Example: 10 rows visible from position 27 of 40 gives 37, which
                        // meets 40 - 3 = 37, so pageNo goes from 2 to 3 and page 3 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 3) {


                            Log.d("visibleItemCount====", "" + visibleItemCount);
                            Log.d("pastVisiblesItems====", "" + pastVisiblesItems);
                            Log.d("totalItemCount====", "" + totalItemCount);
                            // Cleared before the request so that scroll events during the request
                            // do not ask for the same page; a reply with rows sets it back.
                            loading = false;
                            // The incremented value is the page the chosen request sends.
                            pageNo++;
                            Log.d("pageNo====", "" + pageNo);
                            // fromsaved picks the endpoint for the next page. "1" and "6" use
                            // ApiCallSearchResult, "6" with savedsearchID. "2" uses the saved
                            // search id, "3" the online matches call, and "4" and "5" the same
                            // call with different names. Any other value loads no further pages.
                            if (fromsaved.equals("1")) {
                                ApiCallSearchResult(pageNo, mJsonObject, "");
                            } else if (fromsaved.equals("6")) {
                                ApiCallSearchResult(pageNo, mjsonobjectsec, savedsearchID);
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
     * Highlights a bottom bar pair: the label and icon take colorPrimaryDark. SRC_ATOP paints the
     * colour over the icon's opaque pixels, so the icon keeps its shape.
     */
    private void changeColour(TextView textView, ImageView imageView) {
        textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        imageView.setColorFilter(bottomfirstIMV.getContext().getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Dims a bottom bar pair. The label becomes black with alpha 0x99 out of 0xFF, and the icon
     * takes the blacksixtyopacity resource.
     */
    private void changecolourback(TextView textView, ImageView imageView) {
        textView.setTextColor(Color.parseColor("#99000000"));
        imageView.setColorFilter(bottomfirstIMV.getContext().getResources().getColor(R.color.blacksixtyopacity), PorterDuff.Mode.SRC_ATOP);
    }

    // Loads the side navigation drawer from the menu service and wires up its click actions.
    private void drawerApicall(String userId) {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(this);
        String deviceId = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID,"");
        // The device table id is read from preferences on every call and falls back to the
        // preference default when none is stored. The constant 1 is sent unchanged for every
        // user id.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().MenuList("MenuList", userId, 1, deviceId);

        // Every view change below happens inside the callback, after the request returns; until
        // then the drawer shows whatever the previous load left.
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {

            @Override
            public void getResponse(int responseCode, final JsonObject response) {

                try {

                    Log.d("MenuList", "" + response);

                    Gson gson = new GsonBuilder().create();

                    NavigationMainPojo navigationMainPojo = gson.fromJson(response, NavigationMainPojo.class);
                    // A non-zero errorcode shows the server message and leaves the drawer as it
                    // was.
                    if (!(navigationMainPojo.getErrorcode() == 0)) {
                        Snakbar(navigationMainPojo.getMessage());
                        return;
                    }
                    new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

                    // Bound on each successful load; the new listener replaces the one from the
                    // last load.
                    needhelp.setOnClickListener(v -> {

                        drawer.closeDrawers();
                        changeColour(bottomfirstTV, bottomfirstIMV);
                        changecolourback(bottomfourthTV, bottomfourthIMV);

                        Intent intent = new Intent(SearchResultActivity.this, HelpsupportdynamicActivity.class);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                        startActivity(intent, options.toBundle());
                    });

                    // getStatus decides whether the center button appears at all; its text, colour
                    // and action come from the same object.
                    if (navigationMainPojo.getData().getMenucenterdata().getStatus()) {

                        navi_TVdinamic.setVisibility(View.VISIBLE);
                        // A null btncolor keeps the current text colour. Any other value goes
                        // through Color.parseColor.
                        if (navigationMainPojo.getData().getMenucenterdata().getBtncolor() != null) {

                            navi_TVdinamic.setTextColor(Color.parseColor(navigationMainPojo.getData().getMenucenterdata().getBtncolor()));
                        }

                        navi_TVdinamic.setText(navigationMainPojo.getData().getMenucenterdata().getText());
                        navi_TVdinamic.setOnClickListener(v -> {

                            // btntype 1 treats btnaction as an intentto action number, so it has
                            // to be a decimal integer. btntype 2 treats it as a url for
                            // WebViewNotification. Other types do nothing on tap.
                            if (navigationMainPojo.getData().getMenucenterdata().getBtntype() == 1) {

                                intentto(Integer.parseInt(navigationMainPojo.getData().getMenucenterdata().getBtnaction()), null, null,null);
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

                    // The card is resized from the reply, using the height value as the card width
                    // in pixels.
                    if (navigationMainPojo.getData().getMenuprofilepic() != null) {

                        int cardWidth = Integer.parseInt(navigationMainPojo.getData().getMenuprofilepic().getHeight());
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(cardWidth, 0);
                        // With the ratio "0.64:1" the constraint layout derives the height as
                        // width / 0.64, so a value of 320 gives a card 320 wide and 500 tall.
                        params.dimensionRatio = "0.64:1";
                        // 12sdp margins left and right; top and bottom stay 0.
                        params.setMargins(getResources().getDimensionPixelSize(R.dimen._12sdp), 0, getResources().getDimensionPixelSize(R.dimen._12sdp), 0);
                        imageCard.setLayoutParams(params);

                        // With a null image the view keeps what it had. Otherwise placeholderhead
                        // shows until Glide finishes, and fitCenter scales the picture to fit.
                        if (navigationMainPojo.getData().getMenuprofilepic().getImage() != null) {

                            Glide.with(getApplicationContext())
                                    .load(navigationMainPojo.getData().getMenuprofilepic().getImage()).
                                    placeholder(R.drawable.placeholderhead)
                                    .fitCenter()
                                    .into(nav_circleImageView);
                        }
                    }

                    // Menu list buttons: action 1 runs intentto with url parsed as a number, 2
                    // opens url in WebviewActivity, and 3 hands it to the system browser.
                    if (navigationMainPojo.getData().getMenudata() != null) {

                        recyclerProfile.setAdapter(new MenuListAdapter(navigationMainPojo.getData().getMenudata(), new BannerClickinterface() {
                            @Override
                            public void onClickedlistener(int action, String url) {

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

                            @Override
                            public void onClickedlistener(String value) {

                            }
                        }));
                    }

                    // A null needhelp hides the help link; any other value becomes its text.
                    if (navigationMainPojo.getData().getNeedhelp() != null) {

                        needhelp.setVisibility(View.VISIBLE);
                        needhelp.setText(navigationMainPojo.getData().getNeedhelp());
                    }

                    else {

                        needhelp.setVisibility(View.GONE);
                    }

                    // Vertical layout manager for the feature list, attached only when that list
                    // is shown.
                    LinearLayoutManager featuresLayoutManager
                            = new LinearLayoutManager(SearchResultActivity.this);

                    // A null featuresdata leaves the feature list's visibility as it was; a
                    // present one shows or hides the list by isVisible.
                    if (navigationMainPojo.getData().getFeaturesdata() != null) {

                        if(navigationMainPojo.getData().getFeaturesdata().isVisible()) {

                            recycle_navigation_profile.setVisibility(View.VISIBLE);
                            recycle_navigation_profile.setLayoutManager(featuresLayoutManager);
                            navigationdynProfileAdapter =
                                    new NavigationdynamicProfileAdapter(SearchResultActivity.this,
                                            navigationMainPojo.getData().getFeaturesdata(), new BannerClickinterface() {
                                        @Override
                                        public void onClickedlistener(int action, String chattype) {

                                            // The action arrives in the string parameter and is
                                            // parsed as an intentto number.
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

                    // Rows are resolved by position against the menulist of this same reply, so
                    // the list captured here must match the one the adapter shows.
                    NavigationinnerAdapter navigationinnerAdapter =
                            new NavigationinnerAdapter(SearchResultActivity.this
                                    , navigationMainPojo.getData().getMenulist(), new NavigationinnerInterface() {
                                @Override
                                public void onclick(int pos) {

                                    // pagetype is stored before menutype is tested, so a menutype
                                    // "0" item still updates the field.
                                    pagetype = navigationMainPojo.getData().getMenulist().get(pos).getPagetype();
                                    Log.d("drawable.pos 1", "" + pagetype);
                                    // menutype "1" opens a screen chosen by pagetype, and "0"
                                    // opens the item's menu url in ProfilewebviewActivity. Other
                                    // values do nothing.
                                    if (navigationMainPojo.getData().getMenulist().get(pos).getMenutype().equals("1")) {

                                        Log.d("drawable.pos 2", "" + pagetype);
                                        // Pagetypes 1 to 3, 7, 8 and 11 open another screen on top
                                        // and keep this one. Pagetypes 4, 5 and 6 replace the task
                                        // with HomeActivity. Pagetypes 9, 10 and 12 reload this
                                        // list from another source.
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
                                            // Before leaving for notifications, the drawer content
                                            // loses its bottom margin and the count is hidden.
                                            linearLayoutdrawer.setLayoutParams(params);
                                            TVW_count.setVisibility(View.GONE);
                                            // Section "5" in a cleared task, the same target as
                                            // the toolbar notification icon.
                                            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.putExtra("sayhichatFRM", "5");
                                            startActivity(intent);
                                            finish();
                                            navigationMainPojo.getData().getMenucenterdata().getBtnaction();

                                        } else if (pagetype.equals("5")) {

                                            // Highlights the second tab, then replaces the task
                                            // with HomeActivity on section "2".
                                            changeColour(bottomsecondTV, bottomsecondIMV);
                                            drawer.closeDrawers();
                                            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            intent.putExtra("sayhichatFRM", "2");
                                            startActivity(intent);
                                            finish();

                                        }else if (pagetype.equals("6")) {

                                            // Highlights the third tab, then replaces the task
                                            // with HomeActivity on section "1".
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
                                            // Pagetype 9 reloads in place. Both shared lists are
                                            // cleared, the page resets to 1 and fromsaved becomes
                                            // "4", so later scrolling and refreshes keep calling
                                            // the same action.
                                            List<Mymatchesmainpojo> list = DataHolder.getInstance().mymatchesmainpojosearch;
                                            List<Mymatchesmainpojo> list2 = DataHolder.getInstance().mymatches2mainpojosearch;
                                            list.clear();
                                            list2.clear();
                                            pageNo = 1;
                                            fromsaved = "4";
                                            // pageNo is 1, so apiDatasetting builds a new adapter
                                            // when rows arrive.
                                            Apimarrydifferentlyabled("MarryDifferentAbled",
                                                    userids, pageNo);

                                        }else if (pagetype.equals("10")) {
                                            drawer.closeDrawers();
                                            // Pagetype 10: the same reload with fromsaved "3",
                                            // loading the online matches.
                                            List<Mymatchesmainpojo> list = DataHolder.getInstance().mymatchesmainpojosearch;
                                            List<Mymatchesmainpojo> list2 = DataHolder.getInstance().mymatches2mainpojosearch;
                                            list.clear();
                                            list2.clear();
                                            pageNo = 1;
                                            fromsaved = "3";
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
                                            // Pagetype 12: the same reload with fromsaved "5" and
                                            // the "orphanapi" action name.
                                            List<Mymatchesmainpojo> list = DataHolder.getInstance().mymatchesmainpojosearch;
                                            List<Mymatchesmainpojo> list2 = DataHolder.getInstance().mymatches2mainpojosearch;
                                            list.clear();
                                            list2.clear();
                                            pageNo = 1;
                                            fromsaved = "5";
                                            changeColour(bottomfirstTV, bottomfirstIMV);
                                            Apimarrydifferentlyabled("orphanapi",
                                                    userids, pageNo);
                                        }

                                    }

                                    else if (navigationMainPojo.getData().getMenulist().get(pos).getMenutype().equals("0")) {

                                        // menutype "0" passes Navigationfrom "8" along with the
                                        // url, after closing the drawer.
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
                    // The adapter is replaced on each successful load, even when the menu has not
                    // changed.
                    recycle_navigation.setAdapter(navigationinnerAdapter);
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // A failed request shows the error text, and the drawer keeps its last content.
                Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Loads one page of a list whose request differs only by apiName, "MarryDifferentAbled" or
     * "orphanapi". Rows go through apiDatasetting and an errorcode 1 reply through nodataApidatas.
     */
    private void Apimarrydifferentlyabled(String apiName, String userId, int pageNo) {
        // Page 1 runs without the progress bar. Any other page shows it until the response
        // or error arrives.
        if (pageNo == 1) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Device table id sent with the request, or the preference default when none is stored.
        String _id = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder().MarryDifferentAbled(apiName, userId, pageNo, _id);
        call.enqueue(new ResponseHandler(false
                , this
                , new ResponseCallback() {

            @Override
            public void getResponse(int statusCode, JsonObject response) {
                // Both indicators are cleared before parsing, so they stop even if parsing fails.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                try {
                    // errorcode 0 means rows and 1 means the no-data page; other codes leave the
                    // list unchanged.
                    if (response.get("errorcode").getAsInt() == 0) {
                        Log.d("MarryDifferentAbled===", "" + response);
                        Datapojo datapojo = new GsonBuilder().create().fromJson(response, Datapojo.class);
                        // Gson reads the same object, so this errorcode matches the one just read.
                        if (datapojo.getErrorcode() == 0) {
                            // Uses the pageNo argument captured when this call was made, not the
                            // field, which scrolling may have moved on by the time the reply
                            // arrives.
                            apiDatasetting(datapojo, pageNo);
                        } else {
                            Snakbar(datapojo.getMessage());
                        }

                    } else if (response.get("errorcode").getAsInt() == 1) {
                        // The no-data reply has its own shape and puts the no-data layout in place
                        // of the list area.
                        SerchnodatamainPojo pojo = new GsonBuilder().create().fromJson(response, SerchnodatamainPojo.class);
                        Log.d("nodatajson", "" + response);
                        nodataApidatas(pojo);
                    }

                } catch (JsonSyntaxException e) {
                    // A body that does not match the pojo is logged and the indicators are
                    // cleared; the list stays as it was.
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // On a request failure the indicators are cleared and the error text is shown.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();

            }
        }, call));
    }

    // my matches API

    private void Apimymatchescall(String userId, int pageNo, String search) {
        // For page 1 this also stops the swipe refresh spinner before the request starts.
        if (pageNo == 1) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        String _id = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        // "online" is sent as the search value; it is the only value this screen passes.
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder().MyMatches("MyMatches", userId, pageNo, search, _id);
        call.enqueue(new ResponseHandler(false
                , this
                , new ResponseCallback() {

            @Override
            public void getResponse(int statusCode, JsonObject response) {
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                try {
                    // The same split as Apimarrydifferentlyabled: 0 adds rows through
                    // apiDatasetting, and 1 shows the no-data layout.
                    if (response.get("errorcode").getAsInt() == 0) {
                        Log.d("online===", "" + response);
                        Datapojo datapojo = new GsonBuilder().create().fromJson(response, Datapojo.class);
                        if (datapojo.getErrorcode() == 0) {
                            // The pageNo of this call decides whether a new adapter is built.
                            apiDatasetting(datapojo, pageNo);
                        } else {
                            Snakbar(datapojo.getMessage());
                        }

                    } else if (response.get("errorcode").getAsInt() == 1) {

                        SerchnodatamainPojo pojo = new GsonBuilder().create().fromJson(response, SerchnodatamainPojo.class);
                        Log.d("nodatajson", "" + response);
                        nodataApidatas(pojo);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();

            }
        }, call));
    }

    /**
     * Sets up the toolbar for this screen: notification and search icons shown, back and home
     * hidden, and a fixed title.
     */
    private void visibiltyToolbar() {
        notificatnIMV.setVisibility(View.VISIBLE);
        searchIMV.setVisibility(View.VISIBLE);
        backarrowIMV.setVisibility(View.GONE);
        homeIMV.setVisibility(View.GONE);

        titleText.setText("Way to Nikah");

        // The count is read twice, once for the log and once for use; -1 when none is stored.
        Log.e("notifitnserchresult", "" + new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.Notifiction_COUNT, -1));

        int notification_count = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.Notifiction_COUNT, -1);
        // Zero, or the -1 default, hides both the badge and the count.
        if (notification_count > 0) {
            notificatnRedIMVW.setVisibility(View.VISIBLE);
            TVW_count.setVisibility(View.VISIBLE);
            // Counts up to 99 are shown as they are, so 42 shows "42", while 150 shows "99+".
            if (notification_count <= 99) {
                TVW_count.setText(notification_count + "");
            } else {
                TVW_count.setText("99+");
            }
        } else {
            notificatnRedIMVW.setVisibility(View.GONE);
            TVW_count.setVisibility(View.GONE);
        }

    }


    /**
     * Puts the no-data layout in place of the list area and fills it from the reply. Parts given
     * as empty strings are hidden or left untouched.
     */
    private void nodataApidatas(SerchnodatamainPojo pojo) {
        // The swipe container is hidden; a later page 1 reply with rows shows it again.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        Cons_Nodata.setVisibility(View.VISIBLE);
        // An empty image string skips loading and leaves the previous picture. Load errors fall
        // back to blackwhitegradient.
        if (!pojo.getData().getImage().equals("")) {
            try {
                Glide.with(this).load(pojo.getData().getImage()).centerCrop()
                        .placeholder(R.drawable.blackwhitegradient)
                        .error(R.drawable.blackwhitegradient)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(nodataIMVW);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty body hides the description; non-empty text is set without changing visibility.
        if (!pojo.getData().getBody().equals("")) {
            nodataDescription.setText(pojo.getData().getBody());
        } else {
            nodataDescription.setVisibility(View.GONE);
        }
        if (!pojo.getData().getHeading().equals("")) {
            nodatatitle.setText(pojo.getData().getHeading());
        } else {
            nodatatitle.setVisibility(View.GONE);
        }
        // The suggestion list appears only for a non-empty listitem; null and empty both hide it.
        if (pojo.getData().getListitem() != null) {
            if (pojo.getData().getListitem().size() > 0) {
                Cons_NodataRVW.setVisibility(View.VISIBLE);
                RVW_Nodata.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                RVW_Nodata.setLayoutManager(layoutManager);
                searchnodataAdapter = new SearchnodataAdapter(this, pojo.getData().getListitem());
                RVW_Nodata.setAdapter(searchnodataAdapter);
            } else {
                Cons_NodataRVW.setVisibility(View.GONE);
                RVW_Nodata.setVisibility(View.GONE);
            }
        } else {
            Cons_NodataRVW.setVisibility(View.GONE);
            RVW_Nodata.setVisibility(View.GONE);
        }
        // btnstatus false hides the button; true sets its text and, optionally, its colours.
        if (pojo.getData().getBtnstatus()) {
            nodataButton.setText(pojo.getData().getBtndata().getBtntxt());
            // An empty btntextcolor keeps the button's text colour; any other must be a string
            // that Color.parseColor accepts, such as "#RRGGBB".
            if (!pojo.getData().getBtndata().getBtntextcolor().equals(""))
                nodataButton.setTextColor(Color.parseColor(pojo.getData().getBtndata().getBtntextcolor()));
            if (!pojo.getData().getBtndata().getBtncolor().equals("")) {
                nodataButton.setBackgroundColor(Color.parseColor(pojo.getData().getBtndata().getBtncolor()));
                // The flat background set just above is replaced at once by a rectangle in the
                // same colour with a 100-pixel corner radius, which gives fully rounded ends on a
                // button shorter than 200 pixels.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(Color.parseColor(pojo.getData().getBtndata().getBtncolor()));
                gradientDrawable.setCornerRadius(100);
                nodataButton.setBackground(gradientDrawable);

            }
            nodataButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // btnaction has to be a decimal action number for intentto.
                    intentto(Integer.parseInt(pojo.getData().getBtndata().getBtnaction()), null, null, null);

                }
            });
        } else {
            nodataButton.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one page of the dynamic search, with body as the filter json and flag as the saved
     * search id ("" for a plain search). The reply either appends rows, opens a premium popup
     * before them, or shows the no-data layout.
     */
    private void ApiCallSearchResult(int mcurrent_page, JsonObject body, String flag) {
        String UserId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        // Tests the field pageNo, not mcurrent_page; callers keep the two equal.
        if (pageNo == 1) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        // The page number is sent as a string.
        String page = String.valueOf(mcurrent_page);

        String DeviceTableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call2 = new Retrofit_Helper().getRetrofitBuilder().
                SearchDynamic("SearchApi", UserId, body, page, flag, DeviceTableId);
        call2.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject data_obj) {
                Log.d("searchResult  1", data_obj + "");
                Log.d("savesearch===", "" + savesearch);
                Log.d("type===", "" + type);
                Log.d("resendloginvalue===", "" + sortby);
                Log.d("showWithPhoto===", "" + showWithPhoto);
                // savesearch is reset after the log calls above, so they show the value from
                // before this reply.
                savesearch = "0";
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                try {
                    Log.d("savesearch===", "" + savesearch);
                    if (data_obj.get("errorcode").getAsInt() == 0) {
                        SearchResultMainPojo Obj = new GsonBuilder().create().fromJson(data_obj, SearchResultMainPojo.class);
                        if (Obj.getErrorcode() == 0) {

                            // The premium popup opens before the rows are handled, so it can
                            // appear over a page of results.
                            if (Obj.getPremiumpopup()) {
                                displayPopUp(Obj.getPremiumtype());
                            }

                            if (Obj.getData() != null) {
                                if (Obj.getData().size() > 0) {

                                    // Rows are appended to the shared list, so pages 1, 2 and 3
                                    // build up in order; data2 gets the same rows.
                                    data = DataHolder.getInstance().mymatchesmainpojosearch;
                                    data.addAll(Obj.getData());
                                    data2 = DataHolder.getInstance().mymatches2mainpojosearch;
                                    data2.addAll(Obj.getData());

                                    // Turns scroll paging back on now that this page added rows.
                                    loading = true;
                                    // Page 1 builds the adapter and its callbacks. Later pages
                                    // only notify, reusing the adapter built then.
                                    if (pageNo == 1) {
                                        // Rows after a no-data page take its place again.
                                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                                        Cons_Nodata.setVisibility(View.GONE);
                                        layoutManager = new LinearLayoutManager(SearchResultActivity.this);
                                        swipeRefreshLayout.setOnRefreshListener(SearchResultActivity.this);
                                        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.darkprimary, R.color.LimeGreen, R.color.DeepSkyBlue);
                                        rView.setLayoutManager(layoutManager);
                                        Log.d("adapter", "2");


                                        // Status codes from the row adapter: 1 interest, 2 remove
                                        // toggle, 3 accept, 4 decline, 5 shortlist toggle, 6 block
                                        // dialog, 7 photo password check, 8 photo request, 9
                                        // report dialog, 10 profile, 11 chat, 12 unblock, 13
                                        // report-or-block menu, 14 remove option toggle, 16
                                        // reminder, 17 password entry.
                                        onclickstatus = new Onclickstatus() {
                                            @Override
                                            public void onclick(int position, int status, View mView) {
                                                // The user id is read from preferences at click
                                                // time.
                                                String UserId = new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

                                                if (status == 1) {
                                                    ApiintrestsentPost(UserId, data.get(position).getPartnerId(), position);

                                                } else if (status == 2) {
                                                    // The current status is sent so that ApiRemoveSearch
                                                    // can flip it on success.
                                                    ApiRemoveSearch(position, UserId,
                                                            data.get(position).getPartnerId(),
                                                            data.get(position).getStatus());
                                                } else if (status == 3) {
                                                    // cust_status "1" accepts and "0" declines; both
                                                    // replace the row's bottom buttons on success.
                                                    ApiAcceptAndDecline(UserId, data.get(position).getPartnerId(), "1", position);
                                                } else if (status == 4) {
                                                    ApiAcceptAndDecline(UserId, data.get(position).getPartnerId(), "0", position);
                                                } else if (status == 5) {
                                                    // Passes the row's current shortlist flag;
                                                    // ApiShortList sends the opposite value.
                                                    ApiShortList(position, UserId, data.get(position).getPartnerId(), data.get(position).getIsShortlist());

                                                } else if (status == 6) {   //block dialogue
                                                    // Uses the first user image, or none when the profile
                                                    // has no image.
                                                    blockDailogue(data.get(position).getPartnerName(), UserId,
                                                            firstImage(position), data.get(position).getPartnerId(), position, mView);
                                                } else if (status == 7) {
                                                    ApiPassowrdView(position);
                                                } else if (status == 8) {   //photorequest
                                                    ApiphotorequestPost(UserId, data.get(position).getPartnerId(), position);
                                                } else if (status == 9) {  //report profile and send feedback dialogue
                                                    reportprofileDialogue(position, data.get(position).getPartnerId(), UserId, mView, "Write a Complaint", "Please write your complaint");
                                                } else if (status == 10) {  // open profile
                                                    parentImageviewclick(data.get(position).getPartnerId(), position);
                                                } else if (status == 11) {  // open chat screen
                                                    sayhiChatclick(data.get(position).getPartnerId());

                                                } else if (status == 12) { //block profile
                                                    // Status 0 unblocks, and on success the row's status
                                                    // becomes "1".
                                                    ApiBlockProfile(UserId, data.get(position).getPartnerId(), 0, position, mView);
                                                } else if (status == 13) { //arrow popup
                                                    downarrowPopupDialogue(data.get(position).getPartnerName(), UserId, firstImage(position), data.get(position).getPartnerId(), position, mView);
                                                } else if (status == 14) { //recyclerview hide
                                                    new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
                                                    // Example: tapping row 2 opens its option (row 2
                                                    // gets "0", the others "1", pastposition becomes 2).
                                                    // Tapping row 2 again closes them all and resets
                                                    // pastposition to -1. Tapping row 4 instead moves
                                                    // the open option to row 4.
                                                    if (pastposition != position) {
                                                        pastposition = position;
                                                        for (int i = 0; i < data.size(); i++) {
                                                            if (i == position) {

                                                                data.get(i).setRemovestatus("0");
                                                            } else {
                                                                data.get(i).setRemovestatus("1");
                                                            }
                                                        }
                                                    } else {
                                                        for (int i = 0; i < data.size(); i++) {
                                                            data.get(i).setRemovestatus("1");
                                                        }

                                                        pastposition = -1;
                                                    }

                                                    // Any row's flag may change, so the whole list is
                                                    // redrawn.
                                                    listAdapter.notifyDataSetChanged();
                                                } else if (status == 16) { // reminder
                                                    Log.d("reminder5", data.get(position).getIsIntrested().getReminderdata().getApiname());
                                                    // The reminder's api name is the request action and
                                                    // its apiid is the value sent; after a success the
                                                    // apiid is cleared.
                                                    ApiCallReminder(position, "", UserId, data.get(position).getPartnerId(), data.get(position).getIsIntrested().getReminderdata().getApiname(), data.get(position).getIsIntrested().getReminderdata().getApiid());
                                                } else if (status == 15) {

                                                } else if (status == 17) {
                                                    dialoguephotoPasswordRequestrequest(position);
                                                }

                                            }

                                            @Override
                                            public void onclicknew(Btndata btnaction, String partnerId, int position) {


                                                // Buttons without data or without a type are
                                                // ignored.
                                                if (btnaction == null || btnaction.getBtntype() == null) {
                                                    return;
                                                }

                                                Log.d("onclicknew>>>", btnaction.getBtntype() + " ==" + partnerId);

                                                // Type 1: btnaction is a decimal intentto number,
                                                // and the row's chat type and url go with it for
                                                // actions 6 and 7.
                                                if (btnaction.getBtntype() == 1) {   //type-1   intent same activity

                                                    intentto(Integer.parseInt(btnaction.getBtnaction())
                                                            , data.get(position).getChattype(), data.get(position).getChaturl(), partnerId);


                                                } else if (btnaction.getBtntype() == 2) {   //webview

                                                    // Type 2 opens btnaction in the in-app web view.
                                                    Intent i = new Intent(SearchResultActivity.this, WebviewActivity.class);
                                                    i.putExtra("urlaction", btnaction.getBtnaction());

                                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                                    startActivity(i, options.toBundle());

                                                } else if (btnaction.getBtntype() == 3) {  // external browser

                                                    String url2 = "";
                                                    //if url starts with http:// or https://
                                                    if (btnaction.getBtnaction().startsWith("http://") || btnaction.getBtnaction().startsWith("https://")) {
                                                        url2 = btnaction.getBtnaction();
                                                    } else {
                                                        url2 = "https://" + btnaction.getBtnaction();
                                                    }

                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url2));
                                                    startActivity(intent);


                                                } else if (btnaction.getBtntype() == 4) {

                                                    // Type 4 tests btnaction by substring in this order
                                                    // and runs the first match, so "ReportProfile" opens
                                                    // the report dialog before the case-insensitive
                                                    // "report" test is reached. UserId here is the id
                                                    // read when the page request was sent.
                                                    if (btnaction.getBtnaction().contains("SendInterest")) {
                                                        // Uses the partnerId passed with the button rather than
                                                        // the partner id stored in data.
                                                        ApiintrestsentPost(UserId, partnerId,
                                                                position);
                                                    } else if (btnaction.getBtnaction().contains("RemoveSearch")) {
                                                        ApiRemoveSearch(position, UserId,
                                                                partnerId,
                                                                data.get(position).getStatus());
                                                    } else if (btnaction.getBtnaction().contains("Blocklist")) {
                                                        //block dialogue
                                                        blockDailogue(data.get(position).getPartnerName(), UserId,
                                                                firstImage(position), data.get(position).getPartnerId(), position, null);
                                                    } else if (btnaction.getBtnaction().contains("photopasswordview")) {
                                                        ApiPassowrdView(position);
                                                    } else if (btnaction.getBtnaction().contains("PhotoRequest")) {   //photorequest
                                                        ApiphotorequestPost(UserId,
                                                                data.get(position).getPartnerId(),
                                                                position);
                                                    } else if (btnaction.getBtnaction().contains("ReportProfile")) {  //report profile and send feedback dialogue
                                                        reportprofileDialogue(position, data.get(position).getPartnerId(), UserId, null, "Write a Complaint", "Please write your complaint");

                                                    } else if (btnaction.getBtnaction().contains("Blocklist")) { //block profile
                                                        ApiBlockProfile(UserId,
                                                                data.get(position).getPartnerId(),
                                                                0, position, null);

                                                    } else if (btnaction.getBtnaction().toLowerCase(Locale.ROOT).contains("report")) { //arrow popup
                                                        downarrowPopupDialogue(data.get(position).getPartnerName(),
                                                                UserId, firstImage(position),
                                                                data.get(position).getPartnerId(), position, null);

                                                    } else if (btnaction.getBtnaction().contains("SubmitPhotoPassowrd")) { // photo open popup
                                                        dialoguephotoPasswordRequestrequest(position);
                                                    } else {
                                                        // Action names that match none of the tests are sent
                                                        // as the request action, with the partner id from
                                                        // the button.
                                                        callApi(btnaction.getBtnaction(), partnerId, position);

                                                    }


                                                } else if (btnaction.getBtntype() == 5) {   //type-5


                                                    // Type 5 handles only "contacts", which fetches the
                                                    // contact status.
                                                    if (btnaction.getBtnaction().equals("contacts")) {

                                                        ApiCallContactStatus(position, data.get(position).getPartnerId());


                                                    }
                                                }


                                            }
                                        };


                                        // An anonymous subclass with no overrides, so it behaves
                                        // as the base adapter.
                                        listAdapter = new ExpoloreMainProfileTypeAdapter(SearchResultActivity.this, data, onclickstatus) {

                                        };
                                        rView.setAdapter(listAdapter);
                                        // Rows can differ in height, so the size is not fixed; 20
                                        // off-screen rows keep their views for quick scrolling
                                        // back.
                                        rView.setHasFixedSize(false);
                                        rView.setItemViewCacheSize(20);
                                        // The layout manager was already set above, and setting
                                        // the same one again leaves it in place.
                                        rView.setLayoutManager(layoutManager);
                                    } else {
                                        listAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // A reply with an empty list keeps earlier pages visible, or
                                    // hides the list when nothing has been loaded. loading stays
                                    // false, which ends scroll paging.
                                    if (data.size() > 0) {

                                        rView.setVisibility(View.VISIBLE);
                                    } else {
                                        rView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (data.size() > 0) {
                                    rView.setVisibility(View.VISIBLE);
                                } else {
                                    rView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            Snakbar(Obj.getMessage());
                        }
                    } else if (data_obj.get("errorcode").getAsInt() == 1) {

                        // errorcode 1 means no results for this search, and the no-data layout
                        // takes the list's place.
                        SerchnodatamainPojo Obj = new GsonBuilder().create().fromJson(data_obj, SerchnodatamainPojo.class);
                        Log.d("nodatajson", "" + data_obj);
                        nodataApidatas(Obj);
                    }

                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void getError(Call<JsonObject> error, String msg) {
                // A failed request still resets savesearch and clears both indicators.
                savesearch = "0";
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SearchResultActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        }, call2));
    }

    /**
     * Creates a new premium sheet for isPremium, stores its views in fields, starts the content
     * request and shows the sheet at once; the content fills those views when the reply arrives.
     * setCancelable(false) stops back presses and outside taps from closing it, and imageClose
     * dismisses it.
     */
    private void displayPopUp(Integer isPremium) {

        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogreport);
        bottomSheetDialog.setContentView(R.layout.dialog_payment_popup);
        bottomSheetDialog.setCancelable(false);


        // The views are stored in fields, so the views of an older sheet are replaced by this
        // sheet's.
        recImages = bottomSheetDialog.findViewById(R.id.recyclerView17);
        recPlans = bottomSheetDialog.findViewById(R.id.recPlans);
        recBenefits = bottomSheetDialog.findViewById(R.id.recBenefits);
        recPaymentOptions = bottomSheetDialog.findViewById(R.id.recPaymentOptions);
        recPromises = bottomSheetDialog.findViewById(R.id.recPromises);
        recFaq = bottomSheetDialog.findViewById(R.id.recFaq);
        recSupport = bottomSheetDialog.findViewById(R.id.recSupport);
        textCount = bottomSheetDialog.findViewById(R.id.textCount);
        textbenefits = bottomSheetDialog.findViewById(R.id.textbenefits);
        textTitle = bottomSheetDialog.findViewById(R.id.textTitle);
        textSubtitle = bottomSheetDialog.findViewById(R.id.textSubtitle);
        textTimer = bottomSheetDialog.findViewById(R.id.textTimer);
        textlayTitle = bottomSheetDialog.findViewById(R.id.textlayTitle);
        textPaymentTitle = bottomSheetDialog.findViewById(R.id.textView190);
        textAssistance = bottomSheetDialog.findViewById(R.id.textAssistance);
        Bannerviewpager = bottomSheetDialog.findViewById(R.id.viewpager);
        textPromise = bottomSheetDialog.findViewById(R.id.textPromise);
        btnPayOnline = bottomSheetDialog.findViewById(R.id.btnPayOnline);
        imageViewCall = bottomSheetDialog.findViewById(R.id.imageViewCall);
        imageView194 = bottomSheetDialog.findViewById(R.id.imageView194);
        imageClose = bottomSheetDialog.findViewById(R.id.imageClose);
        imageBanner = bottomSheetDialog.findViewById(R.id.imageBanner);
        assistanceLay = bottomSheetDialog.findViewById(R.id.assistanceLay);
        promiseLay = bottomSheetDialog.findViewById(R.id.promiseLay);
        faqLay = bottomSheetDialog.findViewById(R.id.faqLay);
        cardBanner = bottomSheetDialog.findViewById(R.id.cardBanner);
        progressBar1 = bottomSheetDialog.findViewById(R.id.progressBar);
        planLay = bottomSheetDialog.findViewById(R.id.planLay);


        // Called before show, so the request is already under way while the sheet appears; the
        // views stay empty until the reply.
        callPopupApi(isPremium);

        imageClose.setOnClickListener(view -> {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            }
        });


        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Fetches the popup content for itemid and fills the current sheet section by section. Each
     * section is optional and most carry their own isVisible flag.
     */
    private void callPopupApi(Integer itemid) {
        String itemkey = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().paymentPopup("paymentpopup", userid, itemid, itemkey);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject response) {
                try {
                    Log.d("paymentpopup::::", "" + response);
                    // Rendering happens only when errorcode is present, equals 0, and the response
                    // has a data key. A non-zero or missing errorcode shows the server's message.
                    if (response.has("errorcode")) {
                        if (response.get("errorcode").getAsInt() == 0) {
                            if (response.has("data")) {
                                Gson gson = new GsonBuilder().create();
                                PopMainBean popdatas = gson.fromJson(response, PopMainBean.class);
                                PopupBean popdata = popdatas.getData();
                                // Top header parts: the photo strip, the close timer, and the
                                // title and subtitle with an optional countdown.
                                if (popdata.getTopheader() != null) {
                                    Topheader data = popdata.getTopheader();
                                    if (data.getTopphoto() != null) {
                                        Topphoto topphoto = data.getTopphoto();
                                        List<String> imgitems = topphoto.getPhotoitems();
                                        recImages.setAdapter(new ImageListAdapter(imgitems));
                                        // INVISIBLE keeps the strip's space, so the layout below
                                        // does not move.
                                        if (topphoto.isVisible()) {
                                            recImages.setVisibility(View.VISIBLE);
                                            imageView194.setVisibility(View.VISIBLE);
                                        } else {
                                            recImages.setVisibility(View.INVISIBLE);
                                            imageView194.setVisibility(View.INVISIBLE);
                                        }
                                    }

                                    if (data.getClosetimer() != null) {
                                        Closetimer closetimer = data.getClosetimer();
                                        if (closetimer.isVisible()) {
                                            // The close timer value is whole seconds as a string.
                                            // "0" shows the close icon at once; any other value
                                            // hides it until the countdown ends.
                                            if (closetimer.getValue().equals("0")) {
                                                textCount.setVisibility(View.INVISIBLE);
                                                progressBar1.setVisibility(View.INVISIBLE);
                                                imageClose.setVisibility(View.VISIBLE);
                                            } else {
                                                textCount.setVisibility(View.VISIBLE);
                                                progressBar1.setVisibility(View.VISIBLE);
                                                imageClose.setVisibility(View.INVISIBLE);
                                                progress = 1;
                                                // Example value "5": the timer runs 5000 ms with
                                                // 1000 ms ticks, moving the circle step by step
                                                // toward 5 of 5, while textCount counts down 5000 ms
                                                // and its end listener swaps the circle for the
                                                // close icon.
                                                final int seconds = Integer.parseInt(closetimer.getValue());
                                                countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        // setProgress gets the tick count and the total
                                                        // number of seconds.
                                                        progressBar1.setProgress(progress, seconds);
                                                        progress += 1;
                                                    }

                                                    public void onFinish() {
                                                    }
                                                }.start();

                                                // The visible count and the circle run on separate
                                                // timers; the close icon follows textCount reaching
                                                // its end.
                                                textCount.start(Integer.parseInt(closetimer.getValue()) * 1000);
                                                pStatus = Integer.parseInt(closetimer.getValue());
                                                Log.d("seconds:::" + pStatus, ":::" + String.valueOf(textCount.getRemainTime()));
                                                textCount.setOnCountdownEndListener(cv -> {
                                                    textCount.setVisibility(View.INVISIBLE);
                                                    progressBar1.setVisibility(View.INVISIBLE);
                                                    imageClose.setVisibility(View.VISIBLE);
                                                });
                                            }
                                        } else {
                                            // A hidden timer hides the close icon as well.
                                            textCount.setVisibility(View.INVISIBLE);
                                            progressBar1.setVisibility(View.INVISIBLE);
                                            imageClose.setVisibility(View.INVISIBLE);
                                        }
                                    }

                                    if (data.getTopheadtxt() != null) {
                                        Topheadtxt topheadtxt = data.getTopheadtxt();
                                        if (topheadtxt.isVisible()) {
                                            textTitle.setVisibility(View.VISIBLE);
                                            textTitle.setText(topheadtxt.getValue());
                                            // txtcolor has to be a colour string that
                                            // Color.parseColor accepts.
                                            textTitle.setTextColor(Color.parseColor(topheadtxt.getTxtcolor()));
                                        } else {
                                            textTitle.setVisibility(View.GONE);
                                        }
                                    }
                                    if (data.getToptxtcontent() != null) {
                                        Toptxtcontent toptxtcontent = data.getToptxtcontent();
                                        if (toptxtcontent.isVisible()) {
                                            textSubtitle.setVisibility(View.VISIBLE);
                                            textSubtitle.setText(toptxtcontent.getValue());
                                            textSubtitle.setTextColor(Color.parseColor(toptxtcontent.getTxtcolor()));
                                        } else {
                                            textSubtitle.setVisibility(View.GONE);
                                        }

                                        // timedata is in seconds and becomes milliseconds for the
                                        // countdown view.
                                        if (toptxtcontent.getTimer() != null) {
                                            if (toptxtcontent.getTimer().isVisible()) {
                                                textTimer.setVisibility(View.VISIBLE);
                                                textTimer.start(Integer.parseInt(toptxtcontent.getTimer().getTimedata()) * 1000);
                                            } else {
                                                textTimer.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }


                                // Plan block: background colour, header and plan list. Plans
                                // appear only for a non-empty plandata.
                                if (popdata.getPlandetails() != null) {
                                    Plandetails plandetails = popdata.getPlandetails();
                                    planLay.setVisibility(View.VISIBLE);
                                    if (plandetails.getBgcolor() != null) {
                                        planLay.setBackgroundColor(Color.parseColor(plandetails.getBgcolor()));
                                    }

                                    if (plandetails.getPlanheader() != null) {
                                        Planheader planheader = plandetails.getPlanheader();
                                        if (planheader.isVisible()) {
                                            textlayTitle.setVisibility(View.VISIBLE);
                                            textlayTitle.setText(planheader.getValue());
                                            textlayTitle.setTextColor(Color.parseColor(planheader.getTxtcolor()));
                                        } else {
                                            textlayTitle.setVisibility(View.GONE);
                                        }
                                    }

                                    if (plandetails.getPlandata() != null) {
                                        if (plandetails.getPlandata().size() != 0) {
                                            recPlans.setVisibility(View.VISIBLE);
                                            planList = plandetails.getPlandata();
                                            // Plan taps reach onClickedlistener(String, String,
                                            // String) through this activity.
                                            setAdapter(planList);
                                        } else {
                                            recPlans.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                // Features: header text plus benefit rows. The adapter is set only
                                // when the list has items, while the list view is shown either
                                // way.
                                if (popdata.getFeatures() != null) {
                                    Features features = popdata.getFeatures();
                                    if (features.isVisible()) {
                                        textbenefits.setText(features.getHeader());
                                        List<DataItem> benfititems = features.getData();
                                        if (features.isVisible()) {
                                            if (features.getData().size() != 0) {
                                                recBenefits.setAdapter(new PlanBenefitsAdapter(benfititems));
                                            }
                                            recBenefits.setVisibility(View.VISIBLE);
                                            textbenefits.setVisibility(View.VISIBLE);
                                        } else {
                                            recBenefits.setVisibility(View.GONE);
                                        }
                                    } else {
                                        recBenefits.setVisibility(View.GONE);
                                        textbenefits.setVisibility(View.GONE);
                                    }

                                } else {
                                    recBenefits.setVisibility(View.GONE);
                                }

                                // Other payment methods appear only when enableotherpayment is 1.
                                if (popdata.getOtherpayment() != null) {
                                    if (popdata.getOtherpayment().getEnableotherpayment() == 1) {
                                        recPaymentOptions.setVisibility(View.VISIBLE);
                                        textPaymentTitle.setVisibility(View.VISIBLE);
                                        if (popdata.getOtherpayment().getOtherpaymentmethod() != null) {
                                            Otherpaymentmethod otherpaymentmethod = popdata.getOtherpayment().getOtherpaymentmethod();
                                            // Collects up to four detail blocks in a fixed order,
                                            // bank, office, western and check, skipping nulls;
                                            // with office missing, the adapter gets three rows.
                                            List<Bankdetails> bankdetails = new ArrayList<>();
                                            if (otherpaymentmethod.getOtherpaymentheader() != null) {
                                                if (otherpaymentmethod.getOtherpaymentheader().isVisible()) {
                                                    textPaymentTitle.setText(otherpaymentmethod.getOtherpaymentheader().getTxt());
                                                    textPaymentTitle.setTextColor(Color.parseColor(otherpaymentmethod.getOtherpaymentheader().getTxtcolor()));
                                                }

                                            }
                                            if (otherpaymentmethod.getBankdetails() != null) {
                                                bankdetails.add(otherpaymentmethod.getBankdetails());
                                            }
                                            if (otherpaymentmethod.getOfficedetails() != null) {
                                                bankdetails.add(otherpaymentmethod.getOfficedetails());
                                            }
                                            if (otherpaymentmethod.getWesterndetails() != null) {
                                                bankdetails.add(otherpaymentmethod.getWesterndetails());
                                            }
                                            if (otherpaymentmethod.getCheckdata() != null) {
                                                bankdetails.add(otherpaymentmethod.getCheckdata());
                                            }
                                            recPaymentOptions.setAdapter(new PaymentOptionAdapter(bankdetails));
                                        }
                                    } else {
                                        recPaymentOptions.setVisibility(View.GONE);
                                        textPaymentTitle.setVisibility(View.GONE);
                                    }

                                }
                                // Support: the heading shows when isSupportenable is true, and the
                                // visible channels are listed in the order voice, mail, then the
                                // third getter.
                                if (popdata.getSupport() != null) {
                                    Support supports = popdata.getSupport();
                                    if (popdata.getSupport().isSupportenable()) {
                                        assistanceLay.setVisibility(View.VISIBLE);
                                        textAssistance.setText(supports.getSupporthead().getValue());
                                        textAssistance.setTextColor(Color.parseColor(supports.getSupporthead().getTxtcolor()));
                                    } else
                                        assistanceLay.setVisibility(View.GONE);


                                    List<Voicesupport> supportdetails = new ArrayList<>();
                                    if (supports.getVoicesupport() != null) {
                                        if (supports.getVoicesupport().isVisible()) {
                                            supportdetails.add(supports.getVoicesupport());
                                        }
                                    }
                                    if (supports.getMailsupport() != null) {
                                        if (supports.getMailsupport().isVisible()) {
                                            supportdetails.add(supports.getMailsupport());
                                        }
                                    }
                                    if (supports.getWhatsupsupport() != null) {
                                        if (supports.getWhatsupsupport().isVisible()) {
                                            supportdetails.add(supports.getWhatsupsupport());
                                        }
                                    }


                                    // The channel list is set whatever isSupportenable says.
                                    recSupport.setAdapter(new SupportAdapter(supportdetails));
                                } else
                                    assistanceLay.setVisibility(View.GONE);


                                // Promise: heading, items, and layout visibility from
                                // isPromiseenable. The promise items have to be a non-null list
                                // here.
                                if (popdata.getPromise() != null) {
                                    Promise promise = popdata.getPromise();
                                    if (promise.getSupporthead() != null) {
                                        textPromise.setText(promise.getSupporthead().getValue());
                                        textPromise.setTextColor(Color.parseColor(promise.getSupporthead().getTxtcolor()));
                                    }

                                    if (promise.getData().size() != 0) {
                                        List<DataItem> promisedata = new ArrayList<>();
                                        promisedata = promise.getData();
                                        recPromises.setAdapter(new PromisesAdapter(promisedata));
                                    }
                                    if (popdata.getPromise().isPromiseenable()) {
                                        promiseLay.setVisibility(View.VISIBLE);
                                    } else {
                                        promiseLay.setVisibility(View.GONE);
                                    }
                                }
                                // The FAQ section shows only when it is present and visible.
                                if (popdata.getFaq() != null) {
                                    if (popdata.getFaq().isVisible()) {
                                        faqLay.setVisibility(View.VISIBLE);
                                        List<DatasItem> faqdata = new ArrayList<>();
                                        faqdata = popdata.getFaq().getDatas();
                                        recFaq.setAdapter(new FaqAdapter(faqdata));
                                    } else {
                                        faqLay.setVisibility(View.GONE);
                                    }
                                } else {
                                    faqLay.setVisibility(View.GONE);
                                }

                                // Continue button: shown when it is visible and has data; its
                                // background and click action come from that data.
                                if (popdata.getContinuebtn() != null) {
                                    if (popdata.getContinuebtn().isVisible() && popdata.getContinuebtn().getData() != null) {
                                        btnPayOnline.setVisibility(View.VISIBLE);
                                        btnPayOnline.setText(popdata.getContinuebtn().getData().getBtntxt());
                                        if (popdata.getContinuebtn().getData().getBtnbgcolor() != null) {
                                            // With two or more colours, the first two form a
                                            // top-to-bottom gradient over the button's height at
                                            // this moment. A single colour leaves the background
                                            // as it is, and a null list uses card_gradient_kn.
                                            if (popdata.getContinuebtn().getData().getBtnbgcolor().size() > 1) {
                                                int height = btnPayOnline.getHeight();
                                                ShapeDrawable gradientDrawable = new ShapeDrawable(new RectShape());
                                                Log.d("valuess::", "" + popdata.getContinuebtn().getData().getBtnbgcolor().get(0)
                                                        + "::" + popdata.getContinuebtn().getData().getBtnbgcolor().get(1));
                                                gradientDrawable.getPaint().setShader(new LinearGradient(0, 0, 0, height,
                                                        Color.parseColor(popdata.getContinuebtn().getData().getBtnbgcolor().get(0)),
                                                        Color.parseColor(popdata.getContinuebtn().getData().getBtnbgcolor().get(1)),
                                                        Shader.TileMode.REPEAT));
                                                btnPayOnline.setBackgroundDrawable(gradientDrawable);
                                            }
                                        } else {
                                            btnPayOnline.setBackgroundResource(R.drawable.card_gradient_kn);
                                        }

                                        if (popdata.getContinuebtn().getData() != null) {
                                            Data continuebtn = popdata.getContinuebtn().getData();
                                            btnPayOnline.setOnClickListener(v -> {
                                                // btntype 1 passes btnaction straight to intentto as
                                                // a number, and 2 opens it in the web view; other
                                                // types do nothing.
                                                if (continuebtn.getBtntype() == 1) {
                                                    intentto(continuebtn.getBtnaction(), null, null, null);
                                                } else if (continuebtn.getBtntype() == 2) {
                                                    Intent intent = new Intent(SearchResultActivity.this, WebviewActivity.class);
                                                    intent.putExtra("urlaction", continuebtn.getBtnaction());
                                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                                    startActivity(intent, options.toBundle());
                                                }
                                            });
                                        }
                                    } else {
                                        btnPayOnline.setVisibility(View.GONE);
                                    }
                                } else
                                    btnPayOnline.setVisibility(View.GONE);

                                // Bottom banners: the pager gets a new adapter and starts moving
                                // on one page per second.
                                if (popdata.getBottomimg() != null) {
                                    if (popdata.getBottomimg().isVisible()) {
                                        Bannerviewpager.setVisibility(View.VISIBLE);
                                        List<String> images = popdata.getBottomimg().getData();
                                        setUpAdapter(images, popdata.getBottomimg());
                                        Bannerviewpager.setAdapter(myCustomPagerAdapter);
                                        // Manual swipes update page, so the auto-advance carries
                                        // on from the banner being shown.
                                        Bannerviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int i, float v, int i2) {

                                            }

                                            @Override
                                            public void onPageSelected(int i) {
                                                page = i;
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int i) {

                                            }
                                        });

                                        final Runnable update = new Runnable() {
                                            public void run() {
                                                // page resets to 0 after the last banner. With 3
                                                // banners it steps 1, 2, then 0. Each run schedules
                                                // itself again 1000 ms later on a new Handler.
                                                if (page >= myCustomPagerAdapter.getCount() - 1) {
                                                    page = 0;
                                                } else {
                                                    page++;
                                                }
                                                Bannerviewpager.setCurrentItem(page, true);
                                                final Handler handler = new Handler();
                                                handler.postDelayed(this, 1000);
                                            }
                                        };
                                        // The first step comes 1000 ms after the reply is handled.
                                        new Handler().postDelayed(update, 1000);
                                    } else {
                                        Bannerviewpager.setVisibility(View.GONE);
                                    }
                                }

                            }
                        } else {
                            // A non-zero errorcode shows the message followed by two spaces.
                            Snakbar(response.get("message").getAsString() + "  ");
                        }
                    } else {
                        // Where errorcode is absent the message is shown as well.
                        Snakbar(response.get("message").getAsString().toString() + "  ");
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                // A failed request leaves the sheet on screen with its views empty.
                Toast.makeText(SearchResultActivity.this, "" + body, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * The activity is passed both as the context and as the third argument; shortbtndata is the
     * whole Bottomimg section.
     */
    private void setUpAdapter(List<String> listdatas, Bottomimg shortbtndata) {
        myCustomPagerAdapter = new MyCustomPagerAdapter(this, listdatas, this, shortbtndata);

    }

    /**
     * The activity is the plan adapter's click listener.
     */
    private void setAdapter(List<PlandataItem> planlist) {
        recPlans.setAdapter(new PlanListAdapter(planlist, this));
    }
    /**
     * Asks whether this row's photo can be viewed. btnstatus true means a request can be sent, so
     * the request dialog opens with the api name from the reply; false opens password entry.
     * showpopup "1" gives a tick toast and "2" a cross toast.
     */
    private void ApiPassowrdView(int position) {

        String deviceID = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        String userID = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

        // The partner id comes from the row at position, which has to still be in data when this
        // runs.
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
     * Reuses the photo request layout in password mode: both text views hidden, the edit field
     * shown, and the button labelled Submit. The dialog is kept in m_dialog so that a successful
     * submit can dismiss it.
     */
    private void dialoguephotoPasswordRequestrequest(int position) {


        try {
            m_dialog = new Dialog(this);
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // requireNonNull throws when the dialog has no window; the catch below logs it and
            // nothing is shown.
            Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = m_dialog.getWindow().getAttributes();
            // Full width, height of its content, centred.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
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


                    // An empty field gets a toast; any other text, spaces included, is sent.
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

    /**
     * Sends the typed password for the row's partner. On errorcode 0 the dialog closes, and when
     * images come back the row switches to phototype 1 with those images and only that row is
     * redrawn.
     */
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


                            if (jsonArrayCall.getErrorcode() == 0) {

                                if (m_dialog != null) {
                                    m_dialog.dismiss();
                                }

                                // A null or empty img list leaves the row as it was.
                                if (jsonArrayCall.getData().getImg() != null) {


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
     * Offers to send a photo request named by Apiname, with a link to enter a password instead.
     * The dialog is a local variable, so m_dialog keeps its previous value.
     */
    private void dialoguephotoRequestrequest(String Apiname, int position) {
        try {
            Dialog m_dialog = new Dialog(this);
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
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


            // Request mode: the text is shown and the edit field hidden.
            textView285.setVisibility(View.VISIBLE);
            editText36.setVisibility(View.GONE);
            button30.setText("Sent a Request");

            // Switches to the password entry dialog
            textView285.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Closes this dialog before opening the password dialog, so only one is on
                    // screen.
                    m_dialog.dismiss();

                    dialoguephotoPasswordRequestrequest(
                            position);
                }
            });


            button30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Closes first, then sends; the reply updates the row.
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
     * Sends the photo password request under apiname. On errorcode 0 the row's button is hidden
     * (showbtn 0), showtxt is appended to its phototxt list, and that row is redrawn.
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


                                data.get(position).getImageItems().setShowbtn(0);

                                // Appends, so earlier texts remain; the three-argument variant
                                // clears the list first.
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
     * Finds the two views that are not bound through annotations.
     */
    private void findListViews() {


        rView = findViewById(R.id.recyclerviewlist);
        swipeRefreshLayout = findViewById(R.id.refresh);

    }


    @OnClick(R.id.imageView80)
    void Backpressed() {
        onBackPressed();

    }

    /**
     * Toolbar home: replaces the task with HomeActivity on section "0" and finishes.
     */
    @OnClick(R.id.imageView77)
    void OnclickHome() {


        Intent mIntent = new Intent(this, HomeActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("sayhichatFRM", "0");
        startActivity(mIntent);
        finish();


    }


    @OnClick(R.id.imageView800)
    void Onclicsearch() {
        // Opens search on top; this screen stays in the back stack.
        Intent searchIntent = new Intent(this, SearchActivity.class);
        startActivity(searchIntent, ActivityOptions
                .makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick(R.id.imageView777)
    void Onclicknotificatn() {
        // Toolbar notifications: HomeActivity on section "5" in a new cleared task, which also
        // removes this screen.
        Intent mHomeIntent = new Intent(this, HomeActivity.class);
        mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        mHomeIntent.putExtra("sayhichatFRM", "5");
        startActivity(mHomeIntent,
                ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }




    /**
     * Handles the rows of a list reply, nested as data.data, the same way the search reply does:
     * append them to the shared lists, build the adapter on page 1 or notify it otherwise, and
     * keep earlier pages when a page comes back empty.
     */
    private void apiDatasetting(Datapojo matches, final int pageNo) {

        if (matches.getData() != null){
            if (matches.getData().getData().size() > 0) {
                data = DataHolder.getInstance().mymatchesmainpojosearch;
                data2 = DataHolder.getInstance().mymatches2mainpojosearch;
                // data2 and data receive the same rows, and the order between them does not
                // matter.
                data2.addAll(matches.getData().getData());
                data.addAll(matches.getData().getData());
                loading = true;
                // pageNo here is the argument, fixed when the request was sent.
                if (pageNo == 1) {
                    // Rows after a no-data page take its place again.
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    Cons_Nodata.setVisibility(View.GONE);
                    layoutManager = new LinearLayoutManager(SearchResultActivity.this);
                    swipeRefreshLayout.setOnRefreshListener(this);
                    swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.darkprimary, R.color.LimeGreen, R.color.DeepSkyBlue);
                    rView.setLayoutManager(layoutManager);

                    Log.d("adapter", "1");
                    // The callbacks map status numbers to the same actions as the search adapter.
                    listAdapter = new ExpoloreMainProfileTypeAdapter(this, data,
                            new Onclickstatus() {

                                @Override
                                public void onclick(int position, int status, View view) {
                                    SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(SearchResultActivity.this);
                                    String userId = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.USER_ID, "");


                                    if (status == 1) {
                                        ApiintrestsentPost(userId, data.get(position).getPartnerId(), position);
                                    } else if (status == 2) {
                                        ApiRemoveSearch(position, userId, data.get(position).getPartnerId(), data.get(position).getStatus());
                                    } else if (status ==3) {
                                        ApiAcceptAndDecline(userId, data.get(position).getPartnerId(), "1", position);
                                    } else if (status == 4) {
                                        ApiAcceptAndDecline(userId, data.get(position).getPartnerId(), "0", position);
                                    } else if (status == 5) {
                                        ApiShortList(position, userId, data.get(position).getPartnerId(), data.get(position).getIsShortlist());
                                    } else if (status == 6) {
                                        // This uses the first entry of the user image list, or
                                        // none when the profile has no image.
                                        blockDailogue(data.get(position).getPartnerName(), userId, firstImage(position), data.get(position).getPartnerId(), position, view);
                                    } else if (status == 7) {

                                        ApiPassowrdView(position);
                                    } else if (status == 8) {
                                        ApiphotorequestPost(userId, data.get(position).getPartnerId(), position);
                                    } else if (status == 9) {
                                        reportprofileDialogue(position, data.get(position).getPartnerId(), userId, view, "Write a Complaint", "Please write your complaint");
                                    }
                                    else if (status == 10) {
                                        // Opens the profile and sets isFromclick, so the list is
                                        // rebuilt from the cache on return.
                                        parentImageviewclick(data.get(position).getPartnerId(), position);
                                    }

                                    else if (status == 11) {
                                        sayhiChatclick(data.get(position).getPartnerId());
                                    }
                                    else if (status ==12) {
                                        ApiBlockProfile(userId, data.get(position).getPartnerId(), 0, position, view);

                                    }  else if (status ==13) {
                                        downarrowPopupDialogue(data.get(position).getPartnerName(), userId, firstImage(position), data.get(position).getPartnerId(), position, view);
                                    } else if (status ==14) {

                                        SharedPreferenceHelper sharedPreferenceHelper1 = new SharedPreferenceHelper(SearchResultActivity.this);
                                        String userId1 = sharedPreferenceHelper1.getString(AppLiterals.PreferenceKeys.USER_ID, "");

                                        // Toggle the remove option: open it for the tapped item only, or close all
                                        if (pastposition != position) {
                                            pastposition = position;
                                            for (int i = 0; i < data.size(); i++) {
                                                if (i == position) {
                                                    data.get(i).setRemovestatus("0");
                                                } else {
                                                    data.get(i).setRemovestatus("1");
                                                }
                                            }

                                        } else {
                                            for (int i = 0; i < data.size(); i++) {
                                                data.get(i).setRemovestatus("1");
                                            }
                                            pastposition = -1;
                                        }

                                        listAdapter.notifyDataSetChanged();
                                    } else if (status == 16) {
                                        Log.d("reminder5",data.get(position).getIsIntrested().getReminderdata().getApiname());
                                        ApiCallReminder(position, "", userId, data.get(position).getPartnerId(),
                                                data.get(position).getIsIntrested().getReminderdata().getApiname(), data.get(position).getIsIntrested().getReminderdata().getApiid());
                                    } else if (status ==17) {
                                        dialoguephotoPasswordRequestrequest(position);
                                    }


                                }

                                @Override
                                public void onclicknew(Btndata btndata, String EncId, int position) {



                                    // Buttons without data or without a type are ignored.
                                    if (btndata != null && btndata.getBtntype() != null) {
                                        Log.d("onclicknew>>>", btndata.getBtntype() + " ==" + EncId);
                                        if (btndata.getBtntype() == 1) {
                                            intentto(Integer.parseInt(btndata.getBtnaction()), data.get(position).getChattype(), data.get(position).getChaturl(), EncId);
                                        } else if (btndata.getBtntype() ==2) {


                                            Intent intent = new Intent(SearchResultActivity.this, WebviewActivity.class);
                                            intent.putExtra("urlaction", btndata.getBtnaction());
                                            ActivityOptions options =
                                                    ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                            startActivity(intent, options.toBundle());
                                        } else if (btndata.getBtntype() == 3) {

                                            String btnname = btndata.getBtnaction();
                                            Uri uri;

                                            if (!btnname.startsWith("http://") && !btnname.startsWith("https://")) {
                                                btnname = "https://" + btnname;
                                                uri = Uri.parse(btnname);
                                            } else {
                                                uri = Uri.parse(btnname);
                                            }
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        } else if (btndata.getBtntype() == 4) {

                                            if (btndata.getBtnaction().contains("SendInterest")) {
                                                // Type 4 actions here send the userid field read in
                                                // onCreate, not the click-time user id.
                                                ApiintrestsentPost(userid, EncId, position);
                                            } else if (btndata.getBtnaction().contains("RemoveSearch")) {
                                                ApiRemoveSearch(position, userid, EncId, data.get(position).getStatus());
                                            } else if (btndata.getBtnaction().contains("Blocklist")) {

                                                blockDailogue(data.get(position).getPartnerName(), userid, firstImage(position), data.get(position).getPartnerId(), position, null);

                                            } else if (btndata.getBtnaction().contains("photopasswordview")) {

                                                ApiPassowrdView(position);
                                            } else if (btndata.getBtnaction().contains("PhotoRequest")) {

                                                ApiphotorequestPost(userid, data.get(position).getPartnerId(), position);
                                            } else if (btndata.getBtnaction().contains("ReportProfile")) {
                                                reportprofileDialogue(position, data.get(position).getPartnerId(), userid, null, "Write a Complaint", "Please write your complaint");
                                            } else if (btndata.getBtnaction().contains("Blocklist")) {
                                                ApiBlockProfile(userid, data.get(position).getPartnerId(), 0, position, null);
                                            } else if (btndata.getBtnaction().toLowerCase(Locale.ROOT).contains("report")) {
                                                downarrowPopupDialogue(data.get(position).getPartnerName(), userid, firstImage(position), data.get(position).getPartnerId(), position, null);
                                            } else if (btndata.getBtnaction().contains("SubmitPhotoPassowrd")) {
                                                dialoguephotoPasswordRequestrequest(position);

                                            } else {
                                                // Action names that match none of the tests go to
                                                // callApi as the request name.
                                                callApi(btndata.getBtnaction(), EncId, position);
                                            }

                                        } else if (btndata.getBtntype() ==5) {
                                            if (btndata.getBtnaction().equals("contacts")) {
                                                ApiCallContactStatus(position, data.get(position).getPartnerId());
                                            }
                                        }
                                    }
                                }
                            }) {

                    };
                    rView.setAdapter(listAdapter);
                    rView.setHasFixedSize(false);
                    rView.setItemViewCacheSize(20);
                    rView.setLayoutManager(layoutManager);

                } else
                    listAdapter.notifyDataSetChanged();

            } else {
                // An empty page keeps earlier rows, or hides the list when it is empty.
                if (data.size() > 0) {
                    rView.setVisibility(View.VISIBLE);
                } else {
                    rView.setVisibility(View.GONE);
                }
            }

        } else {
            if (data.size() > 0) {
                rView.setVisibility(View.VISIBLE);
            } else {
                rView.setVisibility(View.GONE);
            }
        }

    }


    //================================= Saved Search Result api=========================//
    private void savedserachResultapi(String userId, String savedSearchId, int pageNo) {
        // Requests one page of a saved search's results; the reply has the same shape as the
        // dynamic search reply.
        Log.d("userid===",""+userId);
        Log.d("savedsearchid===",""+savedSearchId);
        Log.d("pageNo===",""+pageNo);
        Log.d("data===",""+data);
        // Page 1 keeps the footer spinner hidden.
        if(pageNo==1)
        {
            progressBar.setVisibility(View.GONE);
        }else {
            progressBar.setVisibility(View.VISIBLE);
        }

        String deviceid = new SharedPreferenceHelper(SearchResultActivity.this)
                .getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        // savedSearchId says which saved search to run, and pageNo is sent as a number.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().SavesearchResults("SavesearchResults",userId, savedSearchId, pageNo,deviceid);
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject object) {
                Log.d("savedsearchResult",""+object);
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);

                try {

                    if (object.get("errorcode").getAsInt() == 0) {
                        SearchResultMainPojo base = new GsonBuilder().create().fromJson(object, SearchResultMainPojo.class);
                        if(base.getErrorcode() == 0)
                        {
                            // Rows, loading and the adapter are handled only when the page has
                            // rows; otherwise the list's visibility follows whether earlier pages
                            // exist.
                            if(base.getData().size()>0){
                                data=DataHolder.getInstance().mymatchesmainpojosearch;
                                data2=DataHolder.getInstance().mymatches2mainpojosearch;

                                data.addAll(base.getData());
                                data2.addAll(base.getData());

                            // loading is set only inside the non-empty branch, so an empty page
                            // stops scroll paging.
                            loading = true;
                            if(pageNo==1)
                            {
                                // Rows after a no-data page take its place again.
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                Cons_Nodata.setVisibility(View.GONE);
                                layoutManager = new LinearLayoutManager(SearchResultActivity.this);
                                swipeRefreshLayout.setOnRefreshListener(SearchResultActivity.this);
                                swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                                        R.color.darkprimary,
                                        R.color.LimeGreen,
                                        R.color.DeepSkyBlue);
                                rView.setLayoutManager(layoutManager);

                                android.util.Log.d("adapter","3");

                                // The same status-to-action mapping as the other result adapters,
                                // using the user id read at click time.
                                listAdapter=new ExpoloreMainProfileTypeAdapter(SearchResultActivity.this,data, new Onclickstatus() {
                                    @Override
                                    public void onclick(int position, int viewid, View view) {
                                        String userId = new SharedPreferenceHelper(SearchResultActivity.this)
                                                .getString(AppLiterals.PreferenceKeys.USER_ID, "");

                                        if(viewid == 1){
                                            // intrest sent
                                            ApiintrestsentPost(userId,data.get(position).getPartnerId(),position);
                                        }else if(viewid == 2){
                                            // remove search
                                            ApiRemoveSearch(position,userId,data.get(position).getPartnerId(),data.get(position).getStatus());
                                        }else if(viewid ==3){
                                            // accept invitation
                                            ApiAcceptAndDecline(userId,data.get(position).getPartnerId(),"1",position);
                                        }else if(viewid ==4){
                                            // decline invitation
                                            ApiAcceptAndDecline(userId,data.get(position).getPartnerId(),"0",position);
                                        }else if(viewid ==5){
                                            // add to short list
                                            ApiShortList(position,userId,data.get(position).getPartnerId(),data.get(position).getIsShortlist());
                                        }
                                        else if(viewid ==6){
                                            // add to block list
                                            blockDailogue(data.get(position).getPartnerName(),userId,firstImage(position),data.get(position).getPartnerId(),position,view);
                                        }else if(viewid ==7){
                                            // show password
                                            ApiPassowrdView(position);
                                        }else if(viewid ==8){
                                            // photo request
                                            ApiphotorequestPost(userId,data.get(position).getPartnerId(),position);
                                        }else if(viewid ==9){
                                            // Report profile
                                            reportprofileDialogue(position,data.get(position).getPartnerId(),userId,view,"Write a Complaint","Please write your complaint");

                                        }else if(viewid ==10){
                                            // parent image click
                                            parentImageviewclick(data.get(position).getPartnerId(),position);

                                        }else if(viewid ==11){
                                            // open chat screen
                                            sayhiChatclick(data.get(position).getPartnerId());

                                        }else if(viewid == 12){
                                            // viewid 12 sends status 0, the unblock case.
                                            ApiBlockProfile(userId,data.get(position).getPartnerId(),0,position,view);

                                        }
                                        else if(viewid == 13){
                                            // Takes the first user image, or none when the row has
                                            // no image.
                                            downarrowPopupDialogue(data.get(position).getPartnerName(),userId,firstImage(position),data.get(position).getPartnerId(),position,view);

                                        }else if(viewid == 14){
                                            new SharedPreferenceHelper(SearchResultActivity.this)
                                                    .getString(AppLiterals.PreferenceKeys.USER_ID, "");
                                            if(pastposition!=position){
                                                pastposition=position;
                                                for(int i=0;i<data.size();i++){
                                                    if(i==position){
                                                        data.get(i).setRemovestatus("0");


                                                    }else{
                                                        data.get(i).setRemovestatus("1");
                                                    }
                                                }

                                            }else{
                                                for(int i=0;i<data.size();i++){
                                                    data.get(i).setRemovestatus("1");
                                                }
                                                pastposition=-1;
                                            }
                                            listAdapter.notifyDataSetChanged();
                                        }else if(viewid == 15){
                                            // no action

                                        }else if(viewid == 16){
                                            // keep call reminder
                                            Log.d("reminder5",data.get(position).getIsIntrested().getReminderdata().getApiname());
                                            ApiCallReminder(position,"",userId,data.get(position).getPartnerId(),
                                                    data.get(position).getIsIntrested().getReminderdata().getApiname(),
                                                    data.get(position).getIsIntrested().getReminderdata().getApiid());
                                        }else if(viewid == 17){
                                            // dialogue photo password reuest
                                            dialoguephotoPasswordRequestrequest(position);


                                        }

                                    }

                                    @Override
                                    public void onclicknew(Btndata buttombutton, String partnerid, int position) {
                                        // Buttons without data or without a type are ignored.
                                        if(buttombutton !=null){
                                            if(buttombutton.getBtntype()!=null){
                                                Log.d("onclicknew>>>",buttombutton.getBtntype()+" =="+partnerid);
                                                if(buttombutton.getBtntype()==1){
                                                    //btntype = 1 for chat activity
                                                    intentto(Integer.parseInt(buttombutton.getBtnaction()),data.get(position).getChattype(),data.get(position).getChaturl(),partnerid);
                                                }else if(buttombutton.getBtntype()==2){
                                                    //btntype = 2 for webview
                                                    Intent intent = new Intent(SearchResultActivity.this, WebviewActivity.class);
                                                    intent.putExtra("urlaction", buttombutton.getBtnaction());
                                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                                    startActivity(intent, options.toBundle());

                                                }else if(buttombutton.getBtntype()==3){
                                                    //btntype = 3 for web url
                                                    String url = buttombutton.getBtnaction();
                                                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                                                        url = "https://" + url;
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                    startActivity(browserIntent);

                                                }else if(buttombutton.getBtntype()==4){
                                                    //btntype = 4 for button actions
                                                    if(buttombutton.getBtnaction().contains("SendInterest")){
                                                        // userId here is the parameter of
                                                        // savedserachResultapi, the id the page request was
                                                        // made with.
                                                        ApiintrestsentPost(userId,partnerid,position);

                                                    }else if(buttombutton.getBtnaction().contains("RemoveSearch")){
                                                    ApiRemoveSearch(position,userId,partnerid,data.get(position).getStatus());

                                                    }else if(buttombutton.getBtnaction().contains("Blocklist")){
                                                        blockDailogue(data.get(position).getPartnerName(),userId,firstImage(position),data.get(position).getPartnerId(),position,null);

                                                    }else if(buttombutton.getBtnaction().contains("photopasswordview")){
                                                        ApiPassowrdView(position);

                                                    }else if(buttombutton.getBtnaction().contains("PhotoRequest")){
                                                        ApiphotorequestPost(userId,data.get(position).getPartnerId(),position);

                                                    }else if(buttombutton.getBtnaction().contains("ReportProfile")){
                                                        // Report profile
                                                        reportprofileDialogue(position,data.get(position).getPartnerId(),userId,null,"Write a Complaint","Please write your complaint");

                                                    }
                                                    else if(buttombutton.getBtnaction().contains("Blocklist")){
                                                        ApiBlockProfile(userId,data.get(position).getPartnerId(),0,position,null);

                                                    }else if(buttombutton.getBtnaction().toLowerCase(Locale.ROOT).contains("report")){
                                                        downarrowPopupDialogue(data.get(position).getPartnerName(),userId,firstImage(position),data.get(position).getPartnerId(),position,null);

                                                    }
                                                    else if(buttombutton.getBtnaction().contains("SubmitPhotoPassowrd")){
                                                        // dialogue photo password reuest
                                                        dialoguephotoPasswordRequestrequest(position);
                                                    }else{
                                                        // any other action is sent to callApi by its btnaction
                                                        callApi(buttombutton.getBtnaction(),partnerid,position);
                                                    }

                                                }else if(buttombutton.getBtntype()==5){
                                                    //btntype = 5 for show button
                                                    if(buttombutton.getBtnaction().equals("contacts")){
                                                        ApiCallContactStatus(position,data.get(position).getPartnerId());
                                                    }

                                                }
                                            }
                                        }
                                    }


                                }) {

                                };
                                rView.setAdapter(listAdapter);
                                rView.setHasFixedSize(false);
                                rView.setItemViewCacheSize(20);
                                rView.setLayoutManager(layoutManager);


                            }else{
                                // Later pages only notify the adapter built for page 1.
                                listAdapter.notifyDataSetChanged();
                            }}
                            else if (data.size() > 0) {
                                rView.setVisibility(View.VISIBLE);
                            } else {

                                rView.setVisibility(View.GONE);
                            }



                        }else{

                            Snakbar(base.getMessage());
                        }




                    }else if (object.get("errorcode").getAsInt() == 1){
                        // errorcode 1 puts the no-data layout in place of the list.
                        SerchnodatamainPojo base = new GsonBuilder().create().fromJson(object, SerchnodatamainPojo.class);
                        Log.d("nodatajson",""+object);
                        nodataApidatas(base);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SearchResultActivity.this,""+error,Toast.LENGTH_SHORT).show();

            }
        }, call));

    }
    /**
     * Long snackbar on the activity's content root, used for server messages.
     */
    private void Snakbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Sends interest to profileID and updates that row from the reply. Bottom buttons are replaced
     * only by a non-empty list, and the side button only by a non-null one. A premium popup opens
     * after the update unless a sheet is already on screen.
     */
    private void ApiintrestsentPost(String userId, String profileID, int position) {
        Log.d("userid", userId );
        Log.d("profileID", profileID );

        String deviceid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call= new Retrofit_Helper().getRetrofitBuilder().intrestsentPost("SendInterest",userId,profileID,deviceid);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {

            @Override
            public void getResponse(int code, JsonObject object) {
                try {
                    Log.d("SendInterest===",""+object);
                    Log.d("SendInterestBanner===",""+object);
                    ExpressActionsData base = new GsonBuilder().create().fromJson(object, ExpressActionsData.class);

                    if (base.getErrorcode() == 0){
                        if(base.getData()!=null){
                            if(base.getData().getButtombutton()!=null && !base.getData().getButtombutton().isEmpty()){
                                data.get(position).setBottombtn(base.getData().getButtombutton());
                                listAdapter.notifyItemChanged(position);
                            }if(base.getData().getSidebutton()!=null){
                                data.get(position).setSidebutton(base.getData().getSidebutton());
                            }
                            listAdapter.notifyItemChanged(position);
                        }// close if data
                        // A sheet that is already showing is left alone; a closed or missing one
                        // is replaced by a new popup.
                        if (base.isPremiumpopup())
                        {
                            if(bottomSheetDialog!=null){
                                if(!bottomSheetDialog.isShowing()){
                                    displayPopUp(base.getPremiumtype());
                                }
                            }else{
                                displayPopUp(base.getPremiumtype());
                            }

                        }
                    } else {

                        // On failure the message comes from "message", or from "err_msg" when
                        // message is absent.
                        if (object.has("message")) {
                            Snakbar(object.get("message").getAsString() + "  ");
                        }
                        else if (object.has("err_msg")) {
                            Snakbar(object.get("err_msg").getAsString() + "  ");
                        }
                    }

                    // The toast follows showpopup whatever the errorcode: "1" gives a tick, "2" a
                    // cross, and other values nothing.
                    if (object.has("showpopup")) {
                        if (object.get("showpopup").getAsString().toString().equals("1")) {

                            ToastMessage(true,base.getMessage());

                        } else if (object.get("showpopup").getAsString().toString().equals("2")) {
                            ToastMessage(false, base.getMessage());

                        }
                    }
                }
                catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Toggles the row's removed state on the server. status is the row's state before the tap and
     * decides the new one on success: "0" becomes "1", and any other value becomes "0".
     */
    private void ApiRemoveSearch(int position, String userID, String profileID, String status) {
        Log.d("userid", userID );
        Log.d("profileID", profileID );
        Log.d("status", status );
        String deviceid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> call= new Retrofit_Helper().getRetrofitBuilder().RemoveSearch("RemoveSearch",userID,profileID,status,deviceid);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {

            @Override
            public void getResponse(int code, JsonObject object) {
                try {
                    Log.d("RemoveSearch===",""+object);

                    CommonSucesssPojoMAin base = new GsonBuilder().create().fromJson(object, CommonSucesssPojoMAin.class);

                    if (base.getErrorcode()==0){

                            // Example: a row with status "1" goes back to "0" and is redrawn.
                            if(status.equals("0")){
                                data.get(position).setStatus("1");
                                listAdapter.notifyItemChanged(position);
                            }else{
                                data.get(position).setStatus("0");
                                listAdapter.notifyItemChanged(position);

                            }



                        if (object.has("showpopup")) {
                            if (object.get("showpopup").getAsString().toString().equals("1")) {

                                ToastMessage(true,base.getMessage());

                            } else if (object.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, base.getMessage());

                            }
                        }

                    } else {
                        if (object.has("showpopup")) {
                            if (object.get("showpopup").getAsString().toString().equals("1")) {

                                ToastMessage(true,base.getMessage());

                            } else if (object.get("showpopup").getAsString().toString().equals("2")) {
                                ToastMessage(false, base.getMessage());

                            }
                        }

                    }
                }
                catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(SearchResultActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

  /**
   * Accepts ("1") or declines ("0") an interest. On errorcode 0 the reply's list replaces the
   * row's bottom buttons and the whole list is redrawn.
   */
  private void ApiAcceptAndDecline(String Userid, String cpartner_id, String cust_status, int position) {
    Log.d("userid", Userid);
    Log.d("profileID", cpartner_id);
    Log.d("status", cust_status);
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
          if (dataBean.getErrorcode() == 0) {
            data.get(position).setBottombtn(dataBean.getData());
            listAdapter.notifyDataSetChanged();
          }
          // When showpopup is present, "1" gives the tick toast and "2" the cross toast.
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
   * value is the row's shortlist flag before the tap: 0 sends 1 and any other value sends 0.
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
    // The reply stores the state sent for this row, even if another row's tap changed the field.
    final int sentShortlist = isshortelisted;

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

            // The row takes the state that was sent. It is stored in isShortlist and only that
            // item is redrawn.
            if (sentShortlist == 1){
              data.get(position).setIsShortlist(1);
              listAdapter.notifyItemChanged(position);
            } else {
              data.get(position).setIsShortlist(0);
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
   * Sends a "PhotoPasswordRequest". On success it hides the row's button and replaces its phototxt
   * with the reply's single showtxt; the message is shown as a snackbar in both outcomes.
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

  /**
   * Full-screen dialog asking to block a profile. Confirming calls ApiBlockProfile with status 1,
   * passing userId as Userid and partnerId as cpartner_id. Any exception while building the dialog
   * is swallowed, so no dialog appears.
   */
  public void blockDailogue(String bname, String userId, String bimage, String partnerId,
      int position, View view) {
    // Shows the row's name, partner id and photo. The block button blocks and closes; the close
    // icon only closes.
    try {
      m_dialog = new Dialog(this);
      m_dialog.setCancelable(true);
      getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT);
      // The full-screen dialog made here is the one shown, replacing the plain dialog made above
      // in m_dialog.
      m_dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
      // ColorDrawable(0) is fully transparent.
      Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));

      LayoutInflater inflater = LayoutInflater.from(this);
      View dialogLayout = inflater.inflate(R.layout.block_profile_dialogue_layou, null);
      TextView mTxt_Bname = dialogLayout.findViewById(R.id.textView183);
      TextView mTxt_Bid = dialogLayout.findViewById(R.id.textView184);
      ImageView close = dialogLayout.findViewById(R.id.imageView85);
      ImageView blockButton = dialogLayout.findViewById(R.id.imageView84);
      CircleImageView BImage = dialogLayout.findViewById(R.id.circleImageView2);

      mTxt_Bname.setText(bname);
      mTxt_Bid.setText(partnerId);

      // Loading user profile image...
      GlideLoder(bimage, BImage);


      close.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          m_dialog.dismiss();
        }
      });
      // Block the profile
      blockButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The request is queued before the dialog closes, and the reply updates the row later.
          ApiBlockProfile(userId, partnerId, 1, position, view);
          m_dialog.dismiss();

        }
      });

      m_dialog.setContentView(dialogLayout);
      m_dialog.show();
    } catch (final Exception ignored) {
    }
  }

  /** The first photo of the row at position, or null when it has none (Glide then shows the placeholder). */
  private String firstImage(int position) {
    // getUserimage has to return a list, which may be empty, for the isEmpty test.
    List<String> images = data.get(position).getImageItems().getUserimage();
    return images.isEmpty() ? null : images.get(0);
  }

  /**
   * Loads imageurl into imageview cropped to fill it, with placeholderhead while loading.
   * DiskCacheStrategy.ALL keeps both the original and the cropped result on disk.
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
   * Blocks (cust_status 1) or unblocks (0) a profile. On success the row status becomes "2" after
   * a block and "1" after an unblock, and that row is redrawn.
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
   * Opens the profile for a result with the row position and PartnerFrm "2", using request code 2.
   * isFromclick makes the next onResume rebuild the adapter from the cached rows.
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

  /**
   * Opens the chat screen for ID directly, without the chat type check that intentto makes.
   */
  private void sayhiChatclick(String ID) {
    Intent SayhiintentUserprofile = new Intent(this, ChatDetailActivity.class);
    SayhiintentUserprofile.putExtra("PROFILE_ID", ID);
    startActivity(SayhiintentUserprofile);
  }

  /**
   * Sends a photo request. Success hides the row's button and replaces its phototxt with showtxt;
   * failure opens the upload-photo prompt. Both outcomes show the showpopup toast.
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
            // Any non-zero errorcode opens the upload prompt, whatever the reason.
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
   * Complaint dialog for partnerId. The reasons come from the locally cached common data with id
   * 1, and submit sends "ReportProfile" with the chosen reason id and the text.
   */
  private void reportprofileDialogue(int position, String partnerId, String userId,
      View parentPanel, String header, String body) {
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
      // The keyboard starts hidden, and the window resizes when it opens so the text field stays
      // in view.
      m_dialog.getWindow()
          .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
              | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

      LayoutInflater inflater = LayoutInflater.from(this);
      View dialogLayout = inflater.inflate(R.layout.reportprofile_dialogue, null);
      spinnerlist = dialogLayout.findViewById(R.id.spinner2);
      NestedScrollView nestedscrool = dialogLayout.findViewById(R.id.nestedscroll);
      final EditText EDcomplaint = dialogLayout.findViewById(R.id.editText35);
      TextView headerText = dialogLayout.findViewById(R.id.textView239);
      TextView bodyText = dialogLayout.findViewById(R.id.textView240);

      headerText.setText(header);
      bodyText.setText(body);

      // Get the common response data and parsing...
      if (!new DataBaseHelper(this).getCommonData(1).equals("")) {
        String commonData = new DataBaseHelper(this).getCommonData(1);
        CommonMainPojo commonMainPojo =
            new GsonBuilder().create().fromJson(commonData, CommonMainPojo.class);
        // getReportreasons has to be a list here.
        reportReasons = commonMainPojo.getData().getReportreasons();
        List<String> spinnerArray = new ArrayList<String>();
        reasonIds = new ArrayList<String>();
        // The prompt entry at index 0 shifts every reason by one. Adding "-1" to reasonIds keeps
        // both lists aligned.
        spinnerArray.add("Complaint Type");
        reasonIds.add("-1");
        for (int i = 0; i < reportReasons.size(); i++) {
          spinnerArray.add(reportReasons.get(i).getName());
          reasonIds.add(reportReasons.get(i).getId());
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
          // The selected index into reasonIds. It is a field, so it carries over between dialogs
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
          // closed only when both are set. Without cached reasons there is no type to choose.
          if (spinnerlist.getAdapter() == null) return;
          // Example: reasons A and B give reasonIds "-1", A's id, B's id. Choosing B (index 2)
          // sends B's id, while index 0 keeps the dialog open and shows an error.
          if (!reasonIds.get(spinnerPosition).equals("-1")) {
            if (!EDcomplaint.getText().toString().equals("")) {
              ApiReportthisProfile("ReportProfile", userId, partnerId, reasonIds.get(spinnerPosition),
                  EDcomplaint.getText().toString());
              m_dialog.dismiss();
            } else {
              EDcomplaint.setError("Type your Complaint");
            }
          } else {
            // The prompt row itself turns into a red error message with an error icon.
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
   * Slides the row's view out over 300 ms, then removes the row at position and redraws the list,
   * so the rows after it move up by one. An empty list skips the removal.
   */
  private void deleteItem(final View view, final int position) {
    Animation anim = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
    anim.setDuration(300);
    view.startAnimation(anim);

    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (data.size() == 0) {
          return;
        }

        // position is the index from when the animation started, so the list has to keep that size
        // in the meantime.
        data.remove(position);
        listAdapter.notifyDataSetChanged();
      }
    }, anim.getDuration());
  }
  /**
   * apiName is passed as the request's action name, for example "ReportProfile". id is the
   * chosen reason id and comp is the complaint text.
   */
  private void ApiReportthisProfile(String apiName, String Userid, String cpartner_id, String id,
      String comp) {
    Log.d("userid", Userid);
    Log.d("profileID", cpartner_id);
    Log.d("id", id + "");
    Log.d("Complaint", comp + "");
    String did = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
    // The complaint text is passed before the reason id in this call.
    Call<JsonObject> callHome = new Retrofit_Helper().getRetrofitBuilder()
        .ReportProfile(apiName, Userid, cpartner_id, comp, id, did);
    callHome.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
      @Override
      public void getResponse(int status, JsonObject response) {
        try {
          Log.d("ReportProfile===", response + "");
          Saveddeletemainpojo dataBean =
              new GsonBuilder().create().fromJson(response, Saveddeletemainpojo.class);
          // The message is shown in both outcomes, and nothing in the list changes.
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

    /**
     * Sends a block with a reason and a complaint. On success Blockvalue 1 sets the row status to
     * "2" and other values set it to "1"; the message shows either way.
     */
    private void Apiblockprofilenew(String apiName, String userId, String profileId, String reasonId, String complaint, int Blockvalue, int position) {

        Log.d("userid", userId);
        Log.d("profileID", profileId);
        Log.d("id", "" + reasonId);
        Log.d("Complaint", "" + complaint);


        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(SearchResultActivity.this);
        String deviceToken = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder()
                .BlockProfilenew(apiName, userId,
                        profileId, complaint,
                        reasonId, Blockvalue, deviceToken);

        call.enqueue(new ResponseHandler(true, SearchResultActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject jsonObject) {
                try {
                    Log.d("Blockprofilenew===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    Saveddeletemainpojo reply = gson.fromJson(jsonObject, Saveddeletemainpojo.class);
                    if (reply.getErrorcode() == 0) {

                        if (Blockvalue == 1) {
                            data.get(position).setStatus("2");

                            listAdapter.notifyItemChanged(position);

                        } else {
                            data.get(position).setStatus("1");
                            listAdapter.notifyItemChanged(position);
                        }
                        Snakbar(reply.getMessage());

                    } else {
                        Snakbar(reply.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Toast.makeText(SearchResultActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        }, call));


    }

    /**
     * Fetches whether ProfileId's contact can be viewed, then picks a dialog. flag 1 with confirm
     * true asks first through Conformpopup, flag 1 with confirm false shows the details from this
     * reply, and any other flag shows the status dialog with an optional plan button.
     */
    private void ApiCallContactStatus(int position, String ProfileId) {


        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(SearchResultActivity.this);
        String deviceToken = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");


        // The profile id comes before the user id in this call; userid is the field read in
        // onCreate.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder()
                .ContactStatus("viewContactStatus", ProfileId,
                        userid, deviceToken);
        call.enqueue(new ResponseHandler(true, SearchResultActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject jsonObject) {
                try {
                    Log.d("viewContactStatus===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    ContactStatusMainPojo list = gson.fromJson(jsonObject, ContactStatusMainPojo.class);
                    if (list.getErrorcode() == 0) {
                        if (list.getData().getFlag() == 1) {
                            if (list.getData().getConfirm()) {
                                Conformpopup(list.getData(), position);
                            } else {
                                contactDetailsDialogue2(list.getData(), position);
                            }
                        } else {
                            contactStatusDialogue(list.getData());
                        }


                    } else {
                        Snakbar(list.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Toast.makeText(SearchResultActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        }, call));


    }

    /**
     * Asks before a contact view is used. It lists the items from the reply; Yes closes and
     * fetches the details, while No only closes.
     */
    private void Conformpopup(ContactStatusDataPojo contactStatus, int position) {
        try {
            contatConfirm = new Dialog(this);
            contatConfirm.setCancelable(true);
            contatConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(contatConfirm.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams dl = contatConfirm.getWindow().getAttributes();
            dl.width = WindowManager.LayoutParams.MATCH_PARENT;
            dl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dl.gravity = Gravity.CENTER;
            contatConfirm.getWindow().setAttributes(dl);
            View view = LayoutInflater.from(this).inflate(R.layout.dialoge_viewcontact_confirm, null);
            final TextView headerText = view.findViewById(R.id.textView354);
            final TextView footerText = view.findViewById(R.id.textView179);

            final TextView nameText = view.findViewById(R.id.textView183);
            final CircleImageView Profileimage = view.findViewById(R.id.circleImageView2);

            final RecyclerView condatListrecyclervw = view.findViewById(R.id.recyclerView12);
            final Button NoBtn = view.findViewById(R.id.button43);
            final Button Yesbtn = view.findViewById(R.id.button42);

            NoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contatConfirm.dismiss();
                }
            });
            Yesbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    contatConfirm.dismiss();
                    ApicallContactDetails(contactStatus, position);

                }
            });
            ContactViewAdapter adapter = new ContactViewAdapter(this, contactStatus.getListdata());
            condatListrecyclervw.setAdapter(adapter);
            condatListrecyclervw.setLayoutManager(new LinearLayoutManager(this));

            // The name followed by the profile id in brackets.
            nameText.setText(contactStatus.getName() + " (" + contactStatus.getProfileID() + ")");
            headerText.setText(contactStatus.getTopcontent());
            footerText.setText(contactStatus.getBottomcontent());


            contatConfirm.setContentView(view);
            contatConfirm.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The user id is read from preferences here rather than from the userid field. The profile id
     * comes from the status response, not from the row at position.
     */
    private void ApicallContactDetails(ContactStatusDataPojo contactStatus, int position) {

        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(SearchResultActivity.this);
        String deviceToken = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        String UserID = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.USER_ID, "");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder()
                .ContactDetails("viewContactNumber", contactStatus.getProfileID(),
                        UserID, "deviceid", deviceToken);
        call.enqueue(new ResponseHandler(true, SearchResultActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject jsonObject) {
                try {
                    Log.d("viewContactNumber===", "" + jsonObject);
                    Gson gson = new GsonBuilder().create();
                    CondactDetailsMainPojo reply = gson.fromJson(jsonObject, CondactDetailsMainPojo.class);
                    // Success opens the details dialog; otherwise the message is shown.
                    if (reply.getErrorcode() == 0) {


                        contactDetailsDialogue(reply.getData(), position);

                    } else {
                        Snakbar(reply.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Toast.makeText(SearchResultActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        }, call));


    }

    /**
     * Shows the fetched contact details with a report link. Counts and report text come from
     * contentdetailsObject in this reply type.
     */
    private void contactDetailsDialogue(CondactDetailDataPojo list1, int position) {

        try {
            mContactdialogue = new Dialog(SearchResultActivity.this);
            mContactdialogue.setCancelable(true);
            mContactdialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(mContactdialogue.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams dl = mContactdialogue.getWindow().getAttributes();
            dl.width = WindowManager.LayoutParams.MATCH_PARENT;
            dl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dl.gravity = Gravity.CENTER;
            mContactdialogue.getWindow().setAttributes(dl);
            View view = LayoutInflater.from(this).inflate(R.layout.dialogue_condact_details, null);
            final TextView name = view.findViewById(R.id.textView183);
            final TextView useridtv = view.findViewById(R.id.textView184);
            final TextView ReportTv = view.findViewById(R.id.textView295);
            final TextView contactsLeftText = view.findViewById(R.id.textView294);
            final TextView reportText = view.findViewById(R.id.textView179);
            final ConstraintLayout contanctBtnConstrainmutlti = view.findViewById(R.id.constraintLayout23);
            ReportTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Report uses the userid field and the profile id from the reply, with no
                    // parent view.
                    reportprofileDialogue(position, list1.getProfileID(), userid, null, "Write a Complaint", "Please write your complaint");

                }
            });

            final ImageView closebtn = view.findViewById(R.id.imageView182);
            final RecyclerView condatListrecyclervw = view.findViewById(R.id.recyclerView12);

            final CircleImageView Profileimage = view.findViewById(R.id.circleImageView2);
            closebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContactdialogue.dismiss();
                }
            });
            ContactDetaillistAdapter adapter = new ContactDetaillistAdapter(list1.getBody().getContactdetailslist());
            condatListrecyclervw.setAdapter(adapter);
            condatListrecyclervw.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
            name.setText(list1.getName());
            useridtv.setText(list1.getProfileID());
            Glide.with(SearchResultActivity.this)
                    .load(list1.getProfileimg())
                    .fitCenter()
                    .into(Profileimage);

            // The remaining count is appended to fixed text.
            contactsLeftText.setText("No of contacts view left: " + list1.getBody().getContentdetailsObject().getNoofcontact());

            reportText.setText(list1.getBody().getContentdetailsObject().getReporttxt());

            mContactdialogue.setContentView(view);
            mContactdialogue.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The same dialog filled from the status reply, which carries its counts under contentdetails
     * rather than contentdetailsObject.
     */
    private void contactDetailsDialogue2(ContactStatusDataPojo list1, int position) {

        try {
            mContactdialogue = new Dialog(SearchResultActivity.this);
            mContactdialogue.setCancelable(true);
            mContactdialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(mContactdialogue.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams dl = mContactdialogue.getWindow().getAttributes();
            dl.width = WindowManager.LayoutParams.MATCH_PARENT;
            dl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dl.gravity = Gravity.CENTER;
            mContactdialogue.getWindow().setAttributes(dl);
            View view = LayoutInflater.from(this).inflate(R.layout.dialogue_condact_details, null);
            final TextView name = view.findViewById(R.id.textView183);
            final TextView useridtv = view.findViewById(R.id.textView184);
            final TextView ReportTv = view.findViewById(R.id.textView295);
            final TextView contactsLeftText = view.findViewById(R.id.textView294);
            final TextView reportText = view.findViewById(R.id.textView179);
            final ConstraintLayout contanctBtnConstrainmutlti = view.findViewById(R.id.constraintLayout23);

            final ImageView closebtn = view.findViewById(R.id.imageView182);
            final RecyclerView condatListrecyclervw = view.findViewById(R.id.recyclerView12);

            final CircleImageView Profileimage = view.findViewById(R.id.circleImageView2);
            closebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContactdialogue.dismiss();
                }
            });
            ReportTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportprofileDialogue(position, list1.getProfileID(), userid, null, "Write a Complaint", "Please write your complaint");

                }
            });
            ContactDetaillistAdapter adapter = new ContactDetaillistAdapter(list1.getBody().getContactdetailslist());
            condatListrecyclervw.setAdapter(adapter);
            condatListrecyclervw.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
            name.setText(list1.getName());
            useridtv.setText(list1.getProfileID());
            Glide.with(SearchResultActivity.this)
                    .load(list1.getProfileimg())
                    .fitCenter()
                    .into(Profileimage);

            contactsLeftText.setText("No of contacts view left: " + list1.getBody().getContentdetails().getNoofcontact());

            reportText.setText(list1.getBody().getContentdetails().getReporttxt());

            mContactdialogue.setContentView(view);
            mContactdialogue.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shown when the contact cannot be viewed: header and content from the reply, plus a plan
     * button when paymentbtn is true.
     */
    private void contactStatusDialogue(ContactStatusDataPojo data) {

        try {
            mContactStaus = new Dialog(SearchResultActivity.this);
            mContactStaus.setCancelable(true);
            mContactStaus.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(mContactStaus.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams dl = mContactStaus.getWindow().getAttributes();
            dl.width = WindowManager.LayoutParams.MATCH_PARENT;
            dl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dl.gravity = Gravity.CENTER;
            mContactStaus.getWindow().setAttributes(dl);
            View view = LayoutInflater.from(this).inflate(R.layout.dialogue_contact_conform, null);
            final TextView name = view.findViewById(R.id.textView183);
            final TextView useridtv = view.findViewById(R.id.textView184);
            final TextView headerText = view.findViewById(R.id.textView295);
            final ConstraintLayout contanctBtnConstrainmutlti = view.findViewById(R.id.constraintLayout23);

            final TextView contentText = view.findViewById(R.id.textView294);
            final Button buySubscription = view.findViewById(R.id.button30);

            final ImageView closebtn = view.findViewById(R.id.imageView182);

            final CircleImageView Profileimage = view.findViewById(R.id.circleImageView2);
            closebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContactStaus.dismiss();
                }
            });
            headerText.setText(data.getBody().getContentdetails().getHeadertxt());
            contentText.setText(data.getBody().getContentdetails().getContenttxt());
            name.setText(data.getName());
            useridtv.setText(data.getProfileID());
            if (data.getBody().getContentdetails().getPaymentbtn()) {

                buySubscription.setVisibility(View.VISIBLE);
            } else {
                buySubscription.setVisibility(View.GONE);
            }


            Glide.with(SearchResultActivity.this)
                    .load(data.getProfileimg())
                    .fitCenter()
                    .into(Profileimage);

            // Opens the plans, then closes this dialog.
            buySubscription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(SearchResultActivity.this, ChooseYourPlanActivity.class);
                    Bundle bundle = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle();
                    startActivity(intent, bundle);
                    mContactStaus.dismiss();

                }
            });
            mContactStaus.setContentView(view);
            mContactStaus.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Menu with Report and Block for one row. Both options close this menu first and use the
     * partner id from data at position rather than profileId.
     */
    public void downarrowPopupDialogue(String name, String userId, String image, String profileId, int position, View view) {
        try {
            m_dialog = new Dialog(SearchResultActivity.this);
            m_dialog.setCancelable(true);
            SearchResultActivity.this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            View mView = LayoutInflater.from(this).inflate(R.layout.dialogue_block_report_profiles, null);

            TextView tvUsername = mView.findViewById(R.id.textView183);
            TextView tvProfileId = mView.findViewById(R.id.textView184);
            TextView tvReport = mView.findViewById(R.id.textView254);
            TextView tvBlock = mView.findViewById(R.id.textView255);

            tvUsername.setText(name);
            tvProfileId.setText(profileId);
            tvReport.setText("Report " + name);
            tvBlock.setText("Block " + name);

            tvReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                    reportprofileDialogue(position, data.get(position).getPartnerId(), userId, view, "Write a Complaint", "Please write your complaint");

                }
            });

            tvBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    m_dialog.dismiss();
                    // Block goes through the reason dialog, which sends Blockvalue 1.
                    BlockprofileDialogueNew(userId, data.get(position).getPartnerId(), position, "Block this Profile", "Please tell us why you are blocking. Don't worry, we don't tell them.");

                }
            });

            m_dialog.setContentView(mView);
            m_dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Prompt shown when a photo request fails. The positive button is labelled Cancel and only
     * closes; the negative one, labelled Upload, opens the editor in image mode.
     */
    private void successDialoguploadphoto() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        Intent intent = new Intent(SearchResultActivity.this,
                                EditAndImageUploadActivity.class);
                        intent.putExtra("to", "image");
                        Bundle bundle = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle();
                        startActivity(intent, bundle);

                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(SearchResultActivity.this);
        builder.setMessage("Please upload your photo to send photo request.").setPositiveButton("Cancel", dialogClickListener)
                .setNegativeButton("Upload", dialogClickListener).show();

    }

    /**
     * position is used only as a row index into data and the adapter. The request
     * itself carries userId, profileId and reminderValue.
     */
    private void ApiCallReminder(int position, String type, String userId, String profileId, String ApiName, String reminderValue) {
        Log.d("userid", userId);
        Log.d("profileID", profileId);
        Log.d("ApiName", ApiName);
        Log.d("ApiName", reminderValue);


        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(SearchResultActivity.this);
        String deviceToken = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");


        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder()
                .Reminder(ApiName, userId,
                        profileId, reminderValue,
                        deviceToken);

        call.enqueue(new ResponseHandler(true, SearchResultActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject jsonObject) {
                try {
                    Log.d(ApiName + "===", "" + jsonObject);
                    // errorcode 0 updates the reminder button, 1 shows a message dialog, and any
                    // other code shows the message in a toast.
                    if (jsonObject.get("errorcode").getAsInt() == 0) {

                        Reminder0MainData list = new GsonBuilder().create().fromJson(jsonObject, Reminder0MainData.class);
                        // A premium popup may open before the row is updated.
                        if (list.getPremiumpopup()) {
                            int premiumtype = list.getPremiumtype();
                            displayPopUp(premiumtype);
                        }


                        // Clearing apiid means a later tap sends an empty reminder value; the
                        // button takes its colours and text from the reply.
                        data.get(position).getIsIntrested().getReminderdata().setApiid("");
                        data.get(position).getIsIntrested().getReminderdata().setBtnbgcolor(list.getData().getBtnbgcolor());
                        data.get(position).getIsIntrested().getReminderdata().setBtntxt(list.getData().getBtntxt());
                        data.get(position).getIsIntrested().getReminderdata().setBtntxtcolor(list.getData().getBtntxtcolor());

                        data.get(position).getIsIntrested().getReminderdata().setApiid("");
                        listAdapter.notifyItemChanged(position);
                    } else if (jsonObject.get("errorcode").getAsInt() == 1) {
                        Reminder1MainPojo list = new GsonBuilder().create().fromJson(jsonObject, Reminder1MainPojo.class);
                        reminderDialogue(list.getData());

                    } else {
                        Toast.makeText(SearchResultActivity.this, "" + jsonObject.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String t) {
                Toast.makeText(SearchResultActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        }, call));


    }

    /**
     * Full-screen translucent dialog with the reminder text and an optional styled action button.
     */
    private void reminderDialogue(Reminder1DataPojo reminder1DataPojo) {
        try {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            dialog.setContentView(R.layout.dialogue_reminder_message);
            final Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            final TextView messageText = dialog.findViewById(R.id.editText4);
            final ImageView close = dialog.findViewById(R.id.imageView166);
            final Button actionButton = dialog.findViewById(R.id.button34);
            messageText.setText(reminder1DataPojo.getContent());
            if (reminder1DataPojo.getBtnstatus()) {
                // Styling errors, such as a colour string that cannot be parsed, are logged and
                // leave the button unstyled but visible.
                try {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(reminder1DataPojo.getBtndata().getBtntxt());
                    GradientDrawable drawable = new GradientDrawable();
                    actionButton.setTextColor(Color.parseColor(reminder1DataPojo.getBtndata().getBtntxtcolor()));
                    drawable.setColor(Color.parseColor(reminder1DataPojo.getBtndata().getBtnbgcolor()));
                    // Eight radii, an x and a y value for each of the four corners, all 10 pixels.
                    drawable.setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
                    actionButton.setBackground(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                actionButton.setVisibility(View.GONE);
            }
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // btnaction is passed to intentto directly; a null action only closes the
                    // dialog.
                    if (reminder1DataPojo.getBtndata().getBtnaction() != null) {
                        intentto(reminder1DataPojo.getBtndata().getBtnaction(), null, null, null);
                    }
                    dialog.dismiss();

                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            wlp.gravity = Gravity.CENTER;
            // Clears the blur flag so the content behind is not blurred.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(wlp);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Actions 18 and 21 to 24 have no target here and are ignored.
    private void intentto(int action, String chat_type, String chat_url, String profileid) {
        // Actions from 1 to 25 map to screens. Most targets finish this activity, while 4, 6 and 7
        // leave it underneath.
        if (action == 1) {
            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
            intent.putExtra("sayhichatFRM", "0");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 2) {
            Intent i = new Intent(SearchResultActivity.this, ChooseYourPlanActivity.class);
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 3) {
            Intent editprofiletap = new Intent(this, EditAndImageUploadActivity.class);
            editprofiletap.putExtra("to", "edit");
            startActivity(editprofiletap, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 4) {
            // The profile opens with PartnerFrm "6" for the given profileid.
            Intent intent = new Intent(SearchResultActivity.this, PartnerDetailsActivity.class);
            intent.putExtra("partnerid", profileid);
            intent.putExtra("PartnerFrm", "6");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (action == 5) {
            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
            intent.putExtra("sayhichatFRM", "2");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 6) {
            // chat_type "normal_chat" opens the native chat; any other value opens the web chat
            // with chat_url passed as text.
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

        } else if (action == 7) {
            // Action 7 also stores the chat type and url in fields before opening the same targets
            // as action 6.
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
        } else if (action == 8) {
            Intent intent = new Intent(SearchResultActivity.this, SearchActivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 9) {
            Intent intent = new Intent(SearchResultActivity.this, SettingsActivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 10) {
            Intent intent = new Intent(SearchResultActivity.this, Hideprofileactivity.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 11) {
            Intent i = new Intent(SearchResultActivity.this, Changepassword.class);
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 12) {
            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sayhichatFRM", "5");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 13) {
            Intent intent = new Intent(SearchResultActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sayhichatFRM", "6");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 14) {
            Intent i = new Intent(SearchResultActivity.this, Managealerts.class);
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 15) {
            // Actions 15 and 16 reopen this activity with Savedfrom "4" or "5". The new instance
            // clears the shared rows in onCreate and loads from page 1.
            Intent i = new Intent(SearchResultActivity.this, SearchResultActivity.class);
            i.putExtra("Savedfrom", "4");
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 16) {
            Intent i = new Intent(SearchResultActivity.this, SearchResultActivity.class);
            i.putExtra("Savedfrom", "5");
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 17) {
            Intent i = new Intent(SearchResultActivity.this, Deleteprofileactivity.class);
            i.putExtra("DefaultFrom", "1");
            startActivity(i, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 19) {
            Intent editprofiletap = new Intent(this, EditAndImageUploadActivity.class);
            editprofiletap.putExtra("to", "image");
            startActivity(editprofiletap, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 20) {
            Intent editprofiletap = new Intent(this, EditAndImageUploadActivity.class);
            editprofiletap.putExtra("to", "image");
            startActivity(editprofiletap, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        } else if (action == 25) {
            Intent intent = new Intent(SearchResultActivity.this, Addinvitecode.class);
            intent.putExtra("DefaultFrom", "1");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            finish();
        }

    }


    /**
     * Pull-to-refresh: clears the shared and local lists, redraws the empty list, resets to page 1
     * and asks the current source again. Source "1" uses mjsonobjectsec here.
     */
    @Override
    public void onRefresh() {
        List<Mymatchesmainpojo> results = DataHolder.getInstance().mymatchesmainpojosearch;
        List<Mymatchesmainpojo> results2 = DataHolder.getInstance().mymatches2mainpojosearch;
        results.clear();
        results2.clear();
        data.clear();
        data2.clear();
        // listAdapter exists by now, because the refresh listener is set in the same page 1 step
        // that creates it.
        listAdapter.notifyDataSetChanged();
        pageNo = 1;
        // Shows the spinner while the request runs; the reply or the error clears it.
        swipeRefreshLayout.setRefreshing(true);
        String userid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        if (fromsaved.equals("1")) {
            ApiCallSearchResult(1, mjsonobjectsec, "");
        } else if (fromsaved.equals("6")) {
            ApiCallSearchResult(1, mjsonobjectsec, savedsearchID);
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

    /**
     * Each resume goes through loadResults. After onCreate the cached rows are cleared and data is
     * empty, so page 1 is requested. Later resumes use the shared list, which loadResults rebuilds
     * only after a profile visit and otherwise leaves as it is.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (fromOnCreate) {
            DataHolder.getInstance().mymatchesmainpojosearch.clear();
            data = new ArrayList<>();
            loadResults(0);
        } else {
            data = DataHolder.getInstance().mymatchesmainpojosearch;
            loadResults(0);
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // RVcount is removed after loadResults has read it for scrolling, so a stored position is
        // used once.
        editor.remove(AppLiterals.PreferenceKeys.RVcount);
        editor.commit();
        fromOnCreate = false;
    }



    @Override
    public void onBackPressed() {
        // defaultFrm "1" goes home in a cleared task; a null defaultFrm uses the normal back
        // behaviour.
        if(defaultFrm!=null) {
            if (defaultFrm.equals("1")) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("sayhichatFRM", "0");
                startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            }
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * With cached rows and isFromclick set, builds a new adapter on those rows and scrolls to the
     * stored RVcount position. With no rows, requests page pageNo from the current source.
     */
    public void loadResults(int var) {
        Log.d("text","hhhhhh");

        if(data.size()>0)
        {

            if(isFromclick) {

                // The new callback is also stored in onclickstatus.
                listAdapter = new ExpoloreMainProfileTypeAdapter(this, data, onclickstatus = new Onclickstatus() {
                    @Override
                    public void onclick(int position, int action, View view) {

                        String userid = new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

                        Log.d("state",action+"");
                        if (action == 1) {
                            ApiintrestsentPost(userid, data.get(position).getPartnerId(), position);
                        } else if (action == 2) {
                            ApiRemoveSearch(position, userid, data.get(position).getPartnerId(), data.get(position).getStatus());
                        } else if (action == 3) {
                            ApiAcceptAndDecline(userid, data.get(position).getPartnerId(), "1", position);

                        } else if (action == 4) {
                            ApiAcceptAndDecline(userid, data.get(position).getPartnerId(), "0", position);

                        } else if (action == 5) {
                            ApiShortList(position, userid, data.get(position).getPartnerId(), data.get(position).getIsShortlist());
                        } else if (action == 6) {
                            // The row's first user image, or none when it has no image.
                            blockDailogue(data.get(position).getPartnerName(), userid, firstImage(position), data.get(position).getPartnerId(), position, view);

                        } else if (action == 7) {

                            ApiPassowrdView(position);
                        } else if (action == 8) {
                            ApiphotorequestPost(userid, data.get(position).getPartnerId(), position);
                        } else if (action == 9) {
                            reportprofileDialogue(position, data.get(position).getPartnerId(), userid, view, "Write a Complaint", "Please write your complaint");
                        } else if (action == 10) {
                            parentImageviewclick(data.get(position).getPartnerId(), position);
                        } else if (action == 11) {
                            sayhiChatclick(data.get(position).getPartnerId());
                        } else if (action == 12) {
                            ApiBlockProfile(userid, data.get(position).getPartnerId(), 0, position, view);
                        } else if (action == 13) {
                            downarrowPopupDialogue(data.get(position).getPartnerName(), userid, firstImage(position), data.get(position).getPartnerId(), position, view);
                        } else if (action == 14) {


                            new SharedPreferenceHelper(SearchResultActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

                            // toggle the remove option: open it for the tapped item, or close all if it was already open
                            if (pastposition != position) {

                                pastposition = position;

                                for (int j = 0; j < data.size(); j++) {

                                    if (j == position) {
                                        data.get(j).setRemovestatus("0");
                                    } else {
                                        data.get(j).setRemovestatus("1");
                                    }
                                }

                            } else {
                                for (int j = 0; j < data.size(); j++) {
                                    data.get(j).setRemovestatus("1");
                                }
                                pastposition = -1;

                            }

                            listAdapter.notifyDataSetChanged();

                        } else if (action == 15) {

                        } else if (action == 16) {

                            Log.d("reminder5", data.get(position).getIsIntrested().getReminderdata().getApiname());

                            ApiCallReminder(position, "", userid, data.get(position).getPartnerId(), data.get(position).getIsIntrested().getReminderdata().getApiname(), data.get(position).getIsIntrested().getReminderdata().getApiid());
                        } else if (action == 17) {


                            dialoguephotoPasswordRequestrequest(position);
                        }
                    }


                    @Override
                    public void onclicknew(Btndata groupItemData, String partnerId, int position) {

                        if (groupItemData != null && groupItemData.getBtntype()!= null ) {

                            Log.d("onclicknew>>>", "" + groupItemData.getBtntype() + " ==" + partnerId);
                            if (groupItemData.getBtntype() == 1) {
                                //navigat to tabs and the openings
                                intentto(Integer.parseInt(groupItemData.getBtnaction()), data.get(position).getChattype(), data.get(position).getChaturl(), partnerId);
                            } else if (groupItemData.getBtntype() == 2) {
                                //opening urls
                                Intent intent = new Intent(SearchResultActivity.this, WebviewActivity.class);
                                intent.putExtra("urlaction", groupItemData.getBtnaction());
                                ActivityOptions options = ActivityOptions.makeCustomAnimation(SearchResultActivity.this, R.anim.fade_in, R.anim.fade_out);
                                startActivity(intent, options.toBundle());
                            } else if (groupItemData.getBtntype() == 3) {
                                Uri uri = null;
                                if (!groupItemData.getBtnaction().startsWith("http://") && !groupItemData.getBtnaction().startsWith("https://"))
                                    uri = Uri.parse("https://" + groupItemData.getBtnaction());
                                else
                                    uri = Uri.parse(groupItemData.getBtnaction());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else if (groupItemData.getBtntype() == 4) {
                                //call api
                                if (groupItemData.getBtnaction().contains("SendInterest")) {
                                    ApiintrestsentPost(userid, partnerId, position);
                                } else if (groupItemData.getBtnaction().contains("RemoveSearch")) {
                                    ApiRemoveSearch(position, userid, partnerId, data.get(position).getStatus());
                                } else if (groupItemData.getBtnaction().contains("Blocklist")) {

                                    blockDailogue(data.get(position).getPartnerName(), userid, firstImage(position), data.get(position).getPartnerId(), position, null);
                                } else if (groupItemData.getBtnaction().contains("photopasswordview")) {
                                    ApiPassowrdView(position);
                                } else if (groupItemData.getBtnaction().contains("PhotoRequest")) {
                                    ApiphotorequestPost(userid, data.get(position).getPartnerId(), position);
                                } else if (groupItemData.getBtnaction().contains("ReportProfile")) {
                                    reportprofileDialogue(position, data.get(position).getPartnerId(), userid, null, "Write a Complaint", "Please write your complaint");
                                } else if (groupItemData.getBtnaction().contains("Blocklist")) {
                                    ApiBlockProfile(userid, data.get(position).getPartnerId(), 0, position, null);

                                } else if (groupItemData.getBtnaction().toLowerCase(Locale.ROOT).contains("report")) {
                                    downarrowPopupDialogue(data.get(position).getPartnerName(), userid, firstImage(position), data.get(position).getPartnerId(), position, null);
                                } else if (groupItemData.getBtnaction().contains("SubmitPhotoPassowrd")) {
                                    dialoguephotoPasswordRequestrequest(position);
                                } else {
                                    callApi(groupItemData.getBtnaction(), partnerId, position);
                                }
                            } else if (groupItemData.getBtntype() == 5) {
                                if (groupItemData.getBtnaction().equals("contacts")) {
                                    ApiCallContactStatus(position, data.get(position).getPartnerId());
                                }

                            }


                        }


                    }
                });

                rView.setAdapter(listAdapter);
                // -1 is the default when RVcount is not stored.
                rView.scrollToPosition(new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.RVcount,-1));

                // Cleared so that the next resume without a profile visit keeps the current
                // adapter.
                isFromclick = false;
            }
        }else {
            Log.d("Userid ",new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID,""));
            if (fromsaved.equals("1")) {
                // Source "1" uses mJsonObjectresume here, separate from the scroll and refresh
                // bodies.
                ApiCallSearchResult(pageNo, mJsonObjectresume, "");
            } else if (fromsaved.equals("6")) {

                //saved search result
                ApiCallSearchResult(pageNo, mjsonobjectsec, savedsearchID);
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

    /**
     * Runs a server action named apiname for partnerid through the interest endpoint, using the
     * userid field. "webchatpageheader" opens a chat when the reply says premium and a premium
     * popup otherwise; any other name updates the row's buttons from the reply.
     */
    private void callApi(String apiname, String partnerid, int Position) {

        String mydeviceID = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call1 = new Retrofit_Helper().getRetrofitBuilder().intrestsentPost(apiname, userid, partnerid, mydeviceID);

        call1.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int responseCode, JsonObject object) {


                try {


                    if (apiname.equals("webchatpageheader")) {

                        Log.d(apiname+"::::",""+object);


                        webviewMainPojo mainPojo = new GsonBuilder().create().fromJson(object, webviewMainPojo.class);
                        // The chat type and url are the row's, not values from this reply.
                        String chattype = data.get(Position).getChattype();
                        String chaturl = data.get(Position).getChaturl();

                        if (mainPojo.getErrorcode() == 0) {

                            // Premium users go to the native or the web chat according to the
                            // row's chat type.
                            if (mainPojo.getData().getPremium()) {
                                Intent intent;
                                if (chattype.equals("normal_chat")) {

                                    intent = new Intent(SearchResultActivity.this, ChatDetailActivity.class);
                                    intent.putExtra("PROFILE_ID", partnerid);

                                } else {

                                    intent = new Intent(SearchResultActivity.this, BottomwebviewActivity.class);
                                    intent.putExtra("profileid", partnerid);
                                    intent.putExtra("fromdashboard", "1");
                                    intent.putExtra("CHATURL", "" + chaturl);
                                }


                                startActivity(intent);
                            } else {

                                //show popup dailogue
                                displayPopUp(mainPojo.getData().getPremiumtype());
                            }
                        }

                    }else {

                        // Replies without "data" are not handled further.
                        if (object.has("data")) {

                            // "data" comes either as an object or as an array of buttons
                            Object jsonObject = new JSONTokener(object.get("data").toString()).nextValue();

                            // An object reply is read as ExpressActionsData with bottom and side
                            // buttons, and an array reply as SendInterestBean whose data is the
                            // bottom button list; other shapes are ignored.
                            if (jsonObject instanceof JSONObject) {
                                Log.d("SendInterest===", "1");
                                ExpressActionsData saveSuccessData = new GsonBuilder().create().fromJson(object, ExpressActionsData.class);

                                if (saveSuccessData.getErrorcode() == 0) {


                                    // When a premium popup is requested, the row is left
                                    // unchanged.
                                    if (saveSuccessData.isPremiumpopup()) {

                                        if (bottomSheetDialog != null) {
                                            if (!bottomSheetDialog.isShowing()) {
                                                displayPopUp(saveSuccessData.getPremiumtype());
                                            }
                                        } else {
                                            displayPopUp(saveSuccessData.getPremiumtype());
                                        }

                                    } else {


                                        if (saveSuccessData.getData() != null) {

                                            if (saveSuccessData.getData().getButtombutton() != null && !saveSuccessData.getData().getButtombutton().isEmpty()) {

                                                data.get(Position).setBottombtn(saveSuccessData.getData().getButtombutton());

                                            }

                                            if (saveSuccessData.getData().getSidebutton() != null) {

                                                data.get(Position).setSidebutton(saveSuccessData.getData().getSidebutton());

                                            }
                                            listAdapter.notifyItemChanged(Position);

                                        }
                                    }

                                } else {


                                    if (object.has("message")) {
                                        Snakbar(object.get("message").getAsString() + "  ");

                                    } else if (object.has("err_msg")) {

                                        Snakbar(object.get("err_msg").getAsString() + "  ");

                                    }
                                }
                                if (object.has("showpopup")) {

                                    if (object.get("showpopup").getAsString().equals("1")) {
                                        ToastMessage(true, saveSuccessData.getMessage());

                                    } else if (object.get("showpopup").getAsString().equals("2")) {
                                        ToastMessage(false, saveSuccessData.getMessage());


                                    }
                                }

                            } else if (jsonObject instanceof JSONArray) {
                                Log.d("SendInterest===", "2");
                                SendInterestBean saveSuccessData = new GsonBuilder().create().fromJson(object, SendInterestBean.class);

                                // Array reply: on success without a popup, the list replaces the
                                // row's bottom buttons.
                                if (saveSuccessData.getErrorcode() == 0) {


                                    if (saveSuccessData.isPremiumpopup()) {

                                        if (bottomSheetDialog != null) {
                                            if (!bottomSheetDialog.isShowing()) {
                                                displayPopUp(saveSuccessData.getPremiumtype());
                                            }
                                        } else {
                                            displayPopUp(saveSuccessData.getPremiumtype());
                                        }

                                    } else {

                                        if (saveSuccessData.getData() != null) {

                                            data.get(Position).setBottombtn(saveSuccessData.getData());

                                            listAdapter.notifyItemChanged(Position);

                                        }
                                    }

                                }

                                if (object.has("showpopup")) {

                                    if (object.get("showpopup").getAsString().equals("1")) {
                                        ToastMessage(true, saveSuccessData.getMessage());

                                    } else if (object.get("showpopup").getAsString().equals("2")) {
                                        ToastMessage(false, saveSuccessData.getMessage());


                                    }
                                }

                            }


                        }
                    }

                } catch (JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void getError(Call<JsonObject> call, String errmsg) {
                Toast.makeText(SearchResultActivity.this, "" + errmsg, Toast.LENGTH_SHORT).show();

            }
        }, call1));
    }

    /**
     * Shows activity_partner_details in a translucent full-screen dialog, centred and without
     * blur; no data is bound to it here.
     */
    private void FullScreenProfileView() {

        Dialog mdialogue = new Dialog(SearchResultActivity.this, android.R.style.Theme_Translucent_NoTitleBar);

        mdialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialogue.setContentView(R.layout.activity_partner_details);

        Window mwindow = mdialogue.getWindow();
        WindowManager.LayoutParams mlayoutparams = mwindow.getAttributes();
        ViewPager pager= mdialogue.findViewById(R.id.viewpager);

        mlayoutparams.gravity = Gravity.CENTER;
        mlayoutparams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        mwindow.setAttributes(mlayoutparams);

        mdialogue.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mdialogue.show();

    }

    /**
     * Block reason dialog built on the report layout. The reasons come from the cached block
     * reasons, and submit sends "Blocklist" with Blockvalue 1, the reason id and the complaint.
     * The dialog is a local variable.
     */
    private void BlockprofileDialogueNew(final String user_id, final String to_id, final int position, String header, String body) {
        try {
            Dialog m_dialog = new Dialog(this);
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(m_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams layoutParams = m_dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            m_dialog.getWindow().setAttributes(layoutParams);

            View view = LayoutInflater.from(SearchResultActivity.this).inflate(R.layout.reportprofile_dialogue, null);
            // A local spinner, separate from the spinnerlist field that the report dialog uses.
            Spinner spinnerlist = view.findViewById(R.id.spinner2);
            NestedScrollView nestedScrollView = view.findViewById(R.id.nestedscroll);
            EditText EDcomplaint = view.findViewById(R.id.editText35);
            TextView headerText = view.findViewById(R.id.textView239);
            TextView bodyText = view.findViewById(R.id.textView240);
            headerText.setText(header);
            bodyText.setText(body);

            m_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            //spinner type complaint listing//

            List<Blockreason> blockreasonArrayList;
            if (!new DataBaseHelper(this).getCommonData(1).equals("")) {
                String json = new DataBaseHelper(this).getCommonData(1);
                Gson gson = new GsonBuilder().create();
                CommonMainPojo commonMainPojo = gson.fromJson(json, CommonMainPojo.class);
                blockreasonArrayList = commonMainPojo.getData().getBlockreasons();
                Log.d("blocklist", "" + commonMainPojo.getData().getBlockreasons());
                List<String> list = new ArrayList<>();
                // reasonIds runs parallel to list: index 0 holds "-1" for the "Block Type"
                // placeholder, and each later index holds the id of the reason shown at that
                // spinner position.
                reasonIds = new ArrayList<>();
                list.add("Block Type");
                reasonIds.add("-1");
                for (int i = 0; i < blockreasonArrayList.size(); i++) {
                    list.add(blockreasonArrayList.get(i).getName());
                    reasonIds.add(blockreasonArrayList.get(i).getId());
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list);
                spinnerlist.setAdapter(arrayAdapter);
            }

            spinnerlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String item = parent.getItemAtPosition(position).toString();
                    Log.d("position", "" + position);
                    // Kept in a field so the send button can look up the matching id in reasonIds.
                    spinnerPosition = position;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ImageView close = view.findViewById(R.id.imageView85);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            ImageView submit = view.findViewById(R.id.imageView84);

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends only when a real reason (not the "-1" placeholder) is chosen and the
                    // complaint text is non-empty. Without cached reasons there is none to choose.
                    if (spinnerlist.getAdapter() == null) return;
                    if (!reasonIds.get(spinnerPosition).equals("-1")) {
                        if (!EDcomplaint.getText().toString().equals("")) {

                            // On success Apiblockprofilenew sets the row status to "2".
                            Apiblockprofilenew("Blocklist", user_id, to_id,
                                    reasonIds.get(spinnerPosition),
                                    EDcomplaint.getText().toString(), 1, position);
                            m_dialog.dismiss();
                        } else {
                            EDcomplaint.setError("Type your Complaint");
                        }
                    } else {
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
     * Custom long toast: status true shows the tick image and false the close image, next to
     * message.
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

        // Built with the application context, so it is not tied to this activity's window.
        Toast customtoast = new Toast(getApplicationContext());
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.setView(customToastroot);
        customtoast.show();

    }

    /**
     * Plan adapter callback. sitePlanValue arrives in ApiConfirmPayment as celebId and celebName
     * as packageId, sent with the userid field.
     */
    @Override
    public void onClickedlistener(String sitePlanValue, String celebName, String currency) {

        ApiConfirmPayment(userid, sitePlanValue, celebName, currency);
    }

    /**
     * Confirms the chosen plan and shows the payment methods returned; the sheet is shown whatever
     * errorcode the reply holds.
     */
    private void ApiConfirmPayment(String userid, String celebId, String packageId, String currency) {
        Log.d("userid", userid + "-");
        Log.d("sitevalue", celebId + "-");
        Log.d("personname", packageId + "-");
        Log.d("plancurrency", currency + "-");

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

    /**
     * Payment methods sheet that back presses and outside taps cannot close; the close icon
     * dismisses it. The list is filled only for a non-empty method list, with this activity as the
     * listener.
     */
    private void displayPaymentMethod(ConformPaymentMainpojo data) {

        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogreport);
        dialog.setContentView(R.layout.dialog_payment_method);
        dialog.setCancelable(false);

        RecyclerView recPaymentOptions = dialog.findViewById(R.id.recPaymentOptions);
        TextView textTitle = dialog.findViewById(R.id.textTitle);
        ImageView imageClose = dialog.findViewById(R.id.imageClose);
        data.getHeaderdata();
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

    /**
     * Opens the given url in PaymentWebviewActivity.
     */
    @Override
    public void onClickedlistener(String url) {
        Intent intent = new Intent(this, PaymentWebviewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
