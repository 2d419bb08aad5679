/*
 * Runs a chat screen with one partner, whose id comes in as the PROFILE_ID extra and is sent with
 * nearly every request. apiCallMenu loads the header: name, photo, call buttons, menu entries and
 * the call-request banner. getMessages pages the history into chatList, which a reversed list
 * shows with the newest day at the bottom. sendMessage posts text, a cropped photo or a voice note
 * as one multipart form; the pending file path waits in imagePath or audioPath until the reply
 * comes, and then the history is reloaded. Server replies can open a payment sheet, call-request
 * sheets, contact dialogs, block or report forms and delete dialogs, each of which calls the
 * server and then refreshes the header or the history. Two broadcast receivers and an EventBus
 * subscription start those refreshes from outside, and every request reuses the tableid, userid
 * and deviceId values read from preferences in onCreate.
 */
package com.jaltavia.muslim.matri.keralanikah.chats;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.devlomi.record_view.OnBasketAnimationEnd;
import com.devlomi.record_view.OnRecordListener;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.rygelouv.audiosensei.player.AudioSenseiListObserver;
import com.jaltavia.R;
import com.jaltavia.databinding.ActivityChatDetailBinding;
import com.jaltavia.databinding.BottomsheetCallRequestBinding;
import com.jaltavia.databinding.DialogueDeleteChatBinding;
import com.jaltavia.databinding.TostLayoutBinding;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.DataHolder;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebViewEditActivity;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.EmailOtp.pojos.Emailmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.PartnerDetailsActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.BannerImagestop;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CommonSucesssPojoMAin;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CondactDetailDataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CondactDetailsMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ContactStatusDataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ContactStatusMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PartnerDetailMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.logoutpojo.LogoutmainPojo;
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
import com.jaltavia.muslim.matri.keralanikah.Home.defaultpage.DefaultredirectActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.LandingActivity;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.pojos.ContinuMobileNumberMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.PaymentWebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.ConformPaymentMainpojo;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.WebviewInterface;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.adapter.WebviewmenuAdapter;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos.DropdownPojo;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos.webviewMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Settings.SettingsActivity;
import com.jaltavia.muslim.matri.keralanikah.callVideo.VideoCallActivity;
import com.jaltavia.muslim.matri.keralanikah.callVoice.VoiceCallActivity;
import com.jaltavia.muslim.matri.keralanikah.changepassword.Changepassword;
import com.jaltavia.muslim.matri.keralanikah.chats.adapter.ButtonAdapter;
import com.jaltavia.muslim.matri.keralanikah.chats.adapter.ChatMessagesAdapter;
import com.jaltavia.muslim.matri.keralanikah.chats.adapter.ChatMessagesMainAdapter;
import com.jaltavia.muslim.matri.keralanikah.chats.interfaces.ChatMessagesAdapterInterface;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.CallRequestMainpojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.CallRequestStatusBanner;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageBtnData;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageItemsPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageListItemPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageSubItemsPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessagesMainPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.MessageRefreshPojo;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.data.model.CallRequestData;
import com.jaltavia.muslim.matri.keralanikah.data.model.CallRequestDataBean;
import com.jaltavia.muslim.matri.keralanikah.deleteprofile.Deleteprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.hideprofile.Hideprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.invitecode.Addinvitecode;
import com.jaltavia.muslim.matri.keralanikah.manage.Managealerts;
import com.jaltavia.muslim.matri.keralanikah.otp.OtpVerification;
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
import com.jaltavia.muslim.matri.keralanikah.search.SearchActivity;
import com.jaltavia.muslim.matri.keralanikah.search.SearchResultActivity;
import com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.Saveddeletemainpojo;
import com.jaltavia.muslim.matri.keralanikah.utility.CircleCountDownView;
import com.jaltavia.muslim.matri.keralanikah.utility.audioView.MediaPlayerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Serves as the PaymentClickListener for the adapters it builds in the payment sheets, through
 * three onClickedlistener overloads: a plan choice, a generic action, and a payment page URL. It
 * also serves as the BannerClickinterface for the bottom image pager of the payment popup.
 */
public class ChatDetailActivity extends AppCompatActivity implements PaymentClickListener, BannerClickinterface {

    /**
     * The views of the payment popup sheet. callPopupApi reassigns all of them from each new sheet
     * it inflates, so they always point at the most recently built popup and never at an older
     * one.
     */
    CardView cardBanner;
    ImageView imageBanner;
    ConstraintLayout assistanceLay;
    ConstraintLayout faqLay;
    ConstraintLayout promiseLay;
    LinearLayout planLay;
    RecyclerView recImages;
    RecyclerView recPlans;
    RecyclerView recBenefits;
    RecyclerView recPaymentOptions;
    RecyclerView recPromises;
    RecyclerView recFaq;
    RecyclerView recSupport;
    CountdownView textCount;
    TextView textbenefits;
    TextView textTitle;
    TextView textSubtitle;
    CountdownView textTimer;
    TextView textlayTitle;
    TextView textPaymentTitle;
    TextView textAssistance;
    TextView textPromise;
    TextView btnPayOnline;
    ImageView imageViewCall,imageView194,imageClose;
    /**
     * Circular progress view that the popup's close timer fills one step per tick. progress counts
     * those steps and starts again at 1 each time a timer is set up.
     */
    CircleCountDownView progressBar1;
    private int progress;
    /**
     * Drives progressBar1 for the popup's close timer. A new timer is created for each popup that
     * has a non-zero close time.
     */
    CountDownTimer countDownTimer;
    /**
     * Pager and adapter for the popup's bottom images. setUpAdapter fills myCustomPagerAdapter
     * just before the pager is given it.
     */
    ViewPager Bannerviewpager;
    MyCustomPagerAdapter myCustomPagerAdapter;
    /**
     * One field shared by the payment popup, the call-request sheet and the chat menu sheet.
     * Whichever was built last is the one that the accept-chat receiver, onBackPressed and
     * sendCallRequestAPI dismiss.
     */
    BottomSheetDialog bottomSheetDialog;

