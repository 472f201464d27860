/*
 * Hosts the main settings fragment. onCreate sets the container layout, gets the fragment from
 * FeatureConfig, and adds and shows it in fragment_container in a single transaction.
 */
package com.tencent.wework.launch;

import android.os.Bundle;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.controller.SuperFragment;

import unnamed.FeatureConfig;
import androidx.fragment.app.FragmentTransaction;

public class MeActivity extends SuperActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_me);

        SuperFragment fragment = FeatureConfig.getInstance().initMainSettingFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.show(fragment);
        // Nothing is attached until this commit, which comes after both add and show.
        fragmentTransaction.commit();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
