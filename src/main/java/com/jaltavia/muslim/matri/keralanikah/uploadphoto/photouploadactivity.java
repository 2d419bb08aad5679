package com.jaltavia.muslim.matri.keralanikah.uploadphoto;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.jaltavia.R;

/**
 * The photo upload screen; its committed binder sets these fields and calls these methods. The
 * given code neither opens it nor says what its buttons do.
 */
public class photouploadactivity extends AppCompatActivity {
    ImageView uploadimage;
    ImageView imageViewbackgrnd;
    TextView TVCompleted;
    TextView skipTv;
    Switch switchCompatone;
    Button BTN_Continu;
    TextView TVapitext;
    TextView TVapitextsub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photouploadactivity);
        ButterKnife.bind(this);
    }

    void clickSkip() {
    }

    void OnclickUploadImage() {
    }

    void oncliclupload() {
    }

    void clickback() {
    }
}
