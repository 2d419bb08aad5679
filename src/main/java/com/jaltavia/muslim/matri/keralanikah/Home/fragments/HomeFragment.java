package com.jaltavia.muslim.matri.keralanikah.Home.fragments;

import androidx.fragment.app.Fragment;

/**
 * The home tab, which the home screen places in its frame. It shows nothing of its own.
 */
public class HomeFragment extends Fragment {
}