    ActivityChatDetailBinding binding;
    /**
     * Built once in onCreate over chatList. Every change to chatList is followed by
     * notifyDataSetChanged on it.
     */
    ChatMessagesMainAdapter messagesAdapter;
    /**
     * Reversed vertical layout, so adapter position 0 (the newest day) sits at the bottom and
     * scrolling up moves toward older days.
     */
    LinearLayoutManager layoutManager;
    /**
     * Scratch values that the scroll listener refreshes on each upward scroll to decide whether
     * the oldest loaded item has come into view.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Id of the chat partner. It goes out as partnerid or profile id in most requests, and
     * incoming refresh events are matched against it.
     */
    String profileId = "";
    /**
     * Session values read once in onCreate. apiName holds the action name of the last menu entry
     * picked, and the block form reads it when its submit is tapped.
     */
    String tableid, userid, deviceId, apiName;
    /**
     * Replaced by startRecording for every voice note. stopRecording releases it and sets it to
     * null.
     */
    MediaRecorder recorder;
    ChatMessagesAdapter chatMessagesAdapter;
    private WebviewmenuAdapter webviewmenuAdapter;
    /**
     * Set from the "popup" extra that the call screen returns. When it is true, the payment popup
     * is reopened with premiumTypeValue.
     */
    Boolean callPopup = false;
    /**
     * Kept up to date by the adapter's playback callback, which reports whether a voice note is
     * playing.
     */
    boolean audioPlayingStatus = false;
    boolean premium = false;
    /**
     * Last parsed header reply. The accept-banner click and sendCallRequestAPI read it when they
     * run, not when it was stored.
     */
    private webviewMainPojo webMainPojo;
    /**
     * Partner name and photo URL from the last header reply. The call screens get them as extras,
     * and the delete dialog shows the name.
     */
    String name, profileImage;
    /**
     * One debounce timestamp shared by the send button, the camera button and the call-request
     * send button. A tap on any of them blocks a tap on any other for the next 1000 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Runs when an "acceptChat" broadcast arrives while the screen exists. It closes whatever
     * sheet bottomSheetDialog points at so it cannot show stale state, then reloads the header so
     * buttons, banner and menu reflect the change.
     */
    private final BroadcastReceiver broadcastReceiverAcceptChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()){
                bottomSheetDialog.dismiss();
            }
            apiCallMenu();
        }
    };
    public static final String[] REQUESTED_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Runs on a "requestCall" broadcast. It only reloads the header, which redraws the call
     * buttons and the request banner from the server's view.
     */
    private final BroadcastReceiver broadcastReceiverRequestCall = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            apiCallMenu();
        }
    };
    /**
     * Request code for the storage permission. onRequestPermissionsResult matches only this code
     * and starts the crop flow when it is granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;

    /**
     * Menu entries from the last header reply. The list is cleared and refilled in place, so the
     * menu adapter always looks up the current entry by position.
     */
    ArrayList<DropdownPojo> dropdowndatalist = new ArrayList<>();
    /**
     * Dialog handles. m_dialog is reused by the delete and report dialogs, and the block dialog
     * uses a local of the same name instead.
     */
    Dialog m_dialog, mContactdialogue, mContactStatus, mContactDialog, mContactStaus, contatConfirm;
    /**
     * Shared by the block and report dialogs. It indexes both the spinner and reasonIds.
     */
    int spinnerPosition = 0;
    /**
     * Set only by the report dialog. The block dialog declares its own local spinner and leaves
     * this field unchanged.
     */
    Spinner spinnerlist;
    List<Reportreasonspojo> reportReasons = new ArrayList<>();
    /**
     * Reason ids in the same order as the spinner items of whichever block or report dialog was
     * opened last; each dialog rebuilds it when opened.
     */
    ArrayList<String> reasonIds;
    /**
     * Call time limit from the header; 0 when the server omits it. It is passed to the call
     * screens as the timeRemaining extra.
     */
    int time_remaining;
    /**
     * Path of the pending image or voice note for sendMessage. Both are cleared once the send
     * is answered or has failed.
     */
    String imagePath = "", audioPath = "";
    PartnerDetailMainPojo partnerDetailMainPojo;
    List<Mymatchesmainpojo> datas = new ArrayList<>();
    /**
     * Guards paging. It is set to false before an older page is requested and set back to true
     * only when a non-empty page arrives. After an empty page or a failed request it stays false
     * until a later reply with messages.
     */
    private boolean loading = true;
    /**
     * Day groups with index 0 the newest. getMessages replaces the list or extends it with older
     * days, and setChatItems adds local echoes to today's group.
     */
    List<ChatMessageItemsPojo> chatList = new ArrayList<>();
    /**
     * Paging cursor: the date of the oldest loaded day and the time of that day's first message,
     * both from the last non-empty reply. getMessages sends them back to ask for older messages.
     */
    String previousDate = "", previousDateTime = "";
    /**
     * Call-request state from the header. 1 shows the pending banner and hides the sheet's send
     * button. 3 shows the server-described banner. 2 lets a call button send its request without
     * opening the sheet.
     */
    Integer requestStatus = 0;
    /**
     * Set from the header's clickable flag. Taps on the header photo or name open the partner's
     * profile only while it is true.
     */
    Boolean isClickable = false;
    String userTypes = "";
    /**
     * Last premium type from a message load or a send reply. callPopupEnable passes it to
     * callPopupApi.
     */
    int premiumTypeValue;
    /**
     * Set to true when a reply brings no messages, and false again when one does. While it is true
     * the scroll listener asks for no more pages.
     */
    Boolean reachedLastPage = false;
    private List<PlandataItem> planList = new ArrayList<>();
    private int pStatus = 0;
    /**
     * Index of the shown popup banner page, updated by the pager's page listener.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Reads the partner id from the launching intent. Every later request and the EventBus
        // filter depend on this value.
        profileId = getIntent().getExtras().getString("PROFILE_ID");
        Log.e("TAG", "onMessage1:ProfileId " + profileId);


        // Both receivers are unregistered in onDestroy. unregisterReceiver throws for a receiver
        // that is not registered, so registration here and removal there must stay paired.
        registerReceiver(broadcastReceiverAcceptChat, new IntentFilter("acceptChat"));
        registerReceiver(broadcastReceiverRequestCall, new IntentFilter("requestCall"));

        // Read once for the life of the screen, so a change to these preferences is not seen until
        // the activity is created again.
        tableid = new SharedPreferenceHelper(ChatDetailActivity.this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        userid = new SharedPreferenceHelper(ChatDetailActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        deviceId = new SharedPreferenceHelper(ChatDetailActivity.this).getString(AppLiterals.PreferenceKeys.deviceToken, "");

        // Loads the header first; the menu sheet shows whatever dropdowndatalist holds when it is
        // opened, which is empty until this reply arrives.
        apiCallMenu();
        binding.imageMenu.setOnClickListener(v -> bottomSheetDialog());

        // Ties the audio player library's list observer to this activity's lifecycle, so the
        // voice-note players in the list follow the activity's start and stop.
        AudioSenseiListObserver.getInstance().registerLifecycle(getLifecycle());

        binding.imageBack.setOnClickListener(v -> onBackPressed());
        // The photo and the name both open the full profile, but only after the header has marked
        // the partner as clickable.
        binding.imageView.setOnClickListener(view -> {
            if (isClickable) {
                ApiForViewProfile(profileId, userid);
            }
        });

        binding.textTitle.setOnClickListener(view -> {
            if (isClickable) {
                ApiForViewProfile(profileId, userid);
            }
        });

        // startRecording builds a fresh recorder every time, so this instance is replaced before
        // it is used.
        recorder = new MediaRecorder();

        binding.recordButton.setRecordView(binding.recordView);
        binding.recordView.setSoundEnabled(false);

        // Returning true lets the record view start recording. Below API 23 permissions are
        // granted at install, so true is returned there without a check. Otherwise it asks for the
        // mic and returns false, so this press records nothing. Request code 0 is not handled in
        // onRequestPermissionsResult, so the user must press again after granting.
        binding.recordView.setRecordPermissionHandler(() -> {
            boolean recordPermissionAvailable = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
            if (recordPermissionAvailable) {
                return true;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true;
            }
            ActivityCompat.requestPermissions(ChatDetailActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            return false;
        });

        binding.recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                // The text box and camera are hidden while recording. Cancel, finish, too-short
                // and the basket animation end each show them again.
                binding.editChat.setVisibility(View.GONE);
                binding.imageCamera.setVisibility(View.GONE);
                Log.e("RecordView", "onStart");

                startRecording();
            }

            @Override
            public void onCancel() {
                Log.e("RecordView", "onCancel");
                binding.editChat.setVisibility(View.VISIBLE);
                binding.imageCamera.setVisibility(View.VISIBLE);
                // Cancel stops and releases the recorder without sending. audioPath still names
                // the file, but any later send checks the text and imagePath first and clears both
                // paths once it is answered.
                stopRecording();
            }

            @Override
            public void onFinish(long recordTime, boolean limitReached) {
                Log.e("RecordView", "onFinish");

                // The recorder must stop before sending so the file is complete. The empty text
                // makes sendMessage take the voice-note branch, with recordTime sent unchanged as
                // the duration field.
                stopRecording();
                sendMessage("", recordTime);
                binding.editChat.setVisibility(View.VISIBLE);
                binding.imageCamera.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLessThanSecond() {
                Log.e("RecordView", "onLessThanSecond");
                // A press shorter than a second releases the recorder and sends nothing.
                stopRecording();
                binding.editChat.setVisibility(View.VISIBLE);
                binding.imageCamera.setVisibility(View.VISIBLE);
            }
        });

        binding.recordView.setOnBasketAnimationEndListener(new OnBasketAnimationEnd() {
            // Fires when the record view's discard animation ends; the inputs come back only at
            // that point.
            @Override
            public void onAnimationEnd() {
                binding.editChat.setVisibility(View.VISIBLE);
                binding.imageCamera.setVisibility(View.VISIBLE);
            }
        });

        // Swaps the record button and the send button: any typed character shows send, and an
        // empty box shows the mic.
        binding.editChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    binding.recordButton.setVisibility(View.GONE);
                    binding.sendBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.recordButton.setVisibility(View.VISIBLE);
                    binding.sendBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.sendBtn.setOnClickListener(view -> {
            // Ignores a tap less than 1000 ms after the last one. Example: taps at 5000 and 5400
            // ms elapsed; the second is dropped, and a tap at 6100 goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Only non-empty text is sent. The text is passed as typed, and 0 is given as the
            // unused duration.
            if (binding.editChat.getText().length() > 0)
                sendMessage(binding.editChat.getText().toString(), 0L);
        });

        binding.imageCamera.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // With permission in place, it starts the crop screen with guidelines, a 450 by 450
            // minimum window and JPEG quality 50. The result comes back in onActivityResult.
            // Without permission, checkSelfPermission asks for it and onRequestPermissionsResult
            // starts the same crop once it is granted.
            if (checkSelfPermission()) {
                CropImage.activity(null)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropWindowSize(450, 450)
                        .setOutputCompressQuality(50)
                        .start(this);
            }
        });

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setReverseLayout(true);
        binding.recChats.setLayoutManager(layoutManager);
        // Loads the newest page. Its callback notifies messagesAdapter, which is assigned next in
        // this same onCreate, before the asynchronous reply is handled.
        getMessages(0, "", "");
        // The adapter reports four kinds of events: request buttons, notice buttons, delete
        // long-presses and premium taps. Each is turned into a request or a screen change here.
        messagesAdapter = new ChatMessagesMainAdapter(ChatDetailActivity.this, chatList, new ChatMessagesAdapterInterface() {
            @Override
            public void onChatMessageBtnClick(ChatMessageBtnData btnData) {
                acceptDeclineRequest(btnData);
            }

            @Override
            public void onclick(int position) {

            }

            @Override
            public void onNoticeButtonClick(ChatMessageSubItemsPojo pojo) {
                // Only the first button of a notice is used, and its type string picks the branch.
                // A type outside 1, 2 and 3 does nothing.
                Log.e("TAG", "onPhotoUploadClick: " + pojo.getDatas().getBtndata().get(0).getBtnType());
                //3-exp button;
                //2-webview
                //1-app functions;
                if (pojo.getDatas().getBtndata().get(0).getBtnType().equals("1")) {
                    // The action must be a decimal number; a non-numeric action throws
                    // NumberFormatException. Unknown numbers do nothing in intentto.
                    intentto(Integer.parseInt(pojo.getDatas().getBtndata().get(0).getBtnAction()));
                } else if (pojo.getDatas().getBtndata().get(0).getBtnType().equals("3")) {
                    if (!pojo.getDatas().getBtndata().get(0).getBtnAction().startsWith("http://") && !pojo.getDatas().getBtndata().get(0).getBtnAction().startsWith("https://"))
                        url = "http://" + pojo.getDatas().getBtndata().get(0).getBtnAction();
                    else {
                        url = pojo.getDatas().getBtndata().get(0).getBtnAction();
                    }
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ChatDetailActivity.this.startActivity(browserIntent);
                } else if (pojo.getDatas().getBtndata().get(0).getBtnType().equals("2")) {
                    // Opens the action inside the in-app editor web view; the action is passed as
                    // the "url" extra without any scheme change.
                    Intent i = new Intent(ChatDetailActivity.this, WebViewEditActivity.class);
                    i.putExtra("url", pojo.getDatas().getBtndata().get(0).getBtnAction());
                    startActivity(i);
                }
            }

            @Override
            public void onDeleteClick(ChatMessageListItemPojo item) {
                // A delete flag of 0 means the message cannot be deleted. Flags 1 and 2 choose
                // which buttons deleteChatDialogue shows, and local echoes from setChatItems carry
                // 2.
                if (item.getDelete() != 0) {
                    deleteChatDialogue(item);
                }
            }
        }, (message, premiumType) -> callPopupApi(premiumType),
                isPlaying -> audioPlayingStatus = isPlaying);
        binding.recChats.setAdapter(messagesAdapter);

        binding.recChats.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only upward scrolls (dy < 0) are checked, because in the reversed layout they
                // move toward older messages.
                if (dy < 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // True once the last adapter item has come into view, which in this
                        // reversed layout is the top, oldest item. Example: 5 visible plus first
                        // visible position 7 equals 12 total items, so the next older page is
                        // requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (!reachedLastPage) {
                                // Cleared before the request so the further scroll events that
                                // arrive while it is in flight do not send the same page again.
                                loading = false;
                                getMessages(1, previousDate, previousDateTime);
                            }
                        }
                    }
                }
            }
        });
    }



    /**
     * Called after the call screen returns its popup flag. It reopens the payment popup with the
     * premium type from the last message load or send reply.
     */
    private void callPopupEnable(){
        if(callPopup){
            callPopupApi(premiumTypeValue);
        }
    }

    /**
     * Maps a server action number to a screen. 1, 5, 6, 12 and 13 restart HomeActivity as a new
     * task with a different sayhichatFRM extra (1 gives "0", 5 gives "2", 6 gives "1", 12 gives
     * "5", 13 gives "6"). 3 and 4 open profile editing, and 19 and 20 open image upload. 25 opens
     * the invite-code screen and also finishes this chat. 7, 18, 21 to 24 and any number not
     * listed do nothing.
     */
    private void intentto(int where) {
        if (where == 1) {
            Intent i = new Intent(ChatDetailActivity.this, HomeActivity.class);
            i.putExtra("sayhichatFRM", "0");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ChatDetailActivity.this.startActivity(i, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 2) {
            Intent intent = new Intent(ChatDetailActivity.this, ChooseYourPlanActivity.class);
            intent.putExtra("DefaultFrom", "1");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 3) {
            Intent intent = new Intent(ChatDetailActivity.this, EditAndImageUploadActivity.class);
            intent.putExtra("to", "edit");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 4) {
            Intent intent = new Intent(ChatDetailActivity.this, EditAndImageUploadActivity.class);
            intent.putExtra("to", "edit");
            startActivity(intent);
        } else if (where == 5) {
            Intent intent = new Intent(ChatDetailActivity.this, HomeActivity.class);
            intent.putExtra("sayhichatFRM", "2");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 6) {
            Intent intent = new Intent(ChatDetailActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "1");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 7) {

        } else if (where == 8) {
            Intent intent1 = new Intent(ChatDetailActivity.this, SearchActivity.class);
            intent1.putExtra("DefaultFrom", "1");
            ChatDetailActivity.this.startActivity(intent1, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());

        } else if (where == 9) {
            Intent intent1 = new Intent(ChatDetailActivity.this, SettingsActivity.class);
            intent1.putExtra("DefaultFrom", "1");
            ChatDetailActivity.this.startActivity(intent1, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 10) {
            Intent intent = new Intent(ChatDetailActivity.this, Hideprofileactivity.class);
            intent.putExtra("DefaultFrom", "1");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 11) {
            Intent intent = new Intent(ChatDetailActivity.this, Changepassword.class);
            intent.putExtra("DefaultFrom", "1");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 12) {
            Intent intent = new Intent(ChatDetailActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "5");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 13) {
            Intent intent = new Intent(ChatDetailActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "6");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 14) {
            Intent intent = new Intent(ChatDetailActivity.this, Managealerts.class);
            intent.putExtra("DefaultFrom", "1");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 15) {
            Intent intent = new Intent(ChatDetailActivity.this, SearchResultActivity.class);
            intent.putExtra("Savedfrom", "4");
            intent.putExtra("DefaultFrom", "1");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 16) {
            Intent intent = new Intent(ChatDetailActivity.this, SearchResultActivity.class);
            intent.putExtra("Savedfrom", "5");
            intent.putExtra("DefaultFrom", "1");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 17) {
            Intent intent = new Intent(ChatDetailActivity.this, Deleteprofileactivity.class);
            intent.putExtra("DefaultFrom", "1");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 18) {

        } else if (where == 19) {
            Intent intent = new Intent(ChatDetailActivity.this, EditAndImageUploadActivity.class);
            intent.putExtra("to", "image");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 20) {
            Intent intent = new Intent(ChatDetailActivity.this, EditAndImageUploadActivity.class);
            intent.putExtra("to", "image");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (where == 21) {

        } else if (where == 22) {

        } else if (where == 23) {

        } else if (where == 24) {

        } else if (where == 25) {
            Intent intent = new Intent(ChatDetailActivity.this, Addinvitecode.class);
            intent.putExtra("DefaultFrom", "1");
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
            ChatDetailActivity.this.finish();
        }
    }

    private void ApiForViewProfile(String partnerID, String viewerId) {

        // Both lists belong to the app-wide DataHolder and are cleared before the request is sent,
        // so they are empty even when the request fails.
        List<Mymatchesmainpojo> oldlist = DataHolder.getInstance().mymatchesmainpojosearch;
        List<Mymatchesmainpojo> oldRecentMatchesList = DataHolder.getInstance().mymatches2mainpojosearch;
        oldlist.clear();
        oldRecentMatchesList.clear();
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ViewProfile("ViewProfile", partnerID, viewerId, 1, tableid);
        call.enqueue(new ResponseHandler(true, ChatDetailActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {

                try {
                    Log.e("ViewProfile==1111==", "" + result);

                    // A pagestatus of 1 lets the profile open. Any other value is handed to
                    // pagestatus, which may log out, re-verify or redirect.
                    if (result.get("pagestatus").getAsInt() == 1) {
                        partnerDetailMainPojo = new GsonBuilder().create().fromJson(result, PartnerDetailMainPojo.class);

                        if (partnerDetailMainPojo.getErrorcode() == 0) {

                            datas.clear();
                            Mymatchesmainpojo mymatchesmainpojo = new Mymatchesmainpojo();
                            mymatchesmainpojo.setAge(partnerDetailMainPojo.getData().getUsertopdetails().getAge());
                            mymatchesmainpojo.setCity(partnerDetailMainPojo.getData().getUsertopdetails().getCity());
                            mymatchesmainpojo.setClickstatus(partnerDetailMainPojo.getData().getUsertopdetails().getClickstatus());
                            mymatchesmainpojo.setEducation(partnerDetailMainPojo.getData().getUsertopdetails().getEducation());
                            mymatchesmainpojo.setFlag(partnerDetailMainPojo.getData().getUsertopdetails().getFlag());
                            mymatchesmainpojo.setGenderid(partnerDetailMainPojo.getData().getUsertopdetails().getGenderid());
                            mymatchesmainpojo.setHeight(partnerDetailMainPojo.getData().getUsertopdetails().getHeight());
                            mymatchesmainpojo.setImageItems(partnerDetailMainPojo.getData().getUsertopdetails().getImageItems());
                            mymatchesmainpojo.setIsIntrested(partnerDetailMainPojo.getData().getUsertopdetails().getIsIntrested());
                            mymatchesmainpojo.setMaritalStatus(partnerDetailMainPojo.getData().getUsertopdetails().getMaritalStatus());
                            mymatchesmainpojo.setJob(partnerDetailMainPojo.getData().getUsertopdetails().getJob());
                            mymatchesmainpojo.setPartnerName(partnerDetailMainPojo.getData().getUsertopdetails().getPartnerName());
                            mymatchesmainpojo.setState(partnerDetailMainPojo.getData().getUsertopdetails().getState());
                            mymatchesmainpojo.setReligion(partnerDetailMainPojo.getData().getUsertopdetails().getReligion());
                            mymatchesmainpojo.setHoroscopestatus(partnerDetailMainPojo.getData().getHoroscopestatus());

                            // The shared search list was cleared above, so after this add it holds
                            // only this partner's top details when PartnerDetailsActivity is
                            // started with PartnerFrm "2".
                            datas = DataHolder.getInstance().mymatchesmainpojosearch;
                            datas.add(partnerDetailMainPojo.getData().getUsertopdetails());

                            datas = DataHolder.getInstance().mymatches2mainpojosearch;
                            Intent intent = new Intent(ChatDetailActivity.this, PartnerDetailsActivity.class);
                            intent.putExtra("PartnerFrm", "2");
                            ActivityOptions options = ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out);
                            ChatDetailActivity.this.startActivity(intent, options.toBundle());
                        } else {
                            Snakbar(partnerDetailMainPojo.getMessage());
                        }

                    } else {
                        pagestatus(result.get("pagestatus").getAsInt(), partnerID);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(ChatDetailActivity.this, "Json Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }



    /**
     * Acts on a server page status. 0 logs out. 2 resends the phone OTP. 4 resends the email OTP.
     * 1 does nothing. 3 and every other value open DefaultredirectActivity with the status and the
     * partner id. Session values are read fresh from preferences on each call.
     */
    private void pagestatus(int value, String searchPartnerId) {
        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        String userId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

        if (value == 0) {
            Log.d("hhh", value + "");
            Log.d("tableid++==", tableId);
            LogoutAPi(userId, 1, tableId);
        } else if (value == 2) {
            String devicetokenid = new SharedPreferenceHelper(ChatDetailActivity.this).getString(AppLiterals.PreferenceKeys.deviceToken, "");

            // The stored mobile number and country id are resent with the device token for both
            // token arguments; the type and flag are both "1".
            postOtpapi(
                    new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, ""),
                    new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.COUNTRT_ID, ""),
                    devicetokenid, devicetokenid, "1", "1");

        } else if (value == 3) {
            Intent i = new Intent(ChatDetailActivity.this, DefaultredirectActivity.class);
            i.putExtra("pageststus", value);
            i.putExtra("partnerid", searchPartnerId);
            ChatDetailActivity.this.startActivity(i, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (value == 4) {

            String deviceToken = new SharedPreferenceHelper(ChatDetailActivity.this).getString(AppLiterals.PreferenceKeys.deviceToken, "");
            // The stored email is resent with the device token for both the push-token and device
            // arguments; the type and flag are both "1".
            ApiPostEmail(
                    new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.EMAIL_ID, ""),
                    deviceToken, "1", deviceToken, "1");

        } else if (value == 1) {
            //Can goa ahead with your journey
        } else {
            Intent i = new Intent(ChatDetailActivity.this, DefaultredirectActivity.class);
            i.putExtra("pageststus", value);
            i.putExtra("partnerid", searchPartnerId);
            ChatDetailActivity.this.startActivity(i, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        }
    }

    /**
     * Ends the session on the server. Only on errorcode 0 are the local session keys wiped and the
     * landing screen started; otherwise the server message is shown and nothing local changes.
     */
    private void LogoutAPi(String user, int type, String tableID) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().Logout("Logout", user, type, tableID);
        call.enqueue(new ResponseHandler(true, ChatDetailActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                try {
                    Log.d("Logout==", "" + result);
                    LogoutmainPojo logoutmainPojo = new GsonBuilder().create().fromJson(result, LogoutmainPojo.class);
                    if (logoutmainPojo.getErrorcode() == 0) {
                        // Each stored session value is reset to empty or false, so screens that
                        // check these keys see a logged-out user.
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.STATUS, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.USER_ID, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.EMAIL_ID, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.USER_NAME, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.PROFILE_POHOTO, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.REG_SITE_MESSAGE, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.COUNTRY_CODE, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.NATIONALITY_ID, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.COUNTRY_FLAG, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.PRESNTCOUNTRY, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.USERPASSWORD, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.RELIGION_ID, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.GENDER, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.COUNTRT_ID, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.DATA_ID, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.TYPE, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.APPSTATUS, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putBoolean(AppLiterals.PreferenceKeys.LOGGEDIN, false);
                        new SharedPreferenceHelper(ChatDetailActivity.this).putBoolean(AppLiterals.PreferenceKeys.ISLOGGEDINFACEBOOK, false);
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.HIDEORUNHIDE, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.USER_AGE, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.USER_WEIGHT, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.USER_HEIGHT, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.USER_STATUS, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.FACEBOOKID, "");
                        new SharedPreferenceHelper(ChatDetailActivity.this).putString(AppLiterals.PreferenceKeys.FACEBOOKEMAIL, "");
                        // Counters are reset to 0 rather than cleared.
                        new SharedPreferenceHelper(ChatDetailActivity.this).putInt(AppLiterals.PreferenceKeys.RVcount, 0);
                        new SharedPreferenceHelper(ChatDetailActivity.this).putInt(AppLiterals.PreferenceKeys.Notifiction_COUNT, 0);

                        Intent intent = new Intent(ChatDetailActivity.this, LandingActivity.class);
                        // NEW_TASK with CLEAR_TASK drops this chat and the rest of the back stack,
                        // so Back cannot return to a screen that needs the old session.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        new SharedPreferenceHelper(ChatDetailActivity.this).putBoolean(AppLiterals.PreferenceKeys.LOGGEDIN, false);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out);
                        ChatDetailActivity.this.startActivity(intent, options.toBundle());
                    } else {
                        Snakbar(logoutmainPojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }


    /**
     * Requests a new phone OTP along with the device table id. On success it opens OtpVerification
     * with Type "3", Dialogue "3" and Forbackpress "1" as a fresh task.
     */
    private void postOtpapi(String mobile, String countrycode, String DeviceToken, String devicetokenid, String type, String flag) {
        Log.d("MobileNumber", "" + mobile);
        Log.d("mobcode", "" + countrycode);
        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder()
                .PostMobile("PostPhonenumber", mobile, countrycode, DeviceToken, devicetokenid,
                        type, flag, tableId);
        object.enqueue(new ResponseHandler(true, ChatDetailActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                try {
                    Log.d("PostPhonenumber==", "" + result);
                    ContinuMobileNumberMainPojo continuMobileNumberMainPojo = new GsonBuilder().create().fromJson(result, ContinuMobileNumberMainPojo.class);

                    if (continuMobileNumberMainPojo.getErrorcode() == 0) {
                        Intent intent = new Intent(ChatDetailActivity.this, OtpVerification.class);
                        intent.putExtra("Type", "3");
                        intent.putExtra("Dialogue", "3");
                        intent.putExtra("Forbackpress", "1");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ActivityOptions options1 = ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out);
                        ChatDetailActivity.this.startActivity(intent, options1.toBundle());

                    } else {

                        Snakbar(continuMobileNumberMainPojo.getMessage());

                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, object));


    }

    /**
     * Requests a new email OTP along with the device table id. On success it opens OtpVerification
     * with Type "2", Dialogue "1" and Forbackpress "2", clearing the task. Any other errorcode
     * shows the server message.
     */
    private void ApiPostEmail(String EmailID, String fcmToken, String type, String deviceId, String flag) {

        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder()
                .PostEmail("PostEmail", EmailID, fcmToken, type, deviceId, flag, tableId);
        object.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                try {
                    Log.d("Postemail==", "" + result);
                    Emailmainpojo emailmainpojo = new GsonBuilder().create().fromJson(result, Emailmainpojo.class);
                    if (emailmainpojo.getErrorcode() == 0) {
                        Intent intent = new Intent(ChatDetailActivity.this, OtpVerification.class);
                        intent.putExtra("Type", "2");
                        intent.putExtra("Dialogue", "1");
                        intent.putExtra("Forbackpress", "2");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ActivityOptions options1 = ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out);
                        ChatDetailActivity.this.startActivity(intent);
                    } else {
                        Snakbar("" + emailmainpojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, object));
    }

    /**
     * Pauses any playing voice note, then records from the mic into a new AAC file named
     * AUDIO_<current millis>.aac in the app's external cache. audioPath keeps that path for
     * sendMessage.
     */
    private void startRecording() {

        if (MediaPlayerUtils.isPlaying()) {
            MediaPlayerUtils.pauseMediaPlayer();
        }
        audioPath = getExternalCacheDir().getAbsolutePath();
        audioPath += "/AUDIO_" + System.currentTimeMillis() + ".aac";
        Log.e("TAG", "startRecording: " + audioPath);
        recorder = new MediaRecorder();
        // MediaRecorder needs its calls in this order: source, then output format, then output
        // file and encoder, then prepare, then start. Moving one of them throws
        // IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setOutputFile(audioPath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            Log.e("TAG", "prepare() failed");
        }
    }

    /**
     * A released recorder cannot be reused, so the field is nulled and startRecording always
     * builds a new instance. stop() throws a RuntimeException when no valid audio was captured
     * (or the recorder never started); the recorder is released all the same.
     */
    private void stopRecording() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e("TAG", "stop() failed");
        }
        recorder.release();
        recorder = null;
        Log.e("TAG", "stopRecording: " + audioPath);
    }

    /**
     * Sends one message as a multipart form. Non-empty text wins and goes as type 1. Otherwise a
     * set imagePath is sent as type 6 with the file. Otherwise a set audioPath is sent as type 5
     * with the file and a duration. Example: a voice note of 4200 with no image pending sends type
     * "5" and duration "4200". When nothing is set, only the shared fields go out.
     */
    private void sendMessage(String textMessage, Long rTime) {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Fields sent with every message: device token, device type "1", table id, the
        // "sendmessage" action, user id and partner id.
        builder.addFormDataPart("deviceid", deviceId);
        builder.addFormDataPart("devicetype", "1");
        builder.addFormDataPart("table_id", tableid);
        builder.addFormDataPart("action", "sendmessage");
        builder.addFormDataPart("userid", userid);
        builder.addFormDataPart("partnerid", profileId);
        if (!textMessage.isEmpty()) {
            builder.addFormDataPart("type", "1");
            builder.addFormDataPart("message", textMessage);
        } else if (imagePath != null && !imagePath.equals("")) {
            builder.addFormDataPart("type", "6");
            File image = new File(imagePath);
            // The body streams the file when the request is written, so the file must still exist
            // at that time. The part's filename is the file's own name.
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), image);
            builder.addFormDataPart("message", image.getName(), imageBody);
        } else if (audioPath != null && !audioPath.equals("")) {
            builder.addFormDataPart("type", "5");
            builder.addFormDataPart("duration", rTime.toString());
            File audio = new File(audioPath);
            RequestBody audioBody = RequestBody.create(MediaType.parse("audio/*"), audio);
            builder.addFormDataPart("message", audio.getName(), audioBody);
        }

        Log.e("TAG", "sendMessage: " + builder.toString());

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().sendmessage(builder.build());
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                Log.e("TAG", "getResponse:SEND_MSG: " + result);
                // On errorcode 0 with premiumpopup true, it stores the premium type and opens the
                // payment popup instead of showing the message; the typed text then stays in the
                // box, since only setChatItems clears it. With premiumpopup false the message is
                // echoed locally. Without the key nothing is echoed. A non-zero errorcode shows
                // the server message.
                if (result.has("errorcode")) {
                    int errorcode = result.get("errorcode").getAsInt();
                    if (errorcode == 0) {
                        if (result.has("premiumpopup")) {
                            if (result.get("premiumpopup").getAsBoolean()) {
                                premiumTypeValue = result.get("premiumtype").getAsInt();
                                callPopupApi(result.get("premiumtype").getAsInt());
                            } else {
                                // Must run before the paths are cleared below, because
                                // setChatItems picks the image or audio branch from imagePath and
                                // audioPath.
                                setChatItems(textMessage, rTime);
                            }
                        }
                    } else {
                        String message = result.get("message").getAsString();
                        Snakbar(message + "  ");
                    }

                }

                // Cleared after every answered reply, errors included, so a photo or voice note
                // that failed must be captured again.
                imagePath = "";
                audioPath = "";
                // A full reload from the newest page replaces the local echo with the server's own
                // copy.
                getMessages(0, "", "");

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // A transport failure shows the error and drops the pending file, but does not
                // reload. Typed text stays in the box.
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                imagePath = "";
                audioPath = "";
            }
        }, call));
    }

    /**
     * Adds a local echo of the message just sent. It finds today's day group by comparing each
     * group's date, parsed and reformatted as yyyy-MM-dd, with today's date; if several match, the
     * last one wins. A date that cannot be parsed is logged and skipped.
     */
    private void setChatItems(String textMessage, Long rTime) {
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date today = new Date();
        ChatMessageItemsPojo todayChat = null;

        for (ChatMessageItemsPojo item : chatList) {
            try {
                Log.e("TAG", "sendMessage:DATE: " + dateTimeFormat.format(outputFormat.parse(item.getDate())) + ", TODAY: " + dateTimeFormat.format(today));
                if (outputFormat.format(outputFormat.parse(item.getDate())).equals(outputFormat.format(today))) {
                    todayChat = item;
                    Log.e("TAG", "sendMessage:TODAY");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Uses the same priority as sendMessage: text, then image, then audio. Each branch either
        // starts a new group for today at index 0 or appends to the existing one. Images and voice
        // notes carry their absolute local path as the message.
        if (!textMessage.isEmpty()) {
            if (todayChat == null) {
                todayChat = new ChatMessageItemsPojo();
                todayChat.setDate(outputFormat.format(today));
                List<ChatMessageSubItemsPojo> messages = new ArrayList<>();
                ChatMessageSubItemsPojo subMsg = new ChatMessageSubItemsPojo();
                // Every echo has class "1", tick "0", an empty mid and delete flag 2, so its
                // delete dialog offers both buttons. The echo lives only until the reload that
                // sendMessage starts next.
                subMsg.setClassType("1");
                subMsg.setImg("");
                subMsg.setTick("0");
                subMsg.setType(1);
                ChatMessageListItemPojo subItem = new ChatMessageListItemPojo();
                subItem.setMessage(textMessage);
                subItem.setDate(dateTimeFormat.format(today));
                subItem.setMid("");
                subItem.setDelete(2);
                subMsg.setDatas(subItem);
                messages.add(subMsg);
                todayChat.setDatas(messages);
                // Index 0 is the newest day, which the reversed layout draws at the bottom.
                chatList.add(0, todayChat);
            } else {
                List<ChatMessageSubItemsPojo> messages = todayChat.getDatas();
                ChatMessageSubItemsPojo subMsg = new ChatMessageSubItemsPojo();
                subMsg.setClassType("1");
                subMsg.setImg("");
                subMsg.setTick("0");
                subMsg.setType(1);
                ChatMessageListItemPojo subItem = new ChatMessageListItemPojo();
                subItem.setMessage(textMessage);
                subItem.setDate(dateTimeFormat.format(today));
                subItem.setMid("");
                subItem.setDelete(2);
                subMsg.setDatas(subItem);
                messages.add(subMsg);
                todayChat.setDatas(messages);
            }
        } else if (imagePath != null && !imagePath.equals("")) {
            File image = new File(imagePath);
            if (todayChat == null) {
                todayChat = new ChatMessageItemsPojo();
                todayChat.setDate(outputFormat.format(today));
                List<ChatMessageSubItemsPojo> messages = new ArrayList<>();
                ChatMessageSubItemsPojo subMsg = new ChatMessageSubItemsPojo();
                subMsg.setClassType("1");
                subMsg.setImg("");
                subMsg.setTick("0");
                subMsg.setType(6);
                ChatMessageListItemPojo subItem = new ChatMessageListItemPojo();
                subItem.setMessage(image.getAbsolutePath());
                subItem.setDate(dateTimeFormat.format(today));
                subItem.setMid("");
                subItem.setDelete(2);
                subMsg.setDatas(subItem);
                messages.add(subMsg);
                todayChat.setDatas(messages);
                chatList.add(0, todayChat);
            } else {
                List<ChatMessageSubItemsPojo> messages = todayChat.getDatas();
                ChatMessageSubItemsPojo subMsg = new ChatMessageSubItemsPojo();
                subMsg.setClassType("1");
                subMsg.setImg("");
                subMsg.setTick("0");
                subMsg.setType(6);
                ChatMessageListItemPojo subItem = new ChatMessageListItemPojo();
                subItem.setMessage(image.getAbsolutePath());
                subItem.setDate(dateTimeFormat.format(today));
                subItem.setMid("");
                subItem.setDelete(2);
                subMsg.setDatas(subItem);
                messages.add(subMsg);
                todayChat.setDatas(messages);
            }
        } else if (audioPath != null && !audioPath.equals("")) {
            File audio = new File(audioPath);
            if (todayChat == null) {
                todayChat = new ChatMessageItemsPojo();
                todayChat.setDate(outputFormat.format(today));
                List<ChatMessageSubItemsPojo> messages = new ArrayList<>();
                ChatMessageSubItemsPojo subMsg = new ChatMessageSubItemsPojo();
                subMsg.setClassType("1");
                subMsg.setImg("");
                subMsg.setTick("0");
                subMsg.setType(5);
                ChatMessageListItemPojo subItem = new ChatMessageListItemPojo();
                subItem.setMessage(audio.getAbsolutePath());
                subItem.setDate(dateTimeFormat.format(today));
                subItem.setMid("");
                subItem.setDelete(2);
                subMsg.setDatas(subItem);
                messages.add(subMsg);
                todayChat.setDatas(messages);
                chatList.add(0, todayChat);
            } else {
                List<ChatMessageSubItemsPojo> messages = todayChat.getDatas();
                ChatMessageSubItemsPojo subMsg = new ChatMessageSubItemsPojo();
                subMsg.setClassType("1");
                subMsg.setImg("");
                subMsg.setTick("0");
                subMsg.setType(5);
                ChatMessageListItemPojo subItem = new ChatMessageListItemPojo();
                subItem.setMessage(audio.getAbsolutePath());
                subItem.setDate(dateTimeFormat.format(today));
                subItem.setMid("");
                subItem.setDelete(2);
                subMsg.setDatas(subItem);
                messages.add(subMsg);
                todayChat.setDatas(messages);
            }
        }

        // Clears the box, redraws the list and drops the pending paths. A text send therefore
        // empties the input only when the message was accepted without a popup.
        binding.editChat.getText().clear();
        messagesAdapter.notifyDataSetChanged();
        imagePath = "";
        audioPath = "";
    }



    /**
     * Target of the notice button's browser branch, overwritten on each such tap.
     */
    private String url;

    /**
     * Builds the payment popup from the server description for the given premium type. Each
     * section (photos, close timer, titles, plans, benefits, other payments, support, promises,
     * FAQ, continue button, bottom images) is shown, hidden or skipped by its own flags. Colours
     * go through Color.parseColor, which accepts forms such as #RRGGBB and #AARRGGBB.
     */
    private void callPopupApi(Integer pType) {

        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> object = new Retrofit_Helper().getRetrofitBuilder().paymentPopup("paymentpopup", userid, pType, tableId);
        object.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                try {
                    Log.d("paymentpopup::::", "" + result);
                    if (result.has("errorcode")) {
                        int status = result.get("errorcode").getAsInt();
                        // Draws the popup only when errorcode is 0 and data is present; any other
                        // reply shows the message field.
                        if (status == 0 && result.has("data")) {
                                PopMainBean popmain = new GsonBuilder().create().fromJson(result, PopMainBean.class);
                                PopupBean popupBean = popmain.getData();

                                // A new sheet is built on every call and replaces the shared
                                // reference. An earlier sheet stays as it is unless the caller
                                // dismissed it first.
                                bottomSheetDialog = new BottomSheetDialog(ChatDetailActivity.this,
                                        R.style.BottomSheetDialogreport);
                                bottomSheetDialog.setContentView(R.layout.dialog_payment_popup);
                                // Not cancelable, so Back and outside taps do not close it. Only
                                // imageClose does, and that icon appears only as the close-timer
                                // code allows.
                                bottomSheetDialog.setCancelable(false);

                                // The fields are re-pointed at this sheet's views, so listeners
                                // and timers below act on the newest popup.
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

                                if (popupBean.getTopheader() != null) {
                                    Topheader topheader = popupBean.getTopheader();

                                    if (topheader.getTopphoto() != null) {
                                        Topphoto topphoto = topheader.getTopphoto();
                                        List<String> photoItem = topphoto.getPhotoitems();

                                        ImageListAdapter adapter = new ImageListAdapter(photoItem);
                                        recImages.setAdapter(adapter);

                                        // INVISIBLE keeps the photo row's space in the layout; the
                                        // adapter is set either way.
                                        if (topphoto.isVisible()) {
                                            recImages.setVisibility(View.VISIBLE);
                                            imageView194.setVisibility(View.VISIBLE);
                                        } else {
                                            recImages.setVisibility(View.INVISIBLE);
                                            imageView194.setVisibility(View.INVISIBLE);
                                        }
                                    }

                                    if (topheader.getClosetimer() != null) {
                                        Closetimer closetimer = topheader.getClosetimer();

                                        // Timer value "0" shows the close icon at once. A positive
                                        // N seconds shows a countdown and circle progress, then
                                        // swaps to the close icon when the countdown ends. A timer
                                        // marked not visible hides all three, so the popup has no
                                        // close icon.
                                        if (closetimer.isVisible()) {
                                            if (closetimer.getValue().equals("0")) {
                                                textCount.setVisibility(View.INVISIBLE);
                                                progressBar1.setVisibility(View.INVISIBLE);
                                                imageClose.setVisibility(View.VISIBLE);
                                            } else {
                                                textCount.setVisibility(View.VISIBLE);
                                                progressBar1.setVisibility(View.VISIBLE);
                                                imageClose.setVisibility(View.INVISIBLE);
                                                progress = 1;
                                                // Example: value "5" gives a 5000 ms timer ticking
                                                // every 1000 ms. progress goes up from 1 and is
                                                // drawn against a maximum of 5, while textCount
                                                // counts down 5000 ms.
                                                int endTime = Integer.parseInt(closetimer.getValue());
                                                // onTick ignores the remaining time; the circle only
                                                // moves by the tick count.
                                                countDownTimer = new CountDownTimer(endTime * 1000, 1000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        progressBar1.setProgress(progress, endTime);
                                                        progress++;
                                                    }

                                                    public void onFinish() {
                                                    }
                                                };
                                                countDownTimer.start();
                                                textCount.start(Integer.parseInt(closetimer.getValue()) * 1000); // Millisecond
                                                pStatus = Integer.parseInt(closetimer.getValue());
                                                Log.d("seconds:::" + pStatus, ":::" + textCount.getRemainTime());

                                                // The close icon appears only when the countdown
                                                // view ends, not when the CountDownTimer finishes.
                                                textCount.setOnCountdownEndListener(countdownView -> {
                                                    textCount.setVisibility(View.INVISIBLE);
                                                    progressBar1.setVisibility(View.INVISIBLE);
                                                    imageClose.setVisibility(View.VISIBLE);
                                                });
                                            }
                                        } else {
                                            textCount.setVisibility(View.INVISIBLE);
                                            progressBar1.setVisibility(View.INVISIBLE);
                                            imageClose.setVisibility(View.INVISIBLE);
                                        }
                                    }

                                    if (topheader.getTopheadtxt() != null) {
                                        Topheadtxt topheadtxt = topheader.getTopheadtxt();

                                        if (topheadtxt.isVisible()) {
                                            textTitle.setVisibility(View.VISIBLE);
                                            textTitle.setText(topheadtxt.getValue());
                                            // The title colour comes from the server string.
                                            textTitle.setTextColor(Color.parseColor(topheadtxt.getTxtcolor()));
                                        } else {
                                            textTitle.setVisibility(View.GONE);
                                        }
                                    }

                                    if (topheader.getToptxtcontent() != null) {
                                        Toptxtcontent toptxtcontent = topheader.getToptxtcontent();

                                        if (toptxtcontent.isVisible()) {
                                            textSubtitle.setVisibility(View.VISIBLE);
                                            textSubtitle.setText(toptxtcontent.getValue());
                                            textSubtitle.setTextColor(Color.parseColor(toptxtcontent.getTxtcolor()));
                                        } else {
                                            textSubtitle.setVisibility(View.GONE);
                                        }

                                        if (toptxtcontent.getTimer() != null) {
                                            if (toptxtcontent.getTimer().isVisible()) {
                                                textTimer.setVisibility(View.VISIBLE);
                                                // The server gives the sub-timer in seconds; it is
                                                // multiplied by 1000 for the countdown view.
                                                textTimer.start(Integer.parseInt(toptxtcontent.getTimer().getTimedata()) * 1000); // Millisecond
                                            } else {
                                                textTimer.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }

                                if (popupBean.getPlandetails() != null) {
                                    Plandetails plandetails = popupBean.getPlandetails();

                                    // The plan area is made visible whenever plan details exist,
                                    // and the background colour is applied only when one is given.
                                    planLay.setVisibility(View.VISIBLE);
                                    if (plandetails.getBgcolor() != null)
                                        planLay.setBackgroundColor(Color.parseColor(plandetails.getBgcolor()));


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
                                        // An empty plan list hides the plan row. A non-empty one
                                        // replaces planList and is shown through setAdapter, with
                                        // this activity as the click listener.
                                        if (plandetails.getPlandata().size() != 0) {
                                            recPlans.setVisibility(View.VISIBLE);
                                            planList = plandetails.getPlandata();
                                            setAdapter(planList);
                                        } else {
                                            recPlans.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                if (popupBean.getFeatures() != null) {
                                    Features features = popupBean.getFeatures();

                                    // When not visible, both the header and the list are hidden.
                                    // When visible, both are shown, but the adapter is attached
                                    // only when the list has entries.
                                    if (features.isVisible()) {
                                        textbenefits.setText(features.getHeader());
                                        List<DataItem> list = features.getData();

                                        if (features.isVisible()) {
                                            if (features.getData().size() != 0) {
                                                PlanBenefitsAdapter adapter = new PlanBenefitsAdapter(list);
                                                recBenefits.setAdapter(adapter);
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

                                if (popupBean.getOtherpayment() != null) {
                                    // Other payment methods appear only when the enable flag is 1.
                                    // Up to four entries are gathered in a fixed order (bank,
                                    // office, western, check), skipping any that are null.
                                    // Example: bank and check present give a list of two.
                                    if (popupBean.getOtherpayment().getEnableotherpayment() == 1) {
                                        recPaymentOptions.setVisibility(View.VISIBLE);
                                        textPaymentTitle.setVisibility(View.VISIBLE);

                                        if (popupBean.getOtherpayment().getOtherpaymentmethod() != null) {
                                            Otherpaymentmethod paymentmethod = popupBean.getOtherpayment().getOtherpaymentmethod();
                                            List<Bankdetails> list = new ArrayList<>();

                                            if (paymentmethod.getOtherpaymentheader() != null)
                                                if (paymentmethod.getOtherpaymentheader().isVisible()) {
                                                    textPaymentTitle.setText(paymentmethod.getOtherpaymentheader().getTxt());
                                                    textPaymentTitle.setTextColor(Color.parseColor(paymentmethod.getOtherpaymentheader().getTxtcolor()));
                                                }

                                            if (paymentmethod.getBankdetails() != null) {
                                                list.add(paymentmethod.getBankdetails());
                                            }

                                            if (paymentmethod.getOfficedetails() != null) {
                                                list.add(paymentmethod.getOfficedetails());
                                            }

                                            if (paymentmethod.getWesterndetails() != null) {
                                                list.add(paymentmethod.getWesterndetails());
                                            }

                                            if (paymentmethod.getCheckdata() != null) {
                                                list.add(paymentmethod.getCheckdata());
                                            }

                                            PaymentOptionAdapter adapter = new PaymentOptionAdapter(list);
                                            recPaymentOptions.setAdapter(adapter);
                                        }
                                    } else {
                                        recPaymentOptions.setVisibility(View.GONE);
                                        textPaymentTitle.setVisibility(View.GONE);
                                    }
                                }

                                if (popupBean.getSupport() != null) {
                                    Support support = popupBean.getSupport();

                                    // The heading and colour are applied only when support is
                                    // enabled. The channel list below is built and attached either
                                    // way.
                                    if (popupBean.getSupport().isSupportenable()) {
                                        assistanceLay.setVisibility(View.VISIBLE);
                                        textAssistance.setText(support.getSupporthead().getValue());
                                        textAssistance.setTextColor(Color.parseColor(support.getSupporthead().getTxtcolor()));
                                    } else {
                                        assistanceLay.setVisibility(View.GONE);
                                    }

                                    // Collects the visible channels in the order voice, mail, then
                                    // the whatsup entry, so between zero and three rows are shown.
                                    List<Voicesupport> list = new ArrayList<>();
                                    if (support.getVoicesupport() != null)
                                        if (support.getVoicesupport().isVisible()) {
                                            list.add(support.getVoicesupport());
                                        }
                                    if (support.getMailsupport() != null)
                                        if (support.getMailsupport().isVisible()) {
                                            list.add(support.getMailsupport());
                                        }

                                    if (support.getWhatsupsupport() != null)
                                        if (support.getWhatsupsupport().isVisible()) {
                                            list.add(support.getWhatsupsupport());
                                        }

                                    SupportAdapter adapter = new SupportAdapter(list);
                                    recSupport.setAdapter(adapter);
                                } else {
                                    assistanceLay.setVisibility(View.GONE);
                                }

                                if (popupBean.getPromise() != null) {
                                    Promise promise = popupBean.getPromise();

                                    if (promise.getSupporthead() != null) {
                                        textPromise.setText(promise.getSupporthead().getValue());
                                        textPromise.setTextColor(Color.parseColor(promise.getSupporthead().getTxtcolor()));
                                    }

                                    // Promise rows are attached only when the server sends at
                                    // least one. The section's visibility follows promiseenable,
                                    // not the row count.
                                    if (promise.getData().size() != 0) {
                                        List<DataItem> list = new ArrayList<>();
                                        list = promise.getData();
                                        PromisesAdapter adapter = new PromisesAdapter(list);
                                        recPromises.setAdapter(adapter);
                                    }

                                    if (popupBean.getPromise().isPromiseenable()) {
                                        promiseLay.setVisibility(View.VISIBLE);
                                    } else {
                                        promiseLay.setVisibility(View.GONE);
                                    }
                                }

                                if (popupBean.getFaq() != null) {
                                    // FAQ rows are attached only when the section is visible;
                                    // otherwise, or when there is no FAQ, the area is hidden.
                                    if (popupBean.getFaq().isVisible()) {
                                        faqLay.setVisibility(View.VISIBLE);

                                        List<DatasItem> list = new ArrayList<>();
                                        list = popupBean.getFaq().getDatas();
                                        FaqAdapter adapter = new FaqAdapter(list);
                                        recFaq.setAdapter(adapter);
                                    } else {
                                        faqLay.setVisibility(View.GONE);
                                    }
                                } else {
                                    faqLay.setVisibility(View.GONE);
                                }

                                if (popupBean.getContinuebtn() != null) {
                                    if (popupBean.getContinuebtn().isVisible()) {
                                        btnPayOnline.setVisibility(View.VISIBLE);
                                        btnPayOnline.setText(popupBean.getContinuebtn().getData().getBtntxt());
                                        if (popupBean.getContinuebtn().getData().getBtnbgcolor() != null) {
                                            // Two or more colours give a vertical linear gradient
                                            // from the first to the second, ending at the button's
                                            // current height. A single colour leaves the
                                            // background unchanged. A null list falls back to the
                                            // card gradient drawable.
                                            if (popupBean.getContinuebtn().getData().getBtnbgcolor().size() > 1) {
                                                int top = btnPayOnline.getHeight();
                                                ShapeDrawable mDrawable = new ShapeDrawable(new RectShape());
                                                Log.d("valuess::", popupBean.getContinuebtn().getData().getBtnbgcolor().get(0) +
                                                        "::" + popupBean.getContinuebtn().getData().getBtnbgcolor().get(1));
                                                mDrawable.getPaint().setShader(new LinearGradient(0, 0, 0, top,
                                                        Color.parseColor(popupBean.getContinuebtn().getData().getBtnbgcolor().get(0)),
                                                        Color.parseColor(popupBean.getContinuebtn().getData().getBtnbgcolor().get(1)), Shader.TileMode.REPEAT));
                                                btnPayOnline.setBackgroundDrawable(mDrawable);
                                            }
                                        } else {
                                            btnPayOnline.setBackgroundResource(R.drawable.card_gradient_kn);
                                        }

                                        if (popupBean.getContinuebtn().getData() != null) {
                                            Data data = popupBean.getContinuebtn().getData();
                                            // Button type 1 runs intentto with the action number.
                                            // Type 2 opens WebviewActivity with the action as its
                                            // urlaction extra. Type 3 does nothing.
                                            btnPayOnline.setOnClickListener(v1 -> {
                                                if (data.getBtntype() == 1) {
                                                    intentto(data.getBtnaction());
                                                } else if (data.getBtntype() == 2) {
                                                    String url = String.valueOf(data.getBtnaction());
                                                    Intent intent = new Intent(ChatDetailActivity.this, WebviewActivity.class);
                                                    intent.putExtra("urlaction", url);
                                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out);
                                                    ChatDetailActivity.this.startActivity(intent, options.toBundle());
                                                } else if (data.getBtntype() == 3) {

                                                }
                                            });
                                        }
                                    } else {
                                        btnPayOnline.setVisibility(View.GONE);
                                    }
                                } else {
                                    btnPayOnline.setVisibility(View.GONE);
                                }

                                if (popupBean.getBottomimg() != null) {
                                    // The pager gets a fresh adapter with this activity as its
                                    // banner click listener, and the page listener keeps page in
                                    // step with swipes.
                                    if (popupBean.getBottomimg().isVisible()) {
                                        Bannerviewpager.setVisibility(View.VISIBLE);
                                        List<String> imgList = popupBean.getBottomimg().getData();
                                        setUpAdapter(imgList, popupBean.getBottomimg());
                                        Bannerviewpager.setAdapter(myCustomPagerAdapter);

                                        Bannerviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageSelected(int pg) {
                                                page = pg;
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int arg0) {
                                            }

                                            @Override
                                            public void onPageScrolled(int arg0, float arg1, int arg2) {
                                            }
                                        });

                                        final Runnable Update = new Runnable() {
                                            public void run() {
                                                if (myCustomPagerAdapter.getCount() == page) {
                                                    page = 0;
                                                } else {
                                                    page++;
                                                }
                                                Bannerviewpager.setCurrentItem(page, true);
                                                Handler h = new Handler();
                                                h.postDelayed(this, 1000);
                                            }
                                        };
                                    } else {
                                        Bannerviewpager.setVisibility(View.GONE);
                                    }
                                }

                                // Dismisses the shared sheet, which at this point is the popup
                                // built above unless another sheet has replaced the reference
                                // since.
                                imageClose.setOnClickListener(v -> {
                                    if (bottomSheetDialog != null) {
                                        bottomSheetDialog.dismiss();
                                    }
                                });
                                if (bottomSheetDialog != null) {
                                    bottomSheetDialog.show();
                                }
                        } else {
                            String message = result.get("message").getAsString();
                            Snakbar(message + "  ");
                        }
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, object));
    }

    private void setAdapter(List<PlandataItem> arrayList) {
        PlanListAdapter adapter = new PlanListAdapter(arrayList, this);
        recPlans.setAdapter(adapter);
    }

    /**
     * Only stores the adapter in myCustomPagerAdapter; the caller attaches it to the pager right
     * after.
     */
    private void setUpAdapter(List<String> imgList, Bottomimg bottomimg) {
        myCustomPagerAdapter = new MyCustomPagerAdapter(ChatDetailActivity.this, imgList, this, bottomimg);
    }

    /**
     * scrollpos 0 asks for the newest page and replaces chatList. 1 asks for messages older than
     * the date and datetime cursor and appends them. The progress bar shows only for older pages,
     * because a full reload keeps the current list on screen.
     */
    private void getMessages(int scrollpos, String date, String datetime) {
        if (scrollpos == 0) {
            binding.progressBar.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().loadMessage(scrollpos, "loadmessage", tableid, userid, date, datetime, profileId);
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                // Hidden on every answered reply, including ones with a non-zero errorcode.
                binding.progressBar.setVisibility(View.GONE);
                Log.e("TAG", "MESSAGE: " + result);
                ChatMessagesMainPojo pojo = new GsonBuilder().create().fromJson(result, ChatMessagesMainPojo.class);
                if (pojo.getErrorcode() == 0) {
                    List<ChatMessageItemsPojo> days = pojo.getData();
                    // Kept only when the server sends a premium type, so a missing value leaves
                    // the previous one in place.
                    if (pojo.getPremiumtype() != null)
                        premiumTypeValue = pojo.getPremiumtype();
                    if (days != null && !days.isEmpty()) {
                        // A first day without messages counts as the end of history, and nothing
                        // is added or cleared even on a full reload.
                        if (days.get(0).getDatas() != null && !days.get(0).getDatas().isEmpty()) {
                            userTypes = days.get(0).getDatas().get(0).getType().toString();
                            reachedLastPage = false;
                            // The cursor is read before the list is reversed, while days.get(0) is
                            // still the oldest day and its first message the oldest message.
                            previousDate = days.get(0).getDate();
                            previousDateTime = days.get(0).getDatas().get(0).getDatas().getDate();
                            // Reversed to newest-first so the list matches chatList's order, where
                            // index 0 is drawn at the bottom.
                            Collections.reverse(days);
                            // Only a full reload clears the list, so older pages build up behind
                            // the loaded ones.
                            if (scrollpos == 0) {
                                chatList.clear();
                            }
                            chatList.addAll(days);
                            loading = true;
                        } else {
                            reachedLastPage = true;
                        }
                    } else {
                        // An empty or missing data list marks the history as complete; a full
                        // reload (scrollpos 0) also clears the shown messages.
                        if (scrollpos == 0)
                            chatList.clear();
                        // The same flag also stops paging after an empty older page, because the
                        // scroll listener checks it before each request.
                        reachedLastPage = true;
                    }
                    // Runs for every reply with errorcode 0, whether or not the list changed.
                    messagesAdapter.notifyDataSetChanged();
                }
            }

            // A failed load changes nothing: the progress bar and the loading flag stay as they
            // were.
            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, call));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so the check lets onStart run
        // many times. Registration lasts until onDestroy, so events are received while stopped as
        // well.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration from onStart and the two receivers from onCreate.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(broadcastReceiverAcceptChat);
        unregisterReceiver(broadcastReceiverRequestCall);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage1(MessageRefreshPojo pojo) {
        Log.e("TAG", "onMessage1: " + pojo.getProfileId());
        if (binding != null) {
            if (profileId.equals(pojo.getProfileId())) {
                getMessages(0, "", "");
            }
        }
    }

    /**
     * Sends the request id and API name carried by the pressed message button. Only errorcode 0
     * reloads the history; other replies and failures are ignored.
     */
    private void acceptDeclineRequest(ChatMessageBtnData btnData) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().acceptdecline(
                userid, profileId, tableid, btnData.getRequestid(), btnData.getApiname());
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                Log.e("TAG", "getResponse: " + result.toString());
                if (result.has("errorcode")) {
                    int errorcode = result.get("errorcode").getAsInt();
                    if (errorcode == 0) {
                        getMessages(0, "", "");
                    }
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, call));
    }

    /**
     * Loads the header. On errorcode 0 it sets the time limit, clickability and premium flag, call
     * buttons, photo, name, request state, menu entries and banner. Otherwise it shows the server
     * message. A time value that is not a number throws NumberFormatException.
     */
    private void apiCallMenu() {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().webchatpageheader("webchatpageheader", userid, profileId, tableid);
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                try {
                    Log.d("webchatpageheader===", "" + result);
                    webMainPojo = new GsonBuilder().create().fromJson(result, webviewMainPojo.class);
                    if (webMainPojo.getErrorcode() == 0) {
                        time_remaining = webMainPojo.getData().getTimeRemaining() == null ? 0 : Integer.parseInt(webMainPojo.getData().getTimeRemaining());
                        isClickable = webMainPojo.getData().getClickenble();
                        premium = webMainPojo.getData().getPremium();
                        // The button adapter is replaced only when the reply has buttons, so an
                        // empty list leaves the previous buttons on screen.
                        if (webMainPojo.getData().getCallbuttons() != null && !webMainPojo.getData().getCallbuttons().isEmpty()) {
                            binding.recButtons.setAdapter(new ButtonAdapter(ChatDetailActivity.this, webMainPojo.getData().getCallbuttons(), new ButtonActionsInterface() {
                                @Override
                                public void onclick(BannerImagestop button) {
                                    // Type -1 is inert. 1 runs intentto, 2 opens WebviewActivity,
                                    // 3 opens the browser, 4 does nothing, and 5 runs a named
                                    // in-app action.
                                    if (button.getBtntype() != -1) {
                                        if (button.getBtntype() == 1) {
                                            intentto(Integer.parseInt(button.getBtnaction()));
                                        } else if (button.getBtntype() == 2) {
                                            Intent intent = new Intent(ChatDetailActivity.this, WebviewActivity.class);
                                            intent.putExtra("urlaction", button.getBtnaction());
                                            ActivityOptions options = ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out);
                                            ChatDetailActivity.this.startActivity(intent, options.toBundle());

                                        } else if (button.getBtntype() == 3) {
                                            String url;
                                            if (!button.getBtnaction().startsWith("http://") && !button.getBtnaction().startsWith("https://"))
                                                url = "https://" + button.getBtnaction();
                                            else {
                                                url = button.getBtnaction();
                                            }

                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            ChatDetailActivity.this.startActivity(browserIntent);

                                        } else if (button.getBtntype() == 4) {
                                        } else if (button.getBtntype() == 5) {
                                            switch (button.getBtnaction()) {
                                                case "contacts":
                                                    ApiCallContactStatus(profileId);
                                                    break;
                                                // "callrequest" falls through to "callactive". With
                                                // requestStatus 2 the request is sent at once with
                                                // the button status as call type and no sheet.
                                                // Otherwise the request list is fetched and the
                                                // sheet shown. requestStatus is whatever the last
                                                // header reply held.
                                                case "callrequest":

                                                case "callactive":
                                                    if (requestStatus == 2) {
                                                        sendCallRequestAPI(String.valueOf(button.getStatus()), null);
                                                    } else {
                                                        callRequest(profileId, String.valueOf(button.getStatus()));
                                                    }
                                                    break;

                                                case "callrequestpending":
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }));
                        }

                        // Loads the partner photo centre-cropped with a placeholder, caching both
                        // the source and the resized image on disk.
                        Glide.with(ChatDetailActivity.this)
                                .load(webMainPojo.getData().getProfileimage())
                                .centerCrop()
                                .placeholder(ContextCompat.getDrawable(ChatDetailActivity.this, R.drawable.placeholderplane))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(binding.imageView);

                        binding.textTitle.setText(webMainPojo.getData().getName());
                        profileImage = webMainPojo.getData().getProfileimage();
                        name = webMainPojo.getData().getName();
                        requestStatus = webMainPojo.getData().getRequestStatus();
                        // Cleared and refilled in place, so an already built menu adapter sees the
                        // new entries.
                        dropdowndatalist.clear();
                        dropdowndatalist.addAll(webMainPojo.getData().getDropdown());

                        // State 1 shows a fixed pending text with the partner's name. State 3
                        // shows the first server banner, with close and accept buttons following
                        // its flags. Any other state hides the banner.
                        if (requestStatus == 1) {
                            binding.callRequestStatusLay.setVisibility(View.VISIBLE);
                            binding.textRequestStatus.setText("Your call request is till pending, once "+name+" enables it, we will notify you");
                        } else if(requestStatus == 3){
                            binding.callRequestStatusLay.setVisibility(View.VISIBLE);
                            binding.textRequestStatus.setText(webMainPojo.getData().getRequestStatusBanner().get(0).content);
                            binding.btnText.setText(webMainPojo.getData().getRequestStatusBanner().get(0).btndata.btnname);
                            if (webMainPojo.getData().getRequestStatusBanner().get(0).close)
                                binding.closeRequestStatus.setVisibility(View.VISIBLE);
                            else
                                binding.closeRequestStatus.setVisibility(View.GONE);

                            if (webMainPojo.getData().getRequestStatusBanner().get(0).btnStatus)
                                binding.acceptRequestStatus.setVisibility(View.VISIBLE);
                            else
                                binding.acceptRequestStatus.setVisibility(View.GONE);
                        }else {
                            binding.callRequestStatusLay.setVisibility(View.GONE);
                        }

                        // Set again on each reply, but it reads webMainPojo when tapped, so it
                        // always acts on the latest header. It hides the banner and sends the
                        // banner's API name and type.
                        binding.acceptRequestStatus.setOnClickListener(v -> {
                            binding.callRequestStatusLay.setVisibility(View.GONE);
                            sendCallRequestActionApi(webMainPojo.getData().getRequestStatusBanner().get(0).btndata.apiname,
                                    webMainPojo.getData().getRequestStatusBanner().get(0).btndata.parameters.type.toString(), null);
                        });

                        binding.closeRequestStatus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.callRequestStatusLay.setVisibility(View.GONE);
                            }
                        });

                    } else {
                        Snakbar(webMainPojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Fetches the data for the call-request sheet and opens it with the given call type. A
     * non-zero errorcode or missing data shows nothing.
     */
    private void callRequest(String partnrid, String callType) {
        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        String userId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().insertviewprofiles("getcallrequestlist", userId, tableId, partnrid);
        call.enqueue(new ResponseHandler(false, ChatDetailActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                try {
                    Log.d("getcallrequestlist===", "" + result);
                    CallRequestDataBean pojo = new GsonBuilder().create().fromJson(result, CallRequestDataBean.class);
                    if (pojo.getErrorcode() == 0) {
                        if (pojo.getData() != null)
                            bottomSheetCallRequestDialog(callType, pojo.getData());
                    } else {
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * The value received as viewerId is sent first and the logged-in user second. Flag 1 with
     * confirm shows the confirmation popup. Flag 1 without confirm shows the details straight from
     * this status. Any other flag shows the status dialog, which may offer payment.
     */
    private void ApiCallContactStatus(String viewerId) {
        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ContactStatus("viewContactStatus", viewerId, userid, tableId);

        call.enqueue(new ResponseHandler(true, ChatDetailActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {

                try {
                    Log.d("viewContactStatus===", "" + result);
                    ContactStatusMainPojo contactStatusMainPojo = new GsonBuilder().create().fromJson(result, ContactStatusMainPojo.class);
                    if (contactStatusMainPojo.getErrorcode() == 0) {
                        if (contactStatusMainPojo.getData().getFlag() == 1) {
                            if (contactStatusMainPojo.getData().getConfirm()) {
                                Conformpopup(contactStatusMainPojo.getData());
                            } else {
                                contactDetailsDialogue2(contactStatusMainPojo.getData());
                            }
                        } else {
                            contactStatusDialogue(contactStatusMainPojo.getData());
                        }

                    } else {
                        Snakbar(contactStatusMainPojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Lists what viewing the contact involves. Proceed closes the dialog and fetches the contact
     * details; Cancel only closes it. Any exception while building it is printed and no dialog
     * appears.
     */
    private void Conformpopup(ContactStatusDataPojo model) {
        try {
            contatConfirm = new Dialog(ChatDetailActivity.this);
            contatConfirm.setCancelable(true);
            contatConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
            contatConfirm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = contatConfirm.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            contatConfirm.getWindow().setAttributes(params);
            View layoutView = LayoutInflater.from(ChatDetailActivity.this).inflate(R.layout.dialoge_viewcontact_confirm, null);

            TextView textname = layoutView.findViewById(R.id.textView183);
            TextView textContent = layoutView.findViewById(R.id.textView354);
            CircleImageView circleImageView = layoutView.findViewById(R.id.circleImageView2);
            RecyclerView recyclerView = layoutView.findViewById(R.id.recyclerView12);
            TextView textBottom = layoutView.findViewById(R.id.textView179);
            Button btncancl = layoutView.findViewById(R.id.button43);
            Button btnproced = layoutView.findViewById(R.id.button42);

            btncancl.setOnClickListener(v1 -> contatConfirm.dismiss());
            btnproced.setOnClickListener(v -> {
                contatConfirm.dismiss();
                ApicallContactDetails(model);
            });

            ContactViewAdapter adapter = new ContactViewAdapter(ChatDetailActivity.this, model.getListdata());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChatDetailActivity.this));

            textname.setText(model.getName() + " (" + model.getProfileID() + ")");
            textContent.setText(model.getTopcontent());
            textBottom.setText(model.getBottomcontent());

            contatConfirm.setContentView(layoutView);
            contatConfirm.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the partner's contact details and shows them in contactDetailsDialogue on errorcode
     * 0; otherwise it shows the server message.
     */
    private void ApicallContactDetails(ContactStatusDataPojo model) {
        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        String UserId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ContactDetails("viewContactNumber", model.getProfileID(), UserId, "deviceid", tableId);
        call.enqueue(new ResponseHandler(true, ChatDetailActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                try {
                    Log.d("viewContactNumber===", "" + result);

                    CondactDetailsMainPojo mainPojo = new GsonBuilder().create().fromJson(result, CondactDetailsMainPojo.class);
                    if (mainPojo.getErrorcode() == 0) {
                        contactDetailsDialogue(mainPojo.getData());
                    } else {
                        Snakbar(mainPojo.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Shows the fetched contacts with the partner's name, id and photo, the remaining view count
     * and the report text; the report link opens the report form. The counts come from the body's
     * content-details object.
     */
    private void contactDetailsDialogue(CondactDetailDataPojo model) {
        try {
            mContactdialogue = new Dialog(ChatDetailActivity.this);
            mContactdialogue.setCancelable(true);
            mContactdialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mContactdialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = mContactdialogue.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            mContactdialogue.getWindow().setAttributes(params);
            LayoutInflater factory = LayoutInflater.from(ChatDetailActivity.this);
            View layoutView = factory.inflate(R.layout.dialogue_condact_details, null);

            TextView textcontact = layoutView.findViewById(R.id.textView183);
            TextView textid = layoutView.findViewById(R.id.textView184);
            CircleImageView circleImageView = layoutView.findViewById(R.id.circleImageView2);
            RecyclerView recyclerView = layoutView.findViewById(R.id.recyclerView12);
            TextView textView = layoutView.findViewById(R.id.textView295);
            TextView textcont = layoutView.findViewById(R.id.textView294);
            TextView textReport = layoutView.findViewById(R.id.textView179);
            ConstraintLayout constraintLayout = layoutView.findViewById(R.id.constraintLayout23);

            textView.setOnClickListener(view -> reportprofileDialogue(""));
            ImageView imageView = layoutView.findViewById(R.id.imageView182);
            imageView.setOnClickListener(v -> mContactdialogue.dismiss());

            ContactDetaillistAdapter adapter = new ContactDetaillistAdapter(model.getBody().getContactdetailslist());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChatDetailActivity.this));

            textcontact.setText(model.getName());
            textid.setText(model.getProfileID());

            Glide.with(ChatDetailActivity.this)
                    .load(model.getProfileimg())
                    .fitCenter()
                    .into(circleImageView);


            // Example: a count of 3 shows "No of contacts view left: 3".
            textcont.setText("No of contacts view left: " + model.getBody().getContentdetailsObject().getNoofcontact());
            textReport.setText(model.getBody().getContentdetailsObject().getReporttxt());

            mContactdialogue.setContentView(layoutView);
            mContactdialogue.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same layout as contactDetailsDialogue, filled from the status reply instead of a second
     * request, with the counts taken from getContentdetails. It reuses the mContactdialogue field.
     */
    private void contactDetailsDialogue2(ContactStatusDataPojo model) {
        try {
            mContactdialogue = new Dialog(ChatDetailActivity.this);
            mContactdialogue.setCancelable(true);
            mContactdialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mContactdialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = mContactdialogue.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            mContactdialogue.getWindow().setAttributes(params);
            LayoutInflater factory = LayoutInflater.from(ChatDetailActivity.this);
            View layoutView = factory.inflate(R.layout.dialogue_condact_details, null);

            TextView textcontact = layoutView.findViewById(R.id.textView183);
            TextView textid = layoutView.findViewById(R.id.textView184);
            CircleImageView circleImageView = layoutView.findViewById(R.id.circleImageView2);
            RecyclerView recyclerView = layoutView.findViewById(R.id.recyclerView12);
            TextView textView = layoutView.findViewById(R.id.textView295);
            TextView textcont = layoutView.findViewById(R.id.textView294);
            TextView textReport = layoutView.findViewById(R.id.textView179);
            ConstraintLayout constraintLayout = layoutView.findViewById(R.id.constraintLayout23);

            ImageView imageView = layoutView.findViewById(R.id.imageView182);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContactdialogue.dismiss();
                }
            });
            textView.setOnClickListener(view -> reportprofileDialogue(""));

            ContactDetaillistAdapter adapter = new ContactDetaillistAdapter(model.getBody().getContactdetailslist());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChatDetailActivity.this));

            textcontact.setText(model.getName());
            textid.setText(model.getProfileID());

            Glide.with(ChatDetailActivity.this)
                    .load(model.getProfileimg())
                    .fitCenter()
                    .into(circleImageView);


            textcont.setText("No of contacts view left: " + model.getBody().getContentdetails().getNoofcontact());
            textReport.setText(model.getBody().getContentdetails().getReporttxt());

            mContactdialogue.setContentView(layoutView);
            mContactdialogue.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the server's header and body text for a partner whose contacts cannot be viewed yet.
     * The pay button shows only when paymentbtn is true, and it opens the plan chooser and closes
     * the dialog.
     */
    private void contactStatusDialogue(ContactStatusDataPojo model) {
        try {
            mContactStaus = new Dialog(ChatDetailActivity.this);
            mContactStaus.setCancelable(true);
            mContactStaus.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mContactStaus.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = mContactStaus.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            mContactStaus.getWindow().setAttributes(params);
            LayoutInflater factory = LayoutInflater.from(ChatDetailActivity.this);
            @SuppressLint("InflateParams")
            View layoutView = factory.inflate(R.layout.dialogue_contact_conform, null);

            TextView textname = layoutView.findViewById(R.id.textView183);
            TextView textid = layoutView.findViewById(R.id.textView184);
            CircleImageView circleImageView = layoutView.findViewById(R.id.circleImageView2);
            TextView textView = layoutView.findViewById(R.id.textView295);
            TextView textcont = layoutView.findViewById(R.id.textView294);
            Button btnpayonline = layoutView.findViewById(R.id.button30);

            ImageView imageView = layoutView.findViewById(R.id.imageView182);
            imageView.setOnClickListener(v -> mContactStaus.dismiss());
            ConstraintLayout constraintLayout = layoutView.findViewById(R.id.constraintLayout23);

            textView.setText(model.getBody().getContentdetails().getHeadertxt());
            textcont.setText(model.getBody().getContentdetails().getContenttxt());
            textname.setText(model.getName());
            textid.setText(model.getProfileID());
            if (model.getBody().getContentdetails().getPaymentbtn())
                btnpayonline.setVisibility(View.VISIBLE);
            else
                btnpayonline.setVisibility(View.GONE);

            Glide.with(ChatDetailActivity.this)
                    .load(model.getProfileimg())
                    .fitCenter()
                    .into(circleImageView);

            btnpayonline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatDetailActivity.this, ChooseYourPlanActivity.class);
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out);
                    ChatDetailActivity.this.startActivity(intent, options.toBundle());
                    mContactStaus.dismiss();
                }
            });


            mContactStaus.setContentView(layoutView);
            mContactStaus.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the call-request sheet: a card each for the user and the partner, a styled send
     * button, a title and a subtitle. Every text and image is set only when the server sent it, so
     * missing fields keep the layout defaults.
     */
    private void bottomSheetCallRequestDialog(String callType, CallRequestData callRequestData) {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogueStyle);
        BottomsheetCallRequestBinding bottomSheetBinding = BottomsheetCallRequestBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(bottomSheetBinding.getRoot());
        bottomSheetDialog.setCancelable(true);

        if (callRequestData.getLogindetails() != null) {
            if (callRequestData.getLogindetails().getName() != null)
                bottomSheetBinding.textUserName.setText(callRequestData.getLogindetails().getName());
            if (callRequestData.getLogindetails().getJob() != null)
                bottomSheetBinding.textUserJob.setText(callRequestData.getLogindetails().getJob());
            if (callRequestData.getLogindetails().getDetails() != null)
                bottomSheetBinding.textUserData.setText(callRequestData.getLogindetails().getDetails());
            if (callRequestData.getLogindetails().getImage() != null) {
                Glide.with(this)
                        .load(callRequestData.getLogindetails().getImage())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(bottomSheetBinding.imageUser);
            }
        }

        if (callRequestData.getPartnerdetails() != null) {
            if (callRequestData.getPartnerdetails().getName() != null)
                bottomSheetBinding.textProfileName.setText(callRequestData.getPartnerdetails().getName());
            if (callRequestData.getPartnerdetails().getJob() != null)
                bottomSheetBinding.textProfileJob.setText(callRequestData.getPartnerdetails().getJob());
            if (callRequestData.getPartnerdetails().getDetails() != null)
                bottomSheetBinding.textProfileData.setText(callRequestData.getPartnerdetails().getDetails());
            if (callRequestData.getPartnerdetails().getImage() != null) {
                Glide.with(this)
                        .load(callRequestData.getPartnerdetails().getImage())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(bottomSheetBinding.imageProfile);
            }
        }

        // Two or more colours give a left-to-right gradient with rounded corners. Exactly one
        // gives a flat colour. Text colour and label are applied only when present.
        if (callRequestData.getButton() != null && !callRequestData.getButton().getBtnbgcolor().isEmpty()) {
            if (callRequestData.getButton().getBtnbgcolor().size() > 1) {
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(callRequestData.getButton().getBtnbgcolor().get(0)), Color.parseColor(callRequestData.getButton().getBtnbgcolor().get(1))});
                gd.setCornerRadius(getResources().getDimension(R.dimen._35sdp));
                bottomSheetBinding.sendBtn.setBackground(gd);
            } else {
                bottomSheetBinding.sendBtn.setBackgroundColor(Color.parseColor(callRequestData.getButton().getBtnbgcolor().get(0)));
            }
            if (callRequestData.getButton().getBtntxtcolor() != null)
                bottomSheetBinding.sendBtn.setTextColor(Color.parseColor(callRequestData.getButton().getBtntxtcolor()));
            if (callRequestData.getButton().getBtntxt() != null)
                bottomSheetBinding.sendBtn.setText(callRequestData.getButton().getBtntxt());
        }

        if (callRequestData.getBgcolor() != null && !callRequestData.getBgcolor().isEmpty()) {
        }

        if (callRequestData.getHead() != null)
            bottomSheetBinding.textTitle.setText(callRequestData.getHead());
        if (callRequestData.getSubhead() != null)
            bottomSheetBinding.textDesc.setText(callRequestData.getSubhead());

        // With a request already pending, the send button is hidden and the title reads "Call
        // Requested", whatever the server sent.
        if (requestStatus == 1){
            bottomSheetBinding.sendBtn.setVisibility(View.GONE);
            bottomSheetBinding.textTitle.setText("Call Requested");
        }

        bottomSheetBinding.imageClose.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        // Shares the 1000 ms debounce with the chat buttons. The sheet's binding is passed along
        // so the reply can update this sheet in place.
        bottomSheetBinding.sendBtn.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            sendCallRequestAPI(callType, bottomSheetBinding);
        });
        bottomSheetDialog.show();
    }


    /**
     * Returns false only for a low-RAM device on API 29 or later. Example: low RAM on API 28 gives
     * true, and normal RAM on any level gives true.
     */
    public static boolean isSystemAlertWindowEnabled(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return !am.isLowRamDevice() || !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
    }

    /**
     * Confirmation before a call, listing the header's continue-button options. Proceed closes the
     * dialog and starts the call of the given type; Cancel only closes it.
     */
    private void Conformpopup(webviewMainPojo model, String type) {
        try {
            Dialog mContactDialog = new Dialog(ChatDetailActivity.this);
            mContactDialog.setCancelable(true);
            mContactDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mContactDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = mContactDialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            mContactDialog.getWindow().setAttributes(params);
            View layoutView = LayoutInflater.from(ChatDetailActivity.this).inflate(R.layout.dialog_call_confirm, null);

            TextView textname = layoutView.findViewById(R.id.textView183);
            TextView textContent = layoutView.findViewById(R.id.textView354);
            CircleImageView circleImageView = layoutView.findViewById(R.id.circleImageView2);
            RecyclerView recyclerView = layoutView.findViewById(R.id.recyclerView12);
            Button btncancl = layoutView.findViewById(R.id.button43);
            Button btnproced = layoutView.findViewById(R.id.button42);

            btncancl.setOnClickListener(v1 -> mContactDialog.dismiss());
            btnproced.setOnClickListener(v -> {
                mContactDialog.dismiss();
                initiateCall(type);
            });

            ContactViewAdapter adapter = new ContactViewAdapter(ChatDetailActivity.this, model.getData().getContinuebtn().getListoption());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChatDetailActivity.this));

            textname.setText(model.getData().getName() + " (" + model.getData().getProfileid() + ")");
            textContent.setText(model.getData().getContinuebtn().getSubheadtxt());

            Glide.with(ChatDetailActivity.this)
                    .load(model.getData().getProfileimage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(circleImageView);

            mContactDialog.setContentView(layoutView);
            mContactDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the call request for this partner. A premium popup flag closes the current sheet and
     * opens the payment popup. If the reply also carries a message, the header is refreshed. With
     * call permission, the confirmation dialog opens and the sheet closes. Without it, the sheet
     * shows "Call Requested", or a toast is shown when there was no sheet.
     */
    private void sendCallRequestAPI(String callType, BottomsheetCallRequestBinding bottomSheetBinding) {
        Log.d("PROFILEID", profileId);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().callRequestApi("callrequestapi", deviceId, "1", userid, tableid, profileId, callType);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                try {
                    Log.e("sendCallRequestAPI===", "" + result);
                    CallRequestMainpojo pojo = new GsonBuilder().create().fromJson(result, CallRequestMainpojo.class);
                    if (pojo.getErrorcode() == 0) {
                        if (pojo.getPremiumpopup() != null) {
                            if (pojo.getPremiumpopup()) {
                                if (bottomSheetDialog != null) {
                                    bottomSheetDialog.dismiss();
                                }
                                callPopupApi(pojo.getPremiumtype());
                            }
                        }

                        // Both this block and the popup block above can run for the same reply.
                        if (pojo.getData() != null && pojo.getData().getMessage() != null) {
                            apiCallMenu();
                            if (pojo.getCallPermission()) {
                                // apiCallMenu is asynchronous, so webMainPojo here is still the
                                // header from before this reply. The confirmation needs at least
                                // one list option.
                                if (webMainPojo.getData().getContinuebtn() != null && !webMainPojo.getData().getContinuebtn().getListoption().isEmpty()) {
                                    Conformpopup(webMainPojo, callType);
                                }
                                if (bottomSheetDialog != null)
                                    bottomSheetDialog.dismiss();
                            } else {
                                if (bottomSheetBinding != null) {
                                    bottomSheetBinding.sendBtn.setVisibility(View.GONE);
                                    bottomSheetBinding.textTitle.setText("Call Requested");
                                } else {
                                    Toast.makeText(ChatDetailActivity.this, pojo.getData().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * The url argument is the banner's API name and is sent as the action, together with the
     * banner's type. On success it shows a toast and refreshes the header, which redraws the
     * banner.
     */
    private void sendCallRequestActionApi(String url, String type, BottomsheetCallRequestBinding bottomSheetBinding) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().callRequestAction(url, deviceId, "1", userid, tableid, profileId, type);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                try {
                    Log.e("sendCallRequestAPI===", "" + result);
                    CallRequestMainpojo pojo = new GsonBuilder().create().fromJson(result, CallRequestMainpojo.class);
                    if (pojo.getErrorcode() == 0) {
                        Toast.makeText(ChatDetailActivity.this, pojo.getMessage(), Toast.LENGTH_SHORT).show();
                        apiCallMenu();
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * "1" starts a voice call and any other value a video call. Both use request code 1, which
     * onActivityResult reads for the popup flag.
     */
    private void initiateCall(String type) {
        if (type.equals("1")) {
            startActivityForResult(new Intent(ChatDetailActivity.this, VoiceCallActivity.class)
                    .putExtra("PartnerID", profileId)
                    .putExtra("FromInitiate", true)
                    .putExtra("NAME", name)
                    .putExtra("IMAGE", profileImage)
                    .putExtra("timeRemaining", time_remaining), 1);
        } else {
            startActivityForResult(new Intent(ChatDetailActivity.this, VideoCallActivity.class)
                    .putExtra("PartnerID", profileId)
                    .putExtra("FromInitiate", true)
                    .putExtra("NAME", name)
                    .putExtra("IMAGE", profileImage)
                    .putExtra("timeRemaining", time_remaining), 1);
        }
    }

    /**
     * The local binding hides the activity's binding inside this method. Delete flag 1 shows only
     * "for me", and flag 2 shows both buttons. Other non-zero flags keep the layout's default
     * visibility. "For me" sends type 1 and "everyone" sends type 2.
     */
    private void deleteChatDialogue(ChatMessageListItemPojo deleteItem) {
        try {
            m_dialog = new Dialog(ChatDetailActivity.this);
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = m_dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            m_dialog.getWindow().setAttributes(params);
            DialogueDeleteChatBinding binding = DialogueDeleteChatBinding.inflate(LayoutInflater.from(this));

            binding.textView354.setText("Delete message from " + name + "?");

            if (deleteItem.getDelete() == 1) {
                binding.btnDeleteEvry.setVisibility(View.GONE);
                binding.btnDeleteForMe.setVisibility(View.VISIBLE);
            } else if (deleteItem.getDelete() == 2) {
                binding.btnDeleteEvry.setVisibility(View.VISIBLE);
                binding.btnDeleteForMe.setVisibility(View.VISIBLE);
            }

            binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });
            binding.btnDeleteForMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                    deleteChatAPI(deleteItem, 1);
                }
            });

            binding.btnDeleteEvry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                    deleteChatAPI(deleteItem, 2);
                }
            });

            m_dialog.setContentView(binding.getRoot());
            m_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by the message's mid with the chosen type, and reloads the newest page on success.
     */
    private void deleteChatAPI(ChatMessageListItemPojo deleteItem, int type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().deleteMessage("deletemessage", userid, tableid, profileId, deleteItem.getMid(), type);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {
                try {
                    Log.e("deletemessageAPI===", "" + result);
                    CallRequestMainpojo pojo = new GsonBuilder().create().fromJson(result, CallRequestMainpojo.class);
                    if (pojo.getErrorcode() == 0) {
                        getMessages(0, "", "");
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Opens the chat menu with the current entries, choosing by API name. "declineinsterest",
     * "disablecall" and "removedmychat" go to apiClearmessage. "ReportProfile" opens the report
     * form. "Blocklist" and "removedblocklist" open the reason form when their status is 1, and
     * otherwise send blocktype 0 at once. "exporttochat" only records the name. Unknown names
     * leave the sheet open.
     */
    private void bottomSheetDialog() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogueStyle);
        bottomSheetDialog.setContentView(R.layout.bottomsheet_chat_menu);
        bottomSheetDialog.setCancelable(true);
        RecyclerView recOptions = bottomSheetDialog.findViewById(R.id.recOptions);
        ImageView imageClose = bottomSheetDialog.findViewById(R.id.imageClose);
        webviewmenuAdapter = new WebviewmenuAdapter(this, dropdowndatalist, new WebviewInterface() {
            @Override
            public void onClick(int position) {
                if (dropdowndatalist.get(position).getApiname().equals("declineinsterest")) {
                    bottomSheetDialog.dismiss();
                    // apiName is stored before the block form opens because the form reads the
                    // field when submitted, not when opened.
                    apiName = dropdowndatalist.get(position).getApiname();
                    apiClearmessage(apiName);
                } else if (dropdowndatalist.get(position).getApiname().equals("exporttochat")) {
                    bottomSheetDialog.dismiss();
                    apiName = dropdowndatalist.get(position).getApiname();
                } else if (dropdowndatalist.get(position).getApiname().equals("disablecall")) {
                    bottomSheetDialog.dismiss();
                    apiName = dropdowndatalist.get(position).getApiname();
                    apiClearmessage(apiName);
                } else if (dropdowndatalist.get(position).getApiname().equals("ReportProfile")) {
                    bottomSheetDialog.dismiss();
                    apiName = dropdowndatalist.get(position).getApiname();
                    reportprofileDialogue(apiName);
                } else if (dropdowndatalist.get(position).getApiname().equals("Blocklist")) {
                    bottomSheetDialog.dismiss();
                    apiName = dropdowndatalist.get(position).getApiname();
                    if (dropdowndatalist.get(position).getStatus() == 1) {
                        BlockprofileDialogueNew(userid, profileId);
                    } else {
                        ApiBlockProfile(apiName, 0);
                    }
                } else if (dropdowndatalist.get(position).getApiname().equals("removedblocklist")) {
                    bottomSheetDialog.dismiss();
                    apiName = dropdowndatalist.get(position).getApiname();
                    if (dropdowndatalist.get(position).getStatus() == 1) {
                        BlockprofileDialogueNew(userid, profileId);
                    } else {
                        ApiBlockProfile(apiName, 0);
                    }
                } else if (dropdowndatalist.get(position).getApiname().equals("removedmychat")) {
                    bottomSheetDialog.dismiss();
                    apiName = dropdowndatalist.get(position).getApiname();
                    apiClearmessage(apiName);
                }
            }


        });
        if (recOptions != null) {
            recOptions.setAdapter(webviewmenuAdapter);
        }

        if (imageClose != null) {
            imageClose.setOnClickListener(v -> bottomSheetDialog.dismiss());
        }

        bottomSheetDialog.show();
    }

    /**
     * Long snackbar on the activity's content view, used for most server error messages.
     */
    private void Snakbar(String msg) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Block dialog. Spinner position i and reasonIds index i describe the same entry: index 0 is
     * the placeholder with id "-1", and reason k sits at k+1. Example: two reasons A and B give
     * ["Block Type", A, B] and ["-1", idA, idB]; picking position 2 sends idB.
     */
    private void BlockprofileDialogueNew(String Userid, String ProfileID) {
        try {
            // The local m_dialog and spinnerlist hide the fields of the same names, so this form
            // leaves the delete and report dialogs' handles unchanged.
            final Dialog m_dialog = new Dialog(ChatDetailActivity.this);
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = m_dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            m_dialog.getWindow().setAttributes(params);
            LayoutInflater factory = LayoutInflater.from(ChatDetailActivity.this);
            View layoutView = factory.inflate(R.layout.reportprofile_dialogue, null);

            Spinner spinnerlist = layoutView.findViewById(R.id.spinner2);
            NestedScrollView nestedScrollView = layoutView.findViewById(R.id.nestedscroll);
            EditText EDcomplaint = layoutView.findViewById(R.id.editText35);
            m_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            // Reasons come from common data cached in the local database. When that cache is empty
            // the spinner gets no adapter, and the guard on submit applies.
            if (!new DataBaseHelper(ChatDetailActivity.this).getCommonData(1).equals("")) {
                String common = new DataBaseHelper(ChatDetailActivity.this).getCommonData(1);

                CommonMainPojo mainPojo = new GsonBuilder().create().fromJson(common, CommonMainPojo.class);
                List<Blockreason> blockreasonmodel = mainPojo.getData().getBlockreasons();
                Log.d("blocklist", "" + mainPojo.getData().getBlockreasons());
                ArrayList<String> listData = new ArrayList<>();
                reasonIds = new ArrayList<>();
                listData.add("Block Type");
                reasonIds.add("-1");

                for (int i = 0; i < blockreasonmodel.size(); i++) {
                    listData.add(blockreasonmodel.get(i).getName());
                    reasonIds.add(blockreasonmodel.get(i).getId());
                }
                ArrayAdapter adapter = new ArrayAdapter(ChatDetailActivity.this, android.R.layout.simple_spinner_dropdown_item, listData);
                spinnerlist.setAdapter(adapter);
            }

            spinnerlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                    String selectedItem1 = arg0.getItemAtPosition(position).toString();
                    Log.d("position", position + "");
                    // Writes the shared spinnerPosition, which the submit check then uses to index
                    // reasonIds.
                    spinnerPosition = position;

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }

            });

            ImageView imageView = layoutView.findViewById(R.id.imageView85);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });

            ImageView imageSubmit = layoutView.findViewById(R.id.imageView84);
            imageSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both a real reason and a non-empty complaint are required. The placeholder
                    // error only changes the shown text of the selected view, not the adapter
                    // contents. Without cached reasons there is none to choose.
                    if (spinnerlist.getAdapter() == null) return;
                    if (!reasonIds.get(spinnerPosition).equals("-1")) {
                        if (!EDcomplaint.getText().toString().equals("")) {
                            // Sends the action stored in apiName with the chosen reason id and the
                            // complaint, then closes the form. The result comes back as a custom
                            // toast.
                            Apiblockprofilenew(apiName, Userid, ProfileID, reasonIds.get(spinnerPosition), EDcomplaint.getText().toString());
                            m_dialog.dismiss();
                        } else {
                            EDcomplaint.setError("Type your Complaint");
                        }
                    } else {
                        TextView textView = (TextView) spinnerlist.getSelectedView();
                        textView.setError("");
                        textView.setTextColor(Color.RED);//just to highlight that this is an error
                        textView.setText("Select complaint type");//changes the selected item text to this
                    }
                }
            });

            m_dialog.setContentView(layoutView);
            m_dialog.show();
        } catch (Exception e) {

        }

    }

    /**
     * Blocks or unblocks without a reason, using the given action and block type. On success it
     * refreshes the header so the menu and buttons update. The server message is shown either way.
     */
    private void ApiBlockProfile(String APIname, int blocktype) {
        Log.d("status", blocktype + "");
        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().Blockunblock(APIname, userid, profileId, blocktype, tableId);
        call.enqueue(new ResponseHandler(true, ChatDetailActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {

                try {
                    Log.d("Blocklist===", "" + result);
                    Saveddeletemainpojo saveddeletemainpojo = new GsonBuilder().create().fromJson(result, Saveddeletemainpojo.class);
                    if (saveddeletemainpojo.getErrorcode() == 0) {
                        apiCallMenu();
                        Snakbar(saveddeletemainpojo.getMessage());

                    } else {
                        Snakbar(saveddeletemainpojo.getMessage());
                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Sends a block with reason id and complaint, plus a fixed 1 as its numeric field. On success
     * it refreshes the header. The outcome is shown as a tick or cross toast.
     */
    private void Apiblockprofilenew(String Apiname, String Userid, String ProfileID, String id, String Complaint) {

        Log.d("userid", Userid);
        Log.d("profileID", ProfileID);
        Log.d("id", id + "");
        Log.d("Complaint", Complaint + "");
        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().BlockProfilenew(Apiname, Userid, ProfileID, Complaint, id, 1, tableId);
        call.enqueue(new ResponseHandler(true, ChatDetailActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {

                try {
                    Log.d("Blockprofilenew===", "" + result);
                    Saveddeletemainpojo saveddeletemainpojo = new GsonBuilder().create().fromJson(result, Saveddeletemainpojo.class);
                    if (saveddeletemainpojo.getErrorcode() == 0) {
                        apiCallMenu();
                        ToastMessage(true, saveddeletemainpojo.getMessage());
                    } else {
                          ToastMessage(false, saveddeletemainpojo.getMessage());
                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Report form. Unlike the block form it assigns the spinnerlist and m_dialog fields, and it
     * builds reasonIds from the cached report reasons with "-1" as the placeholder.
     */
    private void reportprofileDialogue(String apiName) {
        try {
            m_dialog = new Dialog(ChatDetailActivity.this);

            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = m_dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            m_dialog.getWindow().setAttributes(params);
            LayoutInflater factory = LayoutInflater.from(ChatDetailActivity.this);
            View layoutView = factory.inflate(R.layout.reportprofile_dialogue, null);

            spinnerlist = layoutView.findViewById(R.id.spinner2);
            NestedScrollView nestedScrollView = layoutView.findViewById(R.id.nestedscroll);
            EditText EDcomplaint = layoutView.findViewById(R.id.editText35);
            m_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


            if (!new DataBaseHelper(ChatDetailActivity.this).getCommonData(1).equals("")) {
                String common = new DataBaseHelper(ChatDetailActivity.this).getCommonData(1);

                CommonMainPojo mainPojo = new GsonBuilder().create().fromJson(common, CommonMainPojo.class);
                // Kept in the reportReasons field, and replaced each time the form opens with
                // cached data present.
                reportReasons = mainPojo.getData().getReportreasons();
                ArrayList<String> listData = new ArrayList<>();
                reasonIds = new ArrayList<>();
                listData.add("Complaint Type");
                reasonIds.add("-1");

                for (int i = 0; i < reportReasons.size(); i++) {
                    listData.add(reportReasons.get(i).getName());
                    reasonIds.add(reportReasons.get(i).getId());
                }
                ArrayAdapter adapter = new ArrayAdapter(ChatDetailActivity.this, android.R.layout.simple_spinner_dropdown_item, listData);
                spinnerlist.setAdapter(adapter);

            }

            spinnerlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                    String selectedItem1 = arg0.getItemAtPosition(position).toString();
                    Log.d("position", position + "");
                    spinnerPosition = position;

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }

            });


            ImageView imageView = layoutView.findViewById(R.id.imageView85);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });

            ImageView imageSubmit = layoutView.findViewById(R.id.imageView84);
            imageSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without cached reasons there is none to choose.
                    if (spinnerlist.getAdapter() == null) return;
                    if (!reasonIds.get(spinnerPosition).equals("-1")) {
                        if (!EDcomplaint.getText().toString().equals("")) {
                            // Sends the "ReportProfile" action with this chat's user and partner,
                            // the chosen reason id and the complaint, then closes the form.
                            ApiReportthisProfile("ReportProfile", userid, profileId, reasonIds.get(spinnerPosition), EDcomplaint.getText().toString());
                            m_dialog.dismiss();
                        } else {
                            EDcomplaint.setError("Type your Complaint");
                        }
                    } else {
                        TextView textView = (TextView) spinnerlist.getSelectedView();
                        textView.setError("");
                        textView.setTextColor(Color.RED);//just to highlight that this is an error
                        textView.setText("Select complaint type");//changes the selected item text to this
                    }

                }
            });


            m_dialog.setContentView(layoutView);
            m_dialog.show();
        } catch (Exception e) {
        }

    }

    /**
     * Sends the report and shows the outcome as a tick or cross toast. It does not refresh the
     * header.
     */
    private void ApiReportthisProfile(String Apiname, String Userid, String partnerid, String id, String Complaint) {
        Log.d("userid", Userid);
        Log.d("id", id + "");
        Log.d("Complaint", Complaint + "");
        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ReportProfile(Apiname, Userid, partnerid, Complaint, id, tableId);
        call.enqueue(new ResponseHandler(true, ChatDetailActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {

                try {
                    Log.d("ReportProfile===", "" + result);

                    Saveddeletemainpojo saveddeletemainpojo = new GsonBuilder().create().fromJson(result, Saveddeletemainpojo.class);
                    if (saveddeletemainpojo.getErrorcode() == 0) {
                         ToastMessage(true, saveddeletemainpojo.getMessage());
                    } else {
                         ToastMessage(false, saveddeletemainpojo.getMessage());

                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Runs a server action on this conversation by name. On success it empties chatList, reloads
     * the newest page and refreshes the header; otherwise it shows the server message.
     */
    private void apiClearmessage(String APIName) {

        Log.d("userid", userid);
        Log.d("profileID", profileId);
        Log.d("ApiName", APIName);
        String tableId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().Close(APIName, userid, profileId, tableId);
        call.enqueue(new ResponseHandler(true, ChatDetailActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {

                try {
                    Log.d(APIName + "===", "" + result);

                    CommonSucesssPojoMAin mainPojo = new GsonBuilder().create().fromJson(result, CommonSucesssPojoMAin.class);
                    if (mainPojo.getErrorcode() == 0) {
                        chatList.clear();
                        getMessages(0, "", "");
                        apiCallMenu();
                    } else {
                        Snakbar(mainPojo.getMessage());

                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a crop result, the cropped image is read as a bitmap and saved to the media store.
        // Its file path is looked up from that entry and sent as an image message. A crop error is
        // only logged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                // getUriContent gives the cropped image.
                Uri resultUri = result != null ? result.getUriContent() : null;
                if (resultUri != null) {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        Uri Imageuri = getImageUri(getApplicationContext(), bitmap);
                        if (Imageuri != null && Imageuri.getPath() != null) {
                            // A missing or unreadable row yields null. sendMessage's null check
                            // then skips the image branch, so nothing but the shared fields is
                            // sent.
                            imagePath = getImagePath(Imageuri, this);
                            Log.e("path", "" + imagePath);

                            sendMessage("", 0L);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Log.e("tag", "onActivityResult:CROP ERROR " + result.getError());
            }

        } else if (requestCode == 1) {
            try {
                callPopup = data.getBooleanExtra("popup", false);
                Log.e("TAG", "CallPopupValue " + callPopup);
                if (callPopup)
                    callPopupEnable();
            } catch (Exception e) {
                Log.d("error", e.toString());
            }
        }
    }

    /**
     * Saves the bitmap to the media store as IMG_<current millis> and returns the content URI that
     * store gives back. Any exception is printed and yields null, which stops the send in
     * onActivityResult.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + System.currentTimeMillis(), null);
            return Uri.parse(path);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up the file path in the DATA column of the first row for the URI. A null cursor
     * returns null.
     */
    public static String getImagePath(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }

    /**
     * Custom long toast with a tick for success or a cross for failure, and the server message as
     * its text.
     */
    void ToastMessage(boolean success, String message) {

        TostLayoutBinding toastBinding = TostLayoutBinding.inflate(getLayoutInflater());
        if (success) {
            toastBinding.imageView189.setImageResource(R.drawable.tickinterst);
        } else {
            toastBinding.imageView189.setImageResource(R.drawable.ic_close_toast);

        }
        toastBinding.textView357.setText(message);
        Toast toast = new Toast(ChatDetailActivity.this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastBinding.getRoot());
        toast.show();
    }

    @Override
    public void onBackPressed() {
        // super may finish the activity first. The shared sheet is dismissed afterwards so it does
        // not outlive the activity.
        super.onBackPressed();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()){
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onClickedlistener(String siteValue, String personName, String planCurrency) {
        ApiConfirmPayment(userid, siteValue, personName, planCurrency);
    }

    private void ApiConfirmPayment(String userId, String siteValue, String personName, String planCurrency) {
        Log.d("userid", userId + "-");
        Log.d("sitevalue", siteValue + "-");
        Log.d("personname", personName + "-");
        Log.d("plancurrency", planCurrency + "-");
        // Despite its name, this local holds the device table id; it hides the deviceId field and
        // is sent as the last argument.
        String deviceId = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ConfirmPayment("ConfirmPayment",
                userId, siteValue, personName, planCurrency, deviceId);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int serviceID, JsonObject result) {

                try {
                    Log.d("ConfirmPayment===", "" + result);
                    ConformPaymentMainpojo mainpojo = new GsonBuilder().create().fromJson(result, ConformPaymentMainpojo.class);
                    // The parsed reply goes straight to displayPaymentMethod.
                    displayPaymentMethod(mainpojo);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(ChatDetailActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * The sheet is kept only in a local variable, so onBackPressed and the receivers cannot
     * dismiss it. It is not cancelable and closes only through its close icon. Methods are listed
     * only when the list is non-empty, with this activity as their click listener.
     */
    private void displayPaymentMethod(ConformPaymentMainpojo mainpojo) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogreport);
        bottomSheetDialog.setContentView(R.layout.dialog_payment_method);
        bottomSheetDialog.setCancelable(false);

        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recPaymentOptions);
        TextView textTitle = bottomSheetDialog.findViewById(R.id.textTitle);
        ImageView imageClose = bottomSheetDialog.findViewById(R.id.imageClose);

        mainpojo.getHeaderdata();
        if (mainpojo.getPaymentmethods() != null && mainpojo.getPaymentmethods().size() > 0) {
            PaymentMethodAdapter paymentMethodAdapter = new PaymentMethodAdapter(mainpojo.getPaymentmethods(), this);
            recyclerView.setAdapter(paymentMethodAdapter);
        }

        imageClose.setOnClickListener(view -> bottomSheetDialog.dismiss());

        bottomSheetDialog.show();
    }

    @Override
    public void onClickedlistener(int actiontype, String actionvalue) {
        if (actiontype == 1) {
            intentto(Integer.parseInt(actionvalue));
        } else if (actiontype == 2) {
            Intent intent = new Intent(ChatDetailActivity.this, WebviewActivity.class);
            intent.putExtra("urlaction", actionvalue);
            ChatDetailActivity.this.startActivity(intent, ActivityOptions.makeCustomAnimation(ChatDetailActivity.this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else if (actiontype == 3) {
            String url;
            if (!actionvalue.startsWith("http://") && !actionvalue.startsWith("https://"))
                url = "https://" + actionvalue;
            else {
                url = actionvalue;
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ChatDetailActivity.this.startActivity(browserIntent);
        }
    }

    @Override
    public void onClickedlistener(String param) {
        Intent intent = new Intent(ChatDetailActivity.this, PaymentWebviewActivity.class);
        intent.putExtra("url", param);
        startActivity(intent);
    }

    /**
     * Returns true only when the photo picker may start now. Below API 23 that is always the case.
     * Otherwise READ_EXTERNAL_STORAGE must already be granted.
     */
    private boolean checkSelfPermission() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When the system advises a rationale, it is explained first and requested from the
            // dialog. In either case the method returns false for now.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            } else {
                showDialog("External storage", this, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Explains why the permission is needed. Yes asks for it with the storage request code, so a
     * grant also starts the crop screen. There is no negative button; dismissing the dialog asks
     * for nothing.
     */
    public void showDialog(final String msg, final Context context, final String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " permission is necessary");
        alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(ChatDetailActivity.this, new String[]{permission}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        });
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is handled, so the mic request (code 0) gets no follow-up
        // here. A grant opens the same crop screen the camera button opens, and a denial shows a
        // short toast.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CropImage.activity(null)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMinCropWindowSize(450, 450)
                        .setOutputCompressQuality(50)
                        .start(this);
            } else {
                Toast.makeText(ChatDetailActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
