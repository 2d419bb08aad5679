package com.jaltavia.muslim.matri.keralanikah.callVoice.pojos;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.CommonSucesssPojoMAin;

/**
 * The server's reply to a call action (endchat): an error code, 0 on success, and a message.
 */
public class CallInitiatedMainPojo extends CommonSucesssPojoMAin {
}
