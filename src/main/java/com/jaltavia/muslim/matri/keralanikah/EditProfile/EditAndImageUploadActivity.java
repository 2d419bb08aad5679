package com.jaltavia.muslim.matri.keralanikah.EditProfile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Editing the member's profile and photos (extra "to": "edit" or "image"), opened from
 * the home screen, the search results and the chat. It shows nothing of its own.
 */
public class EditAndImageUploadActivity extends AppCompatActivity {
}
