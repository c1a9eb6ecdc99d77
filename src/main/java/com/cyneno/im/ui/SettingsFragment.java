/*
 * Shows the settings layout and wires its logout button to LogoutClickListener. ImMainActivity
 * adds it only when its tab is first chosen.
 */
package com.cyneno.im.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cyneno.im.R;

public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs in onActivityCreated, after onCreateView, so getView returns the inflated
        // layout that holds the button.
        Button logoutBtn = getView().findViewById(R.id.btn_logout);
        logoutBtn.setOnClickListener(new LogoutClickListener(this));

    }

}
