// Stands in for nothing outside: opens ViewModel's package-private tag bag (getTag/setTagIfAbsent)
// to callers in other packages, as androidx.lifecycle's own viewModelScope uses it.
package androidx.lifecycle;

public final class ViewModelTags {
    public static <T> T getTag(ViewModel viewModel, String key) {
        return viewModel.getTag(key);
    }

    public static <T> T setTagIfAbsent(ViewModel viewModel, String key, T newValue) {
        return viewModel.setTagIfAbsent(key, newValue);
    }
}
