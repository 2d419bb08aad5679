package com.jaltavia.muslim.matri.keralanikah.Home.fragments;

import androidx.fragment.app.Fragment;

/**
 * The home tab. HomeActivity places it in its frame; its content is not in the given code.
 */
public class HomeFragment extends Fragment {
}
