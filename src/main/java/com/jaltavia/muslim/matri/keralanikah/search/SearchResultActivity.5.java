package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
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
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.FaqAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.ImageListAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.MyCustomPagerAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentOptionAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PlanBenefitsAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PlanListAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PromisesAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.SupportAdapter;
import com.jaltavia.muslim.matri.keralanikah.utility.CircleCountDownView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Fetches the payment popup layout from the server and fills the plan, benefit, payment, support,
 * promise, FAQ and banner sections from it.
 */
public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {

    LinearLayout planLay;
    TextView textTitle, textSubtitle, textlayTitle, textbenefits, textPaymentTitle, textAssistance, textPromise;
    RecyclerView recPlans, recBenefits, recImages, recSupport, recPromises, recFaq, recPaymentOptions;
    ConstraintLayout promiseLay, faqLay, assistanceLay;

    TextView btnPayOnline;
    CircleCountDownView progressBar1;
    CountdownView textTimer, textCount;
    ImageView imageClose, imageView194;

    List<Mymatchesmainpojo> data;
    /**
     * Starts empty and is only ever replaced by a non-null plan list, so it is never null.
     */
    private List<PlandataItem> planList = new ArrayList<>();
    CountDownTimer countDownTimer;
    private int progress;
    String userid;

    private MyCustomPagerAdapter myCustomPagerAdapter;
    ViewPager Bannerviewpager;
    private int pStatus = 0;
    /**
     * Index of the banner page, written by swipes and by the update runnable.
     */
    private int page = 0;

    /**
     * Requests the payment popup for itemid and fills every popup section from the reply. A
     * section missing from the reply leaves its views unchanged unless an else branch hides them.
     */
    private void callPopupApi(Integer itemid) {
        // The device table id is read from preferences on every call and sent as itemkey.
        String itemkey = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().paymentPopup("paymentpopup", userid, itemid, itemkey);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject response) {
                // Only JsonSyntaxException is caught. Integer.parseInt on a timer value and
                // Color.parseColor on a color string throw other runtime exceptions, which are not
                // caught here. Views set before such a failure stay as they were set.
                try {
                    Log.d("paymentpopup::::", "" + response);
                    // Rendering happens only when errorcode is present, equals 0, and the response
                    // has a data key. A non-zero errorcode ends the callback without any message.
                    // The snackbar in the else branch runs only when the errorcode key is missing
                    // altogether.
                    if (response.has("errorcode")) {
                        if (response.get("errorcode").getAsInt() == 0) {
                            if (response.has("data")) {
                                Gson gson = new GsonBuilder().create();
                                // The whole response object is mapped into PopMainBean; the popup
                                // content sits under its data field.
                                PopMainBean popdatas = gson.fromJson(response, PopMainBean.class);
                                PopupBean popdata = popdatas.getData();
                                if (popdata.getTopheader() != null) {
                                    Topheader data = popdata.getTopheader();
                                    if (data.getTopphoto() != null) {
                                        Topphoto topphoto = data.getTopphoto();
                                        List<String> imgitems = topphoto.getPhotoitems();
                                        recImages.setAdapter(new ImageListAdapter(imgitems));
                                        // INVISIBLE keeps the image row's space in the layout,
                                        // unlike the GONE used for the text rows. The adapter is
                                        // attached whether or not the row is shown.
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
                                            // The timer value is compared as text, so only the
                                            // exact string "0" skips the countdown and shows the
                                            // close icon at once. Any other value has to parse as
                                            // whole seconds.
                                            if (closetimer.getValue().equals("0")) {
                                                textCount.setVisibility(View.INVISIBLE);
                                                progressBar1.setVisibility(View.INVISIBLE);
                                                imageClose.setVisibility(View.VISIBLE);
                                            } else {
                                                textCount.setVisibility(View.VISIBLE);
                                                progressBar1.setVisibility(View.VISIBLE);
                                                imageClose.setVisibility(View.INVISIBLE);
                                                // The field outlives any one timer, so it is reset
                                                // to 1 before each new countdown starts.
                                                progress = 1;
                                                final int seconds = Integer.parseInt(closetimer.getValue());
                                                // Worked example: a value of "5" runs 5000 ms with a
                                                // 1000 ms interval, so onTick passes progress 1, 2,
                                                // 3 and onward against a maximum of 5. seconds *
                                                // 1000 is int arithmetic and overflows above 2147483
                                                // seconds.
                                                countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                                                    public void onTick(long millisUntilFinished) {
                                                        progressBar1.setProgress(progress, seconds);
                                                        progress += 1;
                                                    }

                                                    // The close icon is not revealed here; the
                                                    // CountdownView end listener below does that.
                                                    public void onFinish() {
                                                    }
                                                }.start();

                                                // textCount runs its own countdown of the same
                                                // length beside the CountDownTimer. Its end
                                                // listener, not onFinish, swaps the counter and
                                                // circle for the close icon.
                                                textCount.start(Integer.parseInt(closetimer.getValue()) * 1000);
                                                // pStatus keeps the seconds value; within this class
                                                // only the log line reads it.
                                                pStatus = Integer.parseInt(closetimer.getValue());
                                                Log.d("seconds:::" + pStatus, ":::" + String.valueOf(textCount.getRemainTime()));
                                                textCount.setOnCountdownEndListener(cv -> {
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

                                    if (data.getTopheadtxt() != null) {
                                        Topheadtxt topheadtxt = data.getTopheadtxt();
                                        if (topheadtxt.isVisible()) {
                                            textTitle.setVisibility(View.VISIBLE);
                                            textTitle.setText(topheadtxt.getValue());
                                            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a
                                            // named color and throws IllegalArgumentException for
                                            // anything else.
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

                                        if (toptxtcontent.getTimer() != null) {
                                            if (toptxtcontent.getTimer().isVisible()) {
                                                textTimer.setVisibility(View.VISIBLE);
                                                // timedata is a string of seconds and
                                                // CountdownView.start takes milliseconds, so "60"
                                                // starts a one-minute countdown.
                                                textTimer.start(Integer.parseInt(toptxtcontent.getTimer().getTimedata()) * 1000);
                                            } else {
                                                textTimer.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }


                                if (popdata.getPlandetails() != null) {
                                    Plandetails plandetails = popdata.getPlandetails();
                                    // The plan block is shown whenever plandetails exists. The
                                    // background color is optional, and the layout keeps its own
                                    // when it is null.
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

                                    // A null plandata leaves recPlans as it was; only an empty
                                    // list hides it. planList is replaced, so the field holds the
                                    // plans of the latest response.
                                    if (plandetails.getPlandata() != null) {
                                        if (plandetails.getPlandata().size() != 0) {
                                            recPlans.setVisibility(View.VISIBLE);
                                            planList = plandetails.getPlandata();
                                            setAdapter(planList);
                                        } else {
                                            recPlans.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                if (popdata.getFeatures() != null) {
                                    Features features = popdata.getFeatures();
                                    if (features.isVisible()) {
                                        textbenefits.setText(features.getHeader());
                                        List<DataItem> benfititems = features.getData();
                                        if (features.isVisible()) {
                                            // The adapter is attached only for a non-empty list;
                                            // the list and its header are shown either way.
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

                                if (popdata.getOtherpayment() != null) {
                                    // Only the value 1 turns other payment methods on. Any other
                                    // value hides both the list and its title.
                                    if (popdata.getOtherpayment().getEnableotherpayment() == 1) {
                                        recPaymentOptions.setVisibility(View.VISIBLE);
                                        textPaymentTitle.setVisibility(View.VISIBLE);
                                        if (popdata.getOtherpayment().getOtherpaymentmethod() != null) {
                                            Otherpaymentmethod otherpaymentmethod = popdata.getOtherpayment().getOtherpaymentmethod();
                                            List<Bankdetails> bankdetails = new ArrayList<>();
                                            if (otherpaymentmethod.getOtherpaymentheader() != null) {
                                                // Header text and color are set only when the header
                                                // is visible. Otherwise the title keeps its layout
                                                // text while still shown.
                                                if (otherpaymentmethod.getOtherpaymentheader().isVisible()) {
                                                    textPaymentTitle.setText(otherpaymentmethod.getOtherpaymentheader().getTxt());
                                                    textPaymentTitle.setTextColor(Color.parseColor(otherpaymentmethod.getOtherpaymentheader().getTxtcolor()));
                                                }

                                            }
                                            // Methods are listed in a fixed order of bank, office,
                                            // western and check. Any that are null are left out,
                                            // so the list may be empty.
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
                                if (popdata.getSupport() != null) {
                                    Support supports = popdata.getSupport();
                                    // When support is enabled, supporthead is read without a null
                                    // check. The channel list below is built and attached even
                                    // when the section is hidden.
                                    if (popdata.getSupport().isSupportenable()) {
                                        assistanceLay.setVisibility(View.VISIBLE);
                                        textAssistance.setText(supports.getSupporthead().getValue());
                                        textAssistance.setTextColor(Color.parseColor(supports.getSupporthead().getTxtcolor()));
                                    } else
                                        assistanceLay.setVisibility(View.GONE);


                                    // Only visible channels are kept, in the order voice, mail,
                                    // getWhatsupsupport. The list is typed Voicesupport, so all
                                    // three getters return that type.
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


                                    recSupport.setAdapter(new SupportAdapter(supportdetails));
                                } else
                                    assistanceLay.setVisibility(View.GONE);


                                if (popdata.getPromise() != null) {
                                    Promise promise = popdata.getPromise();
                                    if (promise.getSupporthead() != null) {
                                        textPromise.setText(promise.getSupporthead().getValue());
                                        textPromise.setTextColor(Color.parseColor(promise.getSupporthead().getTxtcolor()));
                                    }

                                    // The adapter is attached only for a non-empty list, but
                                    // promiseLay visibility follows isPromiseenable alone.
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
                                if (popdata.getFaq() != null) {
                                    // faqLay is hidden both when faq is missing and when it is
                                    // marked not visible.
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

                                if (popdata.getContinuebtn() != null) {
                                    if (popdata.getContinuebtn().isVisible()) {
                                        btnPayOnline.setVisibility(View.VISIBLE);
                                        btnPayOnline.setText(popdata.getContinuebtn().getData().getBtntxt());
                                        if (popdata.getContinuebtn().getData().getBtnbgcolor() != null) {
                                            // The gradient needs at least two colors. With exactly
                                            // one, the button keeps its current background; only a
                                            // null list falls back to card_gradient_kn.
                                            if (popdata.getContinuebtn().getData().getBtnbgcolor().size() > 1) {
                                                // getHeight() is 0 until the button has been laid
                                                // out. The gradient runs top to bottom from the
                                                // first color to the second and repeats past that
                                                // height.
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
                                                // btntype 1 hands btnaction to intentto. btntype 2
                                                // opens it in WebviewActivity under the "urlaction"
                                                // extra with a fade. Any other type leaves the click
                                                // without effect.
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

                                if (popdata.getBottomimg() != null) {
                                    if (popdata.getBottomimg().isVisible()) {
                                        Bannerviewpager.setVisibility(View.VISIBLE);
                                        List<String> images = popdata.getBottomimg().getData();
                                        setUpAdapter(images, popdata.getBottomimg());
                                        Bannerviewpager.setAdapter(myCustomPagerAdapter);
                                        // Each successful response adds one more page listener;
                                        // every one of them only writes page.
                                        Bannerviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int i, float v, int i2) {

                                            }

                                            @Override
                                            public void onPageSelected(int i) {
                                                // Keeps page in step with swipes, so the update
                                                // runnable counts on from the page last selected.
                                                page = i;
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int i) {

                                            }
                                        });

                                        final Runnable update = new Runnable() {
                                            public void run() {
                                                // page resets to 0 only after it has equalled
                                                // getCount(). With 3 banners it steps 1, 2, 3, then
                                                // 0. Each run schedules itself again 1000 ms later
                                                // on a new Handler.
                                                if (myCustomPagerAdapter.getCount() == page) {
                                                    page = 0;
                                                } else {
                                                    page++;
                                                }
                                                Bannerviewpager.setCurrentItem(page, true);
                                                final Handler handler = new Handler();
                                                handler.postDelayed(this, 1000);
                                            }
                                        };
                                    } else {
                                        Bannerviewpager.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                    } else {
                        // The message key is read only on this path, where errorcode is absent.
                        Snakbar(response.get("message").getAsString().toString() + "  ");
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String body) {
                // String concatenation turns a null body into the text "null".
                Toast.makeText(SearchResultActivity.this, "" + body, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Kept in a field because the banner runnable reads its count. The activity is passed twice,
     * along with the Bottomimg settings.
     */
    private void setUpAdapter(List<String> listdatas, Bottomimg shortbtndata) {
        myCustomPagerAdapter = new MyCustomPagerAdapter(this, listdatas, this, shortbtndata);

    }

    /**
     * The adapter gets the plans together with a reference back to this activity.
     */
    private void setAdapter(List<PlandataItem> planlist) {
        recPlans.setAdapter(new PlanListAdapter(planlist, this));
    }

}
