package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.logoutpojo;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CommonSucesssPojoMAin;

/**
 * Reply to Logout: errorcode 0 on success, otherwise message says why.
 */
public class LogoutmainPojo extends CommonSucesssPojoMAin {
}
