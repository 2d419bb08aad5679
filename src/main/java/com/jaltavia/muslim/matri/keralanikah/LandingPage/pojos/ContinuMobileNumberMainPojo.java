package com.jaltavia.muslim.matri.keralanikah.LandingPage.pojos;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CommonSucesssPojoMAin;

/**
 * Reply to PostPhonenumber: errorcode 0 on success, otherwise message says why.
 */
public class ContinuMobileNumberMainPojo extends CommonSucesssPojoMAin {
}
