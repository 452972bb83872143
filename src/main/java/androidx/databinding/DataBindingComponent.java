package androidx.databinding;

/**
 * The binding component type the data-binding compiler generates for an app; this app uses none.
 */
public interface DataBindingComponent {
}
