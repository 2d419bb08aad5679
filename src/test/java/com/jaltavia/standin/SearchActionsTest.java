package com.jaltavia.standin;

import com.foloww.webservicehelper.ApiService;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ContactStatusMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CondactDetailsMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Datapojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ExpressActionsData;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PhotoRequestedMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.SendInterestBean;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.PopMainBean;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.ConformPaymentMainpojo;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder0MainData;
import com.jaltavia.muslim.matri.keralanikah.explore.pojos.Reminder1MainPojo;
import com.jaltavia.muslim.matri.keralanikah.search.SearchResultMainPojo;
import com.jaltavia.muslim.matri.keralanikah.search.searchnodatapojo.SerchnodatamainPojo;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Paths;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The search area's actions answer as the app's models read them, and later replies reflect earlier actions. */
public class SearchActionsTest {
    private final StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
    private final ApiService api;
    private final Gson gson = new Gson();

    public SearchActionsTest() {
        System.setProperty(Retrofit_Helper.BASE_URL_SETTING, server.baseUrl());
        api = new Retrofit_Helper().getRetrofitBuilder();
    }

    @After
    public void stop() {
        server.stop();
    }

    private <T> T call(Call<JsonObject> call, Class<T> type) throws IOException {
        return gson.fromJson(call.execute().body(), type);
    }

    private Mymatchesmainpojo match(String id) throws IOException {
        for (Mymatchesmainpojo row : call(api.MyMatches("MyMatches", "100", 1, "", "t"), Datapojo.class).getData().getData())
            if (row.getPartnerId().equals(id)) return row;
        return null;
    }

    @Test
    public void rowActionsShowInLaterReplies() throws IOException {
        assertEquals(6, call(api.MyMatches("MyMatches", "100", 1, "", "t"), Datapojo.class).getData().getData().size());
        assertEquals(3, call(api.MyMatches("MyMatches", "100", 1, "online", "t"), Datapojo.class).getData().getData().size());

        ExpressActionsData sent = call(api.intrestsentPost("SendInterest", "100", "101", "t"), ExpressActionsData.class);
        assertEquals("Interest sent", sent.getData().getButtombutton().get(0).getBtntxt());
        Mymatchesmainpojo row = match("101");
        assertEquals(1, (int) row.getIsIntrested().getIntseresttype());
        String interest = row.getIsIntrested().getReminderdata().getApiid();
        assertEquals("Reminder sent", call(api.Reminder("InterestReminder", "100", "101", interest, "t"), Reminder0MainData.class).getData().getBtntxt());
        assertTrue(call(api.Reminder("InterestReminder", "100", "101", interest, "t"), Reminder1MainPojo.class).getData().getContent().contains("already"));

        api.Shortlist("Shortlist", "100", "102", 1, "t").execute();
        assertEquals(1, match("102").getIsShortlist());
        api.RemoveSearch("RemoveSearch", "100", "102", "1", "t").execute();
        assertEquals("0", match("102").getStatus());
        api.Blockunblock("Blocklist", "100", "102", 1, "t").execute();
        assertEquals(null, match("102"));

        assertEquals(2, match("103").getImageItems().getPhototype());
        assertEquals(1, call(api.SubmitPhotoPassowrd("SubmitPhotoPassowrd", "100", "0000", "103", "t"), PhotoRequestedMainPojo.class).getErrorcode());
        assertFalse(call(api.SubmitPhotoPassowrd("SubmitPhotoPassowrd", "100", "1234", "103", "t"), PhotoRequestedMainPojo.class).getData().getImg().isEmpty());
        assertEquals(1, match("103").getImageItems().getPhototype());

        api.intrestsentPost("SendInterest", "105", "100", "t").execute();
        assertEquals(2, (int) match("105").getIsIntrested().getIntseresttype());
        assertEquals("Chat now", call(api.acceptAndDeclinePost("Interestaction", "100", "105", "1", "t"), SendInterestBean.class).getData().get(0).getBtntxt());
    }

    @Test
    public void contactsCountDown() throws IOException {
        assertTrue(call(api.ContactStatus("viewContactStatus", "101", "100", "t"), ContactStatusMainPojo.class).getData().getConfirm());
        CondactDetailsMainPojo details = call(api.ContactDetails("viewContactNumber", "101", "100", "deviceid", "t"), CondactDetailsMainPojo.class);
        assertEquals(4, details.getData().getBody().getContentdetailsObject().getNoofcontact());
        assertEquals("Mobile", details.getData().getBody().getContactdetailslist().get(0).getLabel());
        assertFalse(call(api.ContactStatus("viewContactStatus", "101", "100", "t"), ContactStatusMainPojo.class).getData().getConfirm());
    }

    @Test
    public void searchesAndNoData() throws IOException {
        JsonObject criteria = new JsonParser().parse("{\"city\":\"Kochi\"}").getAsJsonObject();
        SearchResultMainPojo found = call(api.SearchDynamic("SearchApi", "100", criteria, "1", "s1", "t"), SearchResultMainPojo.class);
        assertEquals("Fathima Nasreen", found.getData().get(0).getPartnerName());
        assertEquals(found.getData().size(), call(api.SavesearchResults("SavesearchResults", "100", "s1", 1, "t"), SearchResultMainPojo.class).getData().size());
        assertEquals("104", call(api.MarryDifferentAbled("orphanapi", "100", 1, "t"), Datapojo.class).getData().getData().get(0).getPartnerId());
        JsonObject none = api.MarryDifferentAbled("MarryDifferentAbled", "100", 1, "t").execute().body();
        assertEquals(1, none.get("errorcode").getAsInt());
        assertEquals(1, gson.fromJson(none, SerchnodatamainPojo.class).getData().getBtndata().getBtnaction());
    }

    @Test
    public void paywallAndPaymentPages() throws IOException {
        PopMainBean popup = call(api.paymentPopup("paymentpopup", "100", 1, "t"), PopMainBean.class);
        assertEquals(3, popup.getData().getPlandetails().getPlandata().size());
        assertTrue(popup.getData().getTopheader().getTopheadtxt().getValue().contains("interests"));
        ConformPaymentMainpojo pay = call(api.ConfirmPayment("ConfirmPayment", "100", "gold6", "Gold", "INR", "t"), ConformPaymentMainpojo.class);
        String url = pay.getPaymentmethods().get(0).getUrl();
        assertTrue(url.startsWith(server.baseUrl()));
        assertTrue(new String(new URL(url).openStream().readAllBytes()).contains("unpaid"));
    }
}
