package com.jaltavia.muslim.matri.keralanikah.Home.fragments;

import androidx.fragment.app.Fragment;

/**
 * A home page that HomeActivity declares a field for; its content is not in the given code.
 */
public class DifferentlyFragment extends Fragment {
}
