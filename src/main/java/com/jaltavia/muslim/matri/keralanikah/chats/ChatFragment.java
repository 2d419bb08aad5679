package com.jaltavia.muslim.matri.keralanikah.chats;

import androidx.fragment.app.Fragment;

/**
 * The chat tab, which the home screen places in its frame. It shows nothing of its own.
 */
public class ChatFragment extends Fragment {
}
