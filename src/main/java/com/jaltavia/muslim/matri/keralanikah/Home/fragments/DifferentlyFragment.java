package com.jaltavia.muslim.matri.keralanikah.Home.fragments;

import androidx.fragment.app.Fragment;

/**
 * A home page that the home screen keeps a field for; no screen shows it.
 * It shows nothing of its own.
 */
public class DifferentlyFragment extends Fragment {
}
