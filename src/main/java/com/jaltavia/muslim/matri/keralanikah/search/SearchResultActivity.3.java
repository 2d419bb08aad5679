package com.jaltavia.muslim.matri.keralanikah.search;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.foloww.webservicehelper.ResponseCallback;
import com.foloww.webservicehelper.ResponseHandler;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Datapojo;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.explore.adapter.ExpoloreMainProfileTypeAdapter;
import com.jaltavia.muslim.matri.keralanikah.popupAdapter.PaymentClickListener;
import com.jaltavia.muslim.matri.keralanikah.search.searchnodatapojo.SerchnodatamainPojo;

import retrofit2.Call;

public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PaymentClickListener, BannerClickinterface {
    ExpoloreMainProfileTypeAdapter listAdapter;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    //nodata layout
    @BindView(R.id.nodatalayouts)
    ConstraintLayout Cons_Nodata;
    @BindView(R.id.nodata_RVWcons)
    ConstraintLayout Cons_NodataRVW;
    @BindView(R.id.nodata_RVW)
    RecyclerView RVW_Nodata;
    SearchnodataAdapter searchnodataAdapter;
    @BindView(R.id.imageView167)
    ImageView nodataIMVW;
    @BindView(R.id.nodatatitle)
    TextView nodatatitle;
    @BindView(R.id.nodataDescription)
    TextView nodataDescription;
    @BindView(R.id.nodataButton)
    Button nodataButton;
    @BindView(R.id.imageView80)
    ImageView backarrowIMV;
    @BindView(R.id.textView253)
    TextView titleText;
    @BindView(R.id.imageView77)
    ImageView homeIMV;
    // notification image view
    @BindView(R.id.imageView777)
    ImageView notificatnIMV;
    @BindView(R.id.imageView163)
    ImageView notificatnRedIMVW;
    @BindView(R.id.imageView800)
    ImageView searchIMV;
    @BindView(R.id.textView316)
    TextView TVW_count;

    private void Apimarrydifferentlyabled(String minage, String maxage, int limit) {
        // A limit of 1 runs without the progress bar. Any other limit shows it until the response
        // or error arrives.
        if (limit == 1) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The stored device table id is sent as-is. It is an empty string when the preference was
        // never written.
        String _id = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder().MarryDifferentAbled(minage, maxage, limit, _id);
        call.enqueue(new ResponseHandler(false
                , this
                , new ResponseCallback() {

            @Override
            public void getResponse(int statusCode, JsonObject response) {
                // Both spinners are cleared before parsing, so they stop even when parsing throws.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                try {
                    // Only errorcode 0 (results) and 1 (no-data layout) are handled. Any other
                    // code just clears the spinners and changes nothing else.
                    if (response.get("errorcode").getAsInt() == 0) {
                        Log.d("MarryDifferentAbled===", "" + response);
                        Datapojo datapojo = new GsonBuilder().create().fromJson(response, Datapojo.class);
                        // The errorcode is checked again on the parsed object, and a non-zero
                        // value there shows the server message in a snackbar.
                        if (datapojo.getErrorcode().intValue() == 0) {
                            apiDatasetting(datapojo, limit);
                            // Only this request notifies the adapter after the data is set.
                            // Apimymatchescall does not do this here.
                            listAdapter.notifyDataSetChanged();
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

    // my matches API

    private void Apimymatchescall(String matchtype, int limit, String search) {
        // For limit 1 this also stops the swipe refresh spinner before the request starts.
        if (limit == 1) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        String _id = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Call<JsonObject> call = new Retrofit_Helper()
                .getRetrofitBuilder().MyMatches("MyMatches", matchtype, limit, search, _id);
        call.enqueue(new ResponseHandler(false
                , this
                , new ResponseCallback() {

            @Override
            public void getResponse(int statusCode, JsonObject response) {
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                try {
                    if (response.get("errorcode").getAsInt() == 0) {
                        Log.d("online===", "" + response);
                        Datapojo datapojo = new GsonBuilder().create().fromJson(response, Datapojo.class);
                        if (datapojo.getErrorcode().intValue() == 0) {
                            apiDatasetting(datapojo, limit);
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

    private void visibiltyToolbar() {
        notificatnIMV.setVisibility(View.VISIBLE);
        searchIMV.setVisibility(View.VISIBLE);
        backarrowIMV.setVisibility(View.GONE);
        homeIMV.setVisibility(View.GONE);

        titleText.setText("Way to Nikah");

        Log.e("notifitnserchresult", "" + new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.Notifiction_COUNT, -1));

        // A missing count defaults to -1, which hides the badge just like 0. Counts above 99 are
        // capped, so 150 shows "99+".
        int notification_count = new SharedPreferenceHelper(this).getInt(AppLiterals.PreferenceKeys.Notifiction_COUNT, -1);
        if (notification_count > 0) {
            notificatnRedIMVW.setVisibility(View.VISIBLE);
            TVW_count.setVisibility(View.VISIBLE);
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
     * Switches the screen to the server's no-data layout: the result list is hidden and each part
     * of the layout is shown only when its field is non-empty.
     */
    private void nodataApidatas(SerchnodatamainPojo pojo) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        Cons_Nodata.setVisibility(View.VISIBLE);
        // An empty image URL skips the load, so the view keeps whatever image it already had.
        if (!pojo.getData().getImage().equals("")) {
            try {
                // Glide shows the gradient drawable while loading and on failure. The catch only
                // covers exceptions thrown when the request is set up.
                Glide.with(this).load(pojo.getData().getImage()).centerCrop()
                        .placeholder(R.drawable.blackwhitegradient)
                        .error(R.drawable.blackwhitegradient)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(nodataIMVW);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!pojo.getData().getBody().equals("")) {
            nodataDescription.setText(pojo.getData().getBody().toString());
        } else {
            nodataDescription.setVisibility(View.GONE);
        }
        if (!pojo.getData().getHeading().equals("")) {
            nodatatitle.setText(pojo.getData().getHeading().toString());
        } else {
            nodatatitle.setVisibility(View.GONE);
        }
        // A null or empty list both hide the list container and the list itself.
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
        if (pojo.getData().getBtnstatus()) {
            nodataButton.setText(pojo.getData().getBtndata().getBtntxt());
            // The text color is parsed without an empty check, so btntextcolor must be a string
            // that Color.parseColor accepts, such as "#RRGGBB". Otherwise it throws
            // IllegalArgumentException.
            nodataButton.setTextColor(Color.parseColor(pojo.getData().getBtndata().getBtntextcolor()));
            if (!pojo.getData().getBtndata().getBtncolor().equals("")) {
                // The flat background color is replaced three lines later by the rounded drawable
                // of the same color. A 100 px corner radius gives pill-shaped ends on buttons up
                // to 200 px tall.
                nodataButton.setBackgroundColor(Color.parseColor(pojo.getData().getBtndata().getBtncolor()));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(Color.parseColor(pojo.getData().getBtndata().getBtncolor()));
                gradientDrawable.setCornerRadius(100);
                nodataButton.setBackground(gradientDrawable);

            }
            nodataButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's action string is passed on with all other intentto arguments
                    // set to null.
                    intentto(pojo.getData().getBtndata().getBtnaction(), null, null, null);

                }
            });
        } else {
            nodataButton.setVisibility(View.GONE);
        }
    }


}
