package com.draverix.mall.main.mine.integral;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.main.mine.integral.activity.AccumulatePointActivity;
import com.draverix.mall.main.mine.integral.fragment.AllIntegralFragment;
import com.draverix.mall.main.mine.integral.fragment.IncomeIntegralFragment;
import com.draverix.mall.main.mine.integral.fragment.PayIntegralFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.draverix.mall.user.AccountFlow.await;
import static com.draverix.mall.user.AccountFlow.loginAs;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AccumulatePointActivityTest {

    private AccumulatePointActivity points;

    private int rows(Class<? extends Fragment> tab) {
        for (Fragment f : points.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return ((RecyclerView) f.getView().findViewById(R.id.my_recyclerView)).getAdapter().getItemCount();
            }
        }
        throw new AssertionError(tab.getName());
    }

    @Test
    public void showsTheSumAndTheLedgerByDirection() throws Exception {
        TestServer.fresh();
        loginAs("13800000001", "abc12345");
        points = Robolectric.buildActivity(AccumulatePointActivity.class).setup().get();
        final TextView sum = points.findViewById(R.id.tv_integral);
        await(() -> "1200".equals(sum.getText().toString()) && rows(AllIntegralFragment.class) == 2);
        assertEquals(2, rows(IncomeIntegralFragment.class));
        assertEquals(0, rows(PayIntegralFragment.class));
    }
}
