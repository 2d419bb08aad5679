package com.jaltavia.muslim.matri.keralanikah.EditProfile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Editing the member's profile and photos (extra "to": "edit" or "image"). The given code only opens this screen.
 */
public class EditAndImageUploadActivity extends AppCompatActivity {
}
