package com.jaltavia.muslim.matri.keralanikah.notifications.fragments;

import androidx.fragment.app.Fragment;

/**
 * The notifications (argument "Tabtype": "1" or "2"). HomeActivity places it in its frame; its
 * content is not in the given code.
 */
public class NotificationActivitylogFragment extends Fragment {
}
