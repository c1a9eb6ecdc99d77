/*
 * Lets the user choose counts of packages for one milanix id and returns the choices to the
 * caller. Each resume requests the product list. PackageListCallback rebuilds selectedResult with
 * counts seeded from selectedPackages and posts it to handler, which passes it to the adapter. The
 * adapter's count steppers write into those same BuyingPackage objects, so finishWithResult
 * returns the counts shown on screen.
 */
package com.cyneno.fire.netpackage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyneno.RequestManager;
import com.cyneno.common.ApiCallbackListener;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.netpackage.module.BuyingPackage;

import product.ProductListRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MilanixPackageActivity extends BaseFireActivity
{
    
    public static final String RESULT_KEY = "package.result";
    
    private static final int MSG_UPDATE_LIST = 1;
    
    public static final String MILANIX_ID_KEY = "milanix.id";
    
    public static final String INVITE_TYPE_KEY = "invite_type.id";
    
    public static final String SELECTED_KEY = "package.selected";
    
    private TextView backButton;
    
    private ListView listView;
    
    private TextView okButton;
    
    private TextView noteView;
    
    private TextView totalPriceView;
    
    private TextView packageCountView;
    
    /**
     * Package-private so PackageHandler can reach it.
     */
    MilanixPackageAdapter adapter = null;
    
    /**
     * Shared with PackageListCallback, which clears and refills it on each load; its elements are
     * the objects the adapter shows and edits.
     */
    List selectedResult = new ArrayList();
    
    private ApiCallbackListener loader;
    
    private int milanixId;
    
    private int inviteType;
    
    /**
     * Seed counts read by getSelectedNum.
     */
    private List selectedPackages = new ArrayList();
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when no milanix id is passed, and to invite type 1 when none is passed.
        milanixId = getIntent().getIntExtra(MILANIX_ID_KEY, -1);
        inviteType = getIntent().getIntExtra(INVITE_TYPE_KEY, 1);
        setContentView(R.layout.fire_milanix_package);
        // The caller's preselection. It is only read through getSelectedNum to seed counts, and it
        // is replaced with the current counts before each reload.
        List items = (List)(getIntent().getSerializableExtra(SELECTED_KEY));
        if (items != null)
        {
            selectedPackages.addAll(items);
        }
        initViews();
    }
    
    /**
     * The OK button, through SelectClickListener, and the back button both end in
     * finishWithResult.
     */
    public void doSelect(View view)
    {
        finishWithResult();
    }
    
    private void initViews()
    {
        backButton = (TextView)findViewById(R.id.back_bar);
        listView = (ListView)findViewById(R.id.list);
        okButton = (TextView)findViewById(R.id.ok_btn);
        packageCountView = (TextView)findViewById(R.id.packe_num);
        totalPriceView = (TextView)findViewById(R.id.total_price);
        noteView = (TextView)findViewById(R.id.note_layout);
        adapter = new MilanixPackageAdapter(this, totalPriceView, packageCountView);
        listView.setAdapter(adapter);
        // Called right after setAdapter and before any load returns, so the empty view exists when
        // an empty list arrives.
        adapter.attachEmptyView(listView);
        backButton.setOnClickListener(new FinishClickListener(this));
        loader = new ApiCallbackListener(this);
        
        okButton.setOnClickListener(selectClickListener);
        
        // The note is shown only for invite type 3.
        if (inviteType == 3)
        {
            noteView.setVisibility(View.VISIBLE);
        }
        else
        {
            noteView.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // loader is the listener given to every request that loadPackages makes.
        loader.release();
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloads on every resume. Each reload reseeds counts from the current counts, so counts
        // changed on this screen are kept.
        if (!selectedResult.isEmpty())
        {
            // Skipped on the first resume, when no load has run yet and the intent's preselection
            // must stay.
            selectedPackages.clear();
            selectedPackages.addAll(selectedResult);
        }
        loadPackages();
    }
    
    private View.OnClickListener selectClickListener = new SelectClickListener(this);
    
    /**
     * The initializer runs while the activity is constructed, so Looper.myLooper() is the
     * constructing thread's looper, and messages are handled there.
     */
    Handler handler = new PackageHandler(this, Looper.myLooper());
    
    private void loadPackages()
    {
        ProductListRequest request = new ProductListRequest(new PackageListCallback(this, this, loader), milanixId);
        RequestManager.getInstance().execute(request);
    }
    
    /**
     * Returns the count of the first entry whose package id matches, or 0 if none. Example: seeds
     * holding id 7 with count 2 give 2 for id 7 and 0 for id 8.
     */
    final int getSelectedNum(int id)
    {
        for (int i = 0; i < selectedPackages.size(); i++)
        {
            BuyingPackage p = (BuyingPackage)selectedPackages.get(i);
            if (p.getNetPackage().getId() == id)
            {
                return p.getNum();
            }
        }
        return 0;
    }
    
    final void finishWithResult()
    {
        Intent intent = new Intent();
        // The cast holds because selectedResult is an ArrayList; it carries the counts the user
        // set.
        intent.putExtra(MilanixPackageActivity.RESULT_KEY, (Serializable)selectedResult);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, R.anim.below_top_activity_close);
    }
    
}
