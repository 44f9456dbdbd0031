package android.databinding;

/**
 * The data-binding component of this app. Its binding adapters (widget/databinding) are all
 * static, so the component has no getters.
 */
public interface DataBindingComponent {
}
