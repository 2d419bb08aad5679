package com.jaltavia.standin;

import com.foloww.webservicehelper.ApiService;
import com.foloww.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.NavigationMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PaymentSuccessMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.UserDetailsMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.MenuBean;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.MenulistItem;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Paths;

import retrofit2.Call;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The home screen's actions, called as the app calls them and read through the app's models.
 */
public class HomeActionsTest {
    private StandInServer server;
    private ApiService api;
    private String table;

    @Before
    public void start() {
        server = StandInServer.start(0, Paths.get("stubs/server/data"));
        System.setProperty(Retrofit_Helper.BASE_URL_SETTING, server.baseUrl());
        api = new Retrofit_Helper().getRetrofitBuilder();
        table = server.state().signIn("fb100", null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static <T> T send(Call<JsonObject> call, Class<T> model) throws IOException {
        return new Gson().fromJson(call.execute().body(), model);
    }

    @Test
    public void theDrawerIsTheMembersAndFollowsTheirPlan() throws IOException {
        NavigationMainPojo menu = send(api.MenuList("MenuList", "100", 1, table), NavigationMainPojo.class);
        assertEquals(0, (int) menu.getErrorcode());
        MenuBean data = menu.getData();
        assertEquals(server.state().photoUrl(server.state().member("100")), data.getMenuprofilepic().getImage());
        assertEquals("Salman Farooq", data.getMenudata().get(0).getValue());
        assertTrue(data.getMenucenterdata().getStatus());
        assertTrue(data.getFeaturesdata().isVisible());
        assertEquals(2, data.getFeaturesdata().getData().get(0).getBtndata().getBtnaction());
        MenulistItem web = data.getMenulist().get(data.getMenulist().size() - 1);
        assertEquals("0", web.getMenutype());
        try (InputStream page = new URL(web.getMenuUrl()).openStream()) {
            assertTrue(new String(page.readAllBytes(), UTF_8).contains("Salman Farooq"));
        }

        server.state().markPaid("100");
        data = send(api.MenuList("MenuList", "100", 1, table), NavigationMainPojo.class).getData();
        assertFalse(data.getMenucenterdata().getStatus());
        assertFalse(data.getFeaturesdata().isVisible());
    }

    @Test
    public void aDeletedProfileCanNotSignInAgain() throws IOException {
        CommonMainPojo common = send(api.getApi("GetCommondatas"), CommonMainPojo.class);
        String reason = common.getData().getDeletereasons().get(1).getId();
        assertEquals(1, send(api.DeleteProfile("DeleteProfile", "", "100", "bye", table), CommonMainPojo.class).getErrorcode());
        assertFalse(server.state().isDeleted("100"));

        CommonMainPojo deleted = send(api.DeleteProfile("DeleteProfile", reason, "100", "Found someone", table), CommonMainPojo.class);
        assertEquals(0, deleted.getErrorcode());
        assertTrue(server.state().isDeleted("100"));
        assertEquals(1, send(api.getUserDetails("LoginUserDetails", "100", table), UserDetailsMainPojo.class).getErrorcode());
        assertNull(server.state().signIn("fb100", null));
    }

    @Test
    public void detailsPaymentAndLogout() throws IOException {
        server.state().notifyMember("100");
        UserDetailsMainPojo details = send(api.getUserDetails("LoginUserDetails", "100", table), UserDetailsMainPojo.class);
        assertEquals("Salman Farooq", details.getData().getName());
        assertEquals(1, details.getData().getNotificaioncount());

        assertEquals(1, send(api.paymentsuccess("paymentsuccess", "100", table), PaymentSuccessMainPojo.class).getErrorcode());
        server.state().markPaid("100");
        PaymentSuccessMainPojo paid = send(api.paymentsuccess("paymentsuccess", "100", table), PaymentSuccessMainPojo.class);
        assertEquals(0, paid.getErrorcode());
        assertTrue(paid.getData().getText().contains("Salman Farooq"));

        assertEquals(0, send(api.Logout("Logout", "100", 1, table), CommonMainPojo.class).getErrorcode());
        assertFalse(server.state().hasSession(table));
    }
}
