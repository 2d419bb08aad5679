package com.jaltavia.muslim.matri.keralanikah.EmailOtp.pojos;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CommonSucesssPojoMAin;

/**
 * Reply to PostEmail: errorcode 0 on success, otherwise message says why.
 */
public class Emailmainpojo extends CommonSucesssPojoMAin {
}
