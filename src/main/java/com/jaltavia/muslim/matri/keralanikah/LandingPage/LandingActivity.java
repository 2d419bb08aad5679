package com.jaltavia.muslim.matri.keralanikah.LandingPage;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaltavia.R;

/**
 * The launcher screen, shown to a member who is not signed in.
 */
public class LandingActivity extends AppCompatActivity {

    TextView textView38;
    TextView BTNfacebook;
    RecyclerView recyclerView_Drawer;
    TextView search_viewTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Selectedtheme);
        setContentView(R.layout.activity_landing);
        ButterKnife.bind(this);
    }

    void OnclickFAcbook() {
    }
}
