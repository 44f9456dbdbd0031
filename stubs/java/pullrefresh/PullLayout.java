// Own code of the stubs, not a library's: the pull gesture that the two pull-to-refresh
// replacements (com.andview.refreshview.XRefreshView, com.scwang.smartrefresh.layout.
// SmartRefreshLayout) share. A vertical layout around its content: it finds the content's
// scrolling view, asks for more when that view is scrolled to its end, and turns a pull past 48 dp
// at the top into pulledDown() and at the end into loadMore(). Each subclass says when it may.
package pullrefresh;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayDeque;

public abstract class PullLayout extends LinearLayout {
    private final int touchSlop;
    private final float pullDistance;
    private View scrollTarget;
    private float downX;
    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, else 0. */
    private int dragging;

    private final RecyclerView.OnScrollListener recyclerScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && loadsOnScroll() && reachedEnd(recyclerView)) {
                loadMore();
            }
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener treeScroll = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = scrollTarget;
            if (loadsOnScroll() && target != null && !(target instanceof RecyclerView)
                    && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 48 * getResources().getDisplayMetrics().density;
    }

    /** Whether a pull down at the top may start now. */
    protected abstract boolean canPullDown();

    /** Whether a pull up at the end of target may start now. */
    protected abstract boolean canPullUp(View target);

    /** A pull down was released past the pull distance. */
    protected abstract void pulledDown();

    /** The content reached its end by scrolling, or a pull up was released past the distance. */
    protected abstract void loadMore();

    /** Whether scrolling to the end asks for more. */
    protected boolean loadsOnScroll() {
        return true;
    }

    protected boolean reachedEnd(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }

    /** Whether a move that far is not a pull (it is left to the content). */
    protected boolean ignoresMove(float dx, float dy) {
        return false;
    }

    /** The first scrolling view inside the content, or the content itself. */
    private View findScrollTarget() {
        if (getChildCount() == 0) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(getChildAt(0));
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return getChildAt(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scrollTarget = findScrollTarget();
        if (scrollTarget instanceof RecyclerView) {
            ((RecyclerView) scrollTarget).addOnScrollListener(recyclerScroll);
        }
        getViewTreeObserver().addOnScrollChangedListener(treeScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scrollTarget instanceof RecyclerView) {
            ((RecyclerView) scrollTarget).removeOnScrollListener(recyclerScroll);
        }
        getViewTreeObserver().removeOnScrollChangedListener(treeScroll);
        super.onDetachedFromWindow();
    }

    /** Starts a pull when the finger moved far enough, in a direction the content cannot scroll. */
    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) < touchSlop || ignoresMove(dx, dy) || scrollTarget == null) {
            return false;
        }
        if (dy > 0 && canPullDown() && !scrollTarget.canScrollVertically(-1)) {
            dragging = 1;
        } else if (dy < 0 && !scrollTarget.canScrollVertically(1) && canPullUp(scrollTarget)) {
            dragging = -1;
        }
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0) {
            return startDrag(ev);
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if ((dragging != 0 || startDrag(ev)) && content != null) {
                    content.setTranslationY((ev.getY() - downY) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (ev.getY() - downY) * dragging >= pullDistance;
                int direction = dragging;
                dragging = 0;
                if (content != null) {
                    // While refreshing the content stays a little lowered, until the subclass ends
                    // the refresh.
                    content.setTranslationY(released && direction > 0 ? pullDistance / 2 : 0);
                }
                if (released && direction > 0) {
                    pulledDown();
                } else if (released && direction < 0) {
                    loadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
