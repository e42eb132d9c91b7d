/*
 * A fragment that shows one line of text, which is passed in through newInstance and kept in its
 * arguments Bundle.
 */
package com.ralrirex.app_advertise.Banners.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SampleFragment extends Fragment {

    private static final String TEXT = "text";

    public static Fragment newInstance(String text) {
        SampleFragment fragment = new SampleFragment();
        Bundle args = new Bundle();
        args.putString(TEXT, text);
        // The system restores arguments when it recreates the fragment, so the text survives; a
        // plain field would be lost.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Assumes the fragment was created through newInstance; without that, getArguments() is
        // null.
        textView.setText(getArguments().getString(TEXT));
        return textView;
    }
}
