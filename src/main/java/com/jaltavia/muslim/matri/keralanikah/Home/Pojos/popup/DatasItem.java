/*
 * Gson fills question and answer by key. Either one stays null when the reply omits it, so callers
 * should check before display.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * One question of the paywall's FAQ.
 */
public class DatasItem {
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
