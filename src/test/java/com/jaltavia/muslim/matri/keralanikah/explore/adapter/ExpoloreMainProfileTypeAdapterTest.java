package com.jaltavia.muslim.matri.keralanikah.explore.adapter;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.jaltavia.R;
import com.jaltavia.databinding.ActivitySearchLayoutBinding;
import com.jaltavia.databinding.ActivitySearchResultBinding;
import com.jaltavia.databinding.TostLayoutBinding;
import com.jaltavia.host.AppHost;
import com.jaltavia.muslim.matri.keralanikah.Home.PartnerDetailsActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Btndata;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Datapojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.Onclickstatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The search result layouts bind, and profile rows from the server show their controls and report taps. */
@RunWith(RobolectricTestRunner.class)
public class ExpoloreMainProfileTypeAdapterTest {
    private final List<String> taps = new ArrayList<>();

    @Test
    public void rowsShowTheirControlsAndReportTaps() throws Exception {
        try (AppHost host = new AppHost()) {
            Activity activity = Robolectric.buildActivity(PartnerDetailsActivity.class).setup().get();
            LayoutInflater inflater = LayoutInflater.from(activity);
            ActivitySearchResultBinding screen = ActivitySearchResultBinding.bind(inflater.inflate(R.layout.activity_search_result, null));
            ActivitySearchLayoutBinding.bind(screen.drawerLayout.getChildAt(0));
            TostLayoutBinding.inflate(inflater);
            for (int layout : new int[] {R.layout.dialog_payment_popup, R.layout.dialog_payment_method, R.layout.dialogue_sent_a_photo_request,
                    R.layout.block_profile_dialogue_layou, R.layout.reportprofile_dialogue, R.layout.dialoge_viewcontact_confirm,
                    R.layout.dialogue_condact_details, R.layout.dialogue_contact_conform, R.layout.dialogue_block_report_profiles,
                    R.layout.dialogue_reminder_message, R.layout.activity_partner_details}) {
                inflater.inflate(layout, null);
            }

            List<Mymatchesmainpojo> rows = new Gson().fromJson(new Retrofit_Helper().getRetrofitBuilder()
                    .MyMatches("MyMatches", "100", 1, "", "t").execute().body(), Datapojo.class).getData().getData();
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            ExpoloreMainProfileTypeAdapter adapter = new ExpoloreMainProfileTypeAdapter(activity, rows, new Onclickstatus() {
                @Override
                public void onclick(int position, int status, View view) {
                    taps.add(position + ":" + status);
                }

                @Override
                public void onclicknew(Btndata btndata, String partnerId, int position) {
                    taps.add(partnerId + ":" + btndata.getBtnaction());
                }
            }) {
            };
            list.setAdapter(adapter);
            activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20000));
            shadowOf(Looper.getMainLooper()).idle();

            View first = list.findViewHolderForAdapterPosition(0).itemView; // 101: photos shown
            assertEquals("Ayisha Rahman", ((TextView) first.findViewById(R.id.textName)).getText().toString());
            assertEquals(View.GONE, first.findViewById(R.id.buttonPhoto).getVisibility());
            for (int id : new int[] {R.id.textName, R.id.buttonInterest, R.id.textShortlist, R.id.textChat, R.id.textMore, R.id.textHide})
                first.findViewById(id).performClick();
            ((ViewGroup) first.findViewById(R.id.layoutSide)).getChildAt(0).performClick();
            View locked = list.findViewHolderForAdapterPosition(2).itemView; // 103: photos behind a password
            assertEquals("View photos", ((TextView) locked.findViewById(R.id.buttonPhoto)).getText().toString());
            locked.findViewById(R.id.buttonPhoto).performClick();
            locked.findViewById(R.id.textPhoto).performClick();

            rows.get(0).setRemovestatus("0");
            adapter.notifyItemChanged(0);
            shadowOf(Looper.getMainLooper()).idle();
            first = list.findViewHolderForAdapterPosition(0).itemView;
            for (int id : new int[] {R.id.buttonRemove, R.id.buttonBlock, R.id.buttonReport})
                first.findViewById(id).performClick();
            assertEquals("[0:10, 0:1, 0:5, 0:11, 0:13, 0:14, 101:contacts, 2:7, 2:17, 0:2, 0:6, 0:9]", taps.toString());
        }
    }
}
