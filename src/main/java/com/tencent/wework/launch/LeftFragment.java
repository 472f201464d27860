/*
 * A side-menu fragment that swaps between two drawer panels with one button and calls the router
 * for the enterprise contact screen from another. onCreateView inflates the menu and calls
 * initView, which looks up the views, hides the team list and makes this fragment the click
 * listener for both controls. onClick keeps drawerMain, drawerTeamList, drawerMainShown and the
 * arrow icon in step.
 * Its header shows the signed-in member's name and corp.
 */
package com.tencent.wework.launch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tencent.wework.common.views.ConfigurableTextView;

import unnamed.AccountManager;
import unnamed.ActivityRouter;
import unnamed.EnterpriseEntity;

public class LeftFragment extends Fragment implements View.OnClickListener
{
    public View rootView = null;

    public View drawerMain = null;
    public View drawerTeamList = null;
    public ImageView btnOpenTeamList = null;
    public ConfigurableTextView tvCompanyContact = null;

    /**
     * True while drawerMain is visible; it starts true to match initView hiding the team list.
     */
    public boolean drawerMainShown = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with a null parent, so the root's XML layout attributes are not resolved
        // against the container.
        rootView = inflater.inflate(R.layout.layout_menu, null);

        initView();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof WwMainActivity)
        {
            WwMainActivity activity = (WwMainActivity) getActivity();
        }
    }

    public void initView()
    {
        final ConfigurableTextView profileName = (ConfigurableTextView) rootView.findViewById(R.id.profile_name);
        final ConfigurableTextView profileCompany = (ConfigurableTextView) rootView.findViewById(R.id.profile_company);
        // The signed-in member's name and corp.
        profileName.setText(AccountManager.getInstance().getLoginUserName());
        EnterpriseEntity corp = AccountManager.getInstance().getCurrentEnterpriseEntity();
        profileCompany.setText(corp == null ? "" : corp.getName());

        btnOpenTeamList = (ImageView) rootView.findViewById(R.id.btn_open_team_list);
        btnOpenTeamList.setOnClickListener(this);

        drawerMain = rootView.findViewById(R.id.drawer_main);
        drawerTeamList = rootView.findViewById(R.id.drawer_team_list);
        drawerTeamList.setVisibility(View.GONE);

        tvCompanyContact = (ConfigurableTextView) rootView.findViewById(R.id.tv_company_contact);
        tvCompanyContact.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {

        int id = view.getId();
        if (id == R.id.btn_open_team_list)
        {

            // Each tap flips the state. Main shown switches to the team list with the down arrow,
            // and the team list switches back to main with the up arrow.
            if (drawerMainShown)
            {
                drawerMain.setVisibility(View.GONE);
                drawerTeamList.setVisibility(View.VISIBLE);

                drawerMainShown = false;
                btnOpenTeamList.setImageResource(R.drawable.bucket_list_down);
            }
            else
            {
                drawerMain.setVisibility(View.VISIBLE);
                drawerTeamList.setVisibility(View.GONE);

                drawerMainShown = true;
                btnOpenTeamList.setImageResource(R.drawable.bucket_list_up);
            }
        }
        else if (id == R.id.tv_company_contact)
        {
            ActivityRouter.getInstance().obtainIntent_EnterpriseContactActivity(getActivity());
        }

    }

}
