/*
 * Builds the mall home screen: it binds the views, sets up four grids inside one scroll view, and
 * loads home and notice data. If SPUtils reports no success flag, GetToken.setCToken runs first. A
 * reply tagged 0 is parsed as a token, stored, and then the home and notice requests are sent.
 * Tagged replies arrive in rr_success. Tag 5 fills the list fields and posts message 1 to the
 * handler, which attaches the banner images and grid adapters. Message 0 switches between the
 * login text and the login icon. Tag 18 shows the notice strip and a blinking horn, and onDestroy
 * cancels that animation.
 */
package com.draverix.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tallarel.library.RecyclerView.decoration.DividerGridItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.draverix.activity.AboutMeActivity;
import com.draverix.activity.LoginActivity;
import com.draverix.activity.MainActivity;
import com.draverix.activity.SearchActivity;
import com.draverix.adapter.BoutiqueAdapter;
import com.draverix.adapter.HotBandsAdapter;
import com.draverix.adapter.MenuAdapter;
import com.draverix.adapter.PopularityAdapter;
import com.draverix.base.BaseFragment;
import com.draverix.bean.HomeBean;
import com.draverix.bean.NoticeBean;
import com.draverix.bean.TokenBean;
import com.draverix.mall.R;
import com.draverix.net.GetToken;
import com.draverix.net.HttpGet;
import com.draverix.net.HttpParams;
import com.draverix.utils.GlideImageLoader;
import com.draverix.utils.SPUtils;
import com.draverix.view.MyScollView;
import com.draverix.view.NoticeLayout;
import com.draverix.view.PixelUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_home, null);
        ButterKnife.bind(this, view);
        // Only queues message 0, so the login text or icon toggle runs later on the handler's
        // looper instead of inside this call.
        Login();
        // One screen height in pixels, used as the scroll distance past which the back-to-top
        // button appears.
        height = PixelUtil.getScreenHigh(getActivity());
        // Nested scrolling is turned off so the grids do not scroll by themselves and the outer
        // MyScollView scrolls the whole page as one.
        menu.setNestedScrollingEnabled(false);
        hotBands.setNestedScrollingEnabled(false);
        boutique.setNestedScrollingEnabled(false);
        popularity.setNestedScrollingEnabled(false);
        // The grids use 5, 4, 2 and 2 columns. Three of them get a divider decoration in the same
        // colour, and popularity passes 6 instead of 1 as the second argument.
        menu.setLayoutManager(new GridLayoutManager(getActivity(),5));
        hotBands.setLayoutManager(new GridLayoutManager(getActivity(),4));
        hotBands.addItemDecoration(new DividerGridItemDecoration(getActivity(),1,getResources().getColor(R.color.color_f1f1f1)));
        boutique.setLayoutManager(new GridLayoutManager(getActivity(),2));
        boutique.addItemDecoration(new DividerGridItemDecoration(getActivity(),1,getResources().getColor(R.color.color_f1f1f1)));
        popularity.setLayoutManager(new GridLayoutManager(getActivity(),2));
        popularity.addItemDecoration(new DividerGridItemDecoration(getActivity(),6,getResources().getColor(R.color.color_f1f1f1)));
        scrollView.setScrollViewListener(new MyScollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(com.draverix.view.MyScollView scrollView, int x, int y, int oldx, int oldy) {
                // For example, on a 1920-pixel screen a scroll offset of 2000 shows the button and
                // 1900 hides it. The visibility checks skip redundant setVisibility calls on every
                // scroll event.
                if(y>height){
                    if(top.getVisibility() != View.VISIBLE){
                        top.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(top.getVisibility() != View.GONE){
                        top.setVisibility(View.GONE);
                    }
                }
            }
        });
            // With a stored success flag the data loads at once; otherwise the home and notice
            // loads wait for the token reply handled under tag 0.
            if(!SPUtils.getSuccess()){
                GetToken.setCToken(getActivity(),this);
            }else{
                setHome();
                setNotice();
            }
        return view;
    }
    /**
     * Holds 0 until onCreateView sets it, so no scroll event can be compared against it earlier.
     */
    int height =0;

    @OnClick({R.id.top,R.id.login,R.id.search,R.id.classs,R.id.login_icon})
    public void onClick(View view){
        // The classs case casts the host to MainActivity, so this fragment must be hosted by
        // MainActivity. It checks tab 1 and switches to fragment 1 together so the tab bar and the
        // content stay in step.
        switch (view.getId()){
            case R.id.top:
                scrollView.scrollTo(0,0);
                break;
            case R.id.login:
                Intent login_it = new Intent(getActivity(), LoginActivity.class);
                // Opens login with request code 101.
                startActivityForResult(login_it,101);
                break;
            case R.id.search:
                Intent search_it = new Intent(getActivity(), SearchActivity.class);
                startActivity(search_it);
                break;
            case R.id.classs:
                ((MainActivity) getActivity()).tab.setCheck(1);
                ((MainActivity) getActivity()).changeFragment(1);
                break;
            case R.id.login_icon:
                Intent me_it = new Intent(getActivity(), AboutMeActivity.class);
                startActivity(me_it);
                break;
        }
    }

    public static final String TAG = HomeFragment.class.getSimpleName();
    @BindView(R.id.scrollView)
    MyScollView scrollView;
    @BindView(R.id.top)
    ImageView top;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.menu)
    RecyclerView menu;
    @BindView(R.id.horn)
    ImageView horn;
    @BindView(R.id.notice)
    NoticeLayout notice;
    @BindView(R.id.layout_notice)
    LinearLayout layoutNotice;
    /**
     * imgUrls is cleared and refilled in place, while the other four lists are replaced by the
     * lists from each parsed home reply.
     */
    List<String> imgUrls = new ArrayList<>();
    List<HomeBean.CategorysBean> categorys = new ArrayList<>();
    ArrayList<HomeBean.BrandsBean> brandsBeans = new ArrayList<>();
    List<HomeBean.FineCategorysBean> fineCategorys = new ArrayList<>();
    List<HomeBean.RecommendsBean> recommends = new ArrayList<>();
    @BindView(R.id.hot_bands)
    RecyclerView hotBands;
    @BindView(R.id.boutique)
    RecyclerView boutique;
    @BindView(R.id.popularity)
    RecyclerView popularity;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MenuAdapter menuAdapter = null;
    /**
     * Keeps the running horn blink so it can be cancelled before a new one starts and when the
     * fragment is destroyed.
     */
    ObjectAnimator hornAnimator = null;
    @BindView(R.id.classs)
    ImageView classs;


    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * creates the fragment. This lets data replies reach the views through queued messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The stored success flag decides which control shows: logged in shows the
                    // icon, otherwise the login text.
                    if (SPUtils.getSuccess()) {
                        login.setVisibility(View.GONE);
                        loginIcon.setVisibility(View.VISIBLE);
                    } else {
                        loginIcon.setVisibility(View.GONE);
                        login.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    // Each message 1 restarts the banner and creates new adapters from the current
                    // list fields, replacing any earlier ones.
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(imgUrls);
                    banner.isAutoPlay(true);
                    banner.start();
                    menu.setAdapter(new MenuAdapter(categorys));
                    hotBands.setAdapter(new HotBandsAdapter(brandsBeans));
                    boutique.setAdapter(new BoutiqueAdapter(fineCategorys));
                    popularity.setAdapter(new PopularityAdapter(recommends));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Callable again at any time to refresh the login text or icon state.
     */
    public void Login() {
        handler.sendEmptyMessage(0);
    }


    @Override
    public void onDestroy() {
        // The horn animator is cancelled and the notice view released before the base class
        // teardown runs.
        if (hornAnimator != null) {
            hornAnimator.cancel();
        }
        notice.releaseResources();
        super.onDestroy();
    }

    @Override
    public void rr_success(String value, int tag) {
        super.rr_success(value, tag);
        switch (tag) {
            case 5:
                // The cast of getBrands requires the parsed list to be an ArrayList. Only the
                // banner image URLs are kept from each banner entry.
                HomeBean homeBean = JSON.parseObject(value.toString(), HomeBean.class);
                List<HomeBean.BannersBean> banners = homeBean.getBanners();
                imgUrls.clear();
                for (int i = 0; i < banners.size(); i++) {
                    imgUrls.add(banners.get(i).getBannerImg());
                }
                categorys = homeBean.getCategorys();
                brandsBeans = (ArrayList<HomeBean.BrandsBean>) homeBean.getBrands();
                // The hot brands grid gets an adapter here and again when message 1 is handled.
                hotBands.setAdapter(new HotBandsAdapter(brandsBeans));
                fineCategorys = homeBean.getFineCategorys();
                recommends = homeBean.getRecommends();
                // View binding for the new data is deferred to the handler.
                handler.sendEmptyMessage(1);
                break;
            case 0:
                // The stored token is the type and the value joined by one space, for example
                // "Bearer abc". It is saved before the requests so that getParamCToken can include
                // it.
                TokenBean tokenBean = JSON.parseObject(value, TokenBean.class);
                if (tokenBean != null) {
                    String message = tokenBean.getToken_type() + " " + tokenBean.getAccess_token();
                    SPUtils.setCtoken(message);
                    setHome();
                    setNotice();
                }
                break;
            case 18:
                List<NoticeBean> noticeBeen = JSON.parseArray(value, NoticeBean.class);
                // Only a non-empty list reveals the strip. An empty list leaves the strip as the
                // layout defines it.
                if(noticeBeen.size()>0){
                    layoutNotice.setVisibility(View.VISIBLE);
                    if (hornAnimator != null) {
                        hornAnimator.cancel();
                    }
                    // Fades the horn 0 to 1 to 0 in 600 ms, restarting from 0 with no end until
                    // cancelled.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(horn, "alpha", 0,1,0);
                    animator.setDuration(600);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setRepeatMode(ValueAnimator.RESTART);
                    animator.start();
                    hornAnimator = animator;
                    // Each notice click shows a short toast that includes the clicked view's id.
                    notice.initNoticeView(noticeBeen, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getActivity(), "SSSS" + v.getId(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Tag 5 routes the reply to the home branch of rr_success.
     */
    public void setHome() {
        HttpGet.request(getActivity(), "https://mall-api.example/h5/home", HttpParams.getParamCToken(), 5, this);
    }

    //获取公告数据
    public void setNotice(){
        // Tag 18 routes the reply to the notice branch of rr_success.
        HttpGet.request(getActivity(),"https://mall-api.example/h5/home/notice",HttpParams.getParamCToken(),18,this);
    }

}
