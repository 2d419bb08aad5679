package com.jaltavia.muslim.matri.keralanikah.notifications.fragments;

import androidx.fragment.app.Fragment;

/**
 * The notifications (argument "Tabtype": "1" or "2"), which the home screen places in its frame.
 * It shows nothing of its own.
 */
public class NotificationActivitylogFragment extends Fragment {
}
