package androidx.databinding;

/** What the data-binding compiler would generate: the app's binding adapters (it has none). */
public interface DataBindingComponent {
}
