package android.databinding.generated.callback;

/**
 * AmountView value callback of the data-bound layouts: hands the change to the binding with the
 * id of the view it was set on.
 */
public final class OnValueChangeListener implements com.draverix.mall.widget.AmountView.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnValueChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onValueChange() {
        mListener._internalCallbackOnValueChange(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnValueChange(int sourceId);
    }
}
