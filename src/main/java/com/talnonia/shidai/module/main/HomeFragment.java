/*
 * Home screen fragment that shows an ad banner above a product list. The view tree is inflated
 * once and cached, so later onCreateView calls return the same tree. Once the view exists,
 * onViewCreated asks the presenter to load products and then ads. showProducts and showAds are the
 * HomeView entry points that fill the list and the banner. The banner's auto-scroll is started and
 * stopped with the fragment's own start and stop.
 */
package com.talnonia.shidai.module.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.wandaloans.timesloan.R;
import com.talnonia.shidai.base.WDBaseFragment;
import com.talnonia.shidai.net.model.AdResult;
import com.talnonia.shidai.net.model.ProductResult;
import com.talnonia.shidai.utils.LogUtils;
import com.talnonia.shidai.widget.BannerAdapter;
import com.talnonia.shidai.widget.BannerView;

public class HomeFragment extends WDBaseFragment implements HomeView {

    /**
     * The most recent banner built by showAds; it stays null until an ad array with at least one
     * entry arrives.
     */
    private BannerView bannerView;

    ListView productList;

    private FrameLayout pagerContainer;

    private View rootView;

    @Override
    protected void initViews() {
        this.pageName = "首页";
    }

    @Override
    public void showAds(AdResult[] ads) {

        // Any previous banner is removed first, so a null or empty ad array leaves the container
        // empty.
        if (pagerContainer.getChildCount()>0) {
            pagerContainer.removeAllViews();
        }
        if (ads != null && ads.length > 0) {
            BannerView bannerView = new BannerView(getActivity());
            pagerContainer.addView(bannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bannerView.setAdapter(new BannerAdapter(getActivity(), ads, AdResult.class));
            this.bannerView = bannerView;
            this.bannerView.startAutoScroll();
        }
    }

    @Override
    public void showProducts(ProductResult[] products) {
        if (products != null) {
            // A fresh adapter is built on each call, while a null array keeps whatever list was
            // shown before.
            ProductAdapter adapter = new ProductAdapter(getActivity());
            adapter.addAll(products);
            productList.setAdapter(adapter);
        }
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(new HomeDataRepository());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).setTitle(getResources().getString(R.string.app_name));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logInfo("Fragment", "HomeFragment---onCreateView");
        // Building the tree only on the first call keeps the list, its click listener and the
        // banner container when the view is recreated.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            pagerContainer = (FrameLayout) rootView.findViewById(R.id.pagerContainer);
            productList = (ListView) rootView.findViewById(R.id.product_list);
            productList.setOnItemClickListener(new HomeProductClickListener(this));
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (bannerView != null) {
            bannerView.startAutoScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Scrolling is stopped while the fragment is not started and resumed again in onStart.
        if (bannerView != null) {
            bannerView.stopAutoScroll();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((HomePresenter) getPresenter()).loadProducts();
        ((HomePresenter) getPresenter()).loadAds();
    }


}
