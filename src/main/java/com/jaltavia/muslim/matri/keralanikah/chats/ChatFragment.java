package com.jaltavia.muslim.matri.keralanikah.chats;

import androidx.fragment.app.Fragment;

/**
 * The chat tab. HomeActivity places it in its frame; its content is not in the given code.
 */
public class ChatFragment extends Fragment {
}
